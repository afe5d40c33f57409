/*
 * Robolectric test for LevelUtils buying a blocked level with coins. It uses an in-memory Room
 * database with two level rows, real GlobalSharedPreferences, and a CoinsShopDialog assembled from
 * real helpers. Dialog buttons are pressed through ShadowDialog's latest dialog, so each click
 * acts on whatever dialog the previous step opened.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.room.Room;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;
import com.google.android.gms.ads.AdRequest;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelUtilsTest {

    /**
     * Counts onLevelBought callbacks, so the test can show the purchase ran exactly once.
     */
    private int bought;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Presses the positive button of the most recently shown MaterialDialog.
     */
    private static void clickPositive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void buyingALevelTakes450CoinsOnceAndStoresItBought() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        // Two levels for the same hash "h", indexes 0 and 1. Only index 1 is expected to end up
        // bought.
        db.levelDetailsDao().insert(Arrays.asList(new LevelDetails("h", 0), new LevelDetails("h", 1)));
        GlobalSharedPreferences prefs = new GlobalSharedPreferences(app);
        // The balance before this call plus 460 gives the 500 noted beside it.
        prefs.addUserCoins(460); // 500
        CoinsShopDialog shop = new CoinsShopDialog(prefs, new SocialLinksHelper(),
                new RateDialog(app, prefs, new RateDialog.Preferences(app)),
                new GamesUtils(db.gamesBufferDao(), prefs), new AdManager(app, new AdRequest.Builder().build()));
        LevelUtils levelUtils = new LevelUtils(new LevelUtils.LevelDialogsListener() {
            @Override public void onLevelBought() { bought++; }
            @Override public void onLevelBoughtFailed() {}
            @Override public void onCoinsChanged(int userCoins) {}
        }, db.questionDao(), db.levelDetailsDao(), prefs, shop);
        // A live activity is needed because the level and shop dialogs are shown on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        levelUtils.setActivity(activity);
        levelUtils.setProductionHash("h");
        levelUtils.setLevel(1);

        // The first positive click chooses to buy and the second confirms. The level costs 450, so
        // 500 - 450 = 50 remains and the listener fires once.
        levelUtils.showLevelBlockedDialog();
        clickPositive(); // buy
        clickPositive(); // confirm
        assertEquals(1, bought);
        assertEquals(50, prefs.getUserCoins());
        assertTrue(db.levelDetailsDao().byIndex("h", 1).isBought());
        assertFalse(db.levelDetailsDao().byIndex("h", 0).isBought());

        // 50 coins: buying again only offers the shop
        levelUtils.showLevelBlockedDialog();
        // With 50 coins, which is less than 450, the positive button leads to the shop, so no
        // purchase happens and neither the count nor the balance changes.
        clickPositive();
        assertEquals(1, bought);
        assertEquals(50, prefs.getUserCoins());
        db.close();
    }
}
