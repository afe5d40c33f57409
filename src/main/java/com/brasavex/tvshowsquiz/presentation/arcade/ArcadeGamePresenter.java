/*
 * Keeps the state of one arcade level (the zero-based level, the production hash held by
 * ProductionPresenter, and one Boolean per answered question) and sends question reports to the
 * quiz API. The activity clears the answers with init before each level, adds to them through
 * onAnswered and advances with nextLevel. The same three values are written to a Bundle and read
 * back when the activity is recreated. Report results reach the view on the main thread.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.os.Bundle;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportRequest;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportedQuestionRequest;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArcadeGamePresenter extends ProductionPresenter<ArcadeGameView> {

    private final Utils utils;
    private final QuizApi quizApi;
    private int level;
    /**
     * Answers in the order they were given, true for correct; a restore swaps in a new list, so a
     * reference taken from getUserAnswers before the restore still points at the old one.
     */
    private ArrayList<Boolean> userAnswers;

    private static final String TAG = ArcadeGamePresenter.class.getName();

    @Inject
    public ArcadeGamePresenter(ArcadeGameView view, QuizApi quizApi, Utils utils, ProductionDao productionDao) {
        super(view, productionDao);
        this.utils = utils;
        this.quizApi = quizApi;
        // The capacity of 7 only sizes the list at the start; more answers still fit.
        userAnswers = new ArrayList<>(7);
    }

    void init() {
        userAnswers.clear();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    int getLevel() {
        return level;
    }

    void onAnswered(boolean isCorrect) {
        userAnswers.add(isCorrect);
    }

    List<Boolean> getUserAnswers() {
        return userAnswers;
    }

    boolean isAllQuestionsAnsweredCorrectly() {
        // An empty list counts as not all correct, so a level with no answers never passes; for
        // [true, true, false] the loop returns false at the third entry.
        if (userAnswers.size() == 0) {
            return false;
        }
        for (boolean b : userAnswers) {
            if (!b) {
                return false;
            }
        }
        return true;
    }


    void reportQuestion(String appVersion, List<ReportedQuestion> questions) {
        // only the questions the user ticked are sent
        Flowable<List<ReportedQuestionRequest>> rxQuestions = Flowable.fromIterable(questions)
                .filter(ReportedQuestion::isChecked)
                .map(q -> new ReportedQuestionRequest(q.getQuestionHash(), q.getNote()))
                .toList().toFlowable();

        // The request carrying the app version is combined with the collected list through
        // ReportRequest::addAll and then posted, so one report goes out per call even if no
        // question was ticked.
        addToDisposable(Flowable.just(new ReportRequest(appVersion))
                .subscribeOn(Schedulers.io())
                .zipWith(rxQuestions, ReportRequest::addAll)
                .subscribeOn(Schedulers.io())
                .flatMap(quizApi::reportQuestions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onReportQuestionSuccess(), e -> {
                    // Any failure while building or sending the report is logged, recorded in
                    // analytics and passed to the view as a failure.
                    e.printStackTrace();
                    LogHelper.d(TAG, "Reporting questions error", e);
                    AnalyticsFactory.INSTANCE.logException(TAG, "reportQuestions", e);
                    view.onReportQuestionFailed();
                }));

    }

    public void saveInstanceState(Bundle outState) {
        // Keys are prefixed with the runtime class name, and restore builds them the same way, so
        // both sides match.
        outState.putInt(getClass().getName() + "_level", level);
        outState.putBooleanArray(getClass().getName() + "_userAnswers",
                utils.toBooleanArray(userAnswers));
        outState.putString(getClass().getName() + "_prodHash", getProdHash());
    }

    public void restoreSavedInstanceState(Bundle savedInstanceState) {
        level = savedInstanceState.getInt(getClass().getName() + "_level", 0);
        boolean[] ans = savedInstanceState.getBooleanArray(getClass().getName() + "_userAnswers");
        // If no answers were saved, the current list is kept as it is.
        if (ans != null) {
            userAnswers = new ArrayList<>(ans.length);
            for (boolean b : ans) {
                userAnswers.add(b);
            }
        }
        setProdHash(savedInstanceState.getString(getClass().getName() + "_prodHash"));
    }

    public void nextLevel() {
        level++;
    }
}
