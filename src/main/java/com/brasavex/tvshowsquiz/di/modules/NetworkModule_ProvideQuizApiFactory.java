/*
 * Supplies the QuizApi by passing a Retrofit from its Provider to NetworkModule.provideQuizApi,
 * which asks Retrofit to build an implementation of the interface.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.rest.QuizApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideQuizApiFactory implements Factory<QuizApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQuizApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuizApi get() {
    // Retrofit is fetched on each get; the module marks that binding PerApp.
    return provideQuizApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideQuizApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQuizApiFactory(module, retrofitProvider);
  }

  public static QuizApi provideQuizApi(NetworkModule instance, Retrofit retrofit) {
    // A null QuizApi from the module throws a NullPointerException with the message below instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideQuizApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
