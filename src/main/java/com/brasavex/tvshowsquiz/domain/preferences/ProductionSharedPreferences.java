/*
 * Persists per-production refresh times and a single newest-created date in the shared preferences
 * store from PreferencesBase. Both are stored as epoch milliseconds, returned as Date objects, and
 * read as the epoch when unset.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class ProductionSharedPreferences extends PreferencesBase implements ProductionPreferences {

    private static final String PREF_PRODUCTION_LAST_UPDATE = "PREF_PRODUCTION_LAST_UPDATE_";
    private static final String PREF_PRODUCTION_NEWEST_DATE = "PREF_PRODUCTION_OLDEST_DATE";

    /**
     * To create production shared preferences
     *
     * @param context to be used
     */
    public ProductionSharedPreferences(Context context) {
        super(context);
    }


    /**
     * The key is the prefix plus the hash, e.g. hash "abc" reads PREF_PRODUCTION_LAST_UPDATE_abc,
     * so each production keeps its own value.
     */
    public Date getProductionLastUpdate(String hash) {
        long lastUpdate = getPreferences().getLong(PREF_PRODUCTION_LAST_UPDATE + hash, 0);

        return new Date(lastUpdate);
    }

    public void setProductionLastUpdate(String hash, long lastUpdate) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong(PREF_PRODUCTION_LAST_UPDATE + hash, lastUpdate);
        editor.apply();
    }

    public void setNewestCreatedDate(Date newestDate) {
        // newestDate must be non-null because getTime is called on it.
        getPreferencesEditor().putLong(PREF_PRODUCTION_NEWEST_DATE, newestDate.getTime()).apply();
    }

    public Date getNewestCreatedDate() {
        long productionNewestDate = getPreferences().getLong(PREF_PRODUCTION_NEWEST_DATE, 0);
        return new Date(productionNewestDate);
    }
}
