/*
 * Hosts one arcade level of a production's quiz by swapping a single content slot between a
 * GameFragment that asks the questions and an ArcadeLevelDoneFragment shown after the level.
 * ArcadeGamePresenter holds the level, the production hash and the answers; the game fragment
 * feeds answers in through onAnswered, and the done fragment reads them back. Replaying through
 * onNewGame and advancing through nextLevel both go through newGame, which clears the answers and
 * attaches a fresh game fragment. An interstitial ad is prepared at creation and before each
 * replay, and reward callbacks arrive through AdManager.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("CanBeFinal")
public class ArcadeGameActivity extends ToolbarShowActivity<ArcadeGamePresenter> implements GameFragment.OnGameInteractionListener,
        ArcadeLevelDoneFragment.OnLevelDoneListener, ArcadeGameView, HasSupportFragmentInjector, AdManager.RewardedAdListener,
        RateDialog.RateListener {

    /**
     * The hash and level keys are written by startIntent and read in init; if the two sides
     * disagree, init reads a null hash and level 0.
     */
    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_PRODUCTION_TITLE = "EXTRA_PRODUCTION_TITLE";
    private static final String EXTRA_LEVEL = "EXTRA_LEVEL";
    /**
     * Tag of whichever fragment fills the content slot; onBackPressed and the restore path look it
     * up to tell a running game from a finished level.
     */
    private static final String FRAGMENT_TAG_CONTENT = "FRAGMENT_TAG_CONTENT_ARCADE";

    @BindView(R.id.vRoot)
    ViewGroup vRoot;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    AndroidUtils androidUtils;
    @Inject
    MaterialDialog exitDialog;
    @Inject
    AdRequest adRequest;
    @Inject
    AdManager adManager;

    /**
     * The last game fragment attached or restored, kept so that reward callbacks can reach it; it
     * stays null until newGame runs or a game fragment is restored.
     */
    private GameFragment gameFragment;
    private InterstitialAd endLevelInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate, because fragments restored there ask for
        // injection through supportFragmentInjector, which needs fragmentInjector to be set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_arcade_game);
        init(savedInstanceState);
        loadAd();
    }

    @Override
    public void loadAd() {
        // The ad object is built once per activity and reused for every later load.
        if (endLevelInterstitialAd == null) {
            endLevelInterstitialAd = new InterstitialAd(this);
            endLevelInterstitialAd.setAdUnitId(getString(R.string.ad_level_end_interstitial));
        }
        // Skipping when an ad is already loaded or still loading avoids a second request, for
        // example when onNewGame calls this after the previous ad has already loaded.
        if (!endLevelInterstitialAd.isLoaded() && !endLevelInterstitialAd.isLoading()) {
            endLevelInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void showAd() {
        if (endLevelInterstitialAd.isLoaded()) {
            endLevelInterstitialAd.show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes the level, the answers and the hash into the same bundle that init
        // later passes to restoreSavedInstanceState.
        presenter.saveInstanceState(outState);
    }

    private void attachFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // replace removes whichever fragment holds the slot, so the slot holds one fragment under
        // FRAGMENT_TAG_CONTENT at a time.
        ft.replace(R.id.fArcadeGame, fragment, FRAGMENT_TAG_CONTENT);
        ft.commit();
    }

    private void newGame() {
        presenter.init();
        // The stored level is zero-based, so level 0 is shown to the user as level 1.
        setSubtitleText(getString(R.string.game_current_level, presenter.getLevel() + 1));
        gameFragment = GameFragment.getInstance(presenter.getProdHash(), presenter.getLevel());
        attachFragment(gameFragment);
    }

    private void init(Bundle savedInstanceState) {
        // On restore the fragment manager has already brought back the content fragment; a game
        // fragment among them is kept so that onRewarded reaches it.
        if (savedInstanceState != null) {
            presenter.restoreSavedInstanceState(savedInstanceState);
            Fragment restored = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CONTENT);
            if (restored instanceof GameFragment) gameFragment = (GameFragment) restored;
        } else {
            String prodHash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);
            int level = getIntent().getIntExtra(EXTRA_LEVEL, 0);
            presenter.setProdHash(prodHash);
            presenter.setLevel(level);

            newGame();
        }
        // Runs on both paths, so the title and colours are set again after a restore; the result
        // comes back through onProductionLoadSuccess or onProductionLoadFailed.
        presenter.loadProduction();
    }

    @Override
    public void nextLevel() {
        // The level must go up before newGame reads it for the subtitle and the new fragment.
        presenter.nextLevel();
        newGame();
    }

    @Override
    public Production getProduction() {
        return presenter.getProduction();
    }

    public static Intent startIntent(Context context, String productionHash, String productionTitle, int level) {
        Intent i = new Intent(context, ArcadeGameActivity.class);
        i.putExtra(EXTRA_PRODUCTION_HASH, productionHash);
        i.putExtra(EXTRA_PRODUCTION_TITLE, productionTitle);
        i.putExtra(EXTRA_LEVEL, level);
        return i;
    }

    @Override
    public void onGameEnd() {
        // The done fragment gets the level, the hash and the title now shown in the toolbar; the
        // answers stay in the presenter for it to query.
        attachFragment(ArcadeLevelDoneFragment.newInstance(presenter.getLevel(), presenter.getProdHash(),
                wavedToolbarView.getTitleText()));
        setSubtitleText(R.string.game_level_completed_title);
    }

    @Override
    public void onAnswered(boolean isCorrect) {
        presenter.onAnswered(isCorrect);
    }

    @Override
    public void onNewGame() {
        loadAd();
        newGame();
    }

    @Override
    public List<Boolean> getUserAnswers() {
        return presenter.getUserAnswers();
    }

    @Override
    public boolean isAllQuestionsAnsweredCorrectly() {
        return presenter.isAllQuestionsAnsweredCorrectly();
    }

    @Override
    public void reportQuestions(List<ReportedQuestion> questions) {
        // The app version is sent along with the report; the outcome comes back through
        // onReportQuestionSuccess or onReportQuestionFailed.
        presenter.reportQuestion(androidUtils.getVersion(), questions);
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        wavedToolbarView.setToolbarColors(presenter.getProduction());
        setTitleText(presenter.getProduction().getTitle());
    }

    @Override
    public void setAdManagerListener() {
        adManager.setListener(this);
    }

    @Override
    public void onBackPressed() {
        // During a game, back asks for confirmation through the injected exit dialog; on the
        // level-done screen, or with no content fragment, the activity closes at once.
        Fragment f = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CONTENT);
        if (f instanceof GameFragment) {
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onReportQuestionSuccess() {
        EsToast.success(this, R.string.report_questions_success);
    }

    @Override
    public void onReportQuestionFailed() {
        EsToast.error(this, R.string.report_questions_failure);
    }

    @Override
    public void onResume() {
        adManager.onResume(getApplicationContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        adManager.onPause(getApplicationContext());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregisters the activity, so AdManager no longer calls back into a destroyed activity.
        adManager.removeListener(this);
        endLevelInterstitialAd = null;
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onAppRated() {

    }

    @Override
    public void onRewarded(int rewardType) {
        // Only the double-coins reward shows the toast and is passed to the game; other types are
        // ignored.
        if (rewardType == AdManager.RewardType.DOUBLE_COINS) {
            EsToast.success(this, R.string.game_double_coins_toast);
            // gameFragment is still null if the reward arrives before any game fragment was
            // attached or restored.
            if (gameFragment != null) {
                gameFragment.onRewarded(rewardType);
            }
        }
    }
}
