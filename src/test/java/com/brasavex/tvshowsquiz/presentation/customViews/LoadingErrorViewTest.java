/*
 * Exercises the states of LoadingErrorView. An error shows its message and a retry button with the
 * loader hidden. A retry click passes the error's id to the listener and switches to loading, and
 * hide makes the root gone. A second test attaches and detaches the view twice before an error and
 * checks that retry still reaches the listener. A third sets the custom background attribute to
 * "dark" and expects white loading text.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingErrorViewTest {

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void loadingErrorWithRetryAndHide() {
        Application context = RuntimeEnvironment.getApplication();
        LoadingErrorView view = new LoadingErrorView(context);
        // A one-element array lets the lambda write the result; -1 means the listener was never
        // called.
        int[] retried = {-1};
        view.setRetryListener(errorId -> retried[0] = errorId);

        // 7 is an arbitrary id, expected back unchanged from the retry click.
        view.error(R.string.error_unknown_host, 7);
        assertEquals(View.VISIBLE, visibility(view, R.id.bErrorRetry));
        assertEquals(View.GONE, visibility(view, R.id.pbErrorLoading));
        assertEquals(context.getString(R.string.error_unknown_host),
                ((TextView) view.findViewById(R.id.tvErrorText)).getText().toString());

        view.findViewById(R.id.bErrorRetry).performClick();
        assertEquals(7, retried[0]);
        assertEquals(View.VISIBLE, visibility(view, R.id.pbErrorLoading));
        assertEquals(View.GONE, visibility(view, R.id.tvErrorText));
        assertEquals(View.GONE, visibility(view, R.id.bErrorRetry));

        view.hide();
        assertEquals(View.GONE, visibility(view, R.id.vErrorRoot));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aViewDetachedAndAttachedAgainStillShowsAnErrorAndRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        LoadingErrorView view = new LoadingErrorView(activity);
        int[] retried = {-1};
        view.setRetryListener(errorId -> retried[0] = errorId);
        // Two attach and detach cycles come before the final attach that the error is shown in.
        for (int i = 0; i < 2; i++) {
            root.addView(view);
            root.removeView(view);
        }
        root.addView(view);

        view.error(R.string.error_unknown_host, 3);
        view.findViewById(R.id.bErrorRetry).performClick();
        assertEquals(3, retried[0]);
        ShadowLooper.idleMainLooper(); // ButterKnife lets the next click through only after this
    }

    @Test
    public void darkStyleFromXmlTurnsTheLoadingTextWhite() {
        LoadingErrorView view = new LoadingErrorView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.levBackground, "dark").build());
        assertEquals(Color.WHITE, ((TextView) view.findViewById(R.id.tvErrorLoadingText)).getCurrentTextColor());
    }
}
