/*
 * Builds the arcade exit dialog on request by passing the current activity to the module's
 * provideExitDialog. Nothing is cached here, so every get() call builds a new dialog; keeping one
 * per activity depends on how the caller scopes this factory.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeGameActivityModule_ProvideExitDialogFactory implements Factory<MaterialDialog> {
  private final ArcadeGameActivityModule module;

  private final Provider<ArcadeGameActivity> activityProvider;

  public ArcadeGameActivityModule_ProvideExitDialogFactory(ArcadeGameActivityModule module,
      Provider<ArcadeGameActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MaterialDialog get() {
    // The activity is read from its provider at call time, not when the factory is made.
    return provideExitDialog(module, activityProvider.get());
  }

  public static ArcadeGameActivityModule_ProvideExitDialogFactory create(
      ArcadeGameActivityModule module, Provider<ArcadeGameActivity> activityProvider) {
    return new ArcadeGameActivityModule_ProvideExitDialogFactory(module, activityProvider);
  }

  public static MaterialDialog provideExitDialog(ArcadeGameActivityModule instance,
      ArcadeGameActivity activity) {
    // A null result from the module method throws a NullPointerException carrying this message,
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideExitDialog(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
