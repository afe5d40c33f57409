/*
 * Checks the EsToast helpers in a plain Application: success takes a string resource and error
 * takes a literal, and both fill the same custom layout with a text view and an icon. Each call is
 * read back from Robolectric's toast shadow.
 */
package com.brasavex.tvshowsquiz.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EsToastTest {

    @Test
    public void showsTheMessageWithItsIcon() {
        Application context = RuntimeEnvironment.getApplication();

        // Success takes a string resource id, resolved against the given context.
        EsToast.success(context, R.string.dialog_rate_thanks);
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.tvToastText);
        assertEquals(context.getString(R.string.dialog_rate_thanks), text.getText().toString());
        // The text is white and the icon view has a drawable set.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertNotNull(((ImageView) toast.getView().findViewById(R.id.ivToastIcon)).getDrawable());

        // Error takes a literal string and uses the same tvToastText view.
        EsToast.error(context, "Sign-in failed");
        text = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToastText);
        assertEquals("Sign-in failed", text.getText().toString());
        // Each call shows its own toast, so two calls make two.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
