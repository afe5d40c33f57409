/*
 * Robolectric test for SuggestProductionPresenter that uses a real Retrofit QuizApi against a
 * local QuizServer and an in-memory Room database holding one show. It checks the name validation,
 * that a sent suggestion arrives with its title and language, and that a send after the server
 * stops reports failure. Callbacks append to "calls" to record their order.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.brasavex.tvshowsquiz.di.modules.NetworkModule;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideGsonFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideHttpClientFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideQuizApiFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideRxJava2CallAdapterFactory;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuggestProductionPresenterTest {

    /**
     * setQueryExecutor(Runnable::run) makes Room run its queries on the calling thread, so
     * together with the trampoline schedulers the names load finishes synchronously.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
    private String calls = "";

    @After
    public void tearDown() {
        db.close();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Clearing the server URL property keeps later tests from reaching a server that no longer
        // exists.
        System.clearProperty("quiz.server.url");
    }

    @Test
    public void refusesShortOrListedNamesAndSendsANewOneToTheQuizServer() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        QuizServer server = QuizServer.start(0);
        // The server URL is set before the Retrofit chain below is built.
        System.setProperty("quiz.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // The single stored show's title, "Harbor Lights", becomes the whole list of known names,
        // which is why the callback logs "[Harbor Lights] ".
        db.productionDao().insertOrUpdate(Collections.singletonList(new Production("h1", "Harbor Lights",
                "Harbor Lights", "#000000", "#000000", "#FFFFFF", "#FFFFFF", true, 1, new Date(0), 1)));
        // Builds QuizApi without a Dagger component by calling the generated factory methods
        // directly. The HTTP client, Gson and the RxJava2 call adapter feed provideRetrofit, whose
        // result feeds provideQuizApi.
        NetworkModule module = new NetworkModule();
        QuizApi quizApi = NetworkModule_ProvideQuizApiFactory.provideQuizApi(module,
                NetworkModule_ProvideRetrofitFactory.provideRetrofit(module,
                        NetworkModule_ProvideHttpClientFactory.provideHttpClient(module),
                        NetworkModule_ProvideGsonFactory.provideGson(module),
                        NetworkModule_ProvideRxJava2CallAdapterFactory.provideRxJava2CallAdapter(module)));

        SuggestProductionPresenter presenter = new SuggestProductionPresenter(new SuggestProductionPresenter.SuggestProductionView() {
            @Override public void onSendSuggestionSuccess() { calls += "sent "; }
            @Override public void onSendSuggestionFailed() { calls += "failed "; }
            @Override public void onProductionsNamesFailed() { calls += "names failed "; }
            @Override public void onProductionsNamesSuccess(List<String> names) { calls += names + " "; }
        }, new ProductionsUtils(db.productionDao()), quizApi);

        presenter.loadProductionsNames();
        // " x " is refused but "Ox" is accepted. Two letters pass and a single letter between
        // spaces does not, so the length check applies after trimming. The listed name matches
        // regardless of case and surrounding spaces.
        assertFalse(presenter.isSuggestionCorrect(" x "));
        assertFalse(presenter.isSuggestionCorrect(" harbor LIGHTS "));
        assertTrue(presenter.isSuggestionCorrect("Ox"));

        // The server records the request under "suggest-production", with the name in "title" and
        // the language in "lang".
        presenter.sendSuggestion("New Show", "en");
        assertEquals("New Show", server.received("suggest-production").get(0).get("title"));
        assertEquals("en", server.received("suggest-production").get(0).get("lang"));
        // Once the server is stopped, the second send cannot connect and produces
        // onSendSuggestionFailed, which is the "failed " entry.
        server.stop();
        presenter.sendSuggestion("Another Show", "en");
        presenter.onDestroy();
        assertEquals("[Harbor Lights] sent failed ", calls);
    }
}
