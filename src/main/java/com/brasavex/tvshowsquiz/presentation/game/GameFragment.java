/*
 * Runs one quiz round at a time. The presenter loads each question and its answers and reports
 * back through the GameView callbacks, while this fragment turns taps on the answer, hint, shop,
 * ask-friend and double-coins controls into presenter calls. An answer tap locks the clickable
 * controls until the next question's text transition ends. A double-coins period lasts from the
 * last rewarded ad, whose time the presenter keeps, so the countdown resumes after recreation. The
 * host activity must implement OnGameInteractionListener, and the production hash and level reach
 * presenter.init before loadRoundAsync.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItemAdapter;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.ShareItem;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment;
import com.brasavex.tvshowsquiz.presentation.customViews.ChangeText;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.android.support.AndroidSupportInjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class GameFragment extends BaseFragment<GamePresenter> implements GameView, ColorDialogListItemAdapter.OnItemClickListener, CoinsShopDialog.ShopDialogListener, ShareAdapter.ItemCallback {

	private static final String TAG = GameFragment.class.getName();

	/**
	 * Length of one double-coins period in milliseconds (240000 ms is four minutes), counted from
	 * the time the presenter records in onRewarded.
	 */
	private static final long DOUBLE_COINS_DURATION = 240000;
	private static final String ARG_PRODUCTION_HASH = "ARG_PRODUCTION_HASH";
	private static final String ARG_PRODUCTION_LEVEL = "ARG_PRODUCTION_LEVEL";

	private OnGameInteractionListener activityListener;

	private MaterialDialog dialog;
	private CountDownTimer doubleCoinsTimer;

	private String productionHash;
	private int level;

	@Inject AdManager adManager;
	@Inject GamesUtils gamesUtils;
	@Inject CoinsShopDialog shopDialog;

	@BindViews({R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4}) List<Button> bGameAnswers;
	@BindView(R.id.vGameRoot) ViewGroup vRoot;
	@BindView(R.id.tvGameCash) TextView tvGameCoins;
	@BindView(R.id.bDoubleCoins) Button bDoubleCoins;
	@BindView(R.id.tvDoubleCoinsOn) TextView tvDoubleCoinsOn;
	@BindViews({R.id.tvGameCash, R.id.imGameCash, R.id.vCashContainer, R.id.tvGameHint, R.id.bAskFriend, R.id.bDoubleCoins})
	List<View> clickableViews;
	@BindView(R.id.tvGameQuestion) TextView tvGameQuestion;
	@BindView(R.id.tvCurrentRound) TextView tvCurrentRound;
	@BindView(R.id.tvGameCashAnimation) TextView tvGameCashAnimation;

	/**
	 * Packs the production hash and level into the arguments bundle under the keys that
	 * saveArguments reads back.
	 */
	public static GameFragment getInstance(String productionHash, int level) {
		GameFragment fragment = new GameFragment();
		Bundle arguments = new Bundle();
		arguments.putString(ARG_PRODUCTION_HASH, productionHash);
		arguments.putInt(ARG_PRODUCTION_LEVEL, level);
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void saveArguments(Bundle bundle) {
		productionHash = bundle.getString(ARG_PRODUCTION_HASH);
		level = bundle.getInt(ARG_PRODUCTION_LEVEL);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return onCreateView(inflater, container, R.layout.fragment_game);
	}

	/**
	 * Saved state takes priority over the arguments, falling back to "" and 0 if a key is absent,
	 * and the presenter restores whatever it wrote in onSaveInstanceState. On every creation the
	 * round is loaded and the double-coins timer is recomputed.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			productionHash = savedInstanceState.getString(getClass().getName() + "_productionHash", "");
			level = savedInstanceState.getInt(getClass().getName() + "_level", 0);
			presenter.init(savedInstanceState);
		} else {
			presenter.init(productionHash, level);
		}
		presenter.loadRoundAsync();
		setTimer();
	}

	/**
	 * The listener and activity are attached again on each resume because onStop removes the
	 * listener and calls onDestroy on the shop dialog.
	 */
	@Override
	public void onResume() {
		super.onResume();
		shopDialog.setActivity(getActivity());
		shopDialog.setListener(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		shopDialog.removeListener(this);
		shopDialog.onDestroy();
	}

	/**
	 * Resumes a running double-coins period or clears it. For example, if the last use was 60000
	 * ms ago, diff is 60000, which is at most 240000, so a 180000 ms countdown starts. With diff
	 * above 240000, the button returns to its normal state and the presenter flag is cleared.
	 */
	private void setTimer() {
		long lastUse = presenter.getLastDoubleCoinsUse();
		long current = new Date().getTime();
		long diff = current-lastUse;
		if (diff <= DOUBLE_COINS_DURATION) {
			startDoubleCoinsTimer(DOUBLE_COINS_DURATION - diff);
		} else {
			setDoubleCoinsViews(false);
			presenter.setDoubleCoins(false);
		}
	}

	/**
	 * Counts down in one-second ticks, showing the remaining time on the button and clearing the
	 * flag in onFinish. The null check in onTick covers ticks that arrive after the views are
	 * unbound.
	 */
	private void startDoubleCoinsTimer(long duration) {
		setDoubleCoinsViews(true);
		presenter.setDoubleCoins(true);
		doubleCoinsTimer = new CountDownTimer(duration, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				if (bDoubleCoins != null) {
					// The remaining millis are formatted as a UTC clock time, so no zone offset shifts
					// the minutes. The leading spaces are part of the button label.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("  mm:ss", Locale.US);
					simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
					// For example, 125000 ms remaining gives "  02:05".
					String time = simpleDateFormat.format(new Date(millisUntilFinished));
					bDoubleCoins.setText(time);
				}
			}

			@Override
			public void onFinish() {
				setDoubleCoinsViews(false);
				presenter.setDoubleCoins(false);
			}
		};
		doubleCoinsTimer.start();
	}

	/**
	 * While active, the button is made unclickable so a second period can't be bought during a
	 * running one. Going inactive puts the label text back in place of the countdown.
	 */
	private void setDoubleCoinsViews(boolean active) {
		if (active) {
			bDoubleCoins.setBackgroundResource(R.drawable.button_green);
			bDoubleCoins.setClickable(false);
			tvDoubleCoinsOn.setVisibility(View.VISIBLE);
		} else {
			bDoubleCoins.setText(R.string.game_button_double_coins);
			bDoubleCoins.setBackgroundResource(R.drawable.background_play_hint_button);
			bDoubleCoins.setClickable(true);
			tvDoubleCoinsOn.setVisibility(View.GONE);
		}
	}

	@Override
	public void resetAnswerButtons() {
		for (Button b : bGameAnswers) {
			b.setBackgroundResource(R.drawable.button_answer);
		}
	}

	@OnClick(R.id.tvGameHint)
	public void onHintsClick() {
		showHintsDialog();
	}

	@OnClick({R.id.tvGameCash, R.id.imGameCash, R.id.vCashContainer})
	public void showShopDialog() {
		shopDialog.showShopDialog();
	}

	@OnClick(R.id.bAskFriend)
	public void onAskFriendClick() {
		if (getActivity() == null) return;

		ShareAdapter adapter = new ShareAdapter(new ShareItem(R.drawable.ic_share_item_facebook_36dp, R.string.facebook_app));
		if (presenter.isMessengerInstalled()) {
			adapter.addItem(new ShareItem(R.drawable.ic_share_item_messenger_36dp, R.string.messenger_app));
		}
		adapter.addItem(new ShareItem(R.drawable.ic_share_item_other_36dp, R.string.other_app));
		adapter.setCallback(this);
		AnalyticsFactory.INSTANCE.logEvent("game_ask_friends_open");
		new MaterialDialog.Builder(getActivity())
				.theme(Theme.LIGHT)
				.title(R.string.share_dialog_title)
				.autoDismiss(true)
				.adapter(adapter, null)
				.negativeText(R.string.overall_cancel)
				.cancelListener(dialog -> AnalyticsFactory.INSTANCE.logEvent("game_ask_friends_cancel"))
				.show();
	}

	/**
	 * The view tag must parse as an int answer index, or Integer.valueOf throws. The controls are
	 * disabled before the presenter is told so the same question can't be answered twice, and they
	 * stay locked until onQuestionChanged's transition ends.
	 */
	@OnClick({R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4})
	public void onAnswerClick(View view) {
		activityListener.loadAd();
		enableAnswerButtons(false);
		int answer = Integer.valueOf(view.getTag().toString());
		presenter.answer(answer);
		activityListener.onAnswered(presenter.isCorrectAnswerIndex(answer));
		markUserAnswer(view, answer);
	}

	@OnClick(R.id.bDoubleCoins)
	public void onDoubleCoinsClick() {
		if (getActivity() == null) return;
		activityListener.setAdManagerListener();
		AnalyticsFactory.INSTANCE.logEvent("game_double_coins_open");
		MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
				.theme(Theme.LIGHT)
				.title(R.string.double_coins_dialog_title)
				.customView(R.layout.view_double_coins, true)
				.autoDismiss(true)
				.cancelListener(dial -> AnalyticsFactory.INSTANCE.logEvent("game_double_coins_cancel"))
				.build();
		View view = dialog.getView();

		// The double-coins reward type comes back through onRewarded and starts the countdown.
		view.findViewById(R.id.bDoubleCoinsWatchAd).setOnClickListener(v -> {
			adManager.show(getActivity(), AdManager.RewardType.DOUBLE_COINS);
			AnalyticsFactory.INSTANCE.logEvent("game_double_coins_watch_ad");
			dialog.dismiss();
		});
		view.findViewById(R.id.tvDoubleCoinsCancel).setOnClickListener(v -> dialog.dismiss());
		dialog.show();
	}

	/**
	 * The label shows the earned coins, then is hidden when the animation ends. The null check
	 * covers an animation that ends after the views are unbound.
	 */
	private void animateEarnedCoins(int coins) {
		tvGameCashAnimation.setText(getString(R.string.game_earned_coins_anim_text, coins));
		tvGameCashAnimation.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(getAppContext(), R.anim.game_coins_earned);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override public void onAnimationStart(Animation animation) {}
			@Override public void onAnimationRepeat(Animation animation) {}
			@Override public void onAnimationEnd(Animation animation) {
				if (tvGameCashAnimation != null) {
					tvGameCashAnimation.setVisibility(View.GONE);
				}
			}
		});
		tvGameCashAnimation.startAnimation(animation);
	}

	/**
	 * Locks or unlocks the answer buttons together with the coin, hint, ask-friend and
	 * double-coins controls in clickableViews. It returns early when the views are not bound.
	 */
	private void enableAnswerButtons(boolean enable) {
		if (bGameAnswers == null) return;
		for (Button button : bGameAnswers) {
			button.setClickable(enable);
		}
		for (View view : clickableViews) {
			view.setClickable(enable);
		}
	}

	/**
	 * Colours the tapped button by correctness and advances the matching correct or incorrect
	 * answer achievements by one step each.
	 */
	private void markUserAnswer(View view, int index) {
		if (presenter.isCorrectAnswerIndex(index)) {
			view.setBackgroundResource(R.drawable.button_answer_good);
			gamesUtils.incrementAchievement(getString(R.string.achievement_10_correct_answers));
			gamesUtils.incrementAchievement(getString(R.string.achievement_100_correct_answers));
			gamesUtils.incrementAchievement(getString(R.string.achievement_1000_correct_answers));
		} else {
			view.setBackgroundResource(R.drawable.button_answer_bad);
			gamesUtils.incrementAchievement(getString(R.string.achievement_10_incorrect_answers));
			gamesUtils.incrementAchievement(getString(R.string.achievement_100_incorrect_answers));
		}
	}

	/**
	 * Injection runs before super.onAttach, so the injected fields are set before the rest of
	 * attach. A host without OnGameInteractionListener fails here with a RuntimeException.
	 */
	@Override
	public void onAttach(Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
		if (context instanceof OnGameInteractionListener) {
			activityListener = (OnGameInteractionListener) context;
		} else {
			throw new RuntimeException(context.toString() + " must implement OnGameInteractionListener");
		}
	}

	/**
	 * Cancelling the countdown here stops onFinish from touching bDoubleCoins after unbinding,
	 * since onFinish has no null check.
	 */
	@Override
	public void onDestroyView() {
		if (doubleCoinsTimer != null) doubleCoinsTimer.cancel();
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		activityListener = null;
		doubleCoinsTimer = null;
	}

	@Override
	public Context getAppContext() {
		return getContext();
	}

	@Override
	public void onCurrentRoundChanged(int round) {
		tvCurrentRound.setText(getString(R.string.game_current_round, round));
	}

	/**
	 * The transition must begin before setText so the text change is animated out and in. Its end
	 * callback is the point where the controls locked in onAnswerClick become clickable again.
	 */
	@Override
	public void onQuestionChanged(String question) {
		TransitionManager.beginDelayedTransition(vRoot, new ChangeText()
				.setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
				.addListener(new Transition.TransitionListener() {
					@Override public void onTransitionStart(@NonNull Transition transition) {}
					@Override public void onTransitionEnd(@NonNull Transition transition) { enableAnswerButtons(true); }
					@Override public void onTransitionCancel(@NonNull Transition transition) {}
					@Override public void onTransitionPause(@NonNull Transition transition) {}
					@Override public void onTransitionResume(@NonNull Transition transition) {}
				}));
		tvGameQuestion.setText(question);
	}

	/**
	 * Each button takes the answer at the same index, so answers must hold at least as many
	 * entries as there are buttons (four).
	 */
	@Override
	public void onAnswersChanged(List<String> answers) {
		for (int i = 0; i < bGameAnswers.size(); i++) {
			bGameAnswers.get(i).setText(answers.get(i));
		}
	}

	@Override
	public void showError(int error) {
		EsToast.error(getAppContext(), error);
	}

	/**
	 * INVISIBLE keeps the button's space in the layout, so the remaining answers don't shift. The
	 * hints dialog is closed first.
	 */
	@Override
	public void hideAnswer(int index) {
		dismissDialog();
		bGameAnswers.get(index).setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns true as soon as any answer button is not VISIBLE, for example after a fifty-fifty
	 * hint hid two of them.
	 */
	@Override
	public boolean isAnswersHidden() {
		for (Button b : bGameAnswers) {
			if (b.getVisibility() != View.VISIBLE) return true;
		}
		return false;
	}

	@Override
	public void showAllAnswers() {
		for (Button b : bGameAnswers) {
			b.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Closes the hints dialog and plays the correct-answer animation on the button at index.
	 */
	@Override
	public void onHintShowAnswerUsed(int index) {
		dismissDialog();
		Animation animation = AnimationUtils.loadAnimation(getAppContext(), R.anim.correct_answer_mark);
		bGameAnswers.get(index).startAnimation(animation);
	}

	@Override
	public void onAnsweredCorrect(int coins) {
		animateEarnedCoins(coins);
	}

	@Override
	public void onGameEnd() {
		activityListener.onGameEnd();
	}

	/**
	 * The dialog is kept in the field so dismissDialog, hideAnswer and onHintShowAnswerUsed can
	 * close it later. This fragment is passed to the presenter as the item click listener, and the
	 * icon is set only if the vector loads.
	 */
	private void showHintsDialog() {
		if (getContext() == null) return;
		AnalyticsFactory.INSTANCE.logEvent("game_HINTS_open");
		VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(), R.drawable.ic_hint_32dp, null);
		dialog = new MaterialDialog.Builder(getContext())
				.theme(Theme.LIGHT)
				.title(R.string.dialog_hints_title)
				.backgroundColorRes(R.color.dialog_hints_background)
				.adapter(presenter.getHintsDialogAdapter(this), null)
				.cancelListener(dia -> AnalyticsFactory.INSTANCE.logEvent("game_HINTS_cancel"))
				.build();
		if (icon != null) dialog.setIcon(icon);
		dialog.show();
	}

	@Override
	public void onItemClick(int id) {
		// The adapter passes the item's id from the presenter's hints list. Unknown ids do
		// nothing. The hint cases leave the dialog open, and hideAnswer or onHintShowAnswerUsed
		// close it.
		switch (id) {
			case GamePresenter.DialogItemId.CANCEL:
				AnalyticsFactory.INSTANCE.logEvent("game_HINTS_cancel");
				dismissDialog();
				break;
			case GamePresenter.DialogItemId.Hint.SHOP:
				AnalyticsFactory.INSTANCE.logEvent("game_HINTS_shop");
				dismissDialog();
				showShopDialog();
				break;
			case GamePresenter.DialogItemId.Hint.FIFTY_FIFTY:
				AnalyticsFactory.INSTANCE.logEvent("game_HINTS_50_50");
				presenter.useHintFiftyFifty();
				gamesUtils.unlockAchievement(getString(R.string.achievement_use_hint));
				break;
			case GamePresenter.DialogItemId.Hint.SHOW_ANSWER:
				AnalyticsFactory.INSTANCE.logEvent("game_HINTS_show_answer");
				presenter.useHintShowAnswer();
				gamesUtils.unlockAchievement(getString(R.string.achievement_use_hint));
				break;
		}
	}

	/**
	 * Safe to call when no hints dialog was ever built or it is already closed.
	 */
	private void dismissDialog() {
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
	}

	/**
	 * Same cleanup as onStop, repeated so the listener is removed even if the fragment is
	 * destroyed without a matching stop.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		shopDialog.removeListener(this);
		shopDialog.onDestroy();
	}

	@Override
	public void onCoinsChanged(int coins) {
		tvGameCoins.setText(Integer.toString(coins));
	}

	/**
	 * The item is identified by its title resource. If an intent can't be started, for example
	 * when no app handles it, the error is logged and a toast is shown. The ask-friend achievement
	 * is unlocked after the switch whether or not sharing worked.
	 */
	@Override
	public void onShareItemClicked(ShareItem item) {
		switch (item.getTitleRes()) {
			case R.string.facebook_app:
				try {
					startActivity(presenter.shareQuestionFacebook());
					AnalyticsFactory.INSTANCE.logEvent("game_ask_friends_facebook");
				} catch (Exception e) {
					LogHelper.d(TAG, "onShareItemClicked", e);
					AnalyticsFactory.INSTANCE.logException(TAG, "onShareItemClicked.facebook", e);
					EsToast.error(getContext(), R.string.error_no_app);
				}
				break;
			case R.string.messenger_app:
				try {
					startActivity(presenter.shareQuestionMessenger());
					AnalyticsFactory.INSTANCE.logEvent("game_ask_friends_messenger");
				} catch (Exception e) {
					LogHelper.d(TAG, "onShareItemClicked", e);
					AnalyticsFactory.INSTANCE.logException(TAG, "onShareItemClicked.messenger_app", e);
					EsToast.error(getContext(), R.string.error_no_app);
				}
				break;
			case R.string.other_app:
				try {
					startActivity(presenter.shareQuestionChooser());
					AnalyticsFactory.INSTANCE.logEvent("game_ask_friends_other");
				} catch (Exception e) {
					LogHelper.d(TAG, "onShareItemClicked", e);
					AnalyticsFactory.INSTANCE.logException(TAG, "onShareItemClicked.other_app", e);
					EsToast.error(getContext(), R.string.error_no_app);
				}
				break;
		}
		gamesUtils.unlockAchievement(getString(R.string.achievement_ask_friend));
	}

	//intermediate activity interface
	public interface OnGameInteractionListener {
		void onAnswered(boolean answeredCorrect);
		void onGameEnd();
		void loadAd();
		void setAdManagerListener();
	}

	/**
	 * Only DOUBLE_COINS is handled. The use time is stored before the full-length countdown
	 * starts, so setTimer after recreation can compute the time remaining.
	 */
	public void onRewarded(int rewardType) {
		switch (rewardType) {
			case AdManager.RewardType.DOUBLE_COINS:
				presenter.setLastDoubleCoinsUse();
				startDoubleCoinsTimer(DOUBLE_COINS_DURATION);
				gamesUtils.unlockAchievement(getString(R.string.achievement_double_coins));
				break;
			default: break;
		}
	}

	/**
	 * The keys are prefixed with the class name and match those read back in onActivityCreated.
	 */
	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		presenter.saveInstanceState(outState);
		outState.putString(getClass().getName() + "_productionHash", productionHash);
		outState.putInt(getClass().getName() + "_level", level);
	}
}
