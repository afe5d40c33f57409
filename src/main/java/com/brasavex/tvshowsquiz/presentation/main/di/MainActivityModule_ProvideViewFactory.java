/*
 * Supplies MainPresenter.MainView to Dagger by asking MainActivityModule.provideView to adapt the
 * MainActivity drawn from its provider on each get call. A null view from the module fails
 * immediately with the given message.
 */
package com.brasavex.tvshowsquiz.presentation.main.di;

import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewFactory
        implements Factory<MainPresenter.MainView> {
    private final MainActivityModule module;

    private final Provider<MainActivity> activityProvider;

    public MainActivityModule_ProvideViewFactory(
            MainActivityModule module, Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public MainPresenter.MainView get() {
        // The activity is fetched from the provider per call, so each call adapts whatever
        // activity that provider currently yields.
        return provideView(module, activityProvider.get());
    }

    public static MainActivityModule_ProvideViewFactory create(
            MainActivityModule module, Provider<MainActivity> activityProvider) {
        return new MainActivityModule_ProvideViewFactory(module, activityProvider);
    }

    /**
     * Static path used with an already resolved activity; checkNotNull makes a null module result
     * throw.
     */
    public static MainPresenter.MainView provideView(
            MainActivityModule instance, MainActivity activity) {
        return Preconditions.checkNotNull(
                instance.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
