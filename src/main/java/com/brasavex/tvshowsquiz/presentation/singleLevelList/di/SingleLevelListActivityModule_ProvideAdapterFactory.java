/*
 * Supplies a SingleLevelsListAdapter on request. It takes the activity and an AndroidUtils from
 * their providers and passes them to the module's provideAdapter method. The instance get path and
 * the static provideAdapter path end in the same null check, so a null adapter from the module
 * fails at once and never reaches the activity.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelsListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleLevelListActivityModule_ProvideAdapterFactory implements Factory<SingleLevelsListAdapter> {
  private final SingleLevelListActivityModule module;

  private final Provider<SingleLevelListActivity> activityProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  public SingleLevelListActivityModule_ProvideAdapterFactory(SingleLevelListActivityModule module,
      Provider<SingleLevelListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.androidUtilsProvider = androidUtilsProvider;
  }

  @Override
  public SingleLevelsListAdapter get() {
    // Each call asks both providers again and calls the module again, so whether callers share one
    // adapter depends on those providers and the module, not on this class.
    return provideAdapter(module, activityProvider.get(), androidUtilsProvider.get());
  }

  public static SingleLevelListActivityModule_ProvideAdapterFactory create(
      SingleLevelListActivityModule module, Provider<SingleLevelListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider) {
    return new SingleLevelListActivityModule_ProvideAdapterFactory(module, activityProvider, androidUtilsProvider);
  }

  public static SingleLevelsListAdapter provideAdapter(SingleLevelListActivityModule instance,
      SingleLevelListActivity activity, AndroidUtils androidUtils) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapter(activity, androidUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
