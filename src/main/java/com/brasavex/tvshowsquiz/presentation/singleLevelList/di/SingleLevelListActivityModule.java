/*
 * Dagger module for the single-level list screen. It exposes the activity as the presenter's view
 * and builds the presenter and the adapter. Because of @PerActivity, each activity component hands
 * the same presenter and adapter to every injection point.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter.SingleLevelListView;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelsListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.Provides;

@dagger.Module
public class SingleLevelListActivityModule {

    @PerActivity
    @Provides
    SingleLevelListView provideView(SingleLevelListActivity activity) {
        return activity;
    }

    @PerActivity
    @Provides
    SingleLevelListPresenter providePresenter(SingleLevelListView view, QuestionDao questionDao, LevelDetailsDao levelDetailsDao, GlobalPreferences globalPreferences) {
        return new SingleLevelListPresenter(view, questionDao, levelDetailsDao, globalPreferences);
    }

    @PerActivity
    @Provides
    SingleLevelsListAdapter provideAdapter(SingleLevelListActivity activity, AndroidUtils androidUtils) {
        return new SingleLevelsListAdapter(activity, androidUtils);
    }
}
