/*
 * Supplies the Retrofit instance by gathering an OkHttpClient, a Gson and an
 * RxJava2CallAdapterFactory from three Providers and passing them to
 * NetworkModule.provideRetrofit. The providers are stored at construction and none is read until
 * get is called, so building this factory sets up no client, converter or adapter.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are fetched in client, Gson, adapter order on every get; if any provider
    // throws, the build stops before the module is called.
    return provideRetrofit(module, clientProvider.get(), gsonProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, Gson gson,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // A null Retrofit from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, gson, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
