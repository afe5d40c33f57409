/*
 * Dagger module for the code-activation screen: the activity itself serves as the view, a new
 * CodesPreferences is built from the Context, and the presenter is assembled from these and
 * GlobalPreferences. All three bindings carry the PerActivity scope.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode.di;

import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodePresenter;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeView;

import dagger.Provides;

@dagger.Module
public class ActivateCodeActivityModule {

	@PerActivity
	@Provides
	CodesPreferences provideCodesPreferences(Context context) {
		return new CodesPreferences(context);
	}

	@PerActivity
	@Provides
	ActivateCodeView provideView(ActivateCodeActivity activateCodeActivity) {
		return activateCodeActivity;
	}

	@PerActivity
	@Provides
	ActivateCodePresenter providePresenter(ActivateCodeView view, GlobalPreferences globalPreferences, CodesPreferences preferences) {
		// Parameters arrive as global then codes preferences; the constructor takes codes first.
		return new ActivateCodePresenter(view, preferences, globalPreferences);
	}
}
