/*
 * Supplies the RxJava2CallAdapterFactory by calling NetworkModule.provideRxJava2CallAdapter. It
 * needs only the module, so unlike the other network factories it holds no Provider.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRxJava2CallAdapterFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJava2CallAdapter(module);
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactory(module);
  }

  public static RxJava2CallAdapterFactory provideRxJava2CallAdapter(NetworkModule instance) {
    // Each call asks the module anew; a null result throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
