/*
 * Registers a subcomponent that injects ArcadeLevelDoneFragment. Its factory is stored in a
 * multibound map under the fragment's class key, so the Android injector can find it by the
 * fragment's class. The subcomponent uses ArcadeLevelDoneFragmentModule and the per-fragment
 * scope.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.class)
public abstract class ArcadeLevelDoneFragmentProvider_ProvideFragment {
  /**
   * The private constructor keeps this module from being instantiated.
   */
  private ArcadeLevelDoneFragmentProvider_ProvideFragment() {}

  /**
   * Stores the subcomponent factory in the map keyed by ArcadeLevelDoneFragment.class; two entries
   * with the same key would conflict in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(ArcadeLevelDoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArcadeLevelDoneFragmentSubcomponent.Factory builder);

  /**
   * Every object scoped per fragment in this subcomponent lives exactly as long as one fragment
   * injection.
   */
  @PerFragment
  @Subcomponent(modules = ArcadeLevelDoneFragmentModule.class)
  public interface ArcadeLevelDoneFragmentSubcomponent extends AndroidInjector<ArcadeLevelDoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArcadeLevelDoneFragment> {
    }
  }
}
