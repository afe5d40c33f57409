/*
 * Dagger module that makes SplashActivity injectable. SplashActivitySubcomponent.Factory is bound
 * into the multibound map of injector factories, keyed by the SplashActivity class, and
 * dagger-android resolves the injector there at injection time. The subcomponent installs
 * SplashActivityModule, and its @PerActivity bindings live once per subcomponent. Only abstract
 * bindings exist, and the private constructor prevents instances.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
