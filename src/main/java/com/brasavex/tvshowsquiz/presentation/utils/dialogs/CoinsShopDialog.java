/*
 * Runs the coin shop. showNoCoinsDialog can lead into showShopDialog, which lists ways to earn
 * coins, and onItemClick routes each tap to a rewarded ad, the rate dialog, a social link or a
 * share intent. Rewards are added to GlobalPreferences, and the new balance is sent to the
 * ShopDialogListener when one is set. setActivity must come before any show call. onDestroy clears
 * the activity and the dialog and unregisters from the rate dialog. Social rows drop out once
 * their preference flag is set, while sharing is gated by a stored date.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import android.app.Activity;
import android.content.Intent;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItem;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItemAdapter;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.ocpsoft.prettytime.PrettyTime;

public class CoinsShopDialog implements ColorDialogListItemAdapter.OnItemClickListener, RateDialog.RateListener, AdManager.RewardedAdListener {

    private static final String TAG = CoinsShopDialog.class.getName();

    private final RateDialog rateDialog;
    private final SocialLinksHelper socialLinksHelper;
    private final GlobalPreferences globalPreferences;
    private final GamesUtils gamesUtils;
    private final AdManager adManager;

    /**
     * Holds at most one listener. removeListener clears it only when the caller is the listener
     * currently registered, so an older owner cannot unregister a newer one.
     */
    private ShopDialogListener listener;
    /**
     * Null before setActivity and after onDestroy; both show methods return early while it is
     * null.
     */
    private Activity activity;
    /**
     * Only the shop list dialog is kept, so item handlers and onAppRated can dismiss it; the
     * no-coins dialog is not stored.
     */
    private MaterialDialog dialog;

    @Inject
    public CoinsShopDialog(final GlobalPreferences globalPreferences, final SocialLinksHelper socialLinksHelper, final RateDialog rateDialog, final GamesUtils gamesUtils, final AdManager adManager) {

        this.globalPreferences = globalPreferences;
        this.socialLinksHelper = socialLinksHelper;
        this.rateDialog = rateDialog;
        this.gamesUtils = gamesUtils;
        this.adManager = adManager;
    }

    public void setActivity(final Activity activity) {

        this.activity = activity;
    }

    public void setListener(final ShopDialogListener listener) {

        this.listener = listener;
    }

    public void removeListener(final ShopDialogListener listener) {

        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * The caller builds the content string, as LevelUtils does with the price and balance. The
     * positive button chains into the shop list.
     */
    public void showNoCoinsDialog(final String content) {

        if (activity == null) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.coins_shop_dialog_title)
                .content(content)
                .positiveText(R.string.coins_shop_dialog_positive)
                .negativeText(R.string.overall_cancel)
                .onPositive((dialog, which) -> showShopDialog())
                .show();
    }

    public void showShopDialog() {

        if (activity == null) {
            return;
        }

        // create may return null, and in that case the dialog is shown without an icon.
        final VectorDrawableCompat dialogIcon = VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_hints_shop_32dp, null);

        // Passing this to the adapter sends row taps to onItemClick with the row's Shop id.
        dialog = new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_hints_shop_title)
                .backgroundColorRes(R.color.dialog_hints_background)
                .adapter(new ColorDialogListItemAdapter(getShopItems(), this), null)
                .build();

        if (dialogIcon != null) {
            dialog.setIcon(dialogIcon);
        }

        dialog.show();
    }

    private List<ColorDialogListItem> getShopItems() {

        // Rows appear in the order they are added: ad first, then any social rows not yet claimed,
        // then share, with cancel last. The final argument is 30 or 50 for rewarding rows, the
        // same amounts credited in onRewarded and the reward methods, and -1 for cancel.
        final List<ColorDialogListItem> items = new ArrayList<>();

        // Add items (should always be visible)
        items.add(new ColorDialogListItem(Shop.AD, R.string.shop_ad, R.drawable.ic_shop_ad_24dp, R.drawable.dialog_list_item_hint, 30));

        // Add items (should only be visible if not Completed)
        if (!globalPreferences.isFanPageLiked()) {
            // Each social row is left out once its flag is set, and the matching reward method
            // sets that flag, so a row that has paid is not offered again.
            items.add(new ColorDialogListItem(Shop.LIKE_FAN_PAGE, R.string.shop_like_fanpage, R.drawable.ic_shop_facebook_24dp, R.drawable.dialog_list_item_hint, 50));
        }
        if (!globalPreferences.isInstagramFollowed()) {
            items.add(new ColorDialogListItem(Shop.FOLLOW_INSTAGRAM, R.string.shop_follow_instagram, R.drawable.ic_shop_instagram_24dp, R.drawable.dialog_list_item_hint, 50));
        }
        if (!globalPreferences.isTwitterFollowed()) {
            items.add(new ColorDialogListItem(Shop.FOLLOW_TWITTER, R.string.shop_follow_twitter, R.drawable.ic_shop_twitter_24dp, R.drawable.dialog_list_item_hint, 50));
        }
        // The share row is always listed; its date limit is checked only when it is tapped, in
        // shopShareApp.
        items.add(new ColorDialogListItem(Shop.SHARE_APP, R.string.shop_share_app, R.drawable.ic_shop_share_24dp, R.drawable.dialog_list_item_hint, 50));

        // Add cancel option
        items.add(new ColorDialogListItem(Shop.CANCEL, R.string.overall_cancel, R.drawable.ic_cancel_24dp, R.drawable.dialog_list_item_cancel, -1));

        return items;
    }

    @Override
    public void onItemClick(final int id) {

        // Ids come from Shop, and any other id, including CANCEL, falls to the default branch and
        // just dismisses the dialog.
        switch (id) {
            case Shop.AD:
                AnalyticsFactory.INSTANCE.logEvent("coins_shop_watch_ad");

                // Registers this object so the reward comes back through onRewarded.
                adManager.setListener(this);
                // The ad type must match the check in onRewarded or the ad pays nothing.
                adManager.show(activity, AdManager.RewardType.EXTRA_SHOP_COINS);
                break;
            // Opens the rate dialog with this as its listener; onAppRated later dismisses the shop
            // and reports the balance.
            case Shop.RATE:
                AnalyticsFactory.INSTANCE.logEvent("coins_shop_rate");

                // Show rate dialogs
                rateDialog.setRateListener(this)
                        .show(activity, true);
                break;
            case Shop.LIKE_FAN_PAGE:
                AnalyticsFactory.INSTANCE.logEvent("coins_shop_like_fan_page");

                // The reward follows startActivity, so if the intent cannot be started the
                // exception skips both the dismiss and the reward, and an error toast is shown
                // instead.
                try {
                    activity.startActivity(socialLinksHelper.getFacebookIntent(activity.getApplicationContext()));
                    dismissDialog();

                    onFanPageLiked();
                } catch (final Exception e) {
                    LogHelper.e(TAG, "on like fan page click", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "onItemClick.LIKE_FAN_PAGE", e);

                    EsToast.error(activity, R.string.error_facebook_app);
                }
                break;
            case Shop.FOLLOW_INSTAGRAM:
                AnalyticsFactory.INSTANCE.logEvent("coins_shop_instagram");

                // Same order as the fan page row: open the intent, dismiss, then reward; a failure
                // to open gives no coins.
                try {
                    activity.startActivity(socialLinksHelper.getInstagramIntent(activity.getApplicationContext()));
                    dismissDialog();

                    onInstagramFollowed();
                } catch (final Exception e) {
                    LogHelper.e(TAG, "on follow instagram click", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "onItemClick.FOLLOW_INSTAGRAM", e);

                    EsToast.error(activity, R.string.error_instagram_app);
                }
                break;
            case Shop.FOLLOW_TWITTER:
                AnalyticsFactory.INSTANCE.logEvent("coins_shop_twitter");

                // Same open, dismiss, reward order; a failure lands in the catch with no coins
                // added.
                try {
                    activity.startActivity(socialLinksHelper.getTwitterIntent(activity.getApplicationContext()));
                    dismissDialog();

                    onTwitterFollowed();
                } catch (final Exception e) {
                    LogHelper.e(TAG, "on follow twitter click", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "onItemClick.FOLLOW_TWITTER", e);

                    EsToast.error(activity, R.string.error_twitter_app);
                }
                break;
            case Shop.SHARE_APP:
                AnalyticsFactory.INSTANCE.logEvent("coins_shop_share_with_friends");

                try {
                    // A null intent means sharing is not yet allowed. shopShareApp has already
                    // shown the toast, so the dialog stays open and no reward is given.
                    final Intent intent = shopShareApp();
                    if (intent != null) {
                        activity.startActivity(intent);
                        dismissDialog();

                        onAppShared();
                    }
                } catch (final Exception e) {
                    LogHelper.e(TAG, "on share app click", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "onItemClick.SHARE_APP", e);

                    EsToast.error(activity, R.string.error_facebook_app);
                }
                break;
            default:
                dismissDialog();
                break;
        }
    }

    /**
     * Compares the stored share date with the current time. If now is after it, a share intent
     * carrying the store link from getGooglePlayLink is returned. Otherwise PrettyTime formats the
     * stored date relative to now for the error toast, and null is returned.
     */
    private Intent shopShareApp() {

        final Date lastShareDate = globalPreferences.getShopAppShareDate();
        final Date currentDate = new Date();

        if (currentDate.after(lastShareDate)) {

            return socialLinksHelper.getFacebookShareIntent(activity.getApplicationContext(), socialLinksHelper.getGooglePlayLink(activity.getApplicationContext().getPackageName()));
        } else {
            // If not right date, show error message

            final PrettyTime prettyTime = new PrettyTime(currentDate);
            final String nextShareAppDate = prettyTime.format(lastShareDate);

            EsToast.error(activity, activity.getString(R.string.error_shop_share_app_already_used, nextShareAppDate));
            return null;
        }
    }

    /**
     * Does nothing when the list was never built, was cleared by onDestroy, or is no longer
     * showing.
     */
    private void dismissDialog() {

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Rewarded ad and rate dialog listeners

    @Override
    public void onRewarded(final int adType) {

        // Only the shop's ad type pays out here, the 30 coins shown on the AD item.
        if (adType == AdManager.RewardType.EXTRA_SHOP_COINS) {
            // The balance is read back after adding, so the listener sees the new total; 420 coins
            // becomes 450, enough for LevelUtils to allow a level purchase.
            globalPreferences.addUserCoins(30);

            if (listener != null) {
                listener.onCoinsChanged(globalPreferences.getUserCoins());
            }
        }
    }

    /**
     * Adds no coins here: it dismisses the shop and reports the balance read at that moment,
     * unchanged by this method.
     */
    @Override
    public void onAppRated() {

        dismissDialog();

        if (listener != null) {
            listener.onCoinsChanged(globalPreferences.getUserCoins());
        }
    }

    // Social click rewards

    private void onFanPageLiked() {

        // Setting the flag before crediting removes the row from the next shop list. The
        // achievement is unlocked only while an activity is held, because its name is read from
        // the activity's resources.
        globalPreferences.setFanPageLiked();
        globalPreferences.addUserCoins(50);

        if (listener != null) {
            listener.onCoinsChanged(globalPreferences.getUserCoins());
        }

        if (activity != null) {
            gamesUtils.unlockAchievement(activity.getString(R.string.achievement_like_facebook_fanpage));
        }
    }

    private void onInstagramFollowed() {

        globalPreferences.setInstagramFollowed();
        globalPreferences.addUserCoins(50);

        if (listener != null) {
            listener.onCoinsChanged(globalPreferences.getUserCoins());
        }

        if (activity != null) {
            gamesUtils.unlockAchievement(activity.getString(R.string.achievement_follow_instagram));
        }
    }

    private void onTwitterFollowed() {

        // Credits 50 like the other social rows, but unlocks no achievement.
        globalPreferences.setTwitterFollowed();
        globalPreferences.addUserCoins(50);

        if (listener != null) {
            listener.onCoinsChanged(globalPreferences.getUserCoins());
        }
    }

    private void onAppShared() {

        // The date stored here is what shopShareApp compares with the current time before allowing
        // the next share.
        globalPreferences.setShopAppShareDate();
        globalPreferences.addUserCoins(50);

        if (listener != null) {
            listener.onCoinsChanged(globalPreferences.getUserCoins());
        }

        if (activity != null) {
            gamesUtils.unlockAchievement(activity.getString(R.string.achievement_share_game));
        }
    }

    /**
     * Unregisters from the rate dialog and drops the activity and dialog; the ShopDialogListener
     * stays until removeListener is called.
     */
    public void onDestroy() {

        rateDialog.removeRateListener(this);

        activity = null;
        dialog = null;
    }

    /**
     * Receives the new balance after each credit made in this class, and after onAppRated.
     */
    public interface ShopDialogListener {

        void onCoinsChanged(final int userCoins);
    }

    /**
     * Row ids passed to ColorDialogListItem and matched in onItemClick; CANCEL sits apart from the
     * 100 to 105 range and reaches the default branch.
     */
    static class Shop {

        static final int CANCEL = 199;
        static final int AD = 100;
        static final int RATE = 101;
        static final int LIKE_FAN_PAGE = 102;
        static final int SHARE_APP = 103;
        static final int FOLLOW_INSTAGRAM = 104;
        static final int FOLLOW_TWITTER = 105;
    }
}
