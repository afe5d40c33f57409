/*
 * Supplies the level-done fragment's presenter and LevelUtils, once per fragment. The fragment is
 * bound both as ArcadeLevelDoneView and as LevelUtils.LevelDialogsListener, so both the presenter
 * and LevelUtils report back to the same fragment. LevelUtils gets the listener through that
 * binding rather than the fragment type, so it depends only on the listener interface.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDonePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.Provides;

@dagger.Module
public class ArcadeLevelDoneFragmentModule {

    /**
     * Returning the fragment itself means the presenter talks to the screen through the
     * ArcadeLevelDoneView interface.
     */
    @PerFragment
    @Provides
    ArcadeLevelDoneView provideView(ArcadeLevelDoneFragment fragment) {
        return fragment;
    }

    @PerFragment
    @Provides
    ArcadeLevelDonePresenter providePresenter(ArcadeLevelDoneView view, GlobalPreferences globalPreferences, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, FunFactDao funFactDao) {
        return new ArcadeLevelDonePresenter(view, globalPreferences, questionDao, levelDetailsDao, funFactDao);
    }

    /**
     * Same fragment, exposed through a second interface for the dialogs LevelUtils shows.
     */
    @PerFragment
    @Provides
    LevelUtils.LevelDialogsListener provideLevelDialogsListener(ArcadeLevelDoneFragment fragment) {
        return fragment;
    }

    /**
     * Built with the same arguments as in the level selection module, so level rules behave alike
     * on both screens.
     */
    @PerFragment
    @Provides
    LevelUtils provideLevelUtils(LevelUtils.LevelDialogsListener listener, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, GlobalPreferences globalPreferences, CoinsShopDialog coinsShopDialog) {
        return new LevelUtils(listener, questionDao, levelDetailsDao, globalPreferences, coinsShopDialog);
    }
}
