/*
 * Robolectric tests for the consent flow. Each test configures the shared ConsentsConfig and
 * drives ConsentActivity through button clicks. It then checks what ConsentPreferences stored,
 * what the listeners received and whether the activity finished. Setup leaves only the forced ads
 * page, so tests that need other pages add them. The answer codes asserted here are -1 for
 * refusal, 1 for agreement, 3 and 4 for personalised and non-personalised ads, and 0 for no
 * answer.
 */
package com.brasavex.libraries.consents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.brasavex.libraries.consents.model.ConsentPreferences;
import com.brasavex.libraries.consents.ui.ConsentActivity;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentFlowTest {

    private Application context;
    private ConsentPreferences preferences;
    /**
     * Collects each call of onConsentsFinished, so its size counts completed flows.
     */
    private final List<Context> finished = new ArrayList<>();

    @Before
    public void configureAsTheApp() {
        context = RuntimeEnvironment.getApplication();
        preferences = new ConsentPreferences(context);
        // Pages are cleared before configuring because ConsentsConfig keeps them across tests.
        ConsentsConfig.INSTANCE.getPages().clear();
        ConsentsConfig.INSTANCE.showQuestionsSlide(false).showDetailedAgeSlide(false).showAdsSlide(true)
                .forceAdsSlide(true).showAnalyticsSlide(false).hasPremium(false)
                .onConsentsFinished(finished::add).apply(context);
    }

    /** The consent pages and listener live in one object for the whole run; the app's tests set their own. */
    @After
    public void clearPages() {
        ConsentsConfig.INSTANCE.getPages().clear();
        ConsentsConfig.INSTANCE.setOnConsentChangedListener(null);
    }

    @Test
    public void anUnder13UserMayOnlyRefuseQuestionsButMayAgreeToTheNextPageAndEveryAnswerIsReported() {
        List<String> changed = new ArrayList<>();
        // Starts again from no pages and reconfigures with the age and questions pages on and the
        // ads page off.
        ConsentsConfig.INSTANCE.getPages().clear();
        ConsentsConfig.INSTANCE.showDetailedAgeSlide(true).showQuestionsSlide(true).showAdsSlide(false)
                .onConsentChanged((id, value) -> changed.add(id + "=" + value)).apply(context);
        ConsentsConfig.INSTANCE.add(new ConsentPage("NEWSLETTER_CONSENT", R.string.consent_questions_title,
                R.string.consent_questions_content, R.drawable.ic_consent_questions_24dp, R.color.consent_questions, false));
        // A stored age of 5 puts the user in the under-13 case this test covers.
        preferences.updateConsent("DETAILED_USER_AGE_CONSENT", 5);

        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        activity.nextPage(); // past the age page, answered under 13
        // On the questions page, an under-13 user is first offered only the refusal.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bAgree).getVisibility());
        activity.findViewById(R.id.bDisagree).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bAgree).getVisibility());
        activity.findViewById(R.id.bAgree).performClick();
        // Each answer reaches the listener once, in page order.
        assertEquals(Arrays.asList("QUESTIONS_CONSENT=-1", "NEWSLETTER_CONSENT=1"), changed);
        assertEquals(1, preferences.getConsentAnswer("NEWSLETTER_CONSENT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allAnsweredOnlyWhenEveryPageHasANonZeroAnswer() {
        ConsentsConfig.INSTANCE.showQuestionsSlide(true).apply(context);
        assertFalse(preferences.isAllConsentsAnswered());
        preferences.updateConsent("ADS_CONSENT", 4);
        // Still not all answered, because the questions page turned on above has no answer yet.
        assertFalse(preferences.isAllConsentsAnswered());
        // a refusal is an answer too
        preferences.updateConsent("QUESTIONS_CONSENT", -1);
        // A fresh ConsentPreferences reads the same answers, so they are persisted rather than
        // held in the instance.
        assertTrue(new ConsentPreferences(context).isAllConsentsAnswered());
        assertEquals(-1, new ConsentPreferences(context).getConsentAnswer("QUESTIONS_CONSENT"));

        ConsentsConfig.INSTANCE.reset(context);
        // reset brings the ads answer back to 0, the unanswered value.
        assertEquals(0, preferences.getConsentAnswer("ADS_CONSENT"));
        assertFalse(preferences.isAllConsentsAnswered());
    }

    @Test
    public void adsPageStoresPersonalisedAs3AndNonPersonalisedAs4AndFinishes() {
        // First run: nothing is stored yet, so the personalised button has no check mark and the
        // helper returns null.
        assertNull(answerAdsPage(R.id.bConsentAdsPersonalized, R.id.bConsentAdsPersonalized));
        assertEquals(3, preferences.getConsentAnswer("ADS_CONSENT"));
        // The answer is also passed to the ads consent SDK as its consent status.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertEquals(1, finished.size());
        assertTrue(preferences.isAllConsentsAnswered());

        // reopened, the page marks the stored answer
        assertNotNull(answerAdsPage(R.id.bConsentAdsNonPersonalized, R.id.bConsentAdsPersonalized));
        // Second run: the stored 3 had put a check mark on the personalised button before the
        // other button was clicked.
        assertEquals(4, preferences.getConsentAnswer("ADS_CONSENT"));
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(context).getConsentStatus());
        assertEquals(2, finished.size());
    }

    /** Opens the consent flow, clicks one button and returns the check mark shown before on another. */
    private Object answerAdsPage(int clickedId, int checkedId) {
        ConsentActivity activity = Robolectric.buildActivity(ConsentActivity.class).setup().get();
        // Index 0 of getCompoundDrawables is the left drawable, where the check mark appears.
        Object check = ((Button) activity.findViewById(checkedId)).getCompoundDrawables()[0];
        activity.findViewById(clickedId).performClick();
        assertTrue(activity.isFinishing());
        return check;
    }
}
