/*
 * Binds the activity's vRoot to the view with id vRoot, on top of the toolbar bindings set up by
 * the parent binding class, and clears it again on unbind.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;

public class ArcadeGameActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private ArcadeGameActivity target;

  public ArcadeGameActivity_ViewBinding(ArcadeGameActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArcadeGameActivity_ViewBinding(ArcadeGameActivity target, View source) {
    super(target, source);
    this.target = target;

    target.vRoot = Utils.findRequiredViewAsType(source, R.id.vRoot, "field 'vRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ArcadeGameActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;

    super.unbind();
  }
}
