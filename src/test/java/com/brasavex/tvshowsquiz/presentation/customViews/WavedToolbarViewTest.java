/*
 * Checks that a WavedToolbarView created in code shows the text given to setTitleText in its title
 * view. It also checks that setLayout with DEFAULT leaves the child count unchanged, so the new
 * layout's views replace the old ones instead of being added beside them.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WavedToolbarViewTest {

    @Test
    public void aToolbarMadeInCodeTakesATitleAndANewLayoutReplacesItsViews() {
        WavedToolbarView toolbar = new WavedToolbarView(RuntimeEnvironment.getApplication());
        toolbar.setTitleText("Harbor Lights");
        assertEquals("Harbor Lights", ((TextView) toolbar.findViewById(R.id.tvToolbarTitle)).getText().toString());
        int children = toolbar.getChildCount();
        toolbar.setLayout(WavedToolbarView.Layout.DEFAULT);
        assertEquals(children, toolbar.getChildCount());
    }
}
