/*
 * Handles a locked level. showLevelBlockedDialog counts answered questions on the io scheduler,
 * tells the player how many more answers unlock the level, and offers to buy it for 450 coins. On
 * confirmation, buyNextLevel marks the level bought and deducts the coins. setActivity,
 * setProductionHash and setLevel must be called before showing the dialog, because the callbacks
 * read those fields when they run. When coins are short, control passes to the shared
 * CoinsShopDialog, and onDestroy tears that dialog down and drops the activity.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LevelUtils {

    private static final String TAG = LevelUtils.class.getName();

    private final LevelDialogsListener listener;
    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    private final GlobalPreferences globalPreferences;
    private final CoinsShopDialog coinsShopDialog;

    /**
     * Set by setActivity and cleared by onDestroy; the Rx callbacks read it when they fire, not
     * when they are scheduled.
     */
    private Activity activity;
    /**
     * Chooses whose questions are counted and whose level row is marked bought, together with
     * level.
     */
    private String productionHash;
    private int level;

    @Inject
    public LevelUtils(final LevelDialogsListener listener, final QuestionDao questionDao, final LevelDetailsDao levelDetailsDao, final GlobalPreferences globalPreferences, final CoinsShopDialog coinsShopDialog) {

        this.listener = listener;
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
        this.globalPreferences = globalPreferences;
        this.coinsShopDialog = coinsShopDialog;
    }

    public void setActivity(final Activity activity) {

        this.activity = activity;
    }

    public void setProductionHash(final String productionHash) {

        this.productionHash = productionHash;
    }

    /**
     * The returned Disposable lets the caller cancel; disposing before the count arrives means no
     * dialog is shown.
     */
    public Disposable showLevelBlockedDialog() {

        return Flowable.fromCallable(() -> questionDao.getAnsweredCount(productionHash))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answeredCount -> {

                    // The content string is formatted with 450 and the shortfall. For a
                    // requirement of 60 with 45 answered, the shortfall is 15; it is not clamped,
                    // so a count at or above the requirement gives 0 or less.
                    final int levelRequirement = ArcadeUtils.getAnsweredQuestionsRequirement(level);
                    final String answersToUnlockLevel = activity.getApplicationContext().getString(R.string.level_blocked_dialog_content, 450, levelRequirement - answeredCount);

                    new MaterialDialog.Builder(activity)
                            .theme(Theme.LIGHT)
                            .title(R.string.level_blocked_dialog_title)
                            .content(answersToUnlockLevel)
                            .positiveText(R.string.level_blocked_dialog_positive)
                            .negativeText(R.string.overall_cancel)
                            .onPositive((dialog, which) -> {

                                // Buying asks for a second confirmation first. With fewer than 450
                                // coins, for example 400, the shop's no-coins dialog opens instead
                                // and shows the current balance.
                                if (canBuyItem()) {
                                    ArcadeUtils.showConfirmationDialog(activity,
                                            activity.getString(R.string.level_blocked_dialog_buy_item_confirmation),
                                            (dialog1, which1) -> buyNextLevel());
                                } else {
                                    // Needed first, because showNoCoinsDialog returns without
                                    // showing anything while its activity is null.
                                    coinsShopDialog.setActivity(activity);
                                    coinsShopDialog.showNoCoinsDialog(activity.getString(R.string.level_blocked_dialog_not_enough_coins, 450, globalPreferences.getUserCoins()));
                                }
                            })
                            .show();

                }, e -> {
                    // Errors from the count query end here and are only logged, so no dialog
                    // appears.
                    AnalyticsFactory.INSTANCE.logException(TAG, "showLevelBlockingDialog", e);
                    LogHelper.d(TAG, "showLevelBlockingDialog", e);
                });
    }

    public void setLevel(final int level) {

        this.level = level;
    }

    /**
     * The bought flag is written on the io scheduler, and the 450 coins are removed on the main
     * thread only after that write completes. A failed write therefore leaves the balance
     * unchanged and calls onLevelBoughtFailed instead.
     */
    private Disposable buyNextLevel() {

        return Completable.fromAction(() -> levelDetailsDao.setBought(productionHash, level))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                    globalPreferences.removeUserCoins(450);
                    listener.onLevelBought();
                }, e -> {
                    listener.onLevelBoughtFailed();
                    AnalyticsFactory.INSTANCE.logException(TAG, "buyNextLevel", e);
                    LogHelper.d(TAG, "buyNextLevel", e);
                });
    }

    /**
     * The check is inclusive, so exactly 450 coins is enough and leaves a balance of 0 after the
     * purchase.
     */
    private boolean canBuyItem() {

        return (globalPreferences.getUserCoins() >= 450);
    }

    /**
     * CoinsShopDialog.onDestroy unregisters from the rate dialog and clears its own activity and
     * dialog.
     */
    public void onDestroy() {

        coinsShopDialog.onDestroy();
        activity = null;
    }

    public int getLevel() {

        return level;
    }

    /**
     * Because it extends ShopDialogListener, an implementer must also handle onCoinsChanged.
     */
    public interface LevelDialogsListener extends CoinsShopDialog.ShopDialogListener {

        void onLevelBought();

        void onLevelBoughtFailed();
    }
}
