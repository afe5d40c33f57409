/*
 * Dagger factory that creates AndroidUtils by passing the Context from its provider to
 * AppModule.provideAndroidUtils, rejecting a null result.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAndroidUtilsFactory
    implements Factory<AndroidUtils> {
  private final AppModule module;

  /**
   * Resolves to the Application, as bound by AppModule.provideContext.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAndroidUtilsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context afresh and calls the module on every call; no instance is kept here.
   */
  @Override
  public AndroidUtils get() {
    return provideAndroidUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideAndroidUtilsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAndroidUtilsFactory(module, contextProvider);
  }

  /**
   * Raises NullPointerException with this message if the module returns null.
   */
  public static AndroidUtils provideAndroidUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAndroidUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
