/*
 * Runs one quiz session of seven questions for a show and level. It reads each question from
 * QuestionDao, shuffles its answers, scores the player's choice and updates the GameView. A caller
 * first runs one of the public init methods (a fresh start, or a restore from a Bundle) and then
 * loadRoundAsync. Each answer call scores at once; after a one-second delay off the main thread it
 * saves the answer, advances the index and loads the next question, and the result is delivered on
 * the main thread. The paid hints spend coins held in GlobalPreferences. saveInstanceState writes
 * the same keys that init(Bundle) reads.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.content.Intent;
import android.os.Bundle;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItem;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItemAdapter;
import com.brasavex.tvshowsquiz.commons.dialogs.HintListItem;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GamePresenter extends BasePresenter<GameView> {

    private static final String TAG = GamePresenter.class.getName();
    private final QuestionDao questionDao;
    private Question question;
    private int level;
    /**
     * Zero-based position within the level, from 0 to 7. A value of 7 means the game is done.
     */
    private int currentQuestionIndex;
    private String showHash;
    /**
     * The current question's answers in the order they are displayed. Indexes into this list are
     * the answer indexes the view uses.
     */
    private ArrayList<String> questionAnswers;
    /**
     * Whether fifty-fifty was used on the current question. nextRound resets it.
     */
    private boolean hintFiftyFiftyUsed;
    private boolean isDoubleCoinsOn = false;
    private final GlobalPreferences globalPreferences;
    private final SocialLinksHelper socialLinksHelper;
    /**
     * Seconds between an answer and the switch to the next question.
     */
    private static final long DURATION = 1;

    @Inject
    public GamePresenter(GameView view, QuestionDao questionDao, GlobalPreferences globalPreferences, SocialLinksHelper socialLinksHelper) {
        super(view);
        this.questionDao = questionDao;
        this.globalPreferences = globalPreferences;
        this.socialLinksHelper = socialLinksHelper;
    }

    /**
     * Reloads the current question off the main thread. Errors are only logged, and the view is
     * left unchanged.
     */
    void loadRoundAsync() {
        addToDisposable(getRoundFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoundLoaded,
                        e -> {
                            LogHelper.d(TAG, "Load next round", e);
                            AnalyticsFactory.INSTANCE.logException(TAG, "loadNextRound", e);
                        }));
    }

    private void loadRound() {
        // Each level's questions sit at consecutive indexes in blocks of 7. For example, level 2
        // with question 3 reads index 2*7+3 = 17.
        int questionIndex = level * 7 + currentQuestionIndex;
        question = questionDao.byIndex(showHash, questionIndex);
        // Shuffling a copy leaves the entity's own list untouched. Because the correct answer is
        // the one equal to answer1, shuffling keeps it from always appearing first.
        questionAnswers = new ArrayList<>(question.getAnswers());
        Collections.shuffle(questionAnswers);
    }

    private void nextRound() {
        hintFiftyFiftyUsed = false;
        currentQuestionIndex++;
    }

    private int getCurrentQuestionIndex() {
        return currentQuestionIndex;
    }

    /**
     * Compares by text with answer1, so correctness depends only on the string at that display
     * position.
     */
    boolean isCorrectAnswerIndex(int answerIndex) {
        return questionAnswers.get(answerIndex).equals(question.getAnswer1());
    }

    /**
     * Returns -1 when no displayed answer matches answer1.
     */
    private int getCorrectAnswerIndex() {
        for (int i = 0; i < questionAnswers.size(); i++) {
            if (questionAnswers.get(i).equals(question.getAnswer1())) {
                return i;
            }
        }
        return -1;
    }

    private void saveAnswer(int answerIndex) {
        // An already answered question is not written again. A wrong answer stores false, so the
        // question stays unanswered for a later attempt.
        if (!question.isAnswered()) {
            question.setAnswered(isCorrectAnswerIndex(answerIndex));
            questionDao.update(question);
        }
    }

    private void addCorrectAnswerCoins(int answerIndex) {
        // Awards coins only for a correct answer to a question not yet marked answered: 10 with
        // double coins on, 5 otherwise. answer() calls this before saveAnswer marks the question,
        // so the check still sees the old state.
        if (isCorrectAnswerIndex(answerIndex) && !question.isAnswered()) {
            int coins = isDoubleCoinsOn ? 10 : 5;
            view.onAnsweredCorrect(coins);
            globalPreferences.addUserCoins(coins);
        }
    }

    /**
     * Missing keys fall back to false or 0. The question entity is not stored in the bundle, so
     * loadRoundAsync must run afterwards to reload it, and that reload reshuffles the answers.
     */
    public void init(Bundle savedState) {
        hintFiftyFiftyUsed = savedState.getBoolean(getClass().getName() + "_hintFiftyFiftyUsed", false);
        isDoubleCoinsOn = savedState.getBoolean(getClass().getName() + "_isDoubleCoinsOn", false);
        currentQuestionIndex = savedState.getInt(getClass().getName() + "_currentQuestionIndex", 0);
        level = savedState.getInt(getClass().getName() + "_level", 0);
        showHash = savedState.getString(getClass().getName() + "_showHash");
        questionAnswers = savedState.getStringArrayList(getClass().getName() + "_questionAnswers");
        init();
    }

    /**
     * Starts at the first question. The hint flag and the double-coins flag keep their current
     * values.
     */
    public void init(String showHash, int level) {
        this.currentQuestionIndex = 0; //Start quiz with first question
        this.level = level;
        this.showHash = showHash;
        init();
    }

    private void init(){
        view.onCoinsChanged(globalPreferences.getUserCoins());
    }

    /**
     * The coin award and the display refresh happen on the caller's thread. Saving, the one-second
     * delay, nextRound and loading the next question all run off the main thread, and only
     * onRoundLoaded returns to it.
     */
    void answer(int answerIndex) {
        addCorrectAnswerCoins(answerIndex);
        addToDisposable(Flowable.fromCallable(() -> {
            saveAnswer(answerIndex);
            return true;
        })
                .delay(DURATION, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(b -> {
                    nextRound();
                    return b;
                })
                .flatMap(aBoolean -> getRoundFlowable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameDone -> onRoundLoaded(gameDone),
                        e -> {
                            LogHelper.d(TAG, "Question switch delay error", e);
                            AnalyticsFactory.INSTANCE.logException(TAG, "onAnswerClick", e);
                        }));

        // Runs immediately, before the delayed round switch, so the display already includes any
        // coins just added.
        onCoinsChanged();
    }

    /**
     * The round number shown is 1-based, so index 0 displays as round 1. The fifty-fifty hint is
     * applied again when the flag is still set, as it is after a restore.
     */
    private void onRoundLoaded(boolean gameDone) {
        if (gameDone) {
            view.onGameEnd();
        } else {
            view.resetAnswerButtons();
            view.showAllAnswers();
            view.onCurrentRoundChanged(currentQuestionIndex + 1);
            view.onQuestionChanged(question.getText());
            view.onAnswersChanged(questionAnswers);
            if (hintFiftyFiftyUsed) {
                hideAnswersFiftyFiftyHint();
            }
        }
    }

    /**
     * isGameDone is checked before loading, so index 7 is never queried from the DAO.
     */
    private Flowable<Boolean> getRoundFlowable() {
        return Flowable.fromCallable(() -> {
            boolean gameDone = isGameDone();
            if (!gameDone) {
                loadRound();
            }
            return gameDone;
        });
    }

    private boolean isGameDone() {
        return getCurrentQuestionIndex() == 7;
    }

    private void onCoinsChanged() {
        view.onCoinsChanged(globalPreferences.getUserCoins());
    }

    /**
     * The paid hints cost 100 and 300 coins. The shop and cancel entries carry -1.
     */
    private List<ColorDialogListItem> getHints(){
        List<ColorDialogListItem> items = new ArrayList<>();
        items.add(new HintListItem(DialogItemId.Hint.FIFTY_FIFTY, R.string.hint_fifty_fifty, R.drawable.ic_hint_fifty_fifty_24dp, R.drawable.dialog_list_item_hint, 100));
        items.add(new HintListItem(DialogItemId.Hint.SHOW_ANSWER, R.string.hint_show_answer, R.drawable.ic_hint_guess_24dp, R.drawable.dialog_list_item_hint, 300));
        items.add(new HintListItem(DialogItemId.Hint.SHOP, R.string.hint_more_hints, R.drawable.ic_hint_more_24dp, R.drawable.dialog_list_item_hint, -1));
        items.add(new HintListItem(DialogItemId.CANCEL, R.string.overall_cancel, R.drawable.ic_cancel_24dp, R.drawable.dialog_list_item_cancel, -1));
        return items;
    }

    ColorDialogListItemAdapter getHintsDialogAdapter(ColorDialogListItemAdapter.OnItemClickListener listener){
        return new ColorDialogListItemAdapter(getHints(), listener);
    }

    /**
     * These ids tell the dialog's click listener which item was chosen.
     */
    static class DialogItemId {
        static final int CANCEL = 1;

        static class Hint {
            // Dialog item Id's
            static final int SHOP = 2;
            static final int FIFTY_FIFTY = 3;
            static final int SHOW_ANSWER = 4;
        }
    }

    /**
     * Fifty-fifty can be used once per question and costs 100 coins. A balance check comes before
     * any coins are removed.
     */
    void useHintFiftyFifty() {
        if (hintFiftyFiftyUsed) {
            view.showError(R.string.hint_already_used);
        } else if (canUseHint(100)) {
            hintFiftyFiftyUsed = true;
            hideAnswersFiftyFiftyHint();
            globalPreferences.removeUserCoins(100);
            onCoinsChanged();
        } else {
            view.showError(R.string.not_enough_coins);
        }
    }

    /**
     * Hides the first two wrong answers in display order, unless the view reports that answers are
     * already hidden. For example, with [wrong, correct, wrong, wrong] the answers at positions 0
     * and 2 are hidden.
     */
    private void hideAnswersFiftyFiftyHint() {
        if (!view.isAnswersHidden()) {
            int answersHiddenCount = 0;
            int answerIndex = 0;
            for (String questionAnswer : questionAnswers) {
                if (!questionAnswer.equals(question.getAnswer1()) && answersHiddenCount < 2) {
                    answersHiddenCount++;
                    view.hideAnswer(answerIndex);
                }
                answerIndex++;
            }
        }
    }

    /**
     * Show-answer has no per-question limit. It costs 300 coins, and the balance is checked first.
     */
    void useHintShowAnswer() {
        if (canUseHint(300)) {
            view.onHintShowAnswerUsed(getCorrectAnswerIndex());
            globalPreferences.removeUserCoins(300);
            onCoinsChanged();
        } else {
            view.showError(R.string.not_enough_coins);
        }
    }

    /**
     * The share link is built from the current question's hash, so a question must already be
     * loaded.
     */
    Intent shareQuestionFacebook() {
        String url = String.format("https://www.quizapp.example/quizzes/question/%s/", question.getHash());
        return socialLinksHelper.getFacebookShareIntent(view.getAppContext(), url);
    }

    /**
     * A balance exactly equal to the cost is enough.
     */
    private boolean canUseHint(int coinsCount) {
        return globalPreferences.getUserCoins() >= coinsCount;
    }

    public void setDoubleCoins(boolean isDoubleCoinsOn) {
        this.isDoubleCoinsOn = isDoubleCoinsOn;
    }

    public Intent shareQuestionMessenger() {
        String url = String.format("https://www.quizapp.example/quizzes/question/%s/", question.getHash());
        return socialLinksHelper.getMessengerShareIntent(url);
    }

    public Intent shareQuestionChooser() {
        String url = String.format("https://www.quizapp.example/quizzes/question/%s/", question.getHash());
        return socialLinksHelper.getShareIntent(view.getAppContext(), url);
    }

    /**
     * Checks for the Messenger app's package name.
     */
    public boolean isMessengerInstalled() {
        return socialLinksHelper.isAppInstalled(view.getAppContext(), "com.facebook.orca");
    }

    public long getLastDoubleCoinsUse() {
        return globalPreferences.getLastDoubleCoinsUse();
    }

    /**
     * Stores the current time in milliseconds since the epoch.
     */
    public void setLastDoubleCoinsUse() {
        globalPreferences.setLastDoubleCoinsUse(new Date().getTime());
    }

    /**
     * Keys are prefixed with the class name and match the ones init(Bundle) reads. The question
     * entity itself is not saved.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putBoolean(getClass().getName() + "_hintFiftyFiftyUsed", hintFiftyFiftyUsed);
        outState.putBoolean(getClass().getName() + "_isDoubleCoinsOn", isDoubleCoinsOn);
        outState.putInt(getClass().getName() + "_currentQuestionIndex", currentQuestionIndex);
        outState.putInt(getClass().getName() + "_level", level);
        outState.putString(getClass().getName() + "_showHash", showHash);
        outState.putStringArrayList(getClass().getName() + "_questionAnswers", questionAnswers);
    }
}
