/*
 * Plays GamePresenter rounds over an in-memory database of 14 questions for production "h", where
 * question i's right answer is "right" + i. A fake view records answers, hidden indexes, earned
 * coins, errors and the shown answer. IO and main schedulers are trampolines, but the computation
 * scheduler is a TestScheduler, so play moves to the next round only when the test advances it.
 * One test covers rewards, double coins and replays; the other covers both hints, their prices and
 * refusals.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamePresenterTest {

    /**
     * Stands in for the computation scheduler; its time moves only when the test calls
     * advanceTimeBy.
     */
    private final TestScheduler delay = new TestScheduler();
    private final FakeView view = new FakeView();
    private AppDatabase db;
    private GlobalSharedPreferences prefs;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> delay);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Context ctx = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase.class).allowMainThreadQueries().build();
        for (int i = 0; i < 14; i++) {
            db.questionDao().insert(new Question("q" + i, "text" + i, "right" + i, "wrong a", "wrong b", "wrong c", "h", i));
        }
        prefs = new GlobalSharedPreferences(ctx); // 40 coins at start
    }

    @After
    public void tearDown() {
        db.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Each call makes a new presenter on the same view, database and preferences, so coins and
     * answered questions carry across calls.
     */
    private GamePresenter start() {
        GamePresenter presenter = new GamePresenter(view, db.questionDao(), prefs, null);
        presenter.init("h", 0);
        presenter.loadRoundAsync();
        return presenter;
    }

    /**
     * Looks up where the round's right answer sits in the list the view last received, since the
     * test does not assume an order; returns -1 if it is absent.
     */
    private int correct(int round) {
        return view.answers.indexOf("right" + round);
    }

    @Test
    public void firstCorrectAnswerPaysFiveOrTenWithDoubleCoins() {
        GamePresenter presenter = start();
        presenter.setDoubleCoins(true);
        // With double coins, a first correct answer pays 10: 40 becomes 50.
        presenter.answer(correct(0));
        assertEquals(50, prefs.getUserCoins());

        // Advancing one second moves play to round 1, as the correct(1) lookup relies on.
        delay.advanceTimeBy(1, TimeUnit.SECONDS);
        presenter.setDoubleCoins(false);
        // (correct + 1) % 4 always picks one of the other three answers.
        presenter.answer((correct(1) + 1) % 4); // wrong: nothing
        assertEquals(50, prefs.getUserCoins());

        delay.advanceTimeBy(1, TimeUnit.SECONDS);
        // Without double coins the reward is 5: 50 becomes 55.
        presenter.answer(correct(2));
        assertEquals(55, prefs.getUserCoins());

        // replaying the level: a question already answered correctly pays nothing
        view.earned = 0;
        // Round 0 was already answered correctly on this database, so the replay pays nothing.
        GamePresenter replay = start();
        replay.answer(correct(0));
        assertEquals(55, prefs.getUserCoins());
        assertEquals(0, view.earned);
    }

    @Test
    public void hintsCostCoinsAndFiftyFiftyWorksOncePerQuestion() {
        GamePresenter presenter = start();
        // With 40 coins both hints are refused: nothing is hidden or shown, and the balance stays
        // at 40.
        presenter.useHintFiftyFifty();
        presenter.useHintShowAnswer();
        assertEquals(R.string.not_enough_coins, view.error);
        assertEquals(0, view.hidden.size());
        assertEquals(-1, view.shown);
        assertEquals(40, prefs.getUserCoins());

        // 40 + 360 = 400. Fifty-fifty costs 100, leaving 300, and hides two answers, neither of
        // them the right one.
        prefs.addUserCoins(360);
        presenter.useHintFiftyFifty();
        assertEquals(300, prefs.getUserCoins());
        assertEquals(2, view.hidden.size());
        for (int hidden : view.hidden) {
            assertNotEquals(correct(0), hidden);
        }
        // A second fifty-fifty on the same question is refused with no charge and nothing more
        // hidden.
        presenter.useHintFiftyFifty();
        assertEquals(R.string.hint_already_used, view.error);
        assertEquals(300, prefs.getUserCoins());
        assertEquals(2, view.hidden.size());

        // Show-answer costs the remaining 300 and reveals the right index.
        presenter.useHintShowAnswer();
        assertEquals(correct(0), view.shown);
        assertEquals(0, prefs.getUserCoins());
    }

    private static class FakeView implements GameView {
        List<String> answers = new ArrayList<>();
        List<Integer> hidden = new ArrayList<>();
        int earned;
        int error;
        int shown = -1;

        @Override public void onCurrentRoundChanged(int currentQuestion) {}
        @Override public void onCoinsChanged(int coins) {}
        @Override public void onQuestionChanged(String question) {}
        @Override public void onAnswersChanged(List<String> answers) { this.answers = new ArrayList<>(answers); }
        @Override public void hideAnswer(int answerIndex) { hidden.add(answerIndex); }
        /**
         * Derived from the recorded hides, which showAllAnswers clears.
         */
        @Override public boolean isAnswersHidden() { return !hidden.isEmpty(); }
        @Override public void onAnsweredCorrect(int coins) { earned = coins; }
        @Override public void showAllAnswers() { hidden.clear(); }
        @Override public void resetAnswerButtons() {}
        @Override public void onHintShowAnswerUsed(int correctAnswerIndex) { shown = correctAnswerIndex; }
        @Override public void onGameEnd() {}
        @Override public Context getAppContext() { return RuntimeEnvironment.getApplication(); }
        @Override public void showError(int message) { error = message; }
    }
}
