/*
 * Binds the child view fields of LoadingErrorView by id and sends clicks on the retry button to
 * onRetryClick; unbind undoes every step. Each lookup is required, so a layout missing one of the
 * ids throws while the binding is built. An instance can be unbound only once.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;

public class LoadingErrorView_ViewBinding implements Unbinder {
  private LoadingErrorView target;

  /**
   * Kept so unbind can remove the click listener after the target's field has been nulled.
   */
  private View bErrorRetryView;

  public LoadingErrorView_ViewBinding(LoadingErrorView target) {
    // The view itself is the root that is searched for the ids.
    this(target, target);
  }

  public LoadingErrorView_ViewBinding(final LoadingErrorView target, View source) {
    this.target = target;

    View view;
    target.vErrorRoot = Utils.findRequiredViewAsType(source, R.id.vErrorRoot, "field 'vErrorRoot'", ViewGroup.class);
    target.tvErrorLoadingText = Utils.findRequiredViewAsType(source, R.id.tvErrorLoadingText, "field 'tvErrorLoadingText'", TextView.class);
    target.tvErrorText = Utils.findRequiredViewAsType(source, R.id.tvErrorText, "field 'tvErrorText'", TextView.class);
    target.pbErrorLoading = Utils.findRequiredViewAsType(source, R.id.pbErrorLoading, "field 'pbErrorLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bErrorRetry, "field 'bErrorRetry' and method 'onRetryClick'");
    target.bErrorRetry = Utils.castView(view, R.id.bErrorRetry, "field 'bErrorRetry'", Button.class);
    bErrorRetryView = view;
    // The debouncing listener ignores further clicks that come in before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoadingErrorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.vErrorRoot = null;
    target.tvErrorLoadingText = null;
    target.tvErrorText = null;
    target.pbErrorLoading = null;
    target.bErrorRetry = null;

    bErrorRetryView.setOnClickListener(null);
    bErrorRetryView = null;
  }
}
