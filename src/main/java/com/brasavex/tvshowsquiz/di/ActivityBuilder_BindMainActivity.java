/*
 * Dagger module that registers the MainActivity injector. Its @Binds @IntoMap @ClassKey method
 * puts MainActivitySubcomponent's factory into the injector-factory map under MainActivity, and
 * dagger-android looks the factory up there when that activity is injected. Each subcomponent uses
 * MainActivityModule, with @PerActivity bindings kept once per subcomponent. The private
 * constructor stops instantiation.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {
  private ActivityBuilder_BindMainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
