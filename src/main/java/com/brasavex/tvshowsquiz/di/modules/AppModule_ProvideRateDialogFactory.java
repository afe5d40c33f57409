/*
 * Dagger factory for RateDialog. get() resolves the Context, GlobalPreferences and
 * RateDialog.Preferences providers in that order and passes them to AppModule.provideRateDialog.
 * The static helper rejects a null result with a NullPointerException.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRateDialogFactory
    implements Factory<RateDialog> {
  private final AppModule module;

  /**
   * Resolves to the Application bound by AppModule.provideContext.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  /**
   * Supplied by AppModule.provideRatePreferences, which builds the preferences from the same
   * Context binding.
   */
  private final Provider<RateDialog.Preferences> ratePreferencesProvider;

  public AppModule_ProvideRateDialogFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.ratePreferencesProvider = ratePreferencesProvider;
  }

  /**
   * Holds no instance: every call builds a RateDialog from freshly resolved dependencies, so
   * sharing one dialog depends on caching outside this class.
   */
  @Override
  public RateDialog get() {
    return provideRateDialog(module, contextProvider.get(), globalPreferencesProvider.get(), ratePreferencesProvider.get());
  }

  /**
   * Stores the three providers unchecked; none is resolved until get().
   */
  public static AppModule_ProvideRateDialogFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider) {
    return new AppModule_ProvideRateDialogFactory(module, contextProvider, globalPreferencesProvider, ratePreferencesProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static RateDialog provideRateDialog(
      AppModule instance,
      Context context,
      GlobalPreferences globalPreferences,
      RateDialog.Preferences ratePreferences) {
    return Preconditions.checkNotNull(
        instance.provideRateDialog(context, globalPreferences, ratePreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
