/*
 * Gives SingleLevelListActivity an injector: a @PerActivity subcomponent over
 * SingleLevelListActivityModule, whose factory is added to the class-keyed injector map read when
 * the activity injects itself.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSingleLevelListActivity {
  private ActivityBuilder_BindSingleLevelListActivity() {}

  /**
   * The key is the exact activity class, so the dispatching injector finds this factory only for
   * SingleLevelListActivity instances, not subclasses, and throws when no factory matches.
   */
  @Binds
  @IntoMap
  @ClassKey(SingleLevelListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleLevelListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SingleLevelListActivityModule.class)
  public interface SingleLevelListActivitySubcomponent extends AndroidInjector<SingleLevelListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleLevelListActivity> {}
  }
}
