/*
 * Dagger factory that builds AdManager from the AdsModule instance, a Context provider and an
 * AdRequest provider. get() resolves both providers and passes them to the module's
 * provideAdManager, and the static helper rejects a null result.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdManagerFactory
    implements Factory<AdManager> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdRequest> adRequestProvider;

  public AdsModule_ProvideAdManagerFactory(
      AdsModule module,
      Provider<Context> contextProvider,
      Provider<AdRequest> adRequestProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adRequestProvider = adRequestProvider;
  }

  /**
   * Both providers are resolved on every call and no instance is kept here, so each call builds a
   * new AdManager unless a caller caches it.
   */
  @Override
  public AdManager get() {
    return provideAdManager(module, contextProvider.get(), adRequestProvider.get());
  }

  public static AdsModule_ProvideAdManagerFactory create(
      AdsModule module,
      Provider<Context> contextProvider,
      Provider<AdRequest> adRequestProvider) {
    return new AdsModule_ProvideAdManagerFactory(module, contextProvider, adRequestProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null.
   */
  public static AdManager provideAdManager(
      AdsModule instance, Context context, AdRequest adRequest) {
    return Preconditions.checkNotNull(
        instance.provideAdManager(context, adRequest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
