/*
 * Binds SettingsActivity's vRoot field to the view with id vRoot and clears it again. The
 * one-argument constructor searches the window's decor view, the two-argument one searches a given
 * view, and unbind may be called only once.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view holds the whole window, so vRoot is found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the view is missing, and the error names the vRoot field.
    target.vRoot = Utils.findRequiredView(source, R.id.vRoot, "field 'vRoot'");
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind fails because target was cleared to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRoot = null;
  }
}
