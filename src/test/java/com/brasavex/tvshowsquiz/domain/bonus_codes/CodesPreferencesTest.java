/*
 * Checks that a bonus code marked as used stays used across fresh CodesPreferences instances, so
 * the flag must be stored, not held in the object.
 */
package com.brasavex.tvshowsquiz.domain.bonus_codes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CodesPreferencesTest {

    @Test
    public void aUsedCodeStaysUsedAndOthersDoNot() {
        Application context = RuntimeEnvironment.getApplication();
        // Each check uses a new instance, so only persisted state can make it pass.
        assertFalse(new CodesPreferences(context).isCodeUsed("swfan"));
        new CodesPreferences(context).useCode("swfan");
        assertTrue(new CodesPreferences(context).isCodeUsed("swfan"));
        // Marking one code used leaves other codes unused.
        assertFalse(new CodesPreferences(context).isCodeUsed("other"));
    }
}
