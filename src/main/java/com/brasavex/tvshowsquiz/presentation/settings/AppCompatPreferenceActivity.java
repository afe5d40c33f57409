/*
 * Bridges a framework PreferenceActivity to AppCompat. Lifecycle events and content-view setting
 * are forwarded to one lazily created AppCompatDelegate, so subclasses get AppCompat behaviour
 * without extending AppCompatActivity.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * A PreferenceActivity that runs an AppCompatDelegate, so the settings screen takes the AppCompat
 * theme and views like the other screens.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {

    /**
     * Created on first use by getDelegate, so every forwarded call shares one instance.
     */
    private AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate because the view factory must be in place before any
        // layout is inflated.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Goes to the delegate, not super, so the layout is inflated under the delegate's decor
        // with AppCompat views.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    private AppCompatDelegate getDelegate() {
        if (delegate == null) {
            // A null callback is passed, so the delegate gets no AppCompatCallback.
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }
}
