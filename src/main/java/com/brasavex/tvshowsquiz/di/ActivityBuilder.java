/*
 * Declares, through dagger-android's @ContributesAndroidInjector, an injector for each screen
 * activity and pairs every activity with the modules that supply its dependencies. For each
 * abstract method, Dagger derives a subcomponent scoped @PerActivity and an entry in a map keyed
 * by activity class, holding that subcomponent's factory. When an activity injects itself, the
 * dispatching injector finds its factory in that map by the activity's class. The methods are
 * never called; only their return types and annotations matter.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.di.ActivateCodeActivityModule;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentProvider;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentProvider;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule;

import dagger.android.ContributesAndroidInjector;

/**
 * The class holds only abstract declarations, so it is never instantiated. It takes effect once a
 * component includes it, and each activity injector it contributes becomes a child of that
 * component that can use the component's bindings.
 */
@dagger.Module
public abstract class ActivityBuilder {
    @PerActivity
    @ContributesAndroidInjector(modules = ActivateCodeActivityModule.class)
    abstract ActivateCodeActivity bindActivateCodeActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = AddQuestionActivityModule.class)
    abstract AddQuestionActivity bindAddQuestionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = {ArcadeGameActivityModule.class, GameFragmentProvider.class, ArcadeLevelDoneFragmentProvider.class})
    abstract ArcadeGameActivity bindArcadeGameActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ArcadeLevelSelectionActivityModule.class)
    abstract ArcadeLevelSelectionActivity bindArcadeLevelSelectionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = FunFactDetailsActivityModule.class)
    abstract FunFactDetailsActivity bindFunFactDetailsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = FunFactListActivityModule.class)
    abstract FunFactListActivity bindFunFactListActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ModeSelectionActivityModule.class)
    abstract ModeSelectionActivity bindModeSelectionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SettingsActivityModule.class)
    abstract SettingsActivity bindSettingsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ShowsListActivityModule.class)
    abstract ShowsListActivity bindShowsListActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SingleLevelListActivityModule.class)
    abstract SingleLevelListActivity bindSingleLevelListActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SuggestProductionActivityModule.class)
    abstract SuggestProductionActivity bindSuggestProductionActivity();
}
