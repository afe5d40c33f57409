/*
 * Exposes the level selection activity as a LevelUtils.LevelDialogsListener by passing it through
 * the module's provideLevelDialogsListener. Nothing is cached, so each get() reads the activity
 * provider and calls the module again. The static create and provideLevelDialogsListener methods
 * let callers build the factory, or reach the module directly, without an instance.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory implements Factory<LevelUtils.LevelDialogsListener> {
  private final ArcadeLevelSelectionActivityModule module;

  private final Provider<ArcadeLevelSelectionActivity> activityProvider;

  public ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory(ArcadeLevelSelectionActivityModule module,
      Provider<ArcadeLevelSelectionActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LevelUtils.LevelDialogsListener get() {
    // The activity is read when get() runs, not when the factory is created.
    return provideLevelDialogsListener(module, activityProvider.get());
  }

  public static ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory create(
      ArcadeLevelSelectionActivityModule module, Provider<ArcadeLevelSelectionActivity> activityProvider) {
    // Only stores the module and the activity provider.
    return new ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory(module, activityProvider);
  }

  public static LevelUtils.LevelDialogsListener provideLevelDialogsListener(
      ArcadeLevelSelectionActivityModule instance, ArcadeLevelSelectionActivity activity) {
    // A null listener from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideLevelDialogsListener(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
