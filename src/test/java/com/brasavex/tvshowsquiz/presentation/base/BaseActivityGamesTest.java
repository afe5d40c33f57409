/*
 * Checks that BaseActivity passes Google sign-in results on to GamesUtils and its listener.
 * ListenerActivity sets up a no-op presenter and takes the GamesUtils from the static field during
 * onCreate, so the test must set gamesUtils before building the activity. The test starts sign-in,
 * then delivers a cancelled result followed by an OK result carrying an account extra. It expects
 * a disconnected callback and then a connected one, in that order.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseActivityGamesTest {

    /**
     * Static, because Robolectric creates the activity itself and no constructor argument can
     * carry the object in.
     */
    static GamesUtils gamesUtils;

    public static class ListenerActivity extends BaseActivity<BasePresenter<Object>> implements GamesUtils.Listener {
        String calls = "";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The app theme is applied before super.onCreate sets up the activity.
            setTheme(R.style.AppTheme);
            presenter = new BasePresenter<Object>(null) {};
            this.gamesUtils = BaseActivityGamesTest.gamesUtils;
            super.onCreate(savedInstanceState);
        }

        @Override public void onGamesConnected() { calls += "connected "; }
        @Override public void onGamesDisconnected() { calls += "disconnected "; }
    }

    @Test
    public void aListenerActivityCanSignInAndHearsTheResult() {
        Application context = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        gamesUtils = new GamesUtils(db.gamesBufferDao(), new GlobalSharedPreferences(context));
        ListenerActivity activity = Robolectric.buildActivity(ListenerActivity.class).setup().get();

        gamesUtils.startSignInIntent(activity);
        // The same started intent serves as the request for both results, so each goes through the
        // activity's result handling.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInApi.EXTRA_SIGN_IN_ACCOUNT, "player@example.com"));
        assertEquals("disconnected connected ", activity.calls);
    }
}
