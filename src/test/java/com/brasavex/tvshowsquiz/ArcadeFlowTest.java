/*
 * Plays arcade mode end to end under Robolectric: each test sets the coin balance in default
 * shared preferences, walks from the menu to the Harbor Lights show's level list, and usually
 * starts level one. The bundled questions file is loaded into a map keyed by question text, so
 * helpers can tell which question is on screen and which button holds its right answer, answer1.
 * Every wait goes through AppRun.until. Coin totals are read back from the same PREF_USER_COINS
 * preference the test seeds.
 */
package com.brasavex.tvshowsquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.domain.resources.JsonFilesReader;
import com.brasavex.tvshowsquiz.domain.resources.QuestionJsonDao;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.adapters.ProductionListAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quizserver.QuizServer;

/** Arcade mode from the launcher: level list, a game, hints, rewards, the level-done screen, shop and rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class ArcadeFlowTest {

    /**
     * The four answer buttons, in the order button() searches them.
     */
    private static final int[] ANSWERS = {R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4};

    /** The show's questions by their text, as its questions file has them (answer1 is the right one). */
    private final Map<String, QuestionJsonDao> questions = new HashMap<>();

    /** A returning user with the coins given goes menu, Play, the show with questions, Arcade. */
    private ArcadeLevelSelectionActivity levelList(int coins) throws Exception {
        // commit() writes synchronously, so the balance is stored before the app first reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("PREF_USER_COINS", coins).commit();
        // Fills the map from the same raw file the app ships, so question() and button() can match
        // what the screen shows.
        for (QuestionJsonDao q : new JsonFilesReader().getProductionData(RuntimeEnvironment.getApplication()
                .getResources().openRawResource(R.raw.questions_1)).getQuestions()) {
            questions.put(q.getText(), q);
        }
        MainActivity menu = AppRun.toMenu();
        menu.findViewById(R.id.bMainPlay).performClick();
        ShowsListActivity shows = AppRun.next(menu, ShowsListActivity.class);
        RecyclerView list = shows.findViewById(R.id.rvShowsList);
        // The shows list fills asynchronously, so wait until it has rows before searching it by
        // title.
        AppRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Linear search for the show by title; the arcade tests below all assume this show's
        // questions_1 data.
        int pos = 0;
        while (!"Harbor Lights".equals(((ProductionListAdapter) list.getAdapter()).getItem(pos).getTitle())) pos++;
        row(list, pos).performClick();
        ModeSelectionActivity modes = AppRun.next(shows, ModeSelectionActivity.class);
        View arcade = modes.findViewById(R.id.bModeArcade);
        // The arcade button is not visible at first and appears later, so clicking before this
        // wait would do nothing.
        AppRun.until(() -> arcade.getVisibility() == View.VISIBLE);
        arcade.performClick();
        return AppRun.next(modes, ArcadeLevelSelectionActivity.class);
    }

    /** The first level started from the level list, its first question shown. */
    private ArcadeGameActivity game(int coins) throws Exception {
        ArcadeLevelSelectionActivity levels = levelList(coins);
        RecyclerView list = levels.findViewById(R.id.rvArcadeLevelSelectionLevels);
        // Row 0 is level one, the only one open at the start; the click goes to the row's
        // vLevelRoot child view.
        row(list, 0).findViewById(R.id.vLevelRoot).performClick();
        ArcadeGameActivity game = AppRun.next(levels, ArcadeGameActivity.class);
        // Waits until the shown text is a key of the map, which means the first question has
        // rendered.
        AppRun.until(() -> questions.containsKey(text(game, R.id.tvGameQuestion)));
        return game;
    }

    private static View row(RecyclerView list, int pos) {
        // A view holder exists only once the row is laid out, so this waits for both the adapter
        // and the row.
        AppRun.until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null when the activity has no view with that id, so waits can poll views that
        // appear or disappear later.
        return view == null ? null : view.getText().toString();
    }

    private QuestionJsonDao question(Activity game) {
        return questions.get(text(game, R.id.tvGameQuestion));
    }

    /** The answer button holding the right (or a wrong, visible) answer to the question shown. */
    private Button button(Activity game, boolean right) {
        // The question must be in the map, otherwise question() returns null and this throws.
        String answer = question(game).getAnswer1();
        for (int id : ANSWERS) {
            Button b = game.findViewById(id);
            // Hidden buttons are skipped, so after a 50/50 hint a wrong pick is one of the
            // remaining visible wrong answers; for right=false the first match in ANSWERS order
            // wins.
            if (b.getVisibility() == View.VISIBLE && answer.equals(b.getText().toString()) == right) return b;
        }
        throw new AssertionError("no such answer");
    }

    /** Answers the question shown and waits for the next round (or the level-done screen). */
    private void answer(Activity game, boolean right) {
        // The round label before the click; a change in it marks that the answer was handled.
        String round = text(game, R.id.tvCurrentRound);
        button(game, right).performClick();
        // When the level-done screen replaces the game, text() returns null and
        // !round.equals(null) ends the wait too.
        AppRun.until(() -> !round.equals(text(game, R.id.tvCurrentRound)));
    }

    private static int coins() {
        // Reads 40 when the key has never been written.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("PREF_USER_COINS", 40);
    }

    /** The app's latest dialog once it shows (the interstitial stand-in's plain "Ad" dialog is not one). */
    private static MaterialDialog dialog() {
        // Polls until the newest dialog is a MaterialDialog and is on screen; an older dialog
        // still counts if nothing newer has opened.
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Lets ButterKnife's click debouncer (a static flag reset on the main looper) re-enable clicks for the next test. */
    @After
    public void idle() {
        AppRun.until(() -> true);
    }

    @Test
    public void levelListOpensTheFirstLevelAndLocksTheSecond() throws Exception {
        // Two levels are listed, and the second shows its blocked label. Clicking it opens a
        // dialog whose text holds 450, the same amount the failed-level test pays for level two.
        ArcadeLevelSelectionActivity levels = levelList(40);
        RecyclerView list = levels.findViewById(R.id.rvArcadeLevelSelectionLevels);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvLevelBlocked).getVisibility());
        row(list, 1).findViewById(R.id.vLevelRoot).performClick();
        assertTrue(dialog().getContentView().getText().toString().contains("450"));
        row(list, 0).findViewById(R.id.vLevelRoot).performClick();
        AppRun.next(levels, ArcadeGameActivity.class);
    }

    @Test
    public void aGameAsksBeforeLeavingPaysFiveCoinsPerRightAnswerEndsAfterSevenQuestionsAndRestarts() throws Exception {
        ArcadeGameActivity game = game(40);
        // Back opens a confirmation; its negative button must keep the game open.
        game.onBackPressed();
        dialog().getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(game.isFinishing());
        // i = 0, 2, 4, 6 are right: 4 right × 5 coins = 20, and 40 + 20 = 60.
        for (int i = 0; i < 7; i++) answer(game, i % 2 == 0);
        assertEquals(60, coins());
        assertEquals("60", text(game, R.id.tvDoneCash));
        AppRun.until(() -> game.findViewById(R.id.tvDoneAnswerTip).getVisibility() == View.VISIBLE);
        // Restart replays the same level, so the first question's index is 0 again.
        game.findViewById(R.id.bLevelDoneRestart).performClick();
        AppRun.until(() -> question(game) != null);
        assertEquals(0, question(game).getIndex());
    }

    @Test
    public void hintsHideTwoWrongAnswersOrMarkTheRightOneForCoins() throws Exception {
        // 400 coins: the 50/50 hint leaves 300, so it costs 100, and showing the answer then takes
        // the remaining 300 down to 0.
        ArcadeGameActivity game = game(400);
        game.findViewById(R.id.tvGameHint).performClick();
        row(dialog().getRecyclerView(), 0).findViewById(R.id.vColoredList).performClick(); // 50/50
        int hidden = 0;
        for (int id : ANSWERS) if (game.findViewById(id).getVisibility() != View.VISIBLE) hidden++;
        assertEquals(2, hidden);
        assertEquals("300", text(game, R.id.tvGameCash));
        game.findViewById(R.id.tvGameHint).performClick();
        row(dialog().getRecyclerView(), 1).findViewById(R.id.vColoredList).performClick(); // show answer
        // Showing the answer animates the right button instead of hiding buttons.
        assertNotNull(button(game, true).getAnimation());
        assertEquals(0, coins());
        game.findViewById(R.id.tvGameHint).performClick();
        // With 0 coins the paid hint is refused with a toast and the balance is unchanged.
        row(dialog().getRecyclerView(), 1).findViewById(R.id.vColoredList).performClick(); // no coins left
        assertTrue(ShadowToast.showedCustomToast(game.getString(R.string.not_enough_coins), R.id.tvToastText));
        assertEquals(0, coins());
    }

    @Test
    public void aRewardedVideoDoublesTheCoinsOfARightAnswerAfterARotationToo() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // With a half-hour offset, any shift from the local zone in how the remaining time is
        // formatted breaks the minute pattern matched below.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // UTC+5:30
        try {
            // Recreating before watching the ad checks that the bonus survives a rotation.
            ArcadeGameActivity game = AppRun.recreate(game(40));
            game.findViewById(R.id.bDoubleCoins).performClick();
            dialog().getCustomView().findViewById(R.id.bDoubleCoinsWatchAd).performClick();
            AppRun.until(() -> game.findViewById(R.id.tvDoubleCoinsOn).getVisibility() == View.VISIBLE);
            AppRun.until(() -> text(game, R.id.bDoubleCoins).matches(" {2}0[34]:\\d\\d")); // four minutes
            answer(game, true);
            // A right answer with doubling on pays 10 instead of 5: 40 + 10 = 50.
            assertEquals(50, coins());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aVideoThatCannotLoadOfflineClosesTheWaitOnceWithAnError() throws Exception {
        // No active network, so the rewarded video cannot load.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ArcadeGameActivity game = game(40);
        game.findViewById(R.id.bDoubleCoins).performClick();
        dialog().getCustomView().findViewById(R.id.bDoubleCoinsWatchAd).performClick();
        AppRun.until(() -> ShadowToast.showedCustomToast(game.getString(R.string.error_loading_ad), R.id.tvToastText));
        // Exactly one toast: the error is shown once, and the wait dialog is closed.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The doubling indicator stays hidden because no reward was granted.
        assertEquals(View.GONE, game.findViewById(R.id.tvDoubleCoinsOn).getVisibility());
    }

    @Test
    public void askAFriendSharesTheQuestionLink() throws Exception {
        ArcadeGameActivity game = game(40);
        // The hash identifies the question in the shared link.
        String hash = question(game).getHash();
        game.findViewById(R.id.bAskFriend).performClick();
        // Row 1 of the share dialog; the send intent comes back wrapped in a system chooser.
        row(dialog().getRecyclerView(), 1).performClick(); // facebook, other (no messenger installed)
        Intent chooser = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the question's path built from its hash.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/question/" + hash + "/"));
    }

    @Test
    public void aPerfectLevelShowsItsFunFactAndLeadsToTheNextLevel() throws Exception {
        ArcadeGameActivity game = game(40);
        // Seven right answers finish level one with every answer right.
        for (int i = 0; i < 7; i++) answer(game, true);
        AppRun.until(() -> text(game, R.id.tvFunFact).startsWith("The lighthouse"));
        // A perfect level shows its fun fact free, so the buy button is gone.
        assertEquals(View.GONE, game.findViewById(R.id.bLevelBuyFunFact).getVisibility());
        assertEquals("7", text(game, R.id.tvDonePoints));
        AppRun.until(() -> game.getString(R.string.game_level_passed_first_time).equals(text(game, R.id.tvLevelPassed)));
        // rotated: the same points and the first-time outcome
        ArcadeGameActivity rotated = AppRun.recreate(game);
        AppRun.until(() -> rotated.getString(R.string.game_level_passed_first_time).equals(text(rotated, R.id.tvLevelPassed)));
        assertEquals("7", text(rotated, R.id.tvDonePoints));
        rotated.findViewById(R.id.bLevelDoneNext).performClick();
        AppRun.until(() -> question(rotated) != null);
        // Next opens level two, whose first question has index 7, since each level holds seven
        // questions.
        assertEquals(7, question(rotated).getIndex());
    }

    @Test
    public void aFailedLevelSellsItsFunFactAndTheNextLevel() throws Exception {
        // 900 coins and 4 right answers (i = 3 to 6) give 900 + 20 = 920.
        ArcadeGameActivity game = game(900);
        for (int i = 0; i < 7; i++) answer(game, i > 2); // 4 right: too few to open level 2
        AppRun.until(() -> game.findViewById(R.id.bLevelBuyFunFact).getVisibility() == View.VISIBLE);
        game.findViewById(R.id.bLevelBuyFunFact).performClick();
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(text(game, R.id.tvFunFact).startsWith("The lighthouse"));
        // 920 − 470 = 450 paid for the fun fact.
        assertEquals(470, coins());
        game.findViewById(R.id.bLevelDoneNext).performClick();
        // The first dialog offers the locked level for coins and the second confirms the purchase.
        dialog().getActionButton(DialogAction.POSITIVE).performClick(); // buy the level
        dialog().getActionButton(DialogAction.POSITIVE).performClick(); // confirm
        AppRun.until(() -> question(game) != null);
        assertEquals(7, question(game).getIndex());
        // 470 − 450 = 20 left after buying level two, which starts at question index 7.
        assertEquals(20, coins());
    }

    @Test
    public void checkedQuestionsAreReportedToTheQuizServer() throws Exception {
        // Port 0 lets the server pick any free port, and the app is pointed at it through the
        // quiz.server.url system property.
        QuizServer server = QuizServer.start(0);
        System.setProperty("quiz.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        try {
            ArcadeGameActivity game = game(40);
            String hash = question(game).getHash();
            for (int i = 0; i < 7; i++) answer(game, true);
            // The report dialog lists the level's questions; row 0 is the first question, whose
            // hash was saved above.
            game.findViewById(R.id.bLevelDoneReport).performClick();
            MaterialDialog report = dialog();
            View first = row(report.getRecyclerView(), 0);
            ((CompoundButton) first.findViewById(R.id.cbReportQuestion)).setChecked(true);
            ((TextView) first.findViewById(R.id.etReportQuestionNote)).setText("two right answers");
            report.getActionButton(DialogAction.POSITIVE).performClick();
            AppRun.until(() -> ShadowToast.showedCustomToast(game.getString(R.string.report_questions_success), R.id.tvToastText));
            // The first report-questions request the server got must mention the checked
            // question's hash.
            assertTrue(server.received("report-questions").get(0).toString().contains(hash));
        } finally {
            // Clearing the property and stopping the server keeps later tests off this server.
            System.clearProperty("quiz.server.url");
            server.stop();
        }
    }

    @Test
    public void theCoinsShopPaysThirtyCoinsForAVideo() throws Exception {
        ArcadeGameActivity game = game(40);
        game.findViewById(R.id.tvGameCash).performClick();
        // Row 0 of the coin shop is the video, and it pays 30: 40 + 30 = 70, matched by both the
        // stored balance and the cash label.
        row(dialog().getRecyclerView(), 0).findViewById(R.id.vColoredList).performClick(); // watch an ad
        assertEquals(70, coins());
        assertEquals("70", text(game, R.id.tvGameCash));
    }

    @Test
    public void afterTwoLevelsTheLevelDoneScreenAsksForARatingThenEnds() throws Exception {
        ArcadeGameActivity game = game(40);
        for (int i = 0; i < 7; i++) answer(game, true);
        // Waits for the level-done screen's Next button before pressing it.
        AppRun.until(() -> game.findViewById(R.id.bLevelDoneNext) != null);
        game.findViewById(R.id.bLevelDoneNext).performClick();
        AppRun.until(() -> question(game) != null);
        for (int i = 0; i < 7; i++) answer(game, true);
        // After the second level the done screen opens a rating dialog.
        MaterialDialog rate = dialog();
        ((RatingBar) rate.getCustomView().findViewById(R.id.ratingBar)).setRating(4);
        rate.getActionButton(DialogAction.POSITIVE).performClick();
        // The 70 is two perfect levels at 7 × 5 coins each; the remaining 50 is expected on top
        // once the rating is confirmed.
        assertEquals(40 + 70 + 50, coins());
        assertEquals("160", text(game, R.id.tvDoneCash));
        // Rating four stars must start another activity.
        assertNotNull(Shadows.shadowOf(game).getNextStartedActivity());
        game.findViewById(R.id.bLevelDoneEnd).performClick();
        // End on the done screen closes the game.
        assertTrue(game.isFinishing());
    }
}
