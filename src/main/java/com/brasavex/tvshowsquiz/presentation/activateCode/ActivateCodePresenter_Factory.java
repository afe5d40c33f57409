/*
 * Builds ActivateCodePresenter objects from providers for the view and both preference stores. get
 * asks every provider anew on each call and passes the results to the constructor, so each get
 * yields a new presenter. newInstance does the same from values already at hand, and create is a
 * static alternative to the constructor.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode;

import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateCodePresenter_Factory implements Factory<ActivateCodePresenter> {
  private final Provider<ActivateCodeView> viewProvider;

  private final Provider<CodesPreferences> preferencesProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ActivateCodePresenter_Factory(
      Provider<ActivateCodeView> viewProvider,
      Provider<CodesPreferences> preferencesProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ActivateCodePresenter get() {
    // Arguments follow the constructor order: view, codes preferences, then global preferences.
    return new ActivateCodePresenter(
        viewProvider.get(), preferencesProvider.get(), globalPreferencesProvider.get());
  }

  public static ActivateCodePresenter_Factory create(
      Provider<ActivateCodeView> viewProvider,
      Provider<CodesPreferences> preferencesProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ActivateCodePresenter_Factory(
        viewProvider, preferencesProvider, globalPreferencesProvider);
  }

  /**
   * Builds a presenter directly from values without going through providers.
   */
  public static ActivateCodePresenter newInstance(
      ActivateCodeView view,
      CodesPreferences preferences,
      GlobalPreferences globalPreferences) {
    return new ActivateCodePresenter(view, preferences, globalPreferences);
  }
}
