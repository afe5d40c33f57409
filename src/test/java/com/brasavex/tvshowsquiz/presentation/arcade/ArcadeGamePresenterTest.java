/*
 * Checks how ArcadeGamePresenter reports questions. A hand-written QuizApi records each
 * ReportRequest as Gson JSON, or fails with an IOException while failSending is set. Its other two
 * endpoints throw, so any call to them breaks the test. The view keeps only the outcome of the
 * last report. Trampoline schedulers, installed before each test and reset after it, make each
 * request finish synchronously.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.domain.rest.entity.AddQuestionDao;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportQuestionDao;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportRequest;
import com.brasavex.tvshowsquiz.domain.rest.entity.SuggestProductionDao;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArcadeGamePresenterTest {

    /**
     * JSON of the last request that reached the API; failed calls leave it unchanged.
     */
    private String sentBody;
    private boolean failSending;
    private String result = "";

    private final QuizApi api = new QuizApi() {
        @Override
        public Flowable<ReportQuestionDao> reportQuestions(ReportRequest request) {
            // Fails before recording, so sentBody still holds the earlier request.
            if (failSending) {
                return Flowable.error(new IOException("offline"));
            }
            sentBody = new Gson().toJson(request);
            return Flowable.just(new ReportQuestionDao());
        }

        @Override
        public Flowable<SuggestProductionDao> suggestProduction(String type, String lang, String title) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Flowable<AddQuestionDao> addQuestion(String production, String lang, String text, String a1, String a2, String a3, String a4) {
            throw new UnsupportedOperationException();
        }
    };

    private final ArcadeGameView view = new ArcadeGameView() {
        @Override public void onReportQuestionSuccess() { result = "success"; }
        @Override public void onReportQuestionFailed() { result = "failed"; }
        @Override public void onProductionLoadSuccess() {}
        @Override public void onProductionLoadFailed() {}
    };

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * The text is derived from the hash; the test chooses the checked flag and the note.
     */
    private static ReportedQuestion question(String hash, boolean checked, String note) {
        ReportedQuestion q = new ReportedQuestion(hash, "text of " + hash);
        q.setChecked(checked);
        q.setNote(note);
        return q;
    }

    @Test
    public void reportSendsOnlyCheckedQuestionsWithTheirNotes() {
        ArcadeGamePresenter presenter = new ArcadeGamePresenter(view, api, new Utils(), null);
        // Of three questions, only q2 is unchecked.
        presenter.reportQuestion("1.1.8", Arrays.asList(
                question("q1", true, "typo"), question("q2", false, "not sent"), question("q3", true, "")));

        // The body holds the app version and only the checked questions, in list order, each as
        // hash and note. q3 keeps its empty note rather than being dropped, and no question text
        // is sent.
        assertEquals("{\"app_version\":\"1.1.8\",\"questions\":[{\"question_hash\":\"q1\",\"note\":\"typo\"},"
                + "{\"question_hash\":\"q3\",\"note\":\"\"}]}", sentBody);
        assertEquals("success", result);

        // The same presenter now meets a network error and must turn it into the failed callback.
        failSending = true;
        presenter.reportQuestion("1.1.8", Arrays.asList(question("q1", true, "")));
        assertEquals("failed", result);
    }
}
