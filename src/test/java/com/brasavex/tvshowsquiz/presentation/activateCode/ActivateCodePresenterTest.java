/*
 * Checks the caller-side guard at presenter level: isCodeUsed is consulted before useCode and
 * addCoins. Each loop pass builds a new presenter with its own CodesPreferences over the same
 * application context. The second pass sees the code recorded by the first and skips it, so the
 * balance rises by exactly 500.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivateCodePresenterTest {

    @Test
    public void aRedeemedCodeIsRefusedNextTimeAndItsCoinsAreAddedOnce() {
        Application context = RuntimeEnvironment.getApplication();
        GlobalSharedPreferences global = new GlobalSharedPreferences(context);
        int coins = global.getUserCoins();

        for (int attempt = 0; attempt < 2; attempt++) {
            // the presenters of two visits of the screen, each with its own CodesPreferences
            ActivateCodePresenter presenter =
                    new ActivateCodePresenter(new ActivateCodeView() {}, new CodesPreferences(context), global);
            if (!presenter.isCodeUsed("swfan")) {
                presenter.useCode("swfan");
                presenter.addCoins(500);
            }
        }

        // Read back through a new instance, so the check goes through the stored value rather than
        // the object the presenters used.
        assertEquals(coins + 500, new GlobalSharedPreferences(context).getUserCoins());
    }
}
