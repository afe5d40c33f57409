/*
 * Registers ArcadeLevelSelectionActivity with dagger-android. It defines a @PerActivity
 * subcomponent built from ArcadeLevelSelectionActivityModule and places that subcomponent's
 * factory in the map of injector factories keyed by class.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindArcadeLevelSelectionActivity {
  private ActivityBuilder_BindArcadeLevelSelectionActivity() {}

  /**
   * Lookup uses the runtime class of the object being injected, so the key must equal
   * ArcadeLevelSelectionActivity exactly. A second entry under the same key elsewhere would make
   * the map binding fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ArcadeLevelSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArcadeLevelSelectionActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ArcadeLevelSelectionActivityModule.class)
  public interface ArcadeLevelSelectionActivitySubcomponent extends AndroidInjector<ArcadeLevelSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArcadeLevelSelectionActivity> {}
  }
}
