/*
 * Runs the main menu. onCreate injects dependencies, sets up the layout, toolbar and banner ad,
 * tries a silent games sign-in, calls presenter.setFirstRun and shows either the sign-in button or
 * the games icons. Buttons open the play, settings, code activation and suggestion or sharing
 * screens, plus the achievements and leaderboard views. onGamesConnected and onGamesDisconnected
 * implement the games listener and presenter view interfaces and switch the sign-in UI. A
 * notification type passed through start() is read in init to log an analytics event and possibly
 * unlock an achievement.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.BuildConfig;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.presentation.activateCode.ActivateCodeActivity;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.DrawableButton;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;

import dagger.android.AndroidInjection;

import java.util.Calendar;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<MainPresenter> implements GamesUtils.Listener, MainPresenter.MainView {
    public static final String TAG = MainActivity.class.getName();
    /**
     * Values a caller of start() passes so logEvents can tell which notification opened the
     * screen; any other value, or none, logs nothing.
     */
    public static final String NOTIFICATION_TYPE_ABSENCE = "NOTIFICATION_TYPE_ABSENCE";
    public static final String NOTIFICATION_TYPE_RANDOM = "NOTIFICATION_TYPE_RANDOM";
    /**
     * Intent extra key shared by start(), which writes it, and logEvents, which reads it.
     */
    private static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    @Inject
    AppDatabase appDatabase;
    @Inject
    SocialLinksHelper socialLinksHelper;
    @BindView(R.id.bSignIn)
    ConstraintLayout bSignIn;
    @BindView(R.id.mainGamesIconsGroup)
    Group mainGamesIconsGroup;
    @BindView(R.id.wavedToolbar)
    WavedToolbarView wavedToolbar;
    @BindView(R.id.bMainSuggestProduction)
    DrawableButton bMainSuggestProduction;

    @Override
    protected void onResume() {
        super.onResume();
        // A sign-in or sign-out made on another screen (settings) shows here on return.
        if (gamesUtils.isSignedIn(this))
            onGamesConnected();
        else
            onGamesDisconnected();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void init(int layoutContentResourceId) {
        super.init(layoutContentResourceId);
        // Uses gamesUtils, so injection must already have happened; onCreate ensures this by
        // injecting before calling init.
        logEvents();
        bMainSuggestProduction.setText(R.string.suggest_production);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and init so that presenter, gamesUtils and the
        // other injected fields are set before they are used below or in logEvents.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_main);
        loadBannerAd(R.id.adView);
        setBackground(R.drawable.background_main);

        wavedToolbar.setTitleText(R.string.app_name);
        wavedToolbar.setImage(R.drawable.ic_app_logo, getResources().getColor(R.color.toolbar_color_start));

        // The isSignedIn check below runs right after this call, and onResume, which follows
        // onCreate, checks the state again.
        gamesUtils.signInSilently(this, false);

        presenter.setFirstRun();

        if (gamesUtils.isSignedIn(this))
            onGamesConnected();
        else
            onGamesDisconnected();

        // Between 6:30 and 8:30 local time, the morning achievement is unlocked each time the
        // activity is created.
        if (isMorning()) {
            gamesUtils.unlockAchievement(getString(R.string.achievement_morning_play));
        }

        bMainSuggestProduction.setDrawableLeft(R.drawable.ic_share_friend);
    }

    private void logEvents() {
        // Any launch intent without the extra gives null here, and the method returns without
        // logging.
        String type = getIntent().getStringExtra(EXTRA_NOTIFICATION_TYPE);

        if (type == null)
            return;

        // Only the absence notification also unlocks an achievement; the random-question one is
        // only logged, and unknown values are ignored.
        if (type.equals(MainActivity.NOTIFICATION_TYPE_ABSENCE)) {
            AnalyticsFactory.INSTANCE.logEvent("notify_user_absence_clicked");
            gamesUtils.unlockAchievement(getString(R.string.achievement_absence_notification));
        } else if (type.equals(MainActivity.NOTIFICATION_TYPE_RANDOM)) {
            AnalyticsFactory.INSTANCE.logEvent("notify_random_question_clicked");
        }
    }

    /**
     * Only builds the intent, and the caller must start it. The type travels as an extra and is
     * read back by logEvents during init.
     */
    public static Intent start(Context context, String NOTIFICATION_TYPE) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, NOTIFICATION_TYPE);
        return intent;
    }

    /**
     * Compares now against two calendars for today at 6:30:00 and 8:30:00, each with both the
     * 12-hour and 24-hour hour fields set to the same value. Both bounds are exclusive. For
     * example, 07:15 gives true, while 06:00 and 09:00 give false.
     */
    private boolean isMorning() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.AM_PM, Calendar.AM);
        startDate.set(Calendar.HOUR, 6);
        startDate.set(Calendar.HOUR_OF_DAY, 6);
        startDate.set(Calendar.MINUTE, 30);
        startDate.set(Calendar.SECOND, 0);

        Calendar endDate = Calendar.getInstance();
        startDate.set(Calendar.AM_PM, Calendar.AM);
        endDate.set(Calendar.HOUR, 8);
        endDate.set(Calendar.HOUR_OF_DAY, 8);
        endDate.set(Calendar.MINUTE, 30);
        endDate.set(Calendar.SECOND, 0);

        Calendar currentDate = Calendar.getInstance();

        return currentDate.after(startDate) && currentDate.before(endDate);
    }

    @OnClick(R.id.bMainPlay)
    public void onPlayClick() {
        // BuildConfig.isSingle selects the level list: SingleLevelListActivity when it is true,
        // otherwise ShowsListActivity.
        startActivity(new Intent(this, BuildConfig.isSingle ? SingleLevelListActivity.class : ShowsListActivity.class));
    }

    @OnClick(R.id.bMainSettings)
    public void onSettingsClick() {
        startActivity(new Intent(MainActivity.this, SettingsActivity.class));
    }

    @OnClick(R.id.bMainActivateCode)
    public void onActivateCodeClick() {
        startActivity(new Intent(MainActivity.this, ActivateCodeActivity.class));
    }

    /**
     * With menuSuggest "share", shares the store link built from this app's package name;
     * otherwise opens SuggestProductionActivity.
     */
    @OnClick(R.id.bMainSuggestProduction)
    public void onSuggestProductionClick() {
        if ("share".equals(BuildConfig.menuSuggest))
            startActivity(socialLinksHelper.getShareIntent(this, socialLinksHelper.getGooglePlayLink(getPackageName())));
        else
            startActivity(new Intent(this, SuggestProductionActivity.class));
    }

    @OnClick(R.id.bSignIn)
    public void onSignInClick() {
        // When Google Play services are not up to date, the tap does nothing here and no event is
        // logged.
        if (gamesUtils.isGoogleServicesUpToDate(this)) {
            AnalyticsFactory.INSTANCE.logEvent("menu_sign_in");
            gamesUtils.startSignInIntent(this);
        }
    }

    @OnClick(R.id.tvAchievements)
    public void onAchievementsClick() {
        AnalyticsFactory.INSTANCE.logEvent("menu_achievements");
        gamesUtils.showAchievements(this);
    }

    @OnClick(R.id.tvMainLeaderboard)
    public void onMainLeaderboardClick() {
        AnalyticsFactory.INSTANCE.logEvent("menu_leaderboards");
        gamesUtils.showLeaderboard(this, R.string.leaderboard_main_leaderboard);
    }

    @Override
    public void onGamesConnected() {
        // When signed in, the sign-in button is removed from the layout and the games icons group
        // becomes visible.
        bSignIn.setVisibility(View.GONE);
        mainGamesIconsGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGamesDisconnected() {
        bSignIn.setVisibility(View.VISIBLE);
        // The icons group is made INVISIBLE, not GONE, so it keeps its space in the layout while
        // the sign-in button is shown.
        mainGamesIconsGroup.setVisibility(View.INVISIBLE);
    }

}
