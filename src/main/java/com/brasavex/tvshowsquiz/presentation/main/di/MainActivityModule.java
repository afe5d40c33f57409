/*
 * Binds MainActivity as the MainView and builds MainPresenter from it, each once per activity
 * scope. This @Provides method calls the constructor directly instead of relying on its @Inject
 * annotation.
 */
package com.brasavex.tvshowsquiz.presentation.main.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;

import dagger.Provides;

@dagger.Module
public class MainActivityModule {

	@PerActivity
	@Provides
	MainPresenter.MainView provideView(MainActivity activity) {
		return activity;
	}

	@PerActivity
	@Provides
	MainPresenter providePresenter(MainPresenter.MainView view, GlobalPreferences globalPreferences) {
		return new MainPresenter(view, globalPreferences);
	}
}
