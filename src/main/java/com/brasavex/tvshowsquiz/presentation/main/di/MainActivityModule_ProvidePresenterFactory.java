/*
 * Supplies MainPresenter instances to Dagger by delegating to MainActivityModule.providePresenter.
 * On each get call it draws a view and a GlobalPreferences value from its two providers and passes
 * them to the module. A null result from the module is rejected with a NullPointerException
 * carrying the given message.
 */
package com.brasavex.tvshowsquiz.presentation.main.di;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePresenterFactory
        implements Factory<MainPresenter> {
    /**
     * Module instance whose providePresenter method actually builds the presenter; this factory
     * only gathers its arguments.
     */
    private final MainActivityModule module;

    private final Provider<MainPresenter.MainView> viewProvider;

    private final Provider<GlobalPreferences> globalPreferencesProvider;

    public MainActivityModule_ProvidePresenterFactory(
            MainActivityModule module,
            Provider<MainPresenter.MainView> viewProvider,
            Provider<GlobalPreferences> globalPreferencesProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.globalPreferencesProvider = globalPreferencesProvider;
    }

    @Override
    public MainPresenter get() {
        // Both providers are queried on every call, so whether inputs are shared across presenters
        // depends on those providers, not on this factory.
        return providePresenter(module, viewProvider.get(), globalPreferencesProvider.get());
    }

    public static MainActivityModule_ProvidePresenterFactory create(
            MainActivityModule module,
            Provider<MainPresenter.MainView> viewProvider,
            Provider<GlobalPreferences> globalPreferencesProvider) {
        return new MainActivityModule_ProvidePresenterFactory(
                module, viewProvider, globalPreferencesProvider);
    }

    /**
     * Static so callers holding ready values can skip the providers; checkNotNull turns a null
     * module result into an immediate failure.
     */
    public static MainPresenter providePresenter(
            MainActivityModule instance, MainPresenter.MainView view, GlobalPreferences globalPreferences) {
        return Preconditions.checkNotNull(
                instance.providePresenter(view, globalPreferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
