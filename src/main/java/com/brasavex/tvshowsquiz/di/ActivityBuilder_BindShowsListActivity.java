/*
 * Registers ShowsListActivity for injection. It declares a @PerActivity subcomponent built from
 * ShowsListActivityModule and contributes that subcomponent's factory to the map of factories
 * keyed by class.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShowsListActivity {
  private ActivityBuilder_BindShowsListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShowsListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShowsListActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = ShowsListActivityModule.class)
  public interface ShowsListActivitySubcomponent extends AndroidInjector<ShowsListActivity> {
    /**
     * create(instance) binds the given ShowsListActivity into the new subcomponent, so providers
     * in its module can request the activity directly.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowsListActivity> {}
  }
}
