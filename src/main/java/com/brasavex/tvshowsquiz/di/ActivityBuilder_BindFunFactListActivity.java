/*
 * Registers FunFactListActivity with dagger-android. It declares a @PerActivity subcomponent that
 * draws on FunFactListActivityModule and adds its factory to the class-keyed injector map.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFunFactListActivity {
  private ActivityBuilder_BindFunFactListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FunFactListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FunFactListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = FunFactListActivityModule.class)
  public interface FunFactListActivitySubcomponent extends AndroidInjector<FunFactListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FunFactListActivity> {}
  }
}
