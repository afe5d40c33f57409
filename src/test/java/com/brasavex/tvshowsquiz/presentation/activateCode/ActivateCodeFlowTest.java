/*
 * Drives the bonus-code screen through the real app, starting from the main menu. Each attempt
 * types a code into the field and clicks redeem. The test then checks which of three view groups
 * shows, the field's error text and the stored coin balance. An empty code is refused with an
 * error, and a wrong code switches to the failure group until retry. "SWfan" pays 500 coins, and
 * "swfan" on a later visit is refused as already used, without paying again.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.brasavex.tvshowsquiz.AppRun;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivateCodeFlowTest {

    /**
     * Returns the same screen, so the call can be chained onto a freshly opened activity, as the
     * second visit does.
     */
    private static ActivateCodeActivity redeem(ActivateCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.etActivateCode)).setText(code);
        screen.findViewById(R.id.bActivateCodeRedeem).performClick();
        return screen;
    }

    /**
     * Checks the groups in array order and returns the id of the first visible one, or 0 if none
     * is visible. A failed assertion therefore names the group that was shown instead.
     */
    private static int visible(ActivateCodeActivity screen) {
        int[] groups = {R.id.gActivateCode, R.id.gActivationFailed, R.id.gActivationSuccessful};
        for (int id : groups) {
            if (screen.findViewById(id).getVisibility() == View.VISIBLE) return id;
        }
        return 0;
    }

    @Test
    public void emptyAndWrongCodesAreRefusedTheGoodCodePaysOnceThenCountsAsUsed() {
        MainActivity menu = AppRun.toMenu();
        // Read before any redemption, so the later checks hold against coins + 500 whatever the
        // starting balance.
        int coins = new GlobalSharedPreferences(menu).getUserCoins();
        menu.findViewById(R.id.bMainActivateCode).performClick();
        ActivateCodeActivity screen = AppRun.next(menu, ActivateCodeActivity.class);
        EditText field = screen.findViewById(R.id.etActivateCode);

        redeem(screen, "");
        assertEquals("Enter your bonus code", field.getError().toString());
        assertEquals(R.id.gActivateCode, visible(screen));

        // Clears the error left by the empty attempt, so the assertNull below proves that a wrong
        // code sets no field error.
        field.setError(null);
        redeem(screen, "sw-fan");
        assertNull(field.getError());
        assertEquals(R.id.gActivationFailed, visible(screen));
        screen.findViewById(R.id.bActivationFailedRetry).performClick();
        assertEquals(R.id.gActivateCode, visible(screen));

        redeem(screen, "SWfan");
        assertEquals(R.id.gActivationSuccessful, visible(screen));
        assertEquals(coins + 500, new GlobalSharedPreferences(menu).getUserCoins());

        // The second visit opens a new activity, so only stored state can carry the used code
        // over.
        menu.findViewById(R.id.bMainActivateCode).performClick();
        ActivateCodeActivity again = redeem(AppRun.next(menu, ActivateCodeActivity.class), "swfan");
        assertEquals("Code has already been used",
                ((EditText) again.findViewById(R.id.etActivateCode)).getError().toString());
        assertEquals(R.id.gActivateCode, visible(again));
        // Unchanged balance: the refusal paid nothing.
        assertEquals(coins + 500, new GlobalSharedPreferences(menu).getUserCoins());
    }
}
