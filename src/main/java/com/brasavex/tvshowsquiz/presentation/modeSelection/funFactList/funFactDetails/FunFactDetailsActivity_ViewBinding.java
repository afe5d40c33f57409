/*
 * Looks up the activity's views by id, stores them in its annotated fields and wires the source
 * text's click to onSourceClick. unbind undoes each step, and the binding keeps a reference to the
 * activity until then.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_ViewBinding;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

public class FunFactDetailsActivity_ViewBinding extends ToolbarShowActivity_ViewBinding {
    private FunFactDetailsActivity target;

    private View tvFunFactDetailsSourceView;

    public FunFactDetailsActivity_ViewBinding(FunFactDetailsActivity target) {
        // Binds against the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FunFactDetailsActivity_ViewBinding(final FunFactDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvFunFact = Utils.findRequiredViewAsType(source, R.id.tvFunFact, "field 'tvFunFact'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
        target.levLoading = Utils.findRequiredViewAsType(source, R.id.levLoading, "field 'levLoading'", LoadingErrorView.class);
        // A missing id throws instead of leaving the field null. The view is kept in a field so
        // unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.tvFunFactDetailsSource, "field 'tvFunFactDetailsSource' and method 'onSourceClick'");
        target.tvFunFactDetailsSource = Utils.castView(view, R.id.tvFunFactDetailsSource, "field 'tvFunFactDetailsSource'", TextView.class);
        tvFunFactDetailsSourceView = view;
        // Debounced, so a burst of taps triggers onSourceClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSourceClick();
            }
        });
    }

    @Override
    public void unbind() {
        FunFactDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFunFact = null;
        target.ivBackground = null;
        target.levLoading = null;
        target.tvFunFactDetailsSource = null;

        tvFunFactDetailsSourceView.setOnClickListener(null);
        tvFunFactDetailsSourceView = null;

        super.unbind();
    }
}
