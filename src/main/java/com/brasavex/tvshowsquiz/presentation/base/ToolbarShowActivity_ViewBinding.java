/*
 * The constructor first lets the base binding store its target, then finds the toolbar under the
 * source view and casts it. unbind clears the field before passing on to the base unbind, and a
 * second unbind call throws.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;

/**
 * Binds the toolbar of a ToolbarShowActivity; the layout must hold a WavedToolbarView with id
 * wavedToolbar.
 */
public class ToolbarShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ToolbarShowActivity target;

  @UiThread
  public ToolbarShowActivity_ViewBinding(ToolbarShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolbarShowActivity_ViewBinding(ToolbarShowActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a WavedToolbarView, and names the field in
    // the message.
    target.wavedToolbarView = Utils.findRequiredViewAsType(source, R.id.wavedToolbar, "field 'wavedToolbarView'", WavedToolbarView.class);
  }

  @Override
  public void unbind() {
    ToolbarShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wavedToolbarView = null;

    super.unbind();
  }
}
