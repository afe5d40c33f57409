/*
 * Shows the fun facts of one production as a list. The activity reads the production hash, title
 * and id from its intent extras and hands the hash to FunFactListPresenter, which loads the
 * production and then the facts. Results come back through the FunFactListView callbacks: a
 * FunFactListAdapter is built over the loaded list, or the loading view switches to an error state
 * whose retry reloads the facts. A tap on an unlocked row returns via onFunFactClick and opens
 * FunFactDetailsActivity.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class FunFactListActivity extends ToolbarShowActivity<FunFactListPresenter> implements
        FunFactListView, OnFunFactOnClickListener, LoadingErrorView.OnLoadingRetryListener {

    private static final String TAG = FunFactListActivity.class.getName();

    /**
     * Error id passed to levLoading.error and handed back to onRetryClick, so the retry knows
     * which load to repeat.
     */
    private static final int ERROR_ID_LOAD_FUN_FACTS = 1;

    @BindView(R.id.rvFunFactList)
    RecyclerView rvFunFactList;

    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @Inject
    AdRequest adRequest;

    private static final String EXTRA_PROD_TITLE = "EXTRA_PROD_TITLE";
    private static final String EXTRA_PROD_HASH = "EXTRA_PROD_HASH";
    private static final String EXTRA_PROD_ID = "EXTRA_PROD_ID";

    private FunFactListAdapter adapter;
    /**
     * Read from the intent in init, and 0 when the extra is missing; it sets the background and is
     * forwarded to the details screen.
     */
    private int productionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenter and adRequest are already set
        // when the base activity starts.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_fun_fact_list);

        // The views are used only after init(layout). The loading view starts hidden here and is
        // switched to its loading state in init.
        levLoading.hide();
        levLoading.setRetryListener(this);
        initRecyclerView();
        init();
    }

    /**
     * Builds the intent that init reads, so these three keys must match the ones used there.
     */
    public static Intent start(Context context, String prodHash, String prodTitle, int productionId) {
        final Intent intent = new Intent(context, FunFactListActivity.class);
        intent.putExtra(EXTRA_PROD_HASH, prodHash);
        intent.putExtra(EXTRA_PROD_TITLE, prodTitle);
        intent.putExtra(EXTRA_PROD_ID, productionId);
        return intent;
    }

    private void init() {
        final String prodHash = getIntent().getStringExtra(EXTRA_PROD_HASH);
        final String prodTitle = getIntent().getStringExtra(EXTRA_PROD_TITLE);
        productionId = getIntent().getIntExtra(EXTRA_PROD_ID, 0);
        // The hash must be set before both loads, because loadFunFacts queries by getProdHash().
        presenter.setProdHash(prodHash);
        levLoading.loading();
        presenter.loadProduction();
        setTitleText(prodTitle);
        setBackgroundById(this.productionId);
        setSubtitleText(R.string.fun_facts_subtitle);
        presenter.loadFunFacts();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvFunFactList.setLayoutManager(layoutManager);
        rvFunFactList.setHasFixedSize(true);
        rvFunFactList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public AdView getAdView() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ad_fun_fact_banner_id));
        return adView;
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
    public void onLoadFunFactsSuccess(List<FunFact> list) {
        // Each successful load replaces the adapter with a new one over the delivered list, with
        // this activity as the listener for unlocked rows.
        levLoading.hide();
        adapter = new FunFactListAdapter(list, this);
        rvFunFactList.setAdapter(adapter);
    }

    @Override
    public void onError(int error) {
        levLoading.error(error, ERROR_ID_LOAD_FUN_FACTS);
    }

    @Override
    public void onFunFactClick(int index) {
        AnalyticsFactory.INSTANCE.logEvent("fun_facts_open_fun_fact");
        startActivity(FunFactDetailsActivity.start(
                this, index, presenter.getProdHash(), wavedToolbarView.getTitleText(), productionId));
    }

    @Override
    public void onRetryClick(int errorId) {
        // Only ERROR_ID_LOAD_FUN_FACTS is handled; any other id does nothing.
        switch (errorId) {
            case ERROR_ID_LOAD_FUN_FACTS:
                presenter.loadFunFacts();
                break;
        }
    }
}
