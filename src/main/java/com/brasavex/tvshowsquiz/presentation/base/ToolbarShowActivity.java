package com.brasavex.tvshowsquiz.presentation.base;

import androidx.annotation.StringRes;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import javax.inject.Inject;

/**
 * Activity with a WavedToolbarView (id wavedToolbar) that shows a title, a subtitle and, for a
 * production, its colours, icon (drawable ic_production_ID) and background (background_ID).
 */
public abstract class ToolbarShowActivity<P extends BasePresenter> extends BaseActivity<P> {

    @Inject
    protected AndroidUtils androidUtils;

    @BindView(R.id.wavedToolbar)
    protected WavedToolbarView wavedToolbarView;

    public void setTitleText(String title) {
        wavedToolbarView.setTitleText(title);
    }

    public void setTitleText(@StringRes int title) {
        wavedToolbarView.setTitleText(title);
    }

    public void setSubtitleText(String subtitle) {
        wavedToolbarView.setSubtitleText(subtitle);
    }

    public void setSubtitleText(@StringRes int subtitle) {
        wavedToolbarView.setSubtitleText(subtitle);
    }

    protected void setToolbar(Production production) {
        wavedToolbarView.setToolbarColors(production);
        wavedToolbarView.setImage(androidUtils.getDrawableRes("ic_production", production.getId()), production);
    }

    /**
     * Keeps the current background when the production has no background drawable.
     */
    protected void setBackgroundById(int productionId) {
        int backgroundRes = androidUtils.getDrawableRes("background", productionId);
        if (backgroundRes != 0)
            setBackground(backgroundRes);
    }
}
