/*
 * Declares the per-fragment injector for ArcadeLevelDoneFragment, built with
 * ArcadeLevelDoneFragmentModule.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ArcadeLevelDoneFragmentProvider {

    /**
     * The abstract method is never called; its return type names the fragment to inject.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = ArcadeLevelDoneFragmentModule.class)
    abstract ArcadeLevelDoneFragment provideFragment();
}
