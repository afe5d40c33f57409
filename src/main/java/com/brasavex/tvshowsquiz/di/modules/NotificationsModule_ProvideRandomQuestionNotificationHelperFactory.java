/*
 * Supplies a RandomQuestionNotificationHelper by gathering a Context, a QuestionDao and a
 * ProductionDao from three Providers and handing them to
 * NotificationsModule.provideRandomQuestionNotificationHelper. Nothing is read from the providers
 * until get runs. get then reads all three before the module is called, so a failure in any of
 * them aborts the whole build and no partial helper is produced.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideRandomQuestionNotificationHelperFactory implements Factory<RandomQuestionNotificationHelper> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public NotificationsModule_ProvideRandomQuestionNotificationHelperFactory(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public RandomQuestionNotificationHelper get() {
    // Providers are read left to right, Context first, then QuestionDao, then ProductionDao,
    // matching the order of the module method's parameters.
    return provideRandomQuestionNotificationHelper(module, contextProvider.get(), questionDaoProvider.get(), productionDaoProvider.get());
  }

  public static NotificationsModule_ProvideRandomQuestionNotificationHelperFactory create(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    return new NotificationsModule_ProvideRandomQuestionNotificationHelperFactory(module, contextProvider, questionDaoProvider, productionDaoProvider);
  }

  public static RandomQuestionNotificationHelper provideRandomQuestionNotificationHelper(
      NotificationsModule instance, Context context, QuestionDao questionDao,
      ProductionDao productionDao) {
    // A null helper from the module is rejected with a NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNull(instance.provideRandomQuestionNotificationHelper(context, questionDao, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
