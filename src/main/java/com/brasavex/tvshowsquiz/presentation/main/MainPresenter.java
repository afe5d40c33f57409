/*
 * Presenter for the main screen. Its view interface has no methods, and its one action goes
 * straight to GlobalPreferences.setFirstRun.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainPresenter.MainView> {

    private final GlobalPreferences globalPreferences;

    @Inject
    public MainPresenter(MainView view, GlobalPreferences globalPreferences) {
        super(view);
        this.globalPreferences = globalPreferences;
    }

    /**
     * Clears the first-run flag once the main menu has been reached.
     */
    void setFirstRun() {
        globalPreferences.setFirstRun();
    }

    /**
     * Empty; MainActivityModule binds MainActivity to it so that the presenter can be built.
     */
    public interface MainView {
    }
}
