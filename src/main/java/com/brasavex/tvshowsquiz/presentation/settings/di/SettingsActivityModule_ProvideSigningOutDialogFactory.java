/*
 * Supplies the sign-out dialog for dependency injection. Each get() pulls the current
 * SettingsActivity from its provider and passes it to the module's provideSigningOutDialog, with
 * no caching here, so the module is asked again on every call. The static create and
 * provideSigningOutDialog let callers build the factory or call the module directly.
 */
package com.brasavex.tvshowsquiz.presentation.settings.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideSigningOutDialogFactory
    implements Factory<MaterialDialog> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsActivityModule_ProvideSigningOutDialogFactory(
      SettingsActivityModule module, Provider<SettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MaterialDialog get() {
    // The activity is fetched from the provider only when a dialog is requested, not when the
    // factory is built.
    return provideSigningOutDialog(module, activityProvider.get());
  }

  public static SettingsActivityModule_ProvideSigningOutDialogFactory create(
      SettingsActivityModule module, Provider<SettingsActivity> activityProvider) {
    return new SettingsActivityModule_ProvideSigningOutDialogFactory(module, activityProvider);
  }

  /** Proxies {@link SettingsActivityModule#provideSigningOutDialog(SettingsActivity)}. */
  public static MaterialDialog provideSigningOutDialog(
      SettingsActivityModule instance, SettingsActivity activity) {
    // A null dialog from the module fails here with this message instead of being injected as
    // null.
    return Preconditions.checkNotNull(
        instance.provideSigningOutDialog(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
