/*
 * Dagger module for the two notification helpers, each scoped @PerApp, so the app component builds
 * one of each and reuses it. The random-question helper takes the Context, QuestionDao and
 * ProductionDao from the graph, and the absence helper takes only the Context. The provider
 * methods just pass those arguments to the constructors.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;

import dagger.Provides;

@dagger.Module
public class NotificationsModule {

    @PerApp
    @Provides
    RandomQuestionNotificationHelper provideRandomQuestionNotificationHelper(Context context, QuestionDao questionDao,
                                                                             ProductionDao productionDao) {
        return new RandomQuestionNotificationHelper(context, questionDao, productionDao);
    }

    @PerApp
    @Provides
    UserAbsenceNotificationHelper provideUserAbsenceNotificationHelper(Context context) {
        return new UserAbsenceNotificationHelper(context);
    }
}
