/*
 * Tests AddQuestionPresenter against a QuizApi built as a dynamic proxy. The proxy records the
 * called method's name and arguments and answers every call with a Flowable of an AddQuestionDao
 * parsed from a given JSON string. Both presenters in the test append their success or failure
 * callbacks to one shared log. Trampoline schedulers make the request and its callback finish
 * before sendQuestion returns.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.domain.rest.entity.AddQuestionDao;
import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddQuestionPresenterTest {

    private String sent;
    private String calls = "";

    /**
     * The production hash is fixed, so the recorded arguments can be compared as one exact string.
     */
    private AddQuestionPresenter presenter(String response) {
        QuizApi api = (QuizApi) Proxy.newProxyInstance(QuizApi.class.getClassLoader(), new Class<?>[]{QuizApi.class},
                (proxy, method, args) -> {
                    // Produces, for example, "addQuestion[f6e6281a900cbcc5, en, ...]", which is
                    // the format Arrays.toString gives for the argument array.
                    sent = method.getName() + Arrays.toString(args);
                    return Flowable.just(new Gson().fromJson(response, AddQuestionDao.class));
                });
        AddQuestionPresenter presenter = new AddQuestionPresenter(new AddQuestionPresenter.AddQuestionView() {
            @Override public void onAddQuestionSuccess() { calls += "success "; }
            @Override public void onAddQuestionFailed() { calls += "failed "; }
            @Override public void onProductionLoadSuccess() { }
            @Override public void onProductionLoadFailed() { }
        }, api, null);
        presenter.setProdHash("f6e6281a900cbcc5");
        return presenter;
    }

    /**
     * Removes the scheduler overrides so they do not carry into other tests.
     */
    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void sendsTheQuestionForTheShowAndFailsOnAServerError() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());

        // The expected call shows the question text trimmed and the arguments ordered as
        // production hash, language, text, then the four answers.
        presenter("{}").sendQuestion(" Who keeps the light? ", "Agnes", "Ruth", "Edith", "Mabel", "en");
        assertEquals("addQuestion[f6e6281a900cbcc5, en, Who keeps the light?, Agnes, Ruth, Edith, Mabel]", sent);
        assertEquals("success ", calls);

        // The server's error field makes the presenter report failure even though the Flowable
        // itself emits normally.
        presenter("{\"error\":\"Production not found\"}").sendQuestion("Q", "a", "b", "c", "d", "en");
        assertEquals("success failed ", calls);
    }
}
