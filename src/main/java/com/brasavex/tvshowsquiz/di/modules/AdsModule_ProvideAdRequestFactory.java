/*
 * Dagger factory for AdRequest: get() fetches ConsentPreferences from its provider and hands it to
 * AdsModule.provideAdRequest, then fails fast if the result is null.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdRequestFactory
    implements Factory<AdRequest> {
  private final AdsModule module;

  private final Provider<ConsentPreferences> consentPreferencesProvider;

  public AdsModule_ProvideAdRequestFactory(
      AdsModule module, Provider<ConsentPreferences> consentPreferencesProvider) {
    this.module = module;
    this.consentPreferencesProvider = consentPreferencesProvider;
  }

  /**
   * Runs once per request, so each AdRequest reflects the consent answer stored at that moment. No
   * request is cached here.
   */
  @Override
  public AdRequest get() {
    return provideAdRequest(module, consentPreferencesProvider.get());
  }

  public static AdsModule_ProvideAdRequestFactory create(
      AdsModule module, Provider<ConsentPreferences> consentPreferencesProvider) {
    return new AdsModule_ProvideAdRequestFactory(module, consentPreferencesProvider);
  }

  /**
   * Static entry point usable without a factory instance. A null from the module raises
   * NullPointerException.
   */
  public static AdRequest provideAdRequest(
      AdsModule instance, ConsentPreferences consentPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAdRequest(consentPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
