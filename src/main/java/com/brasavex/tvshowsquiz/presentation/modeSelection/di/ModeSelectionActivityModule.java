/*
 * Builds one ModeSelectionPresenter per activity scope from the ModeSelectionActivity, which acts
 * as its view. The other arguments are the production preferences, the production DAO and the
 * global preferences, passed in the order the constructor takes them.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionPresenter;

import dagger.Provides;

@dagger.Module
public class ModeSelectionActivityModule {

	@PerActivity
	@Provides
	ModeSelectionPresenter providePresenter(ModeSelectionActivity activity, ProductionPreferences productionPreferences,
											ProductionDao productionDao, GlobalPreferences globalPreferences) {
		return new ModeSelectionPresenter(activity, productionPreferences, productionDao, globalPreferences);
	}
}
