/*
 * Creates MainPresenter instances. get() takes the view and the preferences from their providers
 * and calls newInstance, which passes them to the MainPresenter constructor. create() only stores
 * the providers, and every get() builds a new presenter.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter.MainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public MainPresenter_Factory(Provider<MainView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(viewProvider.get(), globalPreferencesProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new MainPresenter_Factory(viewProvider, globalPreferencesProvider);
  }

  /**
   * Constructs the presenter directly, with no null check, so it can also be called with values
   * already in hand.
   */
  public static MainPresenter newInstance(MainView view, GlobalPreferences globalPreferences) {
    return new MainPresenter(view, globalPreferences);
  }
}
