package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Group;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ArcadeLevelDoneFragment extends BaseFragment<ArcadeLevelDonePresenter> implements CoinsShopDialog.ShopDialogListener,
                                                                            LevelUtils.LevelDialogsListener,
                                                                            ArcadeLevelDoneView,
                                                                            RateDialog.RateListener {
//    region Butter Knives

    @BindViews(
            {
                    R.id.tvAnswer1,
                    R.id.tvAnswer2,
                    R.id.tvAnswer3,
                    R.id.tvAnswer4,
                    R.id.tvAnswer5,
                    R.id.tvAnswer6,
                    R.id.tvAnswer7
            }
    )
    List<TextView> tvAnswers;

    @BindView(R.id.tvLevelPassed)
    TextView tvLevelPassed;

    @BindView(R.id.tvDonePoints)
    TextView tvDonePoints;

    @BindView(R.id.tvDoneCash)
    TextView tvDoneCash;

    @BindView(R.id.tvDoneAnswerTip)
    TextView tvDoneAnswerTip;

    @BindView(R.id.tvFunFact)
    TextView tvFunFact;

    @BindView(R.id.tvFunFactDoneSource)
    TextView tvFunFactSource;

    @BindView(R.id.bLevelDoneNext)
    Button bLevelDoneNext;

    @BindView(R.id.bLevelBuyFunFact)
    Button bLevelBuyFunFact;

    @BindView(R.id.groupLevelPassed)
    Group groupLevelPassed;

    @BindView(R.id.groupLevelCompleted)
    Group groupLevelCompleted;

    @SuppressWarnings("unused")
    @OnClick(R.id.bFunFactSeeAll)
    public void onSeeAllFunFactClick() {
        startActivity(FunFactListActivity.start(getActivity(), presenter.getProductionHash(), getListener().getProduction().getTitle(),
                                                getListener().getProduction().getId())
        );
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bLevelBuyFunFact)
    public void onBuyFunFactClick() {
        // Only the balance is checked here. Coins are taken in buyFunFact, and only after the
        // dialog is confirmed.
        if (presenter.canBuyItem(FUN_FACT_COST)) {
            ArcadeUtils.showConfirmationDialog(getActivity(), getString(R.string.game_buy_fun_fact_confirmation), (dialog, which) -> {
                buyFunFact();
                gamesUtils.unlockAchievement(getString(R.string.achievement_buy_fun_fact));
            });
        } else {
            shopDialog.setActivity(getActivity());
            shopDialog.showNoCoinsDialog(getString(R.string.fun_fact_no_coins));
        }
    }

    /**
     * Unlocks current fun fact for {@link ArcadeLevelDoneFragment#FUN_FACT_COST} coins.
     */
    private void buyFunFact() {
        // log analytics event
        AnalyticsFactory.INSTANCE.logEvent("game_level_completed_buy_fun_fact");

        // get fun fact
        FunFact funFact = presenter.getFunFact();
        // With no fun fact, no coins are removed and the error state is shown instead.
        if (funFact == null) {
            funFactLoadFailed();
            return;
        }

        // remove coins
        presenter.removeUserCoins(FUN_FACT_COST);

        // show fun fact
        tvFunFact.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);       // remove error icon
        bLevelBuyFunFact.setVisibility(View.GONE);                                              // hide buy button
        tvFunFact.setText(funFact.getText());                                                   // show fun fact text
        // Marks the fact discovered only once; facts that are already unlocked are left as they
        // are.
        if (!funFact.isUnlocked()) {
            // unlock fun fact
            presenter.setFunFactDiscovered();
        }

        // show fun fact source
        showFunFactSource(funFact);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bLevelMore)
    public void onMoreCoinsClick() {
        shopDialog.setActivity(getActivity());
        shopDialog.setListener(this);
        shopDialog.showShopDialog();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tvFunFactDoneSource)
    public void onSourceClick() {
        if (presenter.getFunFact() != null) {
            // The source intent is built only when a fun fact is loaded.
            startActivity(socialLinksHelper.getUrlIntent(presenter.getFunFact().getSource()));
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bLevelDoneEnd)
    public void onEndClick() {
        getListener().showAd();
        AnalyticsFactory.INSTANCE.logEvent("game_level_completed_end");
        // Finishes only if the activity exists and is not already finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bLevelDoneRestart)
    public void onRestartClick() {
        // Restarting counts as one more arcade game for all three game-count achievements, the
        // same as going to the next level.
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        getListener().showAd();
        getListener().onNewGame();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bLevelDoneNext)
    public void onNextLevelClick() {
        // check if user can start next level or should buy it in arcade mode
        presenter.addToDisposable(
                Flowable.fromCallable(() -> presenter.canStartNextLevel())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(canStart -> {
                            // When the next level is blocked, levelUtils is pointed at level + 1
                            // before the blocked dialog opens. A purchase continues through
                            // onLevelBought into goToNextLevel.
                            if (canStart) {
                                AnalyticsFactory.INSTANCE.logEvent("game_level_completed_next_level");
                                goToNextLevel();
                            } else {
                                AnalyticsFactory.INSTANCE.logEvent("game_level_blocked_dialog_open");
                                levelUtils.setLevel(level + 1);
                                presenter.addToDisposable(levelUtils.showLevelBlockedDialog());
                            }
                        }));
    }

    /**
     * Increments arcade achievements, shows ad and moves to the next level
     */
    private void goToNextLevel() {
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        getListener().showAd();
        getListener().nextLevel();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.bLevelDoneReport)
    public void onReportClick() {

        // Nothing happens without a live activity and a listener, since the dialog and the report
        // both need them.
        if (getActivity() == null || getActivity().isFinishing() || getListener() == null) {return;}

        presenter
                .addToDisposable(Flowable.fromCallable(() -> presenter.getQuestions())
                                         .subscribeOn(Schedulers.io())
                                         .map(questions -> new ReportQuestionsAdapter(presenter.getQuestions()))
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(adapter -> {
                                                        // autoDismiss(false) keeps the dialog open until the
                                                        // adapter reports it can be sent. Only then is it
                                                        // reported and dismissed by hand.
                                                        new MaterialDialog.Builder(
                                                                getActivity())
                                                                .theme(Theme.LIGHT)
                                                                .title(R.string.report_title)
                                                                .autoDismiss(false)
                                                                .adapter(adapter, null)
                                                                .onPositive(
                                                                        (dialog, which) -> {
                                                                            if (adapter.canBeSend()) {
                                                                                getListener().reportQuestions(
                                                                                        adapter.getItems());
                                                                                dialog.dismiss();
                                                                            }
                                                                        })
                                                                .positiveText(R.string.report_positive_button)
                                                                .negativeText(R.string.overall_cancel)
                                                                .show();
                                                    },
                                                    e -> {
                                                        // Errors are only logged, and no dialog is shown.
                                                        AnalyticsFactory.INSTANCE.logException(TAG, "onReportClick", e);
                                                        Log.d(TAG, "onReportClick", e);
                                                    }));
    }

    //    endregion

    //    region Fragment Init

    private static final String TAG = ArcadeLevelDoneFragment.class.getName();

    private static final String ARG_SHOW_LEVEL        = "ARG_SHOW_LEVEL";
    private static final String ARG_PRODUCTION_HASH   = "ARG_PRODUCTION_HASH";
    private static final String ARG_PRODUCTION_TITLE  = "ARG_PRODUCTION_TITLE";

    /**
     * One cost drives the button label, the balance check and the coin removal.
     */
    private static final int    FUN_FACT_COST         = 450;

    private              int    level;
    private              String productionHash;
    private              String productionTitle;

    private OnLevelDoneListener mListener;

    @Inject
    GamesUtils gamesUtils;

    @Inject
    LevelUtils levelUtils;

    @Inject
    SocialLinksHelper socialLinksHelper;

    @Inject
    CoinsShopDialog shopDialog;

    @Inject
    RateDialog rateDialog;

    /**
     * Creates new instance of {@link ArcadeLevelDoneFragment}
     *
     * @param level level that is completed now
     * @return new instance of {@link ArcadeLevelDoneFragment}
     */
    public static ArcadeLevelDoneFragment newInstance(int level, @NonNull String hash, @NonNull String title) {
        ArcadeLevelDoneFragment fragment = new ArcadeLevelDoneFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_LEVEL, level);
        args.putString(ARG_PRODUCTION_HASH, hash);
        args.putString(ARG_PRODUCTION_TITLE, title);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void saveArguments(@NonNull Bundle args) {
        // A missing level argument falls back to 0.
        level = args.getInt(ARG_SHOW_LEVEL, 0);
        productionHash = args.getString(ARG_PRODUCTION_HASH);
        productionTitle = args.getString(ARG_PRODUCTION_TITLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return onCreateView(inflater, container, R.layout.fragment_arcade_level_done);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bLevelBuyFunFact.setText(getString(R.string.game_unlock_fun_fact, FUN_FACT_COST));

        // init presenter
        if (savedInstanceState != null) {
            presenter.init(savedInstanceState);
            // Keys are prefixed with the class name and must match those written in
            // onSaveInstanceState.
            level = savedInstanceState.getInt(getClass().getName() + "_level", 0);
            productionHash = savedInstanceState.getString(getClass().getName() + "_productionHash", "");
            productionTitle = savedInstanceState.getString(getClass().getName() + "_productionTitle", "");
        } else {
            presenter.init(productionHash, level);
        }

        // go to splash if activity was destroyed
        if (getActivity() == null) {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        levelUtils.setActivity(getActivity());
        levelUtils.setProductionHash(productionHash);

        getListener().setSubtitleText(R.string.game_level_completed_title);
        // Order matters here. setUserPoints reads getUserPoints before submitUserScore calls
        // addUserScore, so the label shows the stored points plus this level's result.
        setUserAnswersStatus();         // show which questions are answered correctly
        setUserCoins();                 // show user coins
        setUserPoints();                // show user score
        submitUserScore();              // submit user score to the leaderboard

        // check if next level is available
        presenter.addToDisposable(
                Flowable.fromCallable(presenter::isNextLevelAvailable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(isAvailable -> {
                            // hide next level button
                            if (!isAvailable) {
                                // INVISIBLE keeps the button's layout space. The button is never
                                // made visible again here.
                                bLevelDoneNext.setVisibility(View.INVISIBLE);
                            }
                        })
                        // load fun fact
                        .observeOn(Schedulers.io())
                        .flatMap(isAvailable -> presenter.loadFunFact())
                        .observeOn(Schedulers.io())
                        .map(funFact -> isLevelPassedFirstTime())
                        .zipWith(Flowable.fromCallable(presenter::isLevelPassed).subscribeOn(Schedulers.io()), Pair::new)
                        .map(pair -> {
                            // Marking the level passed happens after the first-time flag was
                            // computed, so it cannot turn that flag false for this screen.
                            if (pair.first) {
                                presenter.setLevelPassed();
                            }
                            return pair;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                                       boolean isLevelPassedFirstTime = pair.first;
                                       boolean isLevelPassed = pair.second;

                                       // hide answer tips
                                       tvDoneAnswerTip.setVisibility(View.GONE);

                                       // First perfect pass and perfect replay show only the
                                       // passed group. A pass with mistakes shows both groups. A
                                       // failed level shows the answer tip and the completed group
                                       // only.
                                       if (isLevelPassedFirstTime) {
                                           tvLevelPassed.setText(R.string.game_level_passed_first_time);
                                           groupLevelPassed.setVisibility(View.VISIBLE);
                                           groupLevelCompleted.setVisibility(View.GONE);
                                           gamesUtils.unlockAchievement(getString(R.string.achievement_answer_in_one_shot));
                                       } else if (isLevelPassed && getListener()
                                               .isAllQuestionsAnsweredCorrectly()) {
                                           tvLevelPassed.setText(R.string.game_level_passed_perfectly);
                                           groupLevelPassed.setVisibility(View.VISIBLE);
                                           groupLevelCompleted.setVisibility(View.GONE);
                                           gamesUtils.unlockAchievement(getString(R.string.achievement_answer_all_again));
                                       } else if (isLevelPassed) {
                                           tvLevelPassed.setText(R.string.game_level_passed);
                                           groupLevelPassed.setVisibility(View.VISIBLE);
                                           groupLevelCompleted.setVisibility(View.VISIBLE);
                                       } else {
                                           tvDoneAnswerTip.setVisibility(View.VISIBLE);
                                           groupLevelPassed.setVisibility(View.GONE);
                                           groupLevelCompleted.setVisibility(View.VISIBLE);
                                       }

                                   },
                                   // process errors
                                   e -> {
                                       LogHelper.d(TAG, "Unexpected error during init", e);
                                       AnalyticsFactory.INSTANCE.logException(TAG, "onActivityCreated", e);
                                       EsToast.error(getContext(), R.string.error_unexpected);
                                       if (getActivity() != null && !getActivity().isFinishing()) {
                                           getActivity().finish();
                                       }
                                   }
                        )
        );
    }

    private void setUserCoins(int coins) {
        // Locale.US keeps the digits ASCII, which the parse in onAppRated relies on.
        tvDoneCash.setText(String.format(Locale.US, "%d", coins));
    }

    /**
     * Loads user amount of coins and sets it to the {@link ArcadeLevelDoneFragment#tvDoneCash} view
     */
    private void setUserCoins() {
        setUserCoins(presenter.getUserCoins());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the presenter decides each time whether the rate dialog is due.
        presenter.checkAndShowRateDialog();
    }

    /**
     * Loads user game points, adds current level score and sets it to the
     * {@link ArcadeLevelDoneFragment#tvDonePoints} view
     */
    private void setUserPoints() {
        // Worked example: 120 stored points and 5 correct answers show 125. Once the score is
        // submitted (a recreated screen), the stored points already hold this level's result.
        int thisResult = presenter.isScoreSubmitted() ? 0 : getUserScore();
        int result = presenter.getUserPoints() + thisResult;
        tvDonePoints.setText(String.format(Locale.US, "%d", result));

    }

    /**
     * Returns amount of correctly answered questions in current level.
     *
     * @return amount of correctly answered questions in current level
     */
    private int getUserScore() {
        // Counts true entries, for example [true, false, true] gives 2. An empty list gives 0.
        int thisResult = 0;
        for (boolean questionIsOk : getListener().getUserAnswers()) {
            if (questionIsOk) {thisResult++;}
        }
        return thisResult;
    }

    /**
     * Submits current points to the leaderboard if score wasn't submitted yet.
     */
    private void submitUserScore() {
        int thisResult = getUserScore();

        // The submitted flag stops a recreated fragment from adding this level's result twice.
        // When there is no activity, nothing is added and the flag stays unset.
        if (getActivity() != null && !presenter.isScoreSubmitted()) {
            // The submitted score is computed before addUserScore, using the same sum shown by
            // setUserPoints, for example 120 + 5 = 125.
            int score = presenter.getUserPoints() + thisResult;
            presenter.addUserScore(thisResult);
            gamesUtils.submitScore(getString(R.string.leaderboard_main_leaderboard), score);
            presenter.setScoreSubmitted();
        }
    }

    /**
     * Returns true if current level is passed first time.
     * <p>
     * Level is passed first time if all questions are answered correctly
     * and the level wasn't passed before.
     *
     * @return true if current level is passed first time
     */
    private boolean isLevelPassedFirstTime() {

        // This reads isLevelPassed before the chain in onActivityCreated calls setLevelPassed, so
        // a first perfect run still counts as first time; a recreated screen keeps that outcome.
        return presenter.isLevelPassedFirstTime()
                || getListener().isAllQuestionsAnsweredCorrectly() && !presenter.isLevelPassed();

    }

    //    endregion

    //    region Fun Fact

    /**
     * Set fun fact status to discovered, show fun fact and fun fact source.
     *
     * If user already unlocked the fact or completed level with all correct answers,
     * he will see it. Otherwise fun fact will be hidden and can be bought.
     */
    private void showFunFact() {
        FunFact funFact = presenter.getFunFact();
        if (funFact == null) {
            funFactLoadFailed();
            return;
        }

        // check if user has correctly answered all questions to unlock fun fact
        if (!getListener().isAllQuestionsAnsweredCorrectly() && !funFact.isUnlocked()) {
            // Keep fun fact hidden
            VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_error_outline_red_24dp, null);
            tvFunFact.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            tvFunFact.setText(R.string.game_level_completed_fun_fact_disabled);
            bLevelBuyFunFact.setVisibility(View.VISIBLE);
        } else {
            bLevelBuyFunFact.setVisibility(View.GONE);

            tvFunFact.setText(funFact.getText());    // show fun fact text

            if (!funFact.isUnlocked()) {
                presenter.setFunFactDiscovered();
            }
        }

        showFunFactSource(funFact);
    }

    /**
     * Shows fun fact source button if current fact is unlocked and has a source.
     *
     * @param funFact fun fact to show source for
     */
    private void showFunFactSource(FunFact funFact) {
        // check if source exists
        if (funFact == null || !funFact.isUnlocked() || funFact.getSource().isEmpty()) {
            // keep source hidden
            tvFunFactSource.setVisibility(View.GONE);
        } else {
            tvFunFactSource.setVisibility(View.VISIBLE);
        }
    }

    //    endregion


    /**
     * Sets text view status background depending on if question was answered correctly or not.
     */
    private void setUserAnswersStatus() {

        // There are always seven answer views. Rows past the end of the answers list get the bad
        // background, so 5 answers leave rows 6 and 7 marked bad.
        for (int rowId = 0; rowId < tvAnswers.size(); rowId++) {
            if (rowId < getListener().getUserAnswers().size() && getListener().getUserAnswers().get(rowId))
            {
                tvAnswers.get(rowId).setBackgroundResource(R.drawable.game_answer_status_good);
            } else {
                tvAnswers.get(rowId).setBackgroundResource(R.drawable.game_answer_status_bad);
            }
        }
    }

    //    region Fragment Life Cycle

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so the injected fields are set before the base
        // class attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        if (context instanceof OnLevelDoneListener) {
            mListener = (OnLevelDoneListener) context;
        } else {
            // The host activity must implement OnLevelDoneListener, or attaching fails.
            throw new RuntimeException(context.toString()
                                               + " must implement OnLevelDoneListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the rate listener and the cached listener; getListener can still restore the
        // listener from the activity.
        rateDialog.removeRateListener(this);
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shopDialog.onDestroy();
        // Releases the dialogs and helpers that were given this fragment or its activity.
        shopDialog.removeListener(this);
        levelUtils.onDestroy();
    }

    //    endregion

    /**
     * Called when user gets more or less coins
     *
     * @param coins amount of coins the user has
     */
    @Override
    public void onCoinsChanged(int coins) {
        tvDoneCash.setText(Integer.toString(coins));
    }

    @Override
    public void onLevelBought() {
        AnalyticsFactory.INSTANCE.logEvent("game_level_blocked_dialog_bought");
        goToNextLevel();
    }

    @Override
    public void onLevelBoughtFailed() {
        EsToast.error(getActivity(), R.string.unexpected_error);
    }

    @Override
    public void funFactLoaded() {
        showFunFact();
    }

    @Override
    public void funFactLoadFailed() {
        VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_error_outline_red_24dp, null);
        tvFunFact.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tvFunFact.setText(R.string.game_level_completed_fun_fact_load_failed);
        tvFunFactSource.setVisibility(View.GONE);
        bLevelBuyFunFact.setVisibility(View.GONE);
    }

    @Override
    public void showRateDialog() {
        rateDialog.setRateListener(this);
        rateDialog.show(getActivity(), false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveInstanceState(outState);
        outState.putInt(getClass().getName() + "_level", level);
        outState.putString(getClass().getName() + "_productionHash", productionHash);
        outState.putString(getClass().getName() + "_productionTitle", productionTitle);
    }

    /**
     * Shows user coins including the 50 coins reward for rating the app
     */
    @Override
    public void onAppRated() {
        int coins = presenter.getUserCoins();
        // Both coin writers produce plain ASCII digits, so parsing the label works. If stored and
        // shown coins are equal (say 300), the reward is not yet in the stored value, so 350 is
        // shown. Otherwise the stored value is shown.
        if (coins == Integer.parseInt(tvDoneCash.getText().toString())) {
            coins += 50;

            // Set user coins

            setUserCoins(coins);
        } else {
            setUserCoins();
        }
    }

    /**
     * Returns main activity awaiting event listeners
     *
     * @return main activity as a listener
     */
    private OnLevelDoneListener getListener() {
        // restore listener from the activity if it was lost
        if (mListener == null && getActivity() != null && getActivity() instanceof OnLevelDoneListener) {
            // Restores a listener that onDetach cleared. Returns null when there is no suitable
            // activity.
            mListener = (OnLevelDoneListener) getActivity();
        }
        return mListener;
    }

    //    region Listeners

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnLevelDoneListener {
        /**
         * Gets results for every question in current level
         *
         * @return results for every question in current level
         */
        List<Boolean> getUserAnswers();

        /**
         * Loads next level
         */
        void nextLevel();

        /**
         * Starts a new game
         */
        void onNewGame();

        void setSubtitleText(@StringRes int subtitle);

        /** Returns true if user answered all questions correctly */
        boolean isAllQuestionsAnsweredCorrectly();

        /** Shows ad */
        void showAd();

        /**
         * Reports questions
         *
         * @param questions questions to report
         */
        void reportQuestions(List<ReportedQuestion> questions);

        /**
         * returns current production
         * @return current production
         */
        Production getProduction();
    }

    //    endregion
}
