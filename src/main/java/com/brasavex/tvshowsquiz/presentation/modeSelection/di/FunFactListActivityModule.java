/*
 * Builds one FunFactListPresenter per activity scope. FunFactListActivity is passed as its view,
 * together with the fun fact DAO and the production DAO.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListPresenter;

import dagger.Provides;

@dagger.Module
public class FunFactListActivityModule {

	/**
	 * The activity instance comes from the activity's subcomponent and is passed without any cast.
	 */
	@PerActivity
	@Provides
	FunFactListPresenter providePresenter(FunFactListActivity activity, FunFactDao funFactDao, ProductionDao productionDao) {
		return new FunFactListPresenter(activity, funFactDao, productionDao);
	}
}
