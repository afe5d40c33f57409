/*
 * Robolectric test for SplashPresenter.getProductions, which reads a shows JSON stream into
 * Production rows of an in-memory Room database. It checks the row count, that the newest creation
 * time is stored in ProductionSharedPreferences on the first load but not after setFirstRun, and
 * that malformed input reaches the failure callback. Every view callback appends to "calls", so
 * one final assertion checks both how many callbacks ran and in what order.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashPresenterTest {

    /**
     * A one-element JSON array whose createdDate is larger than any bundled show's, used to test
     * whether a later load moves the stored newest date.
     */
    private static final String NEWER_SHOW = "[{\"hash\":\"n1\",\"title\":\"Newer\",\"original_title\":\"Newer\","
            + "\"startColor\":\"#000000\",\"endColor\":\"#000000\",\"textColor\":\"#FFFFFF\",\"iconColor\":\"#FFFFFF\","
            + "\"id\":9,\"hasQuestions\":false,\"createdDate\":1700000000000,\"sort_index\":9}]";

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * allowMainThreadQueries is needed because the trampoline schedulers run the DAO work on the
     * test thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    private String calls = "";

    @After
    public void tearDown() {
        db.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsJsonBecomesRowsAndTheNewestDateIsStoredOnlyOnFirstRun() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        GlobalSharedPreferences global = new GlobalSharedPreferences(context);
        ProductionSharedPreferences productionPreferences = new ProductionSharedPreferences(context);
        SplashPresenter presenter = new SplashPresenter(new SplashPresenter.SplashView() {
            @Override public void onProdsLoadCompleted() { calls += "completed "; }
            @Override public void onProdsLoadFailed(Throwable t) { calls += "failed "; }
            @Override public InputStream getQuestionsStream(int productionNumber) { return null; }
        }, global, productionPreferences, db.productionDao(), db.funFactDao(), db.questionDao());

        // The bundled raw resource holds three shows, and the largest creation time among them is
        // 1561939200000.
        presenter.getProductions(context.getResources().openRawResource(R.raw.shows));
        List<Production> rows = db.productionDao().getAll().blockingFirst();
        assertEquals(3, rows.size());
        long newest = 0;
        // Takes the maximum creation time over all inserted rows, starting from 0.
        for (Production p : rows) newest = Math.max(newest, p.getCreatedDate().getTime());
        assertEquals(1561939200000L, newest);
        assertEquals(newest, productionPreferences.getNewestCreatedDate().getTime());

        // After setFirstRun, the newer show is still inserted as a fourth row, but the stored
        // newest date keeps the bundled maximum even though NEWER_SHOW's date is larger.
        global.setFirstRun();
        presenter.getProductions(stream(NEWER_SHOW));
        assertEquals(4, db.productionDao().getAll().blockingFirst().size());
        assertEquals(newest, productionPreferences.getNewestCreatedDate().getTime());

        // Text that is not JSON ends in onProdsLoadFailed, giving the third entry in the expected
        // callback sequence.
        presenter.getProductions(stream("not json"));
        assertEquals("completed completed failed ", calls);
    }

    /**
     * Wraps text as a UTF-8 byte stream for getProductions.
     */
    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }
}
