/*
 * Adapts the module's providePresenter to a Factory over the module and three providers. get draws
 * a view, global preferences and codes preferences, and passes them in the module's parameter
 * order; the module then rearranges them for the presenter constructor. The static
 * providePresenter throws a NullPointerException if the module returns null, because the binding
 * is not nullable. The factory holds no instance, so reuse within the PerActivity scope has to
 * come from whatever wraps it.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode.di;

import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodePresenter;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivateCodeActivityModule_ProvidePresenterFactory implements Factory<ActivateCodePresenter> {
  private final ActivateCodeActivityModule module;

  private final Provider<ActivateCodeView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<CodesPreferences> codesPreferencesProvider;

  public ActivateCodeActivityModule_ProvidePresenterFactory(
      ActivateCodeActivityModule module,
      Provider<ActivateCodeView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CodesPreferences> codesPreferencesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.codesPreferencesProvider = codesPreferencesProvider;
  }

  @Override
  public ActivateCodePresenter get() {
    // Each call takes fresh values from all three providers and calls the module method again.
    return providePresenter(
        module, viewProvider.get(), globalPreferencesProvider.get(), codesPreferencesProvider.get());
  }

  public static ActivateCodeActivityModule_ProvidePresenterFactory create(
      ActivateCodeActivityModule module,
      Provider<ActivateCodeView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CodesPreferences> codesPreferencesProvider) {
    return new ActivateCodeActivityModule_ProvidePresenterFactory(
        module, viewProvider, globalPreferencesProvider, codesPreferencesProvider);
  }

  /**
   * Static form for callers that already hold the values and need no providers.
   */
  public static ActivateCodePresenter providePresenter(
      ActivateCodeActivityModule instance,
      ActivateCodeView view,
      GlobalPreferences globalPreferences,
      CodesPreferences codesPreferences) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, globalPreferences, codesPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
