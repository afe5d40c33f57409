package com.brasavex.tvshowsquiz.presentation.arcade;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;

/**
 * Arcade rules shared by the level list, the level-done screen and LevelUtils.
 */
public class ArcadeUtils {

    /**
     * Answered questions (of the whole production) each level asks for per level before it.
     */
    private static final int ANSWERS_PER_LEVEL = 5;

    /**
     * Answered questions needed to open a level without buying it. The first level needs none.
     */
    public static int getAnsweredQuestionsRequirement(int level) {
        return level * ANSWERS_PER_LEVEL;
    }

    /**
     * Asks the user to confirm a purchase; onPositive runs only on the positive button.
     */
    public static void showConfirmationDialog(Activity activity, String content, MaterialDialog.SingleButtonCallback onPositive) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.confirmation_dialog_title)
                .content(content)
                .positiveText(R.string.confirmation_dialog_positive)
                .negativeText(R.string.overall_cancel)
                .onPositive(onPositive)
                .show();
    }
}
