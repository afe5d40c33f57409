/*
 * Builds the level list for one production off the main thread and hands it to the view.
 * loadLevels first reads the production's total answered count into a field. It then asks the view
 * for level names, stores a LevelDetails row per name, and turns each name into a LevelListItem
 * from that level's answered count and its stored bought and passed flags. The activity reads the
 * stored total through getAnsweredQuestionsCount when the list arrives. isLevelBought and the list
 * builder both look up LevelDetails by production hash and level index.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArcadeLevelListPresenter extends ProductionPresenter<ArcadeLevelListView> {

    private static final String TAG = ArcadeLevelListPresenter.class.getName();
    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    private long answeredQuestionsCount;

    @Inject
    public ArcadeLevelListPresenter(ArcadeLevelListView view, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, ProductionDao productionDao) {
        super(view, productionDao);
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
    }

    void loadLevels() {
        addToDisposable(Flowable.fromCallable(() -> questionDao.getAnsweredCount(getProdHash()))
                .subscribeOn(Schedulers.io())
                .map(integer -> {
                    // The total is saved as a side effect before the list is built, so it is
                    // already set when the success callback runs.
                    answeredQuestionsCount = integer;
                    return integer;
                })
                .flatMap(ignored -> Flowable.fromCallable(view::getLevelNames))
                .map(this::createLevelDetails)
                .map(this::createLevelListItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        levelListItems -> view.onLevelsLoadSuccess(levelListItems),
                        throwable -> {
                            LogHelper.d(TAG, "Loading levels error", throwable);
                            AnalyticsFactory.INSTANCE.logException(TAG, "loadLevels", throwable);
                            // Any failure in the chain, whether from a DAO or from the view call,
                            // ends here and is reported through the view with a fixed message.
                            view.onLevelsLoadFailed(R.string.level_list_load_failed);
                        })
        );
    }

    private List<LevelListItem> createLevelListItems(String[] levelNames) {
        List<LevelListItem> items = new ArrayList<>();
        for (int i = 0; i < levelNames.length; i++) {
            // each level spans 7 questions
            int from = i * 7;
            // Level i covers question indices from i*7 to i*7+6; level 2, for example, asks for 14
            // to 20.
            int answeredCount = questionDao.getAnsweredCount(getProdHash(), from, from + 6);
            LevelDetails levelDetails = levelDetailsDao.byIndex(getProdHash(), i);
            // An index with no stored LevelDetails gets no item in the list.
            if (levelDetails != null) {
                items.add(new LevelListItem(levelNames[i], answeredCount, levelDetails.isBought(), levelDetails.isPassed()));
            }
        }
        return items;
    }

    /**
     * Stores a LevelDetails for every index before the item builder reads them back by index, then
     * passes the names on unchanged.
     */
    private String[] createLevelDetails(String[] levelNames) {
        int count = levelNames.length;
        List<LevelDetails> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(new LevelDetails(getProdHash(), i));
        }
        levelDetailsDao.insert(items);
        return levelNames;
    }

    long getAnsweredQuestionsCount() {
        return answeredQuestionsCount;
    }

    boolean isLevelBought(int level) {
        LevelDetails levelDetails = levelDetailsDao.byIndex(getProdHash(), level);
        // A missing row counts as not bought.
        return (levelDetails != null) && levelDetails.isBought();
    }
}
