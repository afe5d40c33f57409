/*
 * Makes ModeSelectionActivity injectable by declaring a @PerActivity subcomponent over
 * ModeSelectionActivityModule and putting the subcomponent's factory into the class-keyed map of
 * injector factories.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindModeSelectionActivity {
  private ActivityBuilder_BindModeSelectionActivity() {}

  /**
   * Dagger maps ModeSelectionActivity.class to this factory; without the entry, injecting the
   * activity fails because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ModeSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModeSelectionActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ModeSelectionActivityModule.class)
  public interface ModeSelectionActivitySubcomponent extends AndroidInjector<ModeSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModeSelectionActivity> {}
  }
}
