/*
 * Dagger module that builds the splash screen's presenter, one per activity component, from the
 * activity, both preference stores and three daos.
 */
package com.brasavex.tvshowsquiz.presentation.splash.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashPresenter;

import dagger.Provides;

@dagger.Module
public class SplashActivityModule {

	/**
	 * The parameter order differs from the constructor, so each dao is passed by its type.
	 */
	@PerActivity
	@Provides
	SplashPresenter providePresenter(SplashActivity activity, GlobalPreferences globalPreferences,
									 ProductionPreferences productionPreferences, ProductionDao productionDao,
									 QuestionDao questionDao, FunFactDao funFactDao) {
		// The activity is the presenter's first argument, and the two preference objects follow in
		// the same order as the provider's parameters.
		return new SplashPresenter(activity, globalPreferences, productionPreferences, productionDao,
				funFactDao, questionDao);
	}
}
