/*
 * Assigns the text, number and image views of a fun fact row to its holder. It also wires a
 * debounced click listener on the row root to the holder's onJokeClick; unbind removes the
 * listener and clears the fields.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class FunFactListAdapter$FunFactViewHolder_ViewBinding implements Unbinder {
  private FunFactListAdapter.FunFactViewHolder target;

  /**
   * Keeps the root view that carries the click listener so that unbind can detach it.
   */
  private View view7f0a0249;

  @UiThread
  public FunFactListAdapter$FunFactViewHolder_ViewBinding(
      final FunFactListAdapter.FunFactViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvFunFactText = Utils.findRequiredViewAsType(source, R.id.tvFunFactText, "field 'tvFunFactText'", TextView.class);
    target.tvFunFactNumber = Utils.findRequiredViewAsType(source, R.id.tvFunFactNumber, "field 'tvFunFactNumber'", TextView.class);
    target.ivFunFactImage = Utils.findRequiredViewAsType(source, R.id.ivFunFactImage, "field 'ivFunFactImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vRoot, "method 'onJokeClick'");
    view7f0a0249 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so quick double taps do not reach
    // onJokeClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJokeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FunFactListAdapter.FunFactViewHolder target = this.target;
    if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunFactText = null;
    target.tvFunFactNumber = null;
    target.ivFunFactImage = null;

    // The listener is removed before the reference is dropped, so the row view no longer calls
    // into the released holder.
    view7f0a0249.setOnClickListener(null);
    view7f0a0249 = null;
  }
}
