package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a question with four answers for the current production; answer1 is the correct one. A
 * response carrying a server error counts as a failure.
 */
public class AddQuestionPresenter extends ProductionPresenter<AddQuestionPresenter.AddQuestionView> {

    private static final String TAG = AddQuestionPresenter.class.getName();

    private final QuizApi quizApi;

    private Disposable sending;

    public AddQuestionPresenter(AddQuestionView view, QuizApi quizApi, ProductionDao productionDao) {
        super(view, productionDao);
        this.quizApi = quizApi;
    }

    boolean isFieldCorrect(String value) {
        return !value.trim().isEmpty();
    }

    void sendQuestion(String text, String answer1, String answer2, String answer3, String answer4, String language) {
        sending = quizApi.addQuestion(getProdHash(), language, text.trim(), answer1.trim(), answer2.trim(),
                answer3.trim(), answer4.trim())
                .subscribeOn(Schedulers.io())
                .flatMap(response -> response.checkSuccess())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onAddQuestionSuccess(),
                        e -> {
                            LogHelper.d(TAG, "Adding question error", e);
                            AnalyticsFactory.INSTANCE.logException(TAG, "sendQuestion", e);
                            view.onAddQuestionFailed();
                        });
        addToDisposable(sending);
    }

    /**
     * Called when the progress dialog is cancelled; the answer of the request is dropped.
     */
    void cancelSending() {
        if (sending != null) {
            sending.dispose();
        }
    }

    public interface AddQuestionView extends ProductionLoadingView {

        void onAddQuestionSuccess();

        void onAddQuestionFailed();
    }
}
