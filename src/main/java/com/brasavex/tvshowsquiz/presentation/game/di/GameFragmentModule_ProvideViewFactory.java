/*
 * Supplies the game screen's view from the fragment: get() asks fragmentProvider for the fragment
 * and passes it to the module's provideView through the static provideView, which throws if the
 * module returns null. Nothing is looked up until get() is called, and each call asks the provider
 * again.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameFragmentModule_ProvideViewFactory implements Factory<GameView> {
  private final GameFragmentModule module;

  private final Provider<GameFragment> fragmentProvider;

  public GameFragmentModule_ProvideViewFactory(GameFragmentModule module,
      Provider<GameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GameView get() {
    return provideView(module, fragmentProvider.get());
  }

  public static GameFragmentModule_ProvideViewFactory create(GameFragmentModule module,
      Provider<GameFragment> fragmentProvider) {
    return new GameFragmentModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static GameView provideView(GameFragmentModule instance, GameFragment fragment) {
    // A null from the module ends in a NullPointerException with this message rather than a null
    // GameView reaching the caller.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
