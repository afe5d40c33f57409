/*
 * Screen listing the arcade levels of one production, started through startIntent with the
 * production's hash, title and id. Each onStart reads those extras, loads the production for the
 * toolbar and asks the presenter for the levels. The result arrives in onLevelsLoadSuccess, which
 * builds a new adapter and scrolls to the saved position. A level click checks, off the main
 * thread, whether the level is bought, then opens either the level blocked dialog through
 * LevelUtils or the game. The first fully visible row is recorded on pause and on save, restored
 * from the bundle, and reapplied after every load.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ArcadeLevelSelectionActivity extends ToolbarShowActivity<ArcadeLevelListPresenter> implements
        ArcadeLevelListAdapter.OnLevelListener, LevelUtils.LevelDialogsListener, ArcadeLevelListView, LoadingErrorView.OnLoadingRetryListener {

    private static final String TAG = ArcadeLevelSelectionActivity.class.getName();

    /**
     * Intent extra keys; startIntent writes them and init reads them back.
     */
    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_PRODUCTION_TITLE = "EXTRA_PRODUCTION_TITLE";
    private static final String EXTRA_PRODUCTION_ID = "EXTRA_PRODUCTION_ID";
    /**
     * Given to the loading view along with the error and handed back to onRetryClick, which
     * retries only when it matches.
     */
    private static final int ERROR_ID_LOADING_LEVELS = 1;

    @BindView(R.id.rvArcadeLevelSelectionLevels)
    RecyclerView rvArcadeLevelSelectionLevels;

    @BindView(R.id.vRoot)
    ViewGroup vRoot;

    @BindView(R.id.ivBackground)
    ImageView ivBackground;

    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;

    @Inject
    AndroidUtils androidUtils;

    @Inject
    LevelUtils levelUtils;

    private ArcadeLevelListAdapter adapter;
    private int productionId;
    private String productionHash;
    private String productionTitle;
    /**
     * First fully visible row, kept across pause and recreation and applied after each level load.
     */
    private int scrollItemPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so levelUtils and androidUtils are set before they are used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_arcade_level_selection);
        // LevelUtils is given this activity, which also implements its dialog listener.
        levelUtils.setActivity(this);
        levLoading.hide();
        levLoading.setRetryListener(this);
    }

    public static Intent startIntent(Context context, String productionHash, String productionTitle, int productionId) {
        Intent i = new Intent(context, ArcadeLevelSelectionActivity.class);
        i.putExtra(EXTRA_PRODUCTION_HASH, productionHash);
        i.putExtra(EXTRA_PRODUCTION_ID, productionId);
        i.putExtra(EXTRA_PRODUCTION_TITLE, productionTitle);
        return i;
    }

    /**
     * Runs on every onStart, so returning from a game reloads the production and, through
     * initLevelsList, the levels.
     */
    private void init() {
        productionHash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);
        // A missing id falls back to 0, which then drives the background and the level-name
        // resource lookup.
        productionId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        productionTitle = getIntent().getStringExtra(EXTRA_PRODUCTION_TITLE);
        // The hash must reach the presenter before loadProduction and loadLevels, which query by
        // it.
        presenter.setProdHash(productionHash);
        levLoading.loading();
        presenter.loadProduction();
        setTitleText(productionTitle);
        setSubtitleText(R.string.level_list_title);
        setBackgroundById(productionId);
        levelUtils.setProductionHash(productionHash);
    }

    private void initLevelsList() {
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rvArcadeLevelSelectionLevels.setLayoutManager(llm);
        rvArcadeLevelSelectionLevels.setHasFixedSize(true);
        rvArcadeLevelSelectionLevels.setItemAnimator(new DefaultItemAnimator());
        presenter.loadLevels();
    }

    @Override
    public void onLevelClick(int level) {
        // The bought flag is read on an io thread because it queries the database; the result and
        // the lock test are handled on the main thread.
        presenter.addToDisposable(Flowable.fromCallable(() -> presenter.isLevelBought(level))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bought -> {
                            int questionRequirement = ArcadeUtils.getAnsweredQuestionsRequirement(level);
                            // Same lock rule as the adapter row, using the total the presenter
                            // stored in its last load together with the freshly read bought flag.
                            if ((presenter.getAnsweredQuestionsCount() < questionRequirement) && !bought) { // has not enough answered and not bought
                                AnalyticsFactory.INSTANCE.logEvent("level_list_level_blocked_dialog_open");
                                // The level index is stored before the dialog opens; onLevelBought
                                // reads it back to update the matching row.
                                levelUtils.setLevel(level);
                                presenter.addToDisposable(levelUtils.showLevelBlockedDialog());
                            } else { // has enough answered already or bought
                                goToLevel(level);
                            }
                        },
                        throwable -> {
                            EsToast.error(this, R.string.unexpected_error);
                            AnalyticsFactory.INSTANCE.logException(TAG, "onLevelClick", throwable);
                            LogHelper.d(TAG, "onLevelClick", throwable);
                        }));
    }

    private void goToLevel(int level) {
        // Every level start counts toward all three arcade achievements.
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        startActivity(ArcadeGameActivity.startIntent(this, productionHash, productionTitle, level));
    }

    @Override
    public String[] getLevelNames() {
        // Looks up this production's level-name string array by the id from the intent; the
        // presenter calls this from its io-thread chain.
        int levelsRes = androidUtils.getRes("array", "levels", productionId);
        return getResources().getStringArray(levelsRes);
    }

    @Override
    public void onLevelsLoadSuccess(List<LevelListItem> items) {
        levLoading.hide();
        // A new adapter for each load carries the current total answered count, which the adapter
        // never updates on its own.
        adapter = new ArcadeLevelListAdapter(this, items, presenter.getAnsweredQuestionsCount());
        rvArcadeLevelSelectionLevels.setAdapter(adapter);
        if (rvArcadeLevelSelectionLevels != null && rvArcadeLevelSelectionLevels.getLayoutManager() != null) {
            rvArcadeLevelSelectionLevels.getLayoutManager().scrollToPosition(scrollItemPosition);
        }
    }

    @Override
    public void onLevelsLoadFailed(int messageRes) {
        levLoading.error(messageRes, ERROR_ID_LOADING_LEVELS);
    }

    @Override
    public void onLevelBought() {
        AnalyticsFactory.INSTANCE.logEvent("level_list_level_blocked_dialog_bought");
        // Redraws the row of the level chosen in onLevelClick as bought.
        adapter.setItemBought(levelUtils.getLevel());
    }

    @Override
    public void onLevelBoughtFailed() {
        EsToast.error(this, R.string.unexpected_error);
    }

    @Override
    public void onCoinsChanged(int coins) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        levelUtils.onDestroy();
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        // Without a production the screen cannot be shown, so it closes after the error toast.
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        setToolbar(presenter.getProduction());
    }

    @Override
    public void onRetryClick(int errorId) {
        if (errorId == ERROR_ID_LOADING_LEVELS) {
            presenter.loadLevels();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        init();
        initLevelsList();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (rvArcadeLevelSelectionLevels != null && rvArcadeLevelSelectionLevels.getLayoutManager() != null) {
            // Recomputed here as well as in onPause so the bundle gets the latest position.
            scrollItemPosition = ((LinearLayoutManager) rvArcadeLevelSelectionLevels.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        // The regular bundle is the one onRestoreInstanceState reads.
        outState.putInt("scrollItemPosition", scrollItemPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored value is applied the next time levels finish loading.
        scrollItemPosition = savedInstanceState.getInt("scrollItemPosition");
    }

    @Override
    protected void onPause() {
        if (rvArcadeLevelSelectionLevels != null && rvArcadeLevelSelectionLevels.getLayoutManager() != null) {
            // Saving on pause keeps the position when the activity comes back through onStart
            // without being recreated.
            scrollItemPosition = ((LinearLayoutManager) rvArcadeLevelSelectionLevels.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }
        super.onPause();
    }
}
