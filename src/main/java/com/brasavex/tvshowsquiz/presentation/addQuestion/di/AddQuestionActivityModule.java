/*
 * Builds the add-question presenter and its progress dialog for one activity. Because both are
 * scoped to the activity, the dialog's cancel listener calls the same presenter that started the
 * request, so cancelling the dialog disposes that request.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;

import dagger.Provides;

@dagger.Module
public class AddQuestionActivityModule {

	/**
	 * The activity is passed in as the presenter's view, so results come back to the screen that
	 * sent them.
	 */
	@PerActivity
	@Provides
	AddQuestionPresenter providePresenter(AddQuestionActivity activity, QuizApi quizApi, ProductionDao productionDao) {
		return new AddQuestionPresenter(activity, quizApi, productionDao);
	}

	/**
	 * Progress dialog shown while the question is sent; cancelling it drops the request.
	 */
	@PerActivity
	@Provides
	MaterialDialog provideAddingQuestionDialog(AddQuestionActivity activity, AddQuestionPresenter presenter) {
		// progress(true, 0) makes the dialog an indeterminate spinner, since the request reports
		// no progress.
		return new MaterialDialog.Builder(activity)
				.content(R.string.add_question_sending)
				.progress(true, 0)
				.cancelListener(dialog -> presenter.cancelSending())
				.build();
	}
}
