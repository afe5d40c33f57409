/*
 * Runs ModeSelectionActivity under Robolectric against an in-memory Room database, with the nested
 * App standing in for the app's injector and wiring the presenter, AndroidUtils and DAOs by hand.
 * The test must install trampoline schedulers and create app.db before any activity opens, because
 * the injector reads app.db at injection time and the assertions right after open() expect the
 * load to have finished. It then checks that opening a show stores its questions and fun facts
 * once, keeps edited texts while the stored update date is current, and rewrites them in place
 * once that date is older. reset() puts the Rx plugins back and closes the database.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ModeSelectionLoadTest.App.class)
public class ModeSelectionLoadTest {

    /** Injects what ModeSelectionActivityModule would, over an in-memory database. */
    public static class App extends Application implements HasActivityInjector {
        /**
         * Assigned by the test before the first activity is built; the injector reads it again on
         * every injection.
         */
        AppDatabase db;

        @Override
        public AndroidInjector<Activity> activityInjector() {
            // Runs once per built activity, so each open() gets a fresh presenter and
            // AndroidUtils; an activity that is not a ModeSelectionActivity fails the cast.
            return activity -> {
                ModeSelectionActivity a = (ModeSelectionActivity) activity;
                AndroidUtils utils = new AndroidUtils(this);
                BaseActivity_MembersInjector.injectPresenter(a, new ModeSelectionPresenter(a,
                        new ProductionSharedPreferences(this), db.productionDao(), new GlobalSharedPreferences(this)));
                // Each class in the activity's hierarchy has its own injectAndroidUtils, so all
                // three are called with the one instance.
                BaseActivity_MembersInjector.injectAndroidUtils(a, utils);
                ToolbarShowActivity_MembersInjector.injectAndroidUtils(a, utils);
                ModeSelectionActivity_MembersInjector.injectAndroidUtils(a, utils);
                ModeSelectionActivity_MembersInjector.injectQuestionDao(a, db.questionDao());
                ModeSelectionActivity_MembersInjector.injectFunFactDao(a, db.funFactDao());
            };
        }
    }

    /**
     * Set at the start of the test; reset() uses it to close the database.
     */
    private App app;

    /**
     * Stores a show with fixed colours and date, passing id into two of its fields; hasQuestions
     * decides which version of the mode screen the show gets.
     */
    private void insert(String hash, String title, int id, boolean hasQuestions) {
        app.db.productionDao().insert(new Production(hash, title, title, "#1E5AA8", "#0B2F5E", "#FFFFFF",
                "#FFD54F", hasQuestions, id, new Date(5), id));
    }

    /**
     * setup() drives create, start and resume, and with the trampoline schedulers the presenter's
     * loading has run before get() returns.
     */
    private ModeSelectionActivity open(String hash, String title, int id) {
        return Robolectric.buildActivity(ModeSelectionActivity.class,
                ModeSelectionActivity.start(app, hash, title, id)).setup().get();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        app.db.close();
    }

    @Test
    public void questionsAreStoredOnceAndRefreshedOnlyFromANewerFile() {
        // Both handlers must be in place before open(): trampoline runs the io and main-thread
        // work on the test thread in order.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = (App) RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed because the test calls the DAOs directly on the test
        // thread.
        app.db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        QuestionDao questions = app.db.questionDao();
        String hash = "f6e6281a900cbcc5";
        insert(hash, "Harbor Lights", 1, true);
        insert("d3688eec26567e11", "The Quiet Orchard", 3, false);

        ModeSelectionActivity activity = open(hash, "Harbor Lights", 1);
        assertEquals(View.VISIBLE, activity.bModeArcade.getVisibility());
        assertEquals(14, questions.getCount(hash));
        assertEquals(2, app.db.funFactDao().byProduction(hash).blockingFirst().size());
        // Kept as first loaded, so its text and first answer later stand for the file's values
        // when the refresh is checked.
        Question first = questions.byIndex(hash, 0);

        // the file is not newer than the stored date: the stored text stays
        questions.updateTexts(first.getHash(), "edited", "a", "b", "c", "d");
        open(hash, "Harbor Lights", 1);
        assertEquals("edited", questions.byIndex(hash, 0).getText());

        // an older stored date: the texts come back from the file, no row is added
        new ProductionSharedPreferences(app).setProductionLastUpdate(hash, 0);
        open(hash, "Harbor Lights", 1);
        assertEquals(first.getText(), questions.byIndex(hash, 0).getText());
        assertEquals(first.getAnswer1(), questions.byIndex(hash, 0).getAnswer1());
        assertEquals(14, questions.getCount(hash));

        // a show without questions offers only adding one, with the hint
        ModeSelectionActivity empty = open("d3688eec26567e11", "The Quiet Orchard", 3);
        assertEquals(View.GONE, empty.bModeArcade.getVisibility());
        assertEquals(View.VISIBLE, empty.bAddQuestion.getVisibility());
        assertEquals(View.VISIBLE, empty.tvNoQuestions.getVisibility());
    }
}
