/*
 * Shows one fun fact for a production. start builds the launch Intent, and onCreate binds the
 * layout and then reads those extras in init. The presenter loads the production and the fun fact
 * in the background and reports back through FunFactDetailsView. A failed production load closes
 * the screen with a toast, while a failed fun-fact load puts LoadingErrorView into an error state
 * whose retry re-runs only that load. The presenter must receive the hash and index before either
 * load starts, and onDestroy clears its subscriptions.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class FunFactDetailsActivity extends ToolbarShowActivity<FunFactDetailsPresenter> implements LoadingErrorView.OnLoadingRetryListener, FunFactDetailsView {

    /**
     * start and init share these keys; if one side changes a key, init silently falls back to its
     * defaults.
     */
    private static final String EXTRA_FUN_FACT_INDEX = "FUN_FACT_INDEX";
    private static final String EXTRA_PRODUCTION_TITLE = "PRODUCTION_TITLE";
    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_PRODUCTION_ID = "PRODUCTION_ID";

    /**
     * Retry id given to levLoading in onError and matched in onRetryClick.
     */
    private static final int ERROR_ID_LOAD_FUN_FACT = 1;

    @BindView(R.id.tvFunFact)
    TextView tvFunFact;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;
    @BindView(R.id.tvFunFactDetailsSource)
    TextView tvFunFactDetailsSource;
    @Inject
    SocialLinksHelper socialLinksHelper;

    public static Intent start(Context context, int index, String prodHash, String prodTitle, int productionId) {
        Intent intent = new Intent(context, FunFactDetailsActivity.class);

        intent.putExtra(EXTRA_FUN_FACT_INDEX, index);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, prodTitle);
        intent.putExtra(EXTRA_PRODUCTION_HASH, prodHash);
        intent.putExtra(EXTRA_PRODUCTION_ID, productionId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so presenter and socialLinksHelper are set before
        // the base class's onCreate and layout setup run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        init(R.layout.activity_fun_fact_details);

        levLoading.hide();
        levLoading.setRetryListener(this);

        init();
    }

    private void init() {
        // Missing extras give an index of -1 and a production id of 0; missing strings become
        // null.
        int index = getIntent().getIntExtra(EXTRA_FUN_FACT_INDEX, -1);
        String title = getIntent().getStringExtra(EXTRA_PRODUCTION_TITLE);
        int productionId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        String prodHash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);

        // Hash and index must reach the presenter first because both loads below read them.
        presenter.setProdHash(prodHash);
        presenter.setFunFactIndex(index);
        levLoading.loading();
        presenter.loadProduction();
        setTitleText(title);
        setSubtitleText(R.string.fun_fact_details_subtitle);
        setBackgroundById(productionId);
        presenter.loadFunFact();
    }

    @Override
    public void onRetryClick(int error_id) {
        // Any other id is ignored.
        switch (error_id) {
            case ERROR_ID_LOAD_FUN_FACT:
                presenter.loadFunFact();
                break;
        }
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        setToolbar(presenter.getProduction());
    }

    @Override
    public void onLoadFunFactSuccess(FunFact funFact) {
        levLoading.hide();
        tvFunFact.setText(funFact.getText());
        // This only hides the source link when it is empty; nothing here shows it again.
        if (presenter.getSourceLink().isEmpty()) tvFunFactDetailsSource.setVisibility(View.GONE);
    }

    @Override
    public void onError(int error) {
        levLoading.error(error, ERROR_ID_LOAD_FUN_FACT);
    }

    @OnClick(R.id.tvFunFactDetailsSource)
    public void onSourceClick() {
        startActivity(socialLinksHelper.getUrlIntent(presenter.getSourceLink()));
    }

    @Override
    protected void onDestroy() {
        // Clearing pending loads before teardown stops results from arriving at a destroyed
        // activity.
        presenter.onDestroy();
        super.onDestroy();
    }
}
