/*
 * Exposes the level-done fragment as its ArcadeLevelDoneView by calling the module's provideView
 * with the fragment from its provider. No result is kept, so each get() reads the fragment again.
 * The static methods let callers build the factory, or call the module directly, without going
 * through an instance.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragmentModule_ProvideViewFactory implements Factory<ArcadeLevelDoneView> {
  private final ArcadeLevelDoneFragmentModule module;

  private final Provider<ArcadeLevelDoneFragment> fragmentProvider;

  public ArcadeLevelDoneFragmentModule_ProvideViewFactory(ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArcadeLevelDoneView get() {
    // The fragment is resolved at call time and returned as the view interface.
    return provideView(module, fragmentProvider.get());
  }

  public static ArcadeLevelDoneFragmentModule_ProvideViewFactory create(
      ArcadeLevelDoneFragmentModule module, Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    // Stores the module and provider only.
    return new ArcadeLevelDoneFragmentModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ArcadeLevelDoneView provideView(ArcadeLevelDoneFragmentModule instance,
      ArcadeLevelDoneFragment fragment) {
    // A null view from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
