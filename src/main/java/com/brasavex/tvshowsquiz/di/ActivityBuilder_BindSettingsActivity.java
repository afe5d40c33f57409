/*
 * Provides the injector for SettingsActivity: a @PerActivity subcomponent that uses
 * SettingsActivityModule, with its factory bound into the class-keyed map that the dispatching
 * injector reads.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSettingsActivity {
  private ActivityBuilder_BindSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  /**
   * The subcomponent sees its parent's bindings plus those of SettingsActivityModule, and its
   * scoped ones last as long as one activity instance.
   */
  @PerActivity
  @Subcomponent(modules = SettingsActivityModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
