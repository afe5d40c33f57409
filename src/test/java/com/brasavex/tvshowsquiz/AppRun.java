package com.brasavex.tvshowsquiz;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Test support: runs the app's activities as the launcher and startActivity would, with the real DI. */
public final class AppRun {

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();

    private AppRun() {
    }

    /** Runs the main looper until the condition holds (the app's io and delayed work runs meanwhile). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A returning user: the ads consent was answered before, so the launcher leads to the main menu. */
    public static MainActivity toMenu() {
        new ConsentPreferences(RuntimeEnvironment.getApplication()).updateConsent("ADS_CONSENT", 3);
        return next(launch(), MainActivity.class);
    }

    /** Starts the activity the launcher starts. */
    public static Activity launch() {
        CONTROLLERS.clear();
        enableClicks();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * ButterKnife's click debounce is one flag for the whole process, set again by a post to the main looper:
     * a post still pending when an earlier test ended is lost with that test's looper, which would swallow the next click.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            ShadowLooper.idleMainLooper();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity built again from the state it saves, as after a rotation. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        T recreated = (T) CONTROLLERS.remove(activity).recreate().get();
        ShadowLooper.idleMainLooper();
        return recreated;
    }

    /** Waits for the activity to start another one (or the app to), and starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = nextStarted(from, 15_000);
        assertNotNull("nothing started", started);
        assertTrue("started " + started, started.getComponent().getClassName().equals(expected.getName()));
        return start(started);
    }

    /** The next activity intent that the activity or the app starts within the time, or null. */
    public static Intent nextStarted(Activity from, long millis) {
        long end = System.currentTimeMillis() + millis;
        Intent intent = null;
        while (intent == null && System.currentTimeMillis() < end) {
            until(() -> true);
            intent = Shadows.shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (intent == null) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return intent;
    }
}
