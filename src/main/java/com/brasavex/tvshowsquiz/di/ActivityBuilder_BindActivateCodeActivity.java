/*
 * Registers the injector for ActivateCodeActivity: a @PerActivity subcomponent built from
 * ActivateCodeActivityModule, whose factory goes into the class-keyed map that dagger-android's
 * dispatching injector reads.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.di.ActivateCodeActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindActivateCodeActivity.ActivateCodeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindActivateCodeActivity {
  private ActivityBuilder_BindActivateCodeActivity() {}

  /**
   * The entry is keyed by the exact class, so a subclass of ActivateCodeActivity would not find
   * this factory, and injection would throw for lack of a matching key.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivateCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivateCodeActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ActivateCodeActivityModule.class)
  public interface ActivateCodeActivitySubcomponent extends AndroidInjector<ActivateCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivateCodeActivity> {}
  }
}
