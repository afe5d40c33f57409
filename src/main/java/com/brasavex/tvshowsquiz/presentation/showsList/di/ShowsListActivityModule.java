/*
 * Per-activity Dagger bindings for the shows list. They provide the presenter built around the
 * activity, one ProductionListFilter, the grid adapter wired to that filter, and an empty dropdown
 * adapter for names. Within one activity's scope, the filter given to the adapter is the same
 * instance any other injection site receives.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListPresenter;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.GridAdapter;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public class ShowsListActivityModule {

	@PerActivity
	@Provides
	ShowsListPresenter providePresenter(ShowsListActivity activity, ProductionsUtils productionsUtils,
										ProductionDao productionDao, ProductionPreferences productionPreferences) {
		// The activity is passed as the presenter's first argument, next to the DAO and
		// preferences it loads with.
		return new ShowsListPresenter(activity, productionsUtils, productionDao, productionPreferences);
	}

	@PerActivity
	@Provides
	ProductionListFilter provideFilter() {
		// No dependencies. The scope makes this one instance shared by the adapter and the
		// activity.
		return new ProductionListFilter();
	}

	@PerActivity
	@Provides
	ProductionListAdapter provideAdapter(ShowsListActivity activity, AndroidUtils androidUtils, ProductionListFilter filter,
										 ProductionPreferences productionPreferences, GlobalPreferences globalPreferences) {
		// The grid implementation is returned under the base type, so injection sites see only
		// ProductionListAdapter. Its constructor registers itself with the filter.
		return new GridAdapter(activity, androidUtils, filter, productionPreferences, globalPreferences);
	}

	/**
	 * Mutable, because the activity clears it and adds the loaded names.
	 */
	@PerActivity
	@Provides
	ArrayAdapter<String> provideNamesAdapter(Context context) {
		// Uses the platform one-line dropdown item layout and starts with no items.
		return new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line);
	}
}
