/*
 * Wires one level row's views to an ArcadeLevelListAdapter.ViewHolder. The constructor looks up
 * each required view in the inflated row by id, stores it on the holder, and routes clicks on the
 * row root to the holder's onShowRootClick. unbind reverses this and may run only once per
 * binding, because a second call finds target already null and throws.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class ArcadeLevelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ArcadeLevelListAdapter.ViewHolder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the click listener after the
   * holder's references are cleared.
   */
  private View vLevelRootView;

  @UiThread
  public ArcadeLevelListAdapter$ViewHolder_ViewBinding(final ArcadeLevelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the row layout lacks this id.
    view = Utils.findRequiredView(source, R.id.vLevelRoot, "field 'vLevelRoot' and method 'onShowRootClick'");
    target.vLevelRoot = Utils.castView(view, R.id.vLevelRoot, "field 'vLevelRoot'", ViewGroup.class);
    vLevelRootView = view;
    // Clicks go through Butter Knife's debouncing listener, which drops a repeat that arrives
    // before the main thread has finished handling the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShowRootClick();
      }
    });
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tvLevelName, "field 'tvLevelName'", TextView.class);
    target.tvLevelNumber = Utils.findRequiredViewAsType(source, R.id.tvLevelNumber, "field 'tvLevelNumber'", TextView.class);
    target.tvLevelBlocked = Utils.findRequiredViewAsType(source, R.id.tvLevelBlocked, "field 'tvLevelBlocked'", TextView.class);
    target.tvListItemAnswers = Utils.findRequiredViewAsType(source, R.id.tvListItemAnswers, "field 'tvListItemAnswers'", TextView.class);
    target.ivTrophy = Utils.findRequiredViewAsType(source, R.id.ivTrophy, "field 'ivTrophy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArcadeLevelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLevelRoot = null;
    target.tvLevelName = null;
    target.tvLevelNumber = null;
    target.tvLevelBlocked = null;
    target.tvListItemAnswers = null;
    target.ivTrophy = null;

    // Detaching the listener stops the row from calling back into a holder whose views have been
    // cleared.
    vLevelRootView.setOnClickListener(null);
    vLevelRootView = null;
  }
}
