/*
 * Builds RandomQuestionNotificationHelper instances for dependency injection and holds one
 * provider for each of the three constructor arguments. Each get() pulls a value from every
 * provider and constructs a new helper, so calls share no instance. create wraps the given
 * providers in a factory, and newInstance builds a helper directly from ready values.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomQuestionNotificationHelper_Factory
    implements Factory<RandomQuestionNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public RandomQuestionNotificationHelper_Factory(
      Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.contextProvider = contextProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public RandomQuestionNotificationHelper get() {
    // Providers are queried in constructor order: context, question DAO, then production DAO.
    return new RandomQuestionNotificationHelper(
        contextProvider.get(), questionDaoProvider.get(), productionDaoProvider.get());
  }

  public static RandomQuestionNotificationHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new RandomQuestionNotificationHelper_Factory(
        contextProvider, questionDaoProvider, productionDaoProvider);
  }

  /**
   * Bypasses the providers; the caller supplies all three arguments.
   */
  public static RandomQuestionNotificationHelper newInstance(
      Context context, QuestionDao questionDao, ProductionDao productionDao) {
    return new RandomQuestionNotificationHelper(context, questionDao, productionDao);
  }
}
