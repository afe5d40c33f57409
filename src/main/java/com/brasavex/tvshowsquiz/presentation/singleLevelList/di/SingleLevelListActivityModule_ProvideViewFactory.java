/*
 * Gives the hosting SingleLevelListActivity to the module's provideView, which returns it in its
 * SingleLevelListView role. The provider of that view can feed the presenter factory in this
 * package.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter.SingleLevelListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleLevelListActivityModule_ProvideViewFactory implements Factory<SingleLevelListView> {
  private final SingleLevelListActivityModule module;

  private final Provider<SingleLevelListActivity> activityProvider;

  public SingleLevelListActivityModule_ProvideViewFactory(SingleLevelListActivityModule module,
      Provider<SingleLevelListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SingleLevelListView get() {
    // The activity is fetched on each get call, so every result reflects the activity the provider
    // yields at that moment.
    return provideView(module, activityProvider.get());
  }

  public static SingleLevelListActivityModule_ProvideViewFactory create(
      SingleLevelListActivityModule module, Provider<SingleLevelListActivity> activityProvider) {
    return new SingleLevelListActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static SingleLevelListView provideView(SingleLevelListActivityModule instance,
      SingleLevelListActivity activity) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
