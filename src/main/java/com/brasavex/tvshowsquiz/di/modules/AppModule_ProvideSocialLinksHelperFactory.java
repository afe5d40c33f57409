/*
 * Dagger factory for SocialLinksHelper, which takes no dependencies: get() calls
 * AppModule.provideSocialLinksHelper and passes the result through a null check.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSocialLinksHelperFactory
    implements Factory<SocialLinksHelper> {
  private final AppModule module;

  public AppModule_ProvideSocialLinksHelperFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Builds a new helper on each call; nothing is cached here.
   */
  @Override
  public SocialLinksHelper get() {
    return provideSocialLinksHelper(module);
  }

  public static AppModule_ProvideSocialLinksHelperFactory create(
      AppModule module) {
    return new AppModule_ProvideSocialLinksHelperFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  public static SocialLinksHelper provideSocialLinksHelper(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSocialLinksHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
