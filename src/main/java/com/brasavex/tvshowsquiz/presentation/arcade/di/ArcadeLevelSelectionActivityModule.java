/*
 * Supplies the arcade level selection activity with its list presenter and a LevelUtils, all kept
 * once per activity. The activity is bound as LevelUtils.LevelDialogsListener, so LevelUtils
 * reports its dialog results back to the same activity that the presenter serves as its view.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.Provides;

@dagger.Module
public class ArcadeLevelSelectionActivityModule {

    /**
     * The activity is passed as the presenter's view; the presenter reads questions, level details
     * and productions through the three DAOs.
     */
    @PerActivity
    @Provides
    ArcadeLevelListPresenter providePresenter(ArcadeLevelSelectionActivity activity, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, ProductionDao productionDao) {
        return new ArcadeLevelListPresenter(activity, questionDao, levelDetailsDao, productionDao);
    }

    /**
     * Exposes the activity through the listener interface, so LevelUtils needs no knowledge of the
     * activity type.
     */
    @PerActivity
    @Provides
    LevelUtils.LevelDialogsListener provideLevelDialogsListener(ArcadeLevelSelectionActivity activity) {
        return activity;
    }

    /**
     * Built with the same arguments as in the level-done module, so unlock rules match on both
     * screens.
     */
    @PerActivity
    @Provides
    LevelUtils provideLevelUtils(LevelUtils.LevelDialogsListener listener, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, GlobalPreferences globalPreferences, CoinsShopDialog coinsShopDialog) {
        return new LevelUtils(listener, questionDao, levelDetailsDao, globalPreferences, coinsShopDialog);
    }
}
