/*
 * Registers SuggestProductionActivity with dagger-android. It declares a @PerActivity subcomponent
 * built from SuggestProductionActivityModule and puts the subcomponent's factory into the
 * class-keyed map of injector factories.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSuggestProductionActivity {
  private ActivityBuilder_BindSuggestProductionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SuggestProductionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SuggestProductionActivitySubcomponent.Factory builder);

  /**
   * Scoping the subcomponent lets SuggestProductionActivityModule bind objects once per activity
   * instance. A new subcomponent is created on every injection, so those objects are not reused
   * across launches.
   */
  @PerActivity
  @Subcomponent(modules = SuggestProductionActivityModule.class)
  public interface SuggestProductionActivitySubcomponent extends AndroidInjector<SuggestProductionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SuggestProductionActivity> {}
  }
}
