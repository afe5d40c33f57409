/*
 * Robolectric tests for RateDialog. Stars are set on the dialog's rating bar and the positive
 * button is pressed. Zero stars keep the dialog open and pay nothing. Four stars close it, mark
 * the app rated, pay 50 coins and start an activity. Three stars open a feedback dialog instead,
 * and submitting it also marks the app rated and pays. The coin reward is paid only for the first
 * rating.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.RatingBar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateDialogTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final GlobalSharedPreferences global = new GlobalSharedPreferences(context);
    private final RateDialog.Preferences preferences = new RateDialog.Preferences(context);
    private final RateDialog rateDialog = new RateDialog(context, global, preferences);
    private Activity activity;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sets the star count on the latest dialog and presses its positive button, returning that
     * dialog so the caller can check whether it stayed open.
     */
    private static MaterialDialog rate(int stars) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.getView().findViewById(R.id.ratingBar)).setRating(stars);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void zeroStarsIsRefusedAndOnlyTheFirstRatingPaysFiftyCoins() {
        int coins = global.getUserCoins();

        rateDialog.show(activity, false);
        // Zero stars are refused: the same dialog stays showing, nothing is stored as rated, and
        // the balance is unchanged.
        assertTrue(rate(0).isShowing());
        assertFalse(preferences.isAppRated());
        assertEquals(coins, global.getUserCoins());

        // Rating the same still-open dialog with four stars closes it, stores the rating, adds 50
        // coins and starts an activity.
        assertFalse(rate(4).isShowing());
        assertTrue(preferences.isAppRated());
        assertEquals(coins + 50, global.getUserCoins());
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // Once rated, show(activity, false) opens no new dialog, so the latest dialog is still the
        // same object.
        MaterialDialog last = (MaterialDialog) ShadowDialog.getLatestDialog();
        rateDialog.show(activity, false);
        assertSame(last, ShadowDialog.getLatestDialog());

        // Passing true shows the dialog even after a rating, but a second rating adds no coins.
        rateDialog.show(activity, true);
        rate(5);
        assertEquals(coins + 50, global.getUserCoins());
    }

    @Test
    public void oneToThreeStarsAskForFeedbackInsteadOfTheStore() {
        int coins = global.getUserCoins();

        rateDialog.show(activity, false);
        // Three stars close the rating dialog without starting an activity, and the newest dialog
        // is then the feedback form with a text input.
        assertFalse(rate(3).isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        MaterialDialog feedback = (MaterialDialog) ShadowDialog.getLatestDialog();
        feedback.getInputEditText().setText("More shows, please");
        // Submitting feedback marks the app rated and pays the same 50 coins as a store rating.
        feedback.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(preferences.isAppRated());
        assertEquals(coins + 50, global.getUserCoins());
    }
}
