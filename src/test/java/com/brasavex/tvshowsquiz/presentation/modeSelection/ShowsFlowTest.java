/*
 * Drives the app end to end from the main menu, through the grid of bundled shows, into the mode
 * screen and the screens it leads to, with the app's own wiring rather than a test Application.
 * AppRun handles navigation, and AppRun.until receives the condition each step has to reach before
 * the test reads the screen. Room rejects queries on the main thread, so direct DAO reads go
 * through onIo. The add-question test starts a local QuizServer and points the app at it through
 * the quiz.server.url system property; tearDown stops that server and clears the property so later
 * tests do not reach a stopped server.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brasavex.tvshowsquiz.AppRun;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class ShowsFlowTest {

    /**
     * Hash of the Harbor Lights show, used to query its stored rows directly.
     */
    private static final String HARBOR = "f6e6281a900cbcc5";

    /**
     * Only the add-question test starts a server; in every other test it stays null, hence the
     * check in tearDown.
     */
    private QuizServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
        System.clearProperty("quiz.server.url");
    }

    /** Room refuses the main thread. */
    private static <T> T onIo(Callable<T> query) {
        // subscribeOn(io) moves the query off the test thread and blockingGet waits for it,
        // returning its value or rethrowing its error.
        return Single.fromCallable(query).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String text(View view, int id) {
        // Fails with a ClassCastException if the view is not a TextView, and with a
        // NullPointerException if no view has that id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** From the menu to the grid of the three bundled shows. */
    private static ShowsListActivity showsList() {
        MainActivity menu = AppRun.toMenu();
        menu.findViewById(R.id.bMainPlay).performClick();
        ShowsListActivity shows = AppRun.next(menu, ShowsListActivity.class);
        RecyclerView grid = shows.findViewById(R.id.rvShowsList);
        // Tiles are read through getChildAt, so the helper waits until all three are laid out.
        AppRun.until(() -> grid.getChildCount() == 3);
        return shows;
    }

    /** A tap on the show's tile. */
    private static ModeSelectionActivity openShow(String title) {
        ShowsListActivity shows = showsList();
        RecyclerView grid = shows.findViewById(R.id.rvShowsList);
        // The loop does not break, so every tile with a matching title is clicked; with no match
        // nothing is clicked.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (text(grid.getChildAt(i), R.id.tvProductionTitle).equals(title)) grid.getChildAt(i).performClick();
        }
        return AppRun.next(shows, ModeSelectionActivity.class);
    }

    @Test
    public void theShowsGridIsSearchedWithSuggestionsAndATileOpensTheShowsModes() {
        ShowsListActivity shows = showsList();
        RecyclerView grid = shows.findViewById(R.id.rvShowsList);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        shows.findViewById(R.id.bProdSearch).performClick();
        AutoCompleteTextView search = shows.findViewById(R.id.atvProdSearch);
        // "orbit" narrows both the grid and the suggestion list to the single show "Orbit Station
        // Nine", so the match ignores case.
        search.setText("orbit");
        AppRun.until(() -> grid.getChildCount() == 1 && search.getAdapter().getCount() == 1);
        assertEquals("Orbit Station Nine", search.getAdapter().getItem(0));
        assertEquals("Orbit Station Nine", text(grid.getChildAt(0), R.id.tvProductionTitle));

        grid.getChildAt(0).performClick();
        // The tile's intent carries the show hash and production id 2 under the extra keys the
        // mode screen reads.
        Intent started = shadowOf(shows).getNextStartedActivity();
        assertEquals(ModeSelectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2077d320ea7e1503", started.getStringExtra("EXTRA_SHOW_HASH"));
        assertEquals(2, started.getIntExtra("EXTRA_PRODUCTION_ID", 0));
    }

    @Test
    public void aShowWithQuestionsLoadsThemAndOffersArcadeSurvivalAndFunFacts() {
        ModeSelectionActivity modes = openShow("Harbor Lights");
        // The arcade button turning visible is the sign that loading finished, after which the
        // stored count is 14.
        AppRun.until(() -> modes.bModeArcade.getVisibility() == View.VISIBLE);
        assertEquals(14, (int) onIo(() -> modes.questionDao.getCount(HARBOR)));
        assertEquals(View.VISIBLE, modes.bModeSurvival.getVisibility());
        assertEquals(View.GONE, modes.tvNoQuestions.getVisibility());

        // Arcade opens level selection, while survival only shows a toast, so the same mode screen
        // is used for the fun-facts click afterwards.
        modes.bModeArcade.performClick();
        AppRun.next(modes, ArcadeLevelSelectionActivity.class);
        modes.bModeSurvival.performClick();
        AppRun.until(() -> true);
        assertEquals(modes.getString(R.string.game_mode_survival_coming_soon_info),
                text(ShadowToast.getLatestToast().getView(), R.id.tvToastText));
        modes.bFunFacts.performClick();
        AppRun.next(modes, FunFactListActivity.class);
    }

    @Test
    public void funFactsListLockedAndUnlockedFactsAndAnUnlockedFactShowsItsTextAndSource() {
        ModeSelectionActivity modes = openShow("Harbor Lights");
        AppRun.until(() -> modes.bFunFacts.getVisibility() == View.VISIBLE);
        // passing the level of fact 2 unlocks it (the arcade flow)
        onIo(() -> {
            // Marks the fact at index 1 unlocked; the Callable returns 0 only because it must
            // return a value.
            modes.funFactDao.setUnlocked(modes.funFactDao.byIndex(HARBOR, 1).blockingFirst().getHash());
            return 0;
        });

        modes.bFunFacts.performClick();
        FunFactListActivity list = AppRun.next(modes, FunFactListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvFunFactList);
        AppRun.until(() -> rows.getChildCount() == 2);
        // Row 0 is still locked and shows the locked text numbered 1, its index 0 plus one; row 1
        // shows the fact's own text.
        assertEquals(list.getString(R.string.fun_fact_list_locked, 1), text(rows.getChildAt(0), R.id.tvFunFactText));
        assertTrue(text(rows.getChildAt(1), R.id.tvFunFactText).startsWith("Every episode title"));

        rows.getChildAt(0).performClick();
        AppRun.until(() -> true);
        // A tap on the locked row must start no activity at all.
        assertNull(shadowOf(list).getNextStartedActivity());
        rows.getChildAt(1).performClick();
        FunFactDetailsActivity details = AppRun.next(list, FunFactDetailsActivity.class);
        TextView fact = details.findViewById(R.id.tvFunFact);
        String knots = "Every episode title in the second season is the name of a sailor's knot.";
        AppRun.until(() -> fact.getText().toString().equals(knots));

        // Tapping the source opens an ACTION_VIEW intent carrying the fact's stored source link.
        details.findViewById(R.id.tvFunFactDetailsSource).performClick();
        Intent browser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/harbor-lights/episode-guide", browser.getDataString());
    }

    @Test
    public void aShowWithoutQuestionsOffersOnlyAddQuestionWhichReachesTheQuizServer() throws Exception {
        // start(0) with the real port read back through getPort, and the property set before the
        // add-question screen is reached.
        server = QuizServer.start(0);
        System.setProperty("quiz.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        ModeSelectionActivity modes = openShow("The Quiet Orchard");
        AppRun.until(() -> modes.tvNoQuestions.getVisibility() == View.VISIBLE);
        assertEquals(modes.getString(R.string.game_mode_no_questions_hint, "The Quiet Orchard"),
                modes.tvNoQuestions.getText().toString());
        for (View hidden : new View[] {modes.bModeArcade, modes.bModeSurvival, modes.bFunFacts}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }

        modes.bAddQuestion.performClick();
        AddQuestionActivity add = AppRun.next(modes, AddQuestionActivity.class);
        int[] fields = {R.id.etQuestionText, R.id.etAnswer1, R.id.etAnswer2, R.id.etAnswer3, R.id.etAnswer4};
        // The fourth answer is left empty so the first send fails validation with an error on
        // etAnswer4; the server's count of exactly one request at the end shows that failed send
        // posted nothing.
        String[] values = {"Who keeps the orchard?", "Ada", "Bea", "Cal", ""};
        for (int i = 0; i < fields.length; i++) ((TextView) add.findViewById(fields[i])).setText(values[i]);
        add.findViewById(R.id.bSendQuestion).performClick();
        assertEquals(add.getString(R.string.add_question_field_empty),
                ((TextView) add.findViewById(R.id.etAnswer4)).getError().toString());
        AppRun.until(() -> true);

        ((TextView) add.findViewById(R.id.etAnswer4)).setText("Dov");
        add.findViewById(R.id.bSendQuestion).performClick();
        AppRun.until(() -> text(add.getWindow().getDecorView(), R.id.tvAddQuestionHint)
                .equals(add.getString(R.string.add_question_send_success)));
        // The request carries the show's hash as production and the corrected fourth answer.
        assertEquals(1, server.received("add-question").size());
        assertEquals("d3688eec26567e11", server.received("add-question").get(0).get("production"));
        assertEquals("Dov", server.received("add-question").get(0).get("answer4"));
    }
}
