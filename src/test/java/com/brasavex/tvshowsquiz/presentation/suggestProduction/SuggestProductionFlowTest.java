/*
 * End-to-end Robolectric test of the suggest-show screen against a local QuizServer. The app is
 * pointed at the server through the quiz.server.url system property, and the screen is opened
 * through AppRun from the main menu. A blank name and an already listed name must each get the
 * already-exists error, and a new name must reach the server, after which the screen shows the
 * success hint, clears the field and re-enables the button. tearDown stops the server and clears
 * the property so that later tests do not inherit them.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.AppRun;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class SuggestProductionFlowTest {

    private QuizServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("quiz.server.url");
    }

    @Test
    public void aNewShowReachesTheQuizServerAndShortOrListedNamesAreRefused() throws Exception {
        // Port 0 lets the server bind any free port, which is read back through getPort to build
        // the URL.
        server = QuizServer.start(0);
        System.setProperty("quiz.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        MainActivity menu = AppRun.toMenu();
        // MainActivity's other branch (menuSuggest is "share" here) starts the screen like this
        SuggestProductionActivity screen = AppRun.start(new Intent(menu, SuggestProductionActivity.class));
        TextView name = screen.findViewById(R.id.mtvProductionName);
        // Waits for the suggest button to become enabled before typing any names.
        AppRun.until(() -> screen.findViewById(R.id.bSuggest).isEnabled());

        // A blank name and a listed name that differs only in case and surrounding spaces are both
        // refused with the same already-exists message.
        for (String refused : new String[] {" ", " harbor LIGHTS "}) {
            name.setText(refused);
            screen.findViewById(R.id.bSuggest).performClick();
            assertEquals(screen.getString(R.string.suggest_production_already_exists), name.getError().toString());
            // The error is cleared so that the next iteration asserts on a freshly set error, not
            // the one left from the previous name.
            name.setError(null);
            AppRun.until(() -> true);
        }

        name.setText("Lantern Coast");
        screen.findViewById(R.id.bSuggest).performClick();
        TextView hint = screen.findViewById(R.id.tvSuggestionHint);
        // Sending is asynchronous, so the test waits for the hint to show the success text before
        // checking what the server received.
        AppRun.until(() -> hint.getText().toString().equals(screen.getString(R.string.suggest_production_send_success)));
        assertEquals(1, server.received("suggest-production").size());
        assertEquals("Lantern Coast", server.received("suggest-production").get(0).get("title"));
        assertEquals("", name.getText().toString());
        assertTrue(screen.findViewById(R.id.bSuggest).isEnabled());
    }
}
