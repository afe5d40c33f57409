/*
 * Binds and clears the three views of one colored-list row holder. The constructor looks up each
 * id in the row view and assigns it to the holder's field; it throws, naming the field, if a view
 * is missing or of another type. unbind sets them back to null.
 */
package com.brasavex.tvshowsquiz.commons.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class ColorDialogListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ColorDialogListItemAdapter.ItemViewHolder target;

  public ColorDialogListItemAdapter$ItemViewHolder_ViewBinding(
      ColorDialogListItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvColoredListText = Utils.findRequiredViewAsType(source, R.id.tvColoredListText, "field 'tvColoredListText'", TextView.class);
    target.vColoredList = Utils.findRequiredViewAsType(source, R.id.vColoredList, "field 'vColoredList'", ViewGroup.class);
    target.tvColoredListCost = Utils.findRequiredViewAsType(source, R.id.tvColoredListCost, "field 'tvColoredListCost'", TextView.class);
  }

  @Override
  public void unbind() {
    ColorDialogListItemAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColoredListText = null;
    target.vColoredList = null;
    target.tvColoredListCost = null;
  }
}
