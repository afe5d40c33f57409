/*
 * Binds the root ViewGroup of an ad row holder to its vRoot field and clears it again on unbind.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class FunFactListAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private FunFactListAdapter.AdViewHolder target;

  @UiThread
  public FunFactListAdapter$AdViewHolder_ViewBinding(FunFactListAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    // The view is required, so a layout without R.id.vRoot makes the constructor throw.
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunFactListAdapter.AdViewHolder target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;
  }
}
