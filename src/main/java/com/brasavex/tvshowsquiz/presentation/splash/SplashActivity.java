/*
 * Shows the startup screen, which checks consents, schedules reminder notifications and loads the
 * production list through SplashPresenter before opening the main screen. onResume drives the
 * flow. If any consent is unanswered, it opens the consent screen and stops. Otherwise it shows
 * the loading state, starts notifications and asks the presenter to read the raw shows resource.
 * The presenter then calls back onProdsLoadCompleted, which initializes mobile ads off the main
 * thread and opens MainActivity after a one-second delay, or onProdsLoadFailed, which shows an
 * error whose retry reloads the productions.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.libraries.consents.ui.ConsentActivity;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.google.android.gms.ads.MobileAds;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity<SplashPresenter>
        implements SplashPresenter.SplashView, LoadingErrorView.OnLoadingRetryListener {

    private static final String TAG = SplashActivity.class.getName();

    private static final int ERROR_PRODS_LOAD_ID = 1;

    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;

    @Inject
    UserAbsenceNotificationHelper userAbsenceNotificationHelper;

    @Inject
    ErrorMessageResolver errorMessageResolver;

    @Inject
    ConsentPreferences consentPreferences;

    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;

    @BindView(R.id.ivSplashLogo)
    ImageView ivSplashLogo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields, including the presenter,
        // are already filled when anything started by super.onCreate reads them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        init(R.layout.activity_splash);
    }

    private void initNotifications() {
        // Each reminder is scheduled only when its preference is on and no alarm exists yet, so
        // running this on every resume leaves an existing alarm alone.
        if (presenter.isNotificationsAbsenceOn()
                && !UserAbsenceNotificationHelper.isAlarmSet(getApplicationContext()))  {
          userAbsenceNotificationHelper.startNotifications();
        }
        if (!RandomQuestionNotificationHelper.isAlarmSet(getApplicationContext())
                && presenter.isNotificationsRandomQuestionOn()) {
          randomQuestionNotificationHelper.startNotifications();
        }
    }

    private void getProductions() {
        presenter.getProductions(getResources().openRawResource(R.raw.shows));
    }

    @Override
    public void onProdsLoadFailed(Throwable ex) {
        // ERROR_PRODS_LOAD_ID tags the error so that the retry listener receives it back as
        // requestId.
        levLoading.error(errorMessageResolver.resolve(ex), ERROR_PRODS_LOAD_ID);
    }

    @Override
    public void onProdsLoadCompleted() {
        // The ads call runs on the io scheduler after a 1000 ms delay, and startMainActivity then
        // runs on the main thread. The subscription is handed to the presenter, which tracks it
        // with its other subscriptions.
        presenter.addToDisposable(Completable.fromAction(() -> MobileAds.initialize(getApplicationContext(), getString(R.string.ad_app_id)))
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startMainActivity,
                        e -> {
                            LogHelper.d(TAG, "Loading productions error", e);
                            AnalyticsFactory.INSTANCE.logException(TAG, "onProdsLoadCompleted", e);
                            // An ads failure goes to the same error view as a load failure, so
                            // retry reloads the productions and, if that succeeds, tries the ads
                            // call again.
                            onProdsLoadFailed(e);
                        }));
    }

    private void startMainActivity() {
        // The delayed callback can arrive after the screen has started closing, and this check
        // keeps a closing splash from opening MainActivity.
        if (!isFinishing()) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // The splash is done once the main screen is open, so back from there leaves the app.
            finish();
        }
    }

    @Override
    public InputStream getQuestionsStream(int productionNumber) {
        // The resource is looked up by the base name "questions" and the production number. The
        // presenter calls this inside its io chain, so it runs off the main thread.
        int resourceId = androidUtils.getRawRes("questions", productionNumber);
        return getResources().openRawResource(resourceId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!consentPreferences.isAllConsentsAnswered()) {
            startActivity(new Intent(this, ConsentActivity.class));
            // Returning here skips all loading. When the user comes back from the consent screen,
            // onResume runs again and repeats the check.
            return;
        }

        levLoading.loading();
        levLoading.setRetryListener(this);

        initNotifications();

        getProductions();

        setBackground(R.drawable.background_main);

        // Records this start as the last app start date, on every resume that passes the consent
        // check.
        new UserAbsenceNotificationHelper.Preferences(getApplicationContext()).setLastAppStartDate();
    }

    @Override
    public void onRetryClick(int requestId) {
        // requestId is not read, because the only error this screen shows is the production load
        // error.
        getProductions();
    }
}
