/*
 * Binds the four view fields of SuggestProductionActivity and the suggest button's click handler
 * from a view hierarchy, after the toolbar superclass has bound its own views. The one-argument
 * constructor uses the window's decor view as the source. unbind undoes the work in reverse order:
 * it clears the subclass fields and the listener, then calls super.unbind. A second unbind call
 * throws.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class SuggestProductionActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
  private SuggestProductionActivity target;

  private View bSuggestView;

  public SuggestProductionActivity_ViewBinding(SuggestProductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestProductionActivity_ViewBinding(final SuggestProductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing or has the wrong type, so a mismatched
    // layout fails when binding rather than at first use.
    target.mtvProductionName = Utils.findRequiredViewAsType(source, R.id.mtvProductionName, "field 'mtvProductionName'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.bSuggest, "field 'bSuggest' and method 'onSuggestClick'");
    target.bSuggest = Utils.castView(view, R.id.bSuggest, "field 'bSuggest'", Button.class);
    bSuggestView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap normally
    // reaches onSuggestClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuggestClick();
      }
    });
    target.tvSuggestionHint = Utils.findRequiredViewAsType(source, R.id.tvSuggestionHint, "field 'tvSuggestionHint'", TextView.class);
    target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
  }

  @Override
  public void unbind() {
    SuggestProductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvProductionName = null;
    target.bSuggest = null;
    target.tvSuggestionHint = null;
    target.levLoading = null;

    bSuggestView.setOnClickListener(null);
    bSuggestView = null;

    super.unbind();
  }
}
