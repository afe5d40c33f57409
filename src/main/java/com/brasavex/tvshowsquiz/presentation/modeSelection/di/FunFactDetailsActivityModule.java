/*
 * Builds one FunFactDetailsPresenter per activity scope. The activity itself is passed as the
 * view, together with the fun fact DAO and the production DAO.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsPresenter;

import dagger.Provides;

@dagger.Module
public class FunFactDetailsActivityModule {

	/**
	 * No separate view binding is declared here, so the activity type goes to the presenter's
	 * constructor directly.
	 */
	@PerActivity
	@Provides
	FunFactDetailsPresenter providePresenter(FunFactDetailsActivity activity, FunFactDao funFactDao, ProductionDao productionDao) {
		return new FunFactDetailsPresenter(activity, funFactDao, productionDao);
	}
}
