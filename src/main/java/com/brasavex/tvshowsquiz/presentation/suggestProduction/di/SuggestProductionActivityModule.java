/*
 * Dagger module for the production-suggestion screen. It builds the presenter from the activity,
 * ProductionsUtils and the quiz API, and it supplies an empty string adapter for the dropdown,
 * each once per activity component.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionPresenter;

import dagger.Provides;

@dagger.Module
public class SuggestProductionActivityModule {

	@PerActivity
	@Provides
	SuggestProductionPresenter providePresenter(SuggestProductionActivity activity,
												ProductionsUtils productionsUtils, QuizApi quizApi) {
		return new SuggestProductionPresenter(activity, productionsUtils, quizApi);
	}

	/**
	 * A growable adapter: the activity clears it and adds the loaded names.
	 */
	@PerActivity
	@Provides
	ArrayAdapter<String> provideAdapter(Context context) {
		// Starts empty, and the platform's one-line dropdown row layout draws each suggestion.
		return new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line);
	}
}
