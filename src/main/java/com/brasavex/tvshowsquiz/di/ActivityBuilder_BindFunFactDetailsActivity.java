/*
 * Supplies the injector for FunFactDetailsActivity: a @PerActivity subcomponent using
 * FunFactDetailsActivityModule, whose factory is contributed under the activity's class to the map
 * the dispatching injector searches.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFunFactDetailsActivity {
  private ActivityBuilder_BindFunFactDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FunFactDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FunFactDetailsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = FunFactDetailsActivityModule.class)
  public interface FunFactDetailsActivitySubcomponent extends AndroidInjector<FunFactDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FunFactDetailsActivity> {}
  }
}
