/*
 * Binds three preference types to implementations built from the injected Context:
 * GlobalPreferences gets a GlobalSharedPreferences, ProductionPreferences gets a
 * ProductionSharedPreferences, and ConsentPreferences is constructed directly. Each binding is
 * PerApp, so within a component of that scope one instance of each is shared.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;

import dagger.Provides;

@dagger.Module
public class PreferencesModule {

    @PerApp
    @Provides
    GlobalPreferences provideGlobalPreferences(Context context) {
        return new GlobalSharedPreferences(context);
    }

    @PerApp
    @Provides
    ProductionPreferences provideProductionPreferences(Context context) {
        return new ProductionSharedPreferences(context);
    }

    @PerApp
    @Provides
    ConsentPreferences provideConsentPreferences(Context context) {
        return new ConsentPreferences(context);
    }
}
