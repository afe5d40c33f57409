/*
 * Connects the app to Google Play Games: it signs the user in, keeps the achievements,
 * leaderboards, events and games clients, and shows their screens. Sign-in finishes either through
 * onActivityResult after startSignInIntent or through signInSilently. Both paths end in
 * onGamesConnected or onGamesDisconnected, which fill or clear the client fields and notify the
 * Listener. Achievement updates made while the achievements client is null are stored through
 * GamesBufferDao, and checkBuffer replays them once the clients exist. The host must call
 * createGoogleSignInClient or signInSilently before startSignInIntent or signOut can act, and must
 * forward sign-in activity results.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.utils.analytics.AnalyticsFactory;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GamesUtils {

    private static final String TAG = GamesUtils.class.getName();

    /**
     * Request code for the sign-in screen; onActivityResult handles only results that carry it.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Request code for the achievements and leaderboard screens, whose results are not handled
     * here.
     */
    private static final int RC_UNUSED = 5001;
    /**
     * Set in onGamesConnected and cleared in onGamesDisconnected. While it is null, achievement
     * updates go to the buffer instead of the service.
     */
    private AchievementsClient mAchievementsClient;
    private LeaderboardsClient mLeaderboardsClient;
    /**
     * Set on connection but not cleared by onGamesDisconnected, unlike the achievements and
     * leaderboards clients.
     */
    private EventsClient mEventsClient;
    private GamesClient mGamesClient;
    private GoogleSignInClient mGoogleSignInClient;
    private SignOutListener signOutListener;

    private Listener listener;

    private final GamesBufferDao gamesBufferDao;
    private final GlobalPreferences globalPreferences;

    @Inject
    public GamesUtils(GamesBufferDao gamesBufferDao,
                      GlobalPreferences globalPreferences) {
        this.gamesBufferDao = gamesBufferDao;
        this.globalPreferences = globalPreferences;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only builds the client and does not sign in. It must run before startSignInIntent or
     * signOut, which do nothing while the client is null.
     */
    public void createGoogleSignInClient(Activity activity) {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity.getApplicationContext(), signInOptions);
    }

    /**
     * On failure it clears the clients, then shows the status message. If that message is null or
     * empty, it shows sign_in_error formatted with the status code instead.
     */
    public void onActivityResult(Activity activity, int requestCode, Intent intent) {
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            if (result.isSuccess()) {
                onGamesConnected(activity, result.getSignInAccount());
            } else {
                String message = result.getStatus().getStatusMessage();
                if (message == null || message.isEmpty()) {
                    message = activity.getString(R.string.sign_in_error, result.getStatus().getStatusCode());
                }
                onGamesDisconnected();
                EsToast.error(activity, message);
            }
        }
    }

    public void showAchievements(Activity activity) {
        // isSignedIn checks the last signed-in account, not the clients, so a signed-in user with
        // no connected clients sees nothing happen.
        if (isSignedIn(activity)) {
            if (mAchievementsClient != null) {
                mAchievementsClient.getAchievementsIntent()
                        .addOnSuccessListener(intent -> activity.startActivityForResult(intent, RC_UNUSED))
                        .addOnFailureListener(exception ->  {
                            AnalyticsFactory.INSTANCE.logException(TAG,"showAchievements", exception);
                            EsToast.error(activity, R.string.achievements_exception);
                        });
            }
        }
    }

    public void showLeaderboard(Activity activity, int titleResId) {
        // Needs the events client as well as the leaderboards client. The string behind titleResId
        // is passed to getLeaderboardIntent as the leaderboard id.
        if (isSignedIn(activity)) {
            if (mEventsClient != null) {
                if (mLeaderboardsClient != null) {
                    mLeaderboardsClient.getLeaderboardIntent(activity.getString(titleResId))
                            .addOnSuccessListener(intent -> activity.startActivityForResult(intent, RC_UNUSED))
                            .addOnFailureListener(exception -> {
                                AnalyticsFactory.INSTANCE.logException(TAG,"showLeaderboard", exception);
                                EsToast.error(activity, R.string.leader_board_exception);
                            });
                }
            }
        }
    }

    public void submitScore(String leaderboard, int score) {
        // The score is dropped silently while disconnected; unlike achievements, scores are not
        // buffered here.
        if (mLeaderboardsClient != null) {
            mLeaderboardsClient.submitScore(leaderboard, score);
        }
    }

    /**
     * Each call adds one step. The step goes to the service right away, or is written as a
     * buffered item with count 1 on an io thread; insert errors are only logged.
     */
    public void incrementAchievement(String achievement) {
        if (mAchievementsClient != null) {
            mAchievementsClient.increment(achievement, 1);
        } else {
            GamesBufferedItem item = new GamesBufferedItem(achievement,
                    GamesBufferedItem.Type.ACHIEVEMENT_INCREMENT, 1);
            Completable.fromAction(() -> gamesBufferDao.insert(item))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                    }, throwable -> {
                        AnalyticsFactory.INSTANCE.logException(TAG,"incrementAchievement", throwable);
                        LogHelper.d(TAG, "incrementAchievement", throwable);
                    });
        }
    }

    /**
     * Unlocks right away, or buffers an unlock item with count 0. As in incrementAchievement, the
     * buffered insert is not awaited and its errors are only logged.
     */
    public void unlockAchievement(String achievement) {
        if (mAchievementsClient != null) {
            mAchievementsClient.unlock(achievement);
        } else {
            GamesBufferedItem item = new GamesBufferedItem(achievement,
                    GamesBufferedItem.Type.ACHIEVEMENT_UNLOCK, 0);
            Completable.fromAction(() -> gamesBufferDao.insert(item))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> {
                    }, throwable -> {
                        AnalyticsFactory.INSTANCE.logException(TAG,"unlockAchievement",throwable);
                        LogHelper.d(TAG, "unlockAchievement", throwable);
                    });
        }
    }

    /**
     * Replays every buffered item on an io thread, but only once both the achievements and
     * leaderboards clients exist. Each item is applied before it is deleted, so an error ends the
     * stream and leaves that item and the later ones stored for the next connection.
     */
    private void checkBuffer() {
        if (mAchievementsClient != null && mLeaderboardsClient != null) {
            Flowable.fromIterable(() -> gamesBufferDao.getAll().iterator())
                    .subscribeOn(Schedulers.io())
                    .subscribe(item -> {
                        applyGamesItem(item);
                        gamesBufferDao.delete(item);
                    }, throwable -> {
                        AnalyticsFactory.INSTANCE.logException(TAG,"checkBuffer",throwable);
                        LogHelper.d(TAG, "checkBuffer", throwable);
                    });
        }
    }

    // Item types: 1 = leaderboard score, 2 = unlock, 3 = increment
    private void applyGamesItem(GamesBufferedItem item) {
        switch (item.getType()) {
            case GamesBufferedItem.Type.ACHIEVEMENT_INCREMENT:
                incrementAchievement(item.getItemId());
                break;
            case GamesBufferedItem.Type.ACHIEVEMENT_UNLOCK:
                unlockAchievement(item.getItemId());
                break;
            // Score items carry only the leaderboard id. The submitted value is the current global
            // score from preferences, not a value stored with the item.
            case GamesBufferedItem.Type.SCORE:
                int score = globalPreferences.getUserGlobalScore();
                submitScore(item.getItemId(), score);
                break;
        }
    }

    public boolean isSignedIn(Activity activity) {
        return GoogleSignIn.getLastSignedInAccount(activity) != null;
    }

    public void startSignInIntent(Activity activity) {
        if (!isSignedIn(activity)) {
            if (mGoogleSignInClient != null) {
                // Does nothing when the user is already signed in or when no sign-in client
                // exists. The result arrives in onActivityResult with RC_SIGN_IN.
                activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            }
        }
    }

    public void setViewForPopups(Activity activity) {
        if (activity != null && mGamesClient != null) {
            // Popups from the games service are shown in the activity's gps_popup view.
            View gamesBannerView = activity.findViewById(R.id.gps_popup);
            mGamesClient.setViewForPopups(gamesBannerView);
        }
    }

    /* Checks that the Google Play services APK on the device is up to date */
    public boolean isGoogleServicesUpToDate(Activity activity) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int result = api.isGooglePlayServicesAvailable(activity);

        // The platform's fix-up dialog is shown only for errors the user can resolve; in every
        // case the method returns true only for SUCCESS.
        if (result != ConnectionResult.SUCCESS && api.isUserResolvableError(result)) {
            api.getErrorDialog(activity, result, 5033).show();
        }

        return result == ConnectionResult.SUCCESS;
    }

    public void signInSilently(final Activity activity, boolean showEventually) {
        // Silent sign-in is tried only after a successful connection has been recorded in
        // preferences, which onGamesConnected does.
        if (!globalPreferences.isGoogleGamesHadBeenSigned()) {
            return;
        }

        if (mGoogleSignInClient == null) {
            createGoogleSignInClient(activity);
        }

        // The complete listener runs for success and failure alike and routes to onGamesConnected
        // or onGamesDisconnected. It is registered with the activity, so it is dropped when the
        // activity stops.
        Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn()
                .addOnCompleteListener(activity, task1 -> {
                    if (task1.isSuccessful()) {
                        Log.d(TAG, "signInSilently(): success");
                        onGamesConnected(activity, task1.getResult());
                    } else {
                        Log.d(TAG, "signInSilently(): failure", task1.getException());
                        onGamesDisconnected();
                    }
                });

        if (showEventually) {
            task.addOnFailureListener(activity, e -> {
                if (!(e instanceof ApiException)) {
                    return;
                }

                ApiException apiException = (ApiException) e;

                // Falls back to the interactive sign-in screen only when the service reports that
                // sign-in is required and the activity is a MainActivity that is not finishing.
                if (apiException.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_REQUIRED &&
                        activity instanceof MainActivity && !activity.isFinishing()) {
                    startSignInIntent(activity);
                }
            });
        }
    }

    private void onGamesConnected(Activity context, GoogleSignInAccount googleSignInAccount) {
        // Recording the sign-in first lets later launches try signInSilently.
        globalPreferences.setGoogleGamesSigned();

        mAchievementsClient = Games.getAchievementsClient(context, googleSignInAccount);
        mLeaderboardsClient = Games.getLeaderboardsClient(context, googleSignInAccount);
        mEventsClient = Games.getEventsClient(context, googleSignInAccount);
        mGamesClient = Games.getGamesClient(context, googleSignInAccount);

        // Reads the player's all-time public score on the main leaderboard and raises the local
        // global score to it when the remote one is higher, never lowering it. For example, local
        // 120 and remote 150 give 150, while remote 90 leaves 120.
        mLeaderboardsClient.loadCurrentPlayerLeaderboardScore(context.getString(R.string.leaderboard_main_leaderboard),
                LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC)
                .addOnSuccessListener(context, data -> {
                    if (data != null) {
                        LeaderboardScore score = data.get();
                        if (score != null) {
                            long rawScore = score.getRawScore();

                            if (rawScore > globalPreferences.getUserGlobalScore()) {
                                globalPreferences.setUserGlobalScore((int) rawScore);
                            }
                        }
                    }
                });

        setViewForPopups(context);
        // Runs after the clients are assigned, because checkBuffer does nothing while they are
        // null.
        checkBuffer();

        if (listener != null) {
            listener.onGamesConnected();
        }
    }

    /**
     * Clears only the achievements and leaderboards clients, which sends later achievement updates
     * back to the buffer.
     */
    private void onGamesDisconnected() {
        Log.d(TAG, "onGamesDisconnected()");
        mAchievementsClient = null;
        mLeaderboardsClient = null;

        if (listener != null) {
            listener.onGamesDisconnected();
        }
    }

    public void signOut(final Activity activity) {
        // Both early exits report failure to SignOutListener without calling the sign-in service.
        if (!isSignedIn(activity)) {
            Log.w(TAG, "signOut() called, but was not signed in!");

            if (signOutListener != null) {
                signOutListener.onSignOut(false);
            }

            return;
        }

        if (mGoogleSignInClient == null) {
            Log.w(TAG, "signOut() called, but was not signed in!");

            if (signOutListener != null) {
                signOutListener.onSignOut(false);
            }
            return;
        }

        // The complete listener runs for success and failure alike and alone tells SignOutListener;
        // the failure listener only logs. A successful sign-out drops the clients.
        mGoogleSignInClient.signOut().addOnCompleteListener(activity, task -> {
                    boolean successful = task.isSuccessful();
                    Log.d(TAG, "signOut(): " + (successful ? "success" : "failed"));
                    if (successful) {
                        onGamesDisconnected();
                    }

                    if (signOutListener != null) {
                        signOutListener.onSignOut(successful);
                    }
                }
        ).addOnFailureListener(activity, e -> {
            AnalyticsFactory.INSTANCE.logException(TAG,"signOut",e);
        });
    }

    public void setSignOutListener(SignOutListener signOutListener) {
        this.signOutListener = signOutListener;
    }

    public interface SignOutListener {
        void onSignOut(boolean success);
    }

    public interface Listener {
        void onGamesConnected();

        void onGamesDisconnected();
    }
}
