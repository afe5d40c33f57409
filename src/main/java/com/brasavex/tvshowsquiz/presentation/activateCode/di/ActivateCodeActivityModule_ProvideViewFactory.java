/*
 * Adapts the module's provideView to a Factory: get takes the ActivateCodeActivity from its
 * provider and returns it typed as ActivateCodeView. The static provideView throws a
 * NullPointerException with the fixed message if the module returns null.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode.di;

import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivateCodeActivityModule_ProvideViewFactory implements Factory<ActivateCodeView> {
  private final ActivateCodeActivityModule module;

  private final Provider<ActivateCodeActivity> activityProvider;

  public ActivateCodeActivityModule_ProvideViewFactory(
      ActivateCodeActivityModule module, Provider<ActivateCodeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivateCodeView get() {
    // The activity provider is queried on every call, and the view returned is that same activity
    // object.
    return provideView(module, activityProvider.get());
  }

  public static ActivateCodeActivityModule_ProvideViewFactory create(
      ActivateCodeActivityModule module, Provider<ActivateCodeActivity> activityProvider) {
    return new ActivateCodeActivityModule_ProvideViewFactory(module, activityProvider);
  }

  public static ActivateCodeView provideView(
      ActivateCodeActivityModule instance, ActivateCodeActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
