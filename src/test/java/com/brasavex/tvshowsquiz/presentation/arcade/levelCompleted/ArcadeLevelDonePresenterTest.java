/*
 * Tests ArcadeLevelDonePresenter against an in-memory Room database. It is seeded with 14
 * questions for production "h" (indices 0 to 13), level details for levels 0, 1 and 2, and one fun
 * fact for level 0. presenter(level) builds a presenter and calls init with that level. Presenters
 * in a test share the database, so a change made through one is seen by the next. The view records
 * only whether the fun fact loaded or failed.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArcadeLevelDonePresenterTest {

    private AppDatabase db;
    private String shown = "";

    private final ArcadeLevelDoneView view = new ArcadeLevelDoneView() {
        @Override public void funFactLoaded() { shown = "loaded"; }
        @Override public void funFactLoadFailed() { shown = "failed"; }
        @Override public void showRateDialog() {}
    };

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Main-thread queries are allowed because the tests call the DAOs directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        for (int i = 0; i < 14; i++) {
            // The last argument is the question's index; the assertions below show that level 1
            // starts at q7, so each level holds seven questions.
            db.questionDao().insert(new Question("q" + i, "text", "a", "b", "c", "d", "h", i));
        }
        db.levelDetailsDao().insert(Arrays.asList(new LevelDetails("h", 0), new LevelDetails("h", 1), new LevelDetails("h", 2)));
        db.funFactDao().insertOrUpdate(Collections.singletonList(new FunFact("f0", "fact", "", "h", 0)));
    }

    @After
    public void tearDown() {
        db.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private ArcadeLevelDonePresenter presenter(int level) {
        ArcadeLevelDonePresenter presenter = new ArcadeLevelDonePresenter(view,
                new GlobalSharedPreferences(RuntimeEnvironment.getApplication()),
                db.questionDao(), db.levelDetailsDao(), db.funFactDao());
        presenter.init("h", level);
        return presenter;
    }

    @Test
    public void levelPassedAndLevelQuestions() {
        // Level 1 is not passed until setLevelPassed, and marking it leaves a new level 0
        // presenter unpassed.
        ArcadeLevelDonePresenter presenter = presenter(1);
        assertFalse(presenter.isLevelPassed());
        presenter.setLevelPassed();
        assertTrue(presenter.isLevelPassed());
        assertFalse(presenter(0).isLevelPassed());
        // Level 1 gets the seven questions from index 7 to 13, starting with q7.
        assertEquals(7, presenter.getQuestions().size());
        assertEquals("q7", presenter.getQuestions().get(0).getHash());
    }

    @Test
    public void nextLevelNeedsQuestionsAndAnswersOrPurchase() {
        ArcadeLevelDonePresenter first = presenter(0);
        // Level 2 has a details row but no seeded question, and the level 1 presenter reports no
        // next level.
        assertTrue(first.isNextLevelAvailable());
        assertFalse(presenter(1).isNextLevelAvailable());

        // With no questions answered, level 0 cannot lead on. After five of its questions are
        // marked answered, the same presenter can, so the check reads the database at call time.
        assertFalse(first.canStartNextLevel());
        for (int i = 0; i < 5; i++) {
            Question q = db.questionDao().byIndex("h", i);
            q.setAnswered(true);
            db.questionDao().update(q);
        }
        assertTrue(first.canStartNextLevel());

        ArcadeLevelDonePresenter second = presenter(1);
        assertFalse(second.canStartNextLevel());
        // Buying level 2 lets level 1 move on even though none of its questions is answered.
        db.levelDetailsDao().setBought("h", 2);
        assertTrue(second.canStartNextLevel());
    }

    @Test
    public void funFactIsLoadedForItsLevelAndUnlocked() {
        ArcadeLevelDonePresenter presenter = presenter(0);
        // Emits true and tells the view the fact loaded; the fact starts locked.
        assertTrue(presenter.loadFunFact().blockingFirst());
        assertEquals("loaded", shown);
        assertFalse(presenter.getFunFact().isUnlocked());

        // Discovering the fact updates both the presenter's object and the database row.
        presenter.setFunFactDiscovered();
        assertTrue(presenter.getFunFact().isUnlocked());
        assertTrue(db.funFactDao().byIndex("h", 0).blockingFirst().isUnlocked());

        // Level 1 has no fun fact, so the presenter emits false and tells the view it failed.
        assertFalse(presenter(1).loadFunFact().blockingFirst());
        assertEquals("failed", shown);
    }
}
