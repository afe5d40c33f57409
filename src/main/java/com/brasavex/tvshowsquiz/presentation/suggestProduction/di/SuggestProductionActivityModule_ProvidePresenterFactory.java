/*
 * Builds a SuggestProductionPresenter for dependency injection from
 * SuggestProductionActivityModule, passing it the activity, ProductionsUtils and QuizApi taken
 * from three providers. get() resolves all three providers at call time, in the order activity,
 * utilities, API. It hands them to the static providePresenter, which calls the module and refuses
 * a null presenter. create() is a static shortcut for the constructor.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction.di;

import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestProductionActivityModule_ProvidePresenterFactory implements Factory<SuggestProductionPresenter> {
  private final SuggestProductionActivityModule module;

  private final Provider<SuggestProductionActivity> activityProvider;

  private final Provider<ProductionsUtils> productionsUtilsProvider;

  private final Provider<QuizApi> quizApiProvider;

  public SuggestProductionActivityModule_ProvidePresenterFactory(
      SuggestProductionActivityModule module,
      Provider<SuggestProductionActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<QuizApi> quizApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productionsUtilsProvider = productionsUtilsProvider;
    this.quizApiProvider = quizApiProvider;
  }

  @Override
  public SuggestProductionPresenter get() {
    // Each call asks every provider again, so the presenter gets the activity instance current at
    // call time rather than one captured at construction.
    return providePresenter(module, activityProvider.get(), productionsUtilsProvider.get(), quizApiProvider.get());
  }

  public static SuggestProductionActivityModule_ProvidePresenterFactory create(
      SuggestProductionActivityModule module,
      Provider<SuggestProductionActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<QuizApi> quizApiProvider) {
    return new SuggestProductionActivityModule_ProvidePresenterFactory(module, activityProvider, productionsUtilsProvider, quizApiProvider);
  }

  public static SuggestProductionPresenter providePresenter(SuggestProductionActivityModule instance,
      SuggestProductionActivity activity, ProductionsUtils productionsUtils, QuizApi quizApi) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(activity, productionsUtils, quizApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
