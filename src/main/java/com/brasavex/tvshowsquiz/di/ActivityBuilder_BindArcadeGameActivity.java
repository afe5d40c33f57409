/*
 * Gives ArcadeGameActivity its own @PerActivity subcomponent, assembled from three modules. It
 * publishes that subcomponent's factory in the class-keyed injector map used when the activity
 * injects itself.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentProvider;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.class)
public abstract class ActivityBuilder_BindArcadeGameActivity {
  private ActivityBuilder_BindArcadeGameActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ArcadeGameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArcadeGameActivitySubcomponent.Factory builder);

  /**
   * Because the two fragment provider modules are installed here, the injectors they declare are
   * children of this subcomponent and can use its activity-scoped bindings alongside those of
   * ArcadeGameActivityModule.
   */
  @PerActivity
  @Subcomponent(modules = {
      ArcadeGameActivityModule.class,
      GameFragmentProvider.class,
      ArcadeLevelDoneFragmentProvider.class
  })
  public interface ArcadeGameActivitySubcomponent extends AndroidInjector<ArcadeGameActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArcadeGameActivity> {}
  }
}
