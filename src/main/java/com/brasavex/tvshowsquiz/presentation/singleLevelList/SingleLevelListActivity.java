/*
 * Shows the arcade levels and turns a tap into one of three outcomes. An unlocked level is played.
 * A locked level brings a purchase offer when the presenter says it can be bought. Otherwise an
 * error shows the cost and the coin count. On onStart the loading view appears and the presenter
 * is asked for levels; its success or failure callback then fills the adapter or shows a retryable
 * error. A bought level comes back through onLevelBought, which updates the adapter.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.BuildConfig;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Level list of a single-show build (BuildConfig.isSingle): the levels of BuildConfig.prodHash.
 * Reloaded on every onStart so progress from a game shows on return.
 */
public class SingleLevelListActivity extends ToolbarShowActivity<SingleLevelListPresenter> implements SingleLevelListPresenter.SingleLevelListView,
        LoadingErrorView.OnLoadingRetryListener {

    /**
     * Holds the lock state and bought marks that onLevelClick consults.
     */
    @Inject
    SingleLevelsListAdapter adapter;

    private LoadingErrorView levLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before the base class's
        // onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_single_level_list);
        RecyclerView rvLevels = findViewById(R.id.rvSingleLevelList);
        rvLevels.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvLevels.setAdapter(adapter);
        levLoading = findViewById(R.id.levLoading);
        levLoading.setRetryListener(this);
        setTitleText(getString(R.string.app_name));
        setSubtitleText(R.string.level_list_title);
        setBackgroundById(BuildConfig.prodId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The loading state is shown before the request, so it stays until a success or failure
        // callback replaces it.
        levLoading.loading();
        presenter.loadLevels();
    }

    void onLevelClick(int level) {
        // The adapter decides whether the level is locked. An unlocked level plays at once; a
        // locked one falls through to the purchase check.
        if (!adapter.isLocked(level)) {
            goToLevel(level);
        } else if (presenter.canBuyLevel()) {
            ArcadeUtils.showConfirmationDialog(this,
                    getString(R.string.level_blocked_dialog_buy_item_confirmation),
                    (dialog, which) -> presenter.buyLevel(level));
        } else {
            // The message is formatted with the fixed LEVEL_COST and the user's current coin
            // count.
            EsToast.error(this, getString(R.string.level_blocked_dialog_not_enough_coins,
                    SingleLevelListPresenter.LEVEL_COST, presenter.getUserCoins()));
        }
    }

    private void goToLevel(int level) {
        // Each level start increments all three arcade-game achievement counters before the game
        // screen opens.
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        // Passes this build's show hash, the app name as the title, and the chosen level.
        startActivity(ArcadeGameActivity.startIntent(this, BuildConfig.prodHash, getString(R.string.app_name), level));
    }

    @Override
    public String[] getLevelNames() {
        // Level names come from an "array" resource found by the "levels" name and this build's
        // prodId.
        return getResources().getStringArray(androidUtils.getRes("array", "levels", BuildConfig.prodId));
    }

    @Override
    public void onLevelsLoadSuccess(List<LevelListItem> items) {
        levLoading.hide();
        // The answered-question count is passed along with the items, so the adapter has both when
        // binding.
        adapter.setLevels(items, presenter.getAnsweredQuestionsCount());
    }

    @Override
    public void onLevelsLoadFailed(int messageRes) {
        // 0 is passed as the error id; onRetryClick ignores the id.
        levLoading.error(messageRes, 0);
    }

    @Override
    public void onLevelBought(int level) {
        // Marks the one bought item in the adapter instead of reloading the whole list.
        adapter.setItemBought(level);
    }

    @Override
    public void onLevelBoughtFailed() {
        EsToast.error(this, R.string.unexpected_error);
    }

    @Override
    public void onRetryClick(int errorId) {
        // The error id is ignored; a retry runs the same presenter load that onStart does.
        presenter.loadLevels();
    }
}
