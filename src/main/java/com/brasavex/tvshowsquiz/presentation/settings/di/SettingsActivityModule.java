package com.brasavex.tvshowsquiz.presentation.settings.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;

import dagger.Provides;

@dagger.Module
public class SettingsActivityModule {

	/**
	 * Built, not shown: SettingsActivity shows it when a sign-out starts and dismisses it on the
	 * result.
	 */
	@PerActivity
	@Provides
	MaterialDialog provideSigningOutDialog(SettingsActivity activity) {
		return new MaterialDialog.Builder(activity)
				.theme(Theme.LIGHT)
				.content(R.string.games_signing_out)
				.progress(true, 0)
				.cancelable(false)
				.build();
	}
}
