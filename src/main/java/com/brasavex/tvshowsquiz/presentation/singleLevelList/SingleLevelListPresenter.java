/*
 * Presents the level list of the one show this build is tied to, BuildConfig.prodHash, and sells
 * locked levels. loadLevels reads the answered count on an io thread and asks the view for level
 * names. It then makes sure each level has a LevelDetails row, builds one item per level and hands
 * the items to the view on the main thread. buyLevel writes to the database off the main thread,
 * then takes coins and notifies the view on the main thread.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import com.brasavex.tvshowsquiz.BuildConfig;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.LevelListItem;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Level list of a single-show build: the levels of BuildConfig.prodHash, as the arcade level list
 * shows them, and buying a locked level for 450 coins.
 */
public class SingleLevelListPresenter extends BasePresenter<SingleLevelListPresenter.SingleLevelListView> {

    private static final String TAG = SingleLevelListPresenter.class.getName();
    /**
     * Price in coins. It is package-visible because the adapter shows it in the locked-row text.
     */
    static final int LEVEL_COST = 450;

    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    private final GlobalPreferences globalPreferences;
    /**
     * Stays zero until loadLevels passes its first step. It is written on the io thread and read
     * through getAnsweredQuestionsCount.
     */
    private long answeredQuestionsCount;

    @Inject
    public SingleLevelListPresenter(SingleLevelListView view, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, GlobalPreferences globalPreferences) {
        super(view);
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
        this.globalPreferences = globalPreferences;
    }

    void loadLevels() {
        addToDisposable(Flowable.fromCallable(() -> questionDao.getAnsweredCount(BuildConfig.prodHash))
                .subscribeOn(Schedulers.io())
                .map(count -> {
                    answeredQuestionsCount = count;
                    // getLevelNames runs here on the io scheduler, so the view's implementation is
                    // called off the main thread.
                    return view.getLevelNames();
                })
                .map(this::createLevelListItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onLevelsLoadSuccess,
                        throwable -> {
                            // A failure in the count query, the name lookup or the item building
                            // all end here, and the view receives only a string resource id.
                            LogHelper.d(TAG, "Loading levels error", throwable);
                            AnalyticsFactory.INSTANCE.logException(TAG, "loadLevels", throwable);
                            view.onLevelsLoadFailed(R.string.level_list_load_failed);
                        }));
    }

    /**
     * Runs on the io thread inside loadLevels. Levels are blocks of seven questions: index i
     * covers question indexes i*7 to i*7+6, so level 2 reads the answered count for 14 to 20.
     */
    private List<LevelListItem> createLevelListItems(String[] levelNames) {
        List<LevelDetails> details = new ArrayList<>();
        for (int i = 0; i < levelNames.length; i++) {
            details.add(new LevelDetails(BuildConfig.prodHash, i));
        }
        levelDetailsDao.insert(details);

        List<LevelListItem> items = new ArrayList<>();
        for (int i = 0; i < levelNames.length; i++) {
            int from = i * 7;
            int answeredCount = questionDao.getAnsweredCount(BuildConfig.prodHash, from, from + 6);
            // A missing row counts as neither bought nor passed.
            LevelDetails levelDetails = levelDetailsDao.byIndex(BuildConfig.prodHash, i);
            items.add(new LevelListItem(levelNames[i], answeredCount,
                    levelDetails != null && levelDetails.isBought(), levelDetails != null && levelDetails.isPassed()));
        }
        return items;
    }

    long getAnsweredQuestionsCount() {
        return answeredQuestionsCount;
    }

    int getUserCoins() {
        return globalPreferences.getUserCoins();
    }

    boolean canBuyLevel() {
        // Exactly 450 coins is enough, since 450 >= 450 is true.
        return globalPreferences.getUserCoins() >= LEVEL_COST;
    }

    /**
     * Stores the level as bought, then takes the coins, so a failed write charges nothing.
     */
    void buyLevel(int level) {
        // buyLevel itself does not check the balance; canBuyLevel is the separate check.
        addToDisposable(Completable.fromAction(() -> levelDetailsDao.setBought(BuildConfig.prodHash, level))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Runs on the main thread only after setBought has completed, so coins are
                    // taken once per successful write.
                    globalPreferences.removeUserCoins(LEVEL_COST);
                    view.onLevelBought(level);
                }, e -> {
                    LogHelper.d(TAG, "buyLevel", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "buyLevel", e);
                    view.onLevelBoughtFailed();
                }));
    }

    /**
     * SingleLevelListActivity implements this, since the DI module provides the activity as the
     * view. Results arrive on the main thread, except getLevelNames, which is called on io.
     */
    public interface SingleLevelListView {

        String[] getLevelNames();

        void onLevelsLoadSuccess(List<LevelListItem> items);

        void onLevelsLoadFailed(int messageRes);

        void onLevelBought(int level);

        void onLevelBoughtFailed();
    }
}
