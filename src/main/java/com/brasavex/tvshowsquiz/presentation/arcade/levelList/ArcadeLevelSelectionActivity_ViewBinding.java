/*
 * Binds the level selection screen's recycler view, root group, background image and loading view
 * into the activity's fields after the toolbar base binding, and clears them again in unbind.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class ArcadeLevelSelectionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private ArcadeLevelSelectionActivity target;

  @UiThread
  public ArcadeLevelSelectionActivity_ViewBinding(ArcadeLevelSelectionActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArcadeLevelSelectionActivity_ViewBinding(ArcadeLevelSelectionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required; a missing id or a wrong view type throws and stops the binding.
    target.rvArcadeLevelSelectionLevels = Utils.findRequiredViewAsType(source, R.id.rvArcadeLevelSelectionLevels, "field 'rvArcadeLevelSelectionLevels'", RecyclerView.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ViewGroup.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
  }

  @Override
  public void unbind() {
    ArcadeLevelSelectionActivity target = this.target;
    // Guards against a second unbind; the base unbind runs last, after these fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArcadeLevelSelectionLevels = null;
    target.vRoot = null;
    target.ivBackground = null;
    target.levLoading = null;

    super.unbind();
  }
}
