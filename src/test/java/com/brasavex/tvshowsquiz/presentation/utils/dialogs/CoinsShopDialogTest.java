/*
 * Robolectric test of CoinsShopDialog rewards. It counts the items in the shop list dialog and
 * checks that each social-follow reward can be claimed once. It also checks that the share reward
 * pays and then stores a next-allowed time two hours ahead, refusing earlier claims until that
 * time has passed.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.preference.PreferenceManager;

import androidx.room.Room;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.google.android.gms.ads.AdRequest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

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
public class CoinsShopDialogTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Opens the shop and returns how many rows the latest dialog's list holds.
     */
    private static int shownItems(CoinsShopDialog shop) {
        shop.showShopDialog();
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView().getAdapter().getItemCount();
    }

    @Test
    public void socialRewardsAreOfferedOnceAndSharingEveryTwoHours() {
        // Only the io scheduler is replaced, which is enough for the GamesUtils and database work
        // behind the shop.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        GlobalSharedPreferences prefs = new GlobalSharedPreferences(app); // 40 coins
        CoinsShopDialog shop = new CoinsShopDialog(prefs, new SocialLinksHelper(),
                new RateDialog(app, prefs, new RateDialog.Preferences(app)),
                new GamesUtils(db.gamesBufferDao(), prefs), new AdManager(app, new AdRequest.Builder().build()));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shop.setActivity(activity);

        assertEquals(6, shownItems(shop)); // ad, fan page, instagram, twitter, share, cancel
        // Each of the three social items pays 50, so 40 + 3 × 50 = 190. After that the list drops
        // to three rows, meaning the claimed social items are no longer offered.
        shop.onItemClick(CoinsShopDialog.Shop.LIKE_FAN_PAGE);
        shop.onItemClick(CoinsShopDialog.Shop.FOLLOW_INSTAGRAM);
        shop.onItemClick(CoinsShopDialog.Shop.FOLLOW_TWITTER);
        assertEquals(190, prefs.getUserCoins());
        assertEquals(3, shownItems(shop));

        // "before" and the current time after the click bracket the stored next-share time, which
        // must fall between each of them plus two hours.
        long before = System.currentTimeMillis();
        // The first share pays 50, taking 190 to 240.
        shop.onItemClick(CoinsShopDialog.Shop.SHARE_APP);
        assertEquals(240, prefs.getUserCoins());
        long next = prefs.getShopAppShareDate().getTime();
        assertTrue(next >= before + TimeUnit.HOURS.toMillis(2) && next <= System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2));
        shop.onItemClick(CoinsShopDialog.Shop.SHARE_APP); // too early
        assertEquals(240, prefs.getUserCoins());

        // Writes a next-share time 1 ms in the past straight into default SharedPreferences under
        // "PREF_SHOP_APP_SHARE_DATE", and commit stores it before the click. That moves the block
        // into the past, so the share pays again: 240 + 50 = 290.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("PREF_SHOP_APP_SHARE_DATE", System.currentTimeMillis() - 1).commit();
        shop.onItemClick(CoinsShopDialog.Shop.SHARE_APP);
        assertEquals(290, prefs.getUserCoins());
        db.close();
    }
}
