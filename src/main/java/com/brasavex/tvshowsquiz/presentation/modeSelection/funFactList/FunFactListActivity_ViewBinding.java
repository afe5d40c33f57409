/*
 * Finds the activity's list, loading view and background image in the given root view and assigns
 * them to its fields, after the parent binding has bound the toolbar views. unbind clears them
 * again.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class FunFactListActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private FunFactListActivity target;

  @UiThread
  public FunFactListActivity_ViewBinding(FunFactListActivity target) {
    // With no root view given, the search runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunFactListActivity_ViewBinding(FunFactListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.rvFunFactList = Utils.findRequiredViewAsType(source, R.id.rvFunFactList, "field 'rvFunFactList'", RecyclerView.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    FunFactListActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice. The parent's unbind runs last,
    // after this class's fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunFactList = null;
    target.levLoading = null;
    target.ivBackground = null;

    super.unbind();
  }
}
