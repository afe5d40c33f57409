/*
 * Looks up the splash screen's loading view and logo by id in a root view and assigns them to the
 * activity's fields. On unbind it clears those fields and then runs the base binding's own unbind.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The one-argument form searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout without these ids fails at bind time.
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
    target.ivSplashLogo = Utils.findRequiredViewAsType(source, R.id.ivSplashLogo, "field 'ivSplashLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is set to null by the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levLoading = null;
    target.ivSplashLogo = null;

    super.unbind();
  }
}
