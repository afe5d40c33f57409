package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.os.Bundle;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * State and rules of the level-done screen for one production and zero-based level of seven
 * questions. Methods that touch the database must run off the main thread.
 */
public class ArcadeLevelDonePresenter extends BasePresenter<ArcadeLevelDoneView> {

    private static final String TAG = ArcadeLevelDonePresenter.class.getName();

    /**
     * Answered questions (all productions) before the rate dialog is offered.
     */
    private static final int RATE_DIALOG_ANSWERED_QUESTIONS = 14;

    private final GlobalPreferences globalPreferences;
    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    private final FunFactDao funFactDao;

    private String productionHash;
    private int level;
    private boolean scoreSubmitted;
    private boolean rateDialogChecked;
    private boolean levelPassedFirstTime;
    private FunFact funFact;

    @Inject
    public ArcadeLevelDonePresenter(ArcadeLevelDoneView view, GlobalPreferences globalPreferences, QuestionDao questionDao,
                                    LevelDetailsDao levelDetailsDao, FunFactDao funFactDao) {
        super(view);
        this.globalPreferences = globalPreferences;
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
        this.funFactDao = funFactDao;
    }

    void init(String productionHash, int level) {
        this.productionHash = productionHash;
        this.level = level;
    }

    void init(Bundle savedState) {
        productionHash = savedState.getString(getClass().getName() + "_productionHash");
        level = savedState.getInt(getClass().getName() + "_level", 0);
        scoreSubmitted = savedState.getBoolean(getClass().getName() + "_scoreSubmitted", false);
        rateDialogChecked = savedState.getBoolean(getClass().getName() + "_rateDialogChecked", false);
        levelPassedFirstTime = savedState.getBoolean(getClass().getName() + "_levelPassedFirstTime", false);
    }

    void saveInstanceState(Bundle outState) {
        outState.putString(getClass().getName() + "_productionHash", productionHash);
        outState.putInt(getClass().getName() + "_level", level);
        outState.putBoolean(getClass().getName() + "_scoreSubmitted", scoreSubmitted);
        outState.putBoolean(getClass().getName() + "_rateDialogChecked", rateDialogChecked);
        outState.putBoolean(getClass().getName() + "_levelPassedFirstTime", levelPassedFirstTime);
    }

    String getProductionHash() {
        return productionHash;
    }

    boolean canBuyItem(int cost) {
        return globalPreferences.getUserCoins() >= cost;
    }

    void removeUserCoins(int coins) {
        globalPreferences.removeUserCoins(coins);
    }

    int getUserCoins() {
        return globalPreferences.getUserCoins();
    }

    /**
     * The player's stored global score; it holds this level's result once the score is submitted.
     */
    int getUserPoints() {
        return globalPreferences.getUserGlobalScore();
    }

    void addUserScore(int score) {
        globalPreferences.addUserGlobalScore(score);
    }

    boolean isScoreSubmitted() {
        return scoreSubmitted;
    }

    void setScoreSubmitted() {
        scoreSubmitted = true;
    }

    FunFact getFunFact() {
        return funFact;
    }

    /**
     * Unlocks the loaded fun fact, in memory at once and in the database off the main thread.
     */
    void setFunFactDiscovered() {
        if (funFact == null) {
            return;
        }
        funFact.setUnlocked(true);
        final String hash = funFact.getHash();
        addToDisposable(Completable.fromAction(() -> funFactDao.setUnlocked(hash))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, e -> {
                    LogHelper.d(TAG, "setFunFactDiscovered", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "setFunFactDiscovered", e);
                }));
    }

    /**
     * Reads the production's fun facts once and keeps the one of this level. The view hears
     * funFactLoaded or funFactLoadFailed on the main thread; the returned Flowable always emits
     * once (true when the fact was found), so the caller's chain goes on either way.
     */
    Flowable<Boolean> loadFunFact() {
        return funFactDao.byProduction(productionHash)
                .take(1)
                .map(this::findLevelFunFact)
                .onErrorReturn(e -> {
                    LogHelper.d(TAG, "loadFunFact", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "loadFunFact", e);
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(found -> {
                    if (found) {
                        view.funFactLoaded();
                    } else {
                        view.funFactLoadFailed();
                    }
                });
    }

    private boolean findLevelFunFact(List<FunFact> funFacts) {
        funFact = null;
        for (FunFact f : funFacts) {
            if (f.getIndex() == level) {
                funFact = f;
            }
        }
        return funFact != null;
    }

    /**
     * True when the production has the seven questions of the next level.
     */
    boolean isNextLevelAvailable() {
        return questionDao.getCount(productionHash) >= (level + 2) * 7;
    }

    /**
     * Same rule as the level list: enough answered questions of the production, or the next level
     * bought.
     */
    boolean canStartNextLevel() {
        int next = level + 1;
        if (questionDao.getAnsweredCount(productionHash) >= ArcadeUtils.getAnsweredQuestionsRequirement(next)) {
            return true;
        }
        LevelDetails details = levelDetailsDao.byIndex(productionHash, next);
        return details != null && details.isBought();
    }

    boolean isLevelPassed() {
        LevelDetails details = levelDetailsDao.byIndex(productionHash, level);
        return details != null && details.isPassed();
    }

    /**
     * Called for a first perfect pass only; the screen keeps that outcome when it is recreated.
     */
    void setLevelPassed() {
        levelPassedFirstTime = true;
        levelDetailsDao.setPassed(productionHash, level);
    }

    boolean isLevelPassedFirstTime() {
        return levelPassedFirstTime;
    }

    /**
     * The seven questions of this level.
     */
    List<Question> getQuestions() {
        return questionDao.byLevel(productionHash, level * 7, level * 7 + 6);
    }

    /**
     * Offers the rate dialog once per screen, when the player has answered enough questions.
     */
    void checkAndShowRateDialog() {
        if (rateDialogChecked) {
            return;
        }
        rateDialogChecked = true;
        addToDisposable(Flowable.fromCallable(questionDao::getAnsweredCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answered -> {
                    if (answered >= RATE_DIALOG_ANSWERED_QUESTIONS) {
                        view.showRateDialog();
                    }
                }, e -> {
                    LogHelper.d(TAG, "checkAndShowRateDialog", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "checkAndShowRateDialog", e);
                }));
    }
}
