/*
 * Supplies the AddQuestionPresenter by calling the module's providePresenter with the activity,
 * the QuizApi and the ProductionDao, each taken from its provider on every get(). The factory
 * keeps no presenter of its own: create and the constructor only store the module and the
 * providers. The static providePresenter does the work, so a presenter can also be built from
 * values the caller already holds.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion.di;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddQuestionActivityModule_ProvidePresenterFactory implements Factory<AddQuestionPresenter> {
  // The module that providePresenter is called on; get() passes it to the static helper rather
  // than using it directly.
  private final AddQuestionActivityModule module;

  private final Provider<AddQuestionActivity> activityProvider;

  private final Provider<QuizApi> quizApiProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public AddQuestionActivityModule_ProvidePresenterFactory(AddQuestionActivityModule module,
      Provider<AddQuestionActivity> activityProvider, Provider<QuizApi> quizApiProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.quizApiProvider = quizApiProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public AddQuestionPresenter get() {
    return providePresenter(module, activityProvider.get(), quizApiProvider.get(), productionDaoProvider.get());
  }

  public static AddQuestionActivityModule_ProvidePresenterFactory create(
      AddQuestionActivityModule module, Provider<AddQuestionActivity> activityProvider,
      Provider<QuizApi> quizApiProvider, Provider<ProductionDao> productionDaoProvider) {
    return new AddQuestionActivityModule_ProvidePresenterFactory(module, activityProvider, quizApiProvider, productionDaoProvider);
  }

  public static AddQuestionPresenter providePresenter(AddQuestionActivityModule instance,
      AddQuestionActivity activity, QuizApi quizApi, ProductionDao productionDao) {
    // The module must not return null here: checkNotNull throws with this message rather than let
    // a null presenter reach the activity.
    return Preconditions.checkNotNull(instance.providePresenter(activity, quizApi, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
