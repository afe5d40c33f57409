/*
 * Makes Dagger create a fragment-scoped subcomponent using GameFragmentModule, which injects each
 * GameFragment.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class GameFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = GameFragmentModule.class)
    abstract GameFragment provideGameFragment();
}
