/*
 * Gives out the level-done fragment as a LevelUtils.LevelDialogsListener by passing it through the
 * module's provideLevelDialogsListener. Nothing is cached, so each get() reads the fragment
 * provider again and calls the module once more. The static create and provideLevelDialogsListener
 * methods let callers build the factory, or call the module directly, without going through an
 * instance.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory implements Factory<LevelUtils.LevelDialogsListener> {
  private final ArcadeLevelDoneFragmentModule module;

  private final Provider<ArcadeLevelDoneFragment> fragmentProvider;

  public ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory(ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LevelUtils.LevelDialogsListener get() {
    // The fragment is read when get() runs, so it must already be available from its provider at
    // that point.
    return provideLevelDialogsListener(module, fragmentProvider.get());
  }

  public static ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory create(
      ArcadeLevelDoneFragmentModule module, Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    // Only stores the module and provider; no lookup happens here.
    return new ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory(module, fragmentProvider);
  }

  public static LevelUtils.LevelDialogsListener provideLevelDialogsListener(
      ArcadeLevelDoneFragmentModule instance, ArcadeLevelDoneFragment fragment) {
    // A null listener from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLevelDialogsListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
