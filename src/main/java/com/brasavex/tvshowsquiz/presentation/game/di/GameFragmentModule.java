/*
 * Dagger module for the GameFragment subcomponent. It binds the fragment itself as the GameView,
 * then builds one GamePresenter per fragment scope from that view, the question DAO, the global
 * preferences and the social links helper. providePresenter asks for a GameView, so it receives
 * the fragment through provideView.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.game.GamePresenter;
import com.brasavex.tvshowsquiz.presentation.game.GameView;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.Provides;

@dagger.Module
public class GameFragmentModule {

    @PerFragment
    @Provides
    GameView provideView(GameFragment fragment) {
        return fragment;
    }

    @PerFragment
    @Provides
    GamePresenter providePresenter(GameView view, QuestionDao questionDao, GlobalPreferences globalPreferences, SocialLinksHelper socialLinksHelper) {
        return new GamePresenter(view, questionDao, globalPreferences, socialLinksHelper);
    }
}
