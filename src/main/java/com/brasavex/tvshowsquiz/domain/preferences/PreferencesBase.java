package com.brasavex.tvshowsquiz.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * All preferences share the app's default SharedPreferences, the file the settings screen writes.
 */
public abstract class PreferencesBase {

    private final SharedPreferences preferences;

    public PreferencesBase(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    protected SharedPreferences getPreferences() {
        return preferences;
    }

    protected SharedPreferences.Editor getPreferencesEditor() {
        return preferences.edit();
    }
}
