/*
 * Supplies the arcade game activity with its presenter and its exit dialog, both kept once per
 * activity. The activity itself is passed in as the presenter's view and as the dialog's context,
 * so both are tied to that one activity instance.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGamePresenter;

import dagger.Provides;

@dagger.Module
public class ArcadeGameActivityModule {

    /**
     * The activity is passed as the view, so report results come back to it; the presenter also
     * receives Utils and ProductionDao.
     */
    @PerActivity
    @Provides
    ArcadeGamePresenter providePresenter(ArcadeGameActivity activity, QuizApi quizApi, Utils utils, ProductionDao productionDao) {
        return new ArcadeGamePresenter(activity, quizApi, utils, productionDao);
    }

    /**
     * Built, not shown: the activity shows it when Back is pressed during a game. Leaving closes
     * the activity.
     */
    @PerActivity
    @Provides
    MaterialDialog provideExitDialog(ArcadeGameActivity activity) {
        // Only the positive button has an action; cancel just closes the dialog and the game goes
        // on.
        return new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.game_exit_dialog_title)
                .content(R.string.game_exit_dialog_content)
                .positiveText(R.string.game_exit_dialog_positive)
                .negativeText(R.string.overall_cancel)
                .onPositive((dialog, which) -> activity.finish())
                .build();
    }
}
