/*
 * Fills FunFactDetailsActivity's injected fields from five providers. It covers the fields
 * declared by the base activity classes as well as the activity's own socialLinksHelper.
 * injectMembers calls each provider's get() at injection time and assigns the result through
 * per-class static inject methods, base-class fields first and the activity's own field last.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunFactDetailsActivity_MembersInjector implements MembersInjector<FunFactDetailsActivity> {
    private final Provider<AndroidUtils> androidUtilsProvider;

    private final Provider<FunFactDetailsPresenter> presenterProvider;

    private final Provider<AdRequest> adRequestProvider;

    private final Provider<GamesUtils> gamesUtilsProvider;

    private final Provider<SocialLinksHelper> socialLinksHelperProvider;

    public FunFactDetailsActivity_MembersInjector(
            Provider<AndroidUtils> androidUtilsProvider,
            Provider<FunFactDetailsPresenter> presenterProvider,
            Provider<AdRequest> adRequestProvider,
            Provider<GamesUtils> gamesUtilsProvider,
            Provider<SocialLinksHelper> socialLinksHelperProvider) {
        this.androidUtilsProvider = androidUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adRequestProvider = adRequestProvider;
        this.gamesUtilsProvider = gamesUtilsProvider;
        this.socialLinksHelperProvider = socialLinksHelperProvider;
    }

    /**
     * Same as the constructor; the argument order must match it.
     */
    public static MembersInjector<FunFactDetailsActivity> create(
            Provider<AndroidUtils> androidUtilsProvider,
            Provider<FunFactDetailsPresenter> presenterProvider,
            Provider<AdRequest> adRequestProvider,
            Provider<GamesUtils> gamesUtilsProvider,
            Provider<SocialLinksHelper> socialLinksHelperProvider) {
        return new FunFactDetailsActivity_MembersInjector(
                androidUtilsProvider,
                presenterProvider,
                adRequestProvider,
                gamesUtilsProvider,
                socialLinksHelperProvider);
    }

    @Override
    public void injectMembers(FunFactDetailsActivity instance) {
        // androidUtilsProvider.get() is called twice, once for BaseActivity's field and once for
        // ToolbarShowActivity's. Whether both get the same object depends on how that provider is
        // scoped.
        BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
        BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
        ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
        injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
    }

    /**
     * Static, and writes the package-private field directly.
     */
    public static void injectSocialLinksHelper(FunFactDetailsActivity instance,
                                               SocialLinksHelper socialLinksHelper) {
        instance.socialLinksHelper = socialLinksHelper;
    }
}
