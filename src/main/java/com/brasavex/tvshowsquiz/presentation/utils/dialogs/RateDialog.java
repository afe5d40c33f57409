/*
 * Shows a rate-the-app dialog that routes the user by star count. Four or five stars open the
 * Google Play listing, one to three stars open a free-text feedback dialog, and zero stars keep
 * the dialog open with a shaking hint. The nested Preferences class stores a rated flag and a
 * starts counter. The rated flag hides the dialog unless it is forced, and it limits the 50-coin
 * reward, credited through GlobalPreferences, to a single payout. An optional RateListener is told
 * when a rating or feedback is submitted.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.PreferencesBase;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

public class RateDialog {
    private final Context context;
    private final GlobalPreferences globalPreferences;
    private final Preferences preferences;
    private RateListener rateListener;

    public RateDialog(
            Context context,
            GlobalPreferences globalPreferences,
            Preferences preferences
    ) {
        this.context = context;
        this.globalPreferences = globalPreferences;
        this.preferences = preferences;
    }

    /**
     * Returns without showing anything when the app is already marked rated, unless force is true;
     * force only skips this check and leaves the flag as it is.
     */
    public void show(final Activity activity, boolean force) {
        if (preferences.isAppRated() && !force)
            return;
        String title = activity.getString(R.string.dialog_rate_title);
        // autoDismiss(false) keeps the dialog open after any button press, so each callback
        // dismisses it itself, which is what lets the zero-star case stay on screen; the dismiss
        // listener resets the starts counter on every close.
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(title)
                .customView(R.layout.dialog_rate_app, false)
                .positiveText(R.string.dialog_rate_ok)
                .autoDismiss(false)
                .negativeText(R.string.overall_cancel)
                .neutralText(R.string.overall_never)
                .onPositive((dialog, which) -> {
                    RatingBar rb = dialog.getView().findViewById(R.id.ratingBar);
                    // The float rating is truncated, so 4.5 becomes 4 and takes the store branch,
                    // while 0.5 becomes 0 and counts as no choice.
                    int stars = (int) rb.getRating();
                    if (stars == 0) {
                        // No rating chosen: highlight the hint and shake it
                        TextView tvChooseRate = dialog.getView().findViewById(R.id.tvChooseRate);
                        tvChooseRate.setTextColor(ContextCompat.getColor(context, R.color.dialog_rate_hint_wrong));
                        tvChooseRate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake));
                    } else if (stars == 4 || stars == 5) {
                        AnalyticsFactory.INSTANCE.logEvent("rate_dialog_rate_4_5");
                        SocialLinksHelper socialLinksHelper = new SocialLinksHelper();
                        Intent i = socialLinksHelper.getGooglePlayIntent(context, context.getPackageName());
                        dialog.dismiss();
                        // On a finishing activity both the store launch and the coin reward are
                        // skipped, yet the listener and the rated flag below still run.
                        if (!activity.isFinishing()) {
                            // This check runs before setAppRated, so the 50 coins are credited at
                            // most once; a forced second rating finds the flag already set.
                            if (!preferences.isAppRated()) {
                                globalPreferences.addUserCoins(50);
                            }
                            activity.startActivity(i);
                        }
                        if (rateListener != null)
                            rateListener.onAppRated();
                        preferences.setAppRated();
                    } else {
                        // One to three stars ask for feedback instead of a store rating.
                        dialog.dismiss();
                        showFeedbackDialog(activity);
                    }
                })
                .onNegative((dialog, which) -> {
                    AnalyticsFactory.INSTANCE.logEvent("rate_dialog_cancel");
                    dialog.dismiss();
                })
                .onNeutral((dialog, which) -> {
                    // "Never" marks the app rated without any reward, which hides the dialog for
                    // later calls that are not forced.
                    preferences.setAppRated();
                    AnalyticsFactory.INSTANCE.logEvent("rate_dialog_never");
                    dialog.dismiss();
                })
                .dismissListener(dialog -> preferences.resetStartsCount())
                .show();
    }

    private void showFeedbackDialog(final Activity activity) {
        // Input length is bounded to 0–350 characters, with the error color shown outside that
        // range; an empty submission still counts as feedback and earns the reward.
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_rate_feedback_title)
                .inputRangeRes(0, 350, R.color.dialog_rate_feedback_error)
                .input(R.string.dialog_rate_feedback_hint, 0, (dialog, input) -> {
                    // Same once-only coin rule as the store branch, checked before the flag is
                    // set.
                    if (!preferences.isAppRated()) {
                        globalPreferences.addUserCoins(50);
                    }
                    preferences.setAppRated();
                    if (rateListener != null)
                        rateListener.onAppRated();
                    EsToast.success(activity, R.string.dialog_rate_thanks);
                }).show();
    }

    public RateDialog setRateListener(RateListener rateListener) {
        this.rateListener = rateListener;
        return this;
    }

    public void removeRateListener(RateListener rateListener) {
        // Compares by reference, so a caller clears the listener only if it is the one currently
        // registered.
        if (rateListener == this.rateListener)
            this.rateListener = null;
    }

    public interface RateListener {
        void onAppRated();
    }

    public static class Preferences extends PreferencesBase {
        private static final String STARTS_COUNT = "DIALOG_RATE_STARTS_COUNT";
        private static final String APP_RATED = "DIALOG_RATE_APP_RATED";

        public Preferences(Context context) {
            super(context);
        }

        /**
         * Only this dialog's dismissal writes zero here.
         */
        void resetStartsCount() {
            getPreferencesEditor()
                    .putInt(STARTS_COUNT, 0)
                    .apply();
        }

        /**
         * Defaults to false when the key was never written, so on a fresh install the dialog can
         * be shown.
         */
        boolean isAppRated() {
            return getPreferences().getBoolean(APP_RATED, false);
        }

        void setAppRated() {
            getPreferencesEditor().putBoolean(APP_RATED, true).apply();
        }
    }
}
