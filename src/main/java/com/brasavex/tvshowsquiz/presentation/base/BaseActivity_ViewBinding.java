/*
 * Keeps only the target reference, so unbind can reject a second call. Subclass bindings chain
 * through the constructor and end their own unbind with super.unbind().
 */
package com.brasavex.tvshowsquiz.presentation.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * BaseActivity binds no views itself; this is the root the activities' bindings extend.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    // Uses the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
