/*
 * Supplies app-wide helpers and dialogs, each marked @PerApp. The Application is exposed as the
 * Context, which feeds AndroidUtils, RateDialog.Preferences and RateDialog. RateDialog,
 * SocialLinksHelper, GamesUtils and an AdManager all flow into CoinsShopDialog, so building it
 * requires every one of them to be bindable.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.app.Application;
import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.Provides;

@dagger.Module
public class AppModule {

    @PerApp
    @Provides
    AndroidUtils provideAndroidUtils(Context context) {
        return new AndroidUtils(context);
    }

    @PerApp
    @Provides
    ErrorMessageResolver provideErrorMessageResolver() {
        return new ErrorMessageResolver();
    }

    @PerApp
    @Provides
    Utils provideUtils() {
        return new Utils();
    }

    @PerApp
    @Provides
    SocialLinksHelper provideSocialLinksHelper() {
        return new SocialLinksHelper();
    }

    /**
     * Needs only the Context, and its result is the third argument of provideRateDialog below.
     */
    @PerApp
    @Provides
    RateDialog.Preferences provideRatePreferences(Context context) {
        return new RateDialog.Preferences(context);
    }

    @PerApp
    @Provides
    RateDialog provideRateDialog(Context context, GlobalPreferences preferences, RateDialog.Preferences ratePreferences) {
        return new RateDialog(context, preferences, ratePreferences);
    }


    /**
     * Takes five dependencies: GamesUtils comes from provideGoogleGamesUtils below and AdManager
     * from AdsModule, which in turn needs an AdRequest.
     */
    @PerApp
    @Provides
    CoinsShopDialog provideCoinsShopDialog(GlobalPreferences preferences, SocialLinksHelper socialLinksHelper,
                                           RateDialog rateDialog, GamesUtils gamesUtils, AdManager adManager) {
        return new CoinsShopDialog(preferences, socialLinksHelper, rateDialog, gamesUtils, adManager);
    }

    @PerApp
    @Provides
    GamesUtils provideGoogleGamesUtils(GamesBufferDao gamesBufferDao, GlobalPreferences preferences) {
        return new GamesUtils(gamesBufferDao, preferences);
    }

    /**
     * Any binding that asks for Context receives the Application object itself rather than an
     * Activity.
     */
    @PerApp
    @Provides
    Context provideContext(Application application) {
        return application;
    }
}
