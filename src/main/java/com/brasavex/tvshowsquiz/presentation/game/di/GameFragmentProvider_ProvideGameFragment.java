/*
 * Registers a per-fragment injector for GameFragment: the binding below puts the subcomponent's
 * factory into the map of injector factories under the GameFragment class key, and that
 * subcomponent installs GameFragmentModule under the PerFragment scope. When a GameFragment is
 * injected, the factory found under its class creates a subcomponent that supplies the fragment's
 * fields.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.class)
public abstract class GameFragmentProvider_ProvideGameFragment {
  /**
   * The module is abstract and only declares bindings, so it is never instantiated.
   */
  private GameFragmentProvider_ProvideGameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = GameFragmentModule.class)
  public interface GameFragmentSubcomponent extends AndroidInjector<GameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameFragment> {
    }
  }
}
