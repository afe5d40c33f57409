/*
 * Root Dagger graph for the app, scoped @PerApp, so bindings with that scope exist once per
 * component. The Application has to be passed through the builder before build, because
 * AppModule's Context factory draws on it, and a missing instance makes build fail.
 * inject(BaseApp) then fills that class's injected members from these modules.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Application;

import com.brasavex.tvshowsquiz.BaseApp;
import com.brasavex.tvshowsquiz.di.modules.AdsModule;
import com.brasavex.tvshowsquiz.di.modules.AppModule;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule;
import com.brasavex.tvshowsquiz.di.scopes.PerApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

@PerApp
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        DatabaseModule.class,
        PreferencesModule.class,
        NetworkModule.class,
        NotificationsModule.class,
        AdsModule.class,
        ActivityBuilder.class})
public interface AppComponent {

    void inject(BaseApp app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
