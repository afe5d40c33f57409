/*
 * A singleton holding the global consent-flow settings, changed through chainable methods that
 * return the object itself. Calling apply(context) first stores value 3 under "ADS_CONSENT" when
 * the ads slide will not be shown, then appends the enabled default slides to pages. Both steps
 * decide on the ads slide through showAdsConsent, which may query ConsentInformation for the
 * request location. Pages are deduplicated by id, so repeated apply calls do not add duplicates.
 * The stored listeners are only held and exposed here.
 */
package com.brasavex.libraries.consents

import android.content.Context
import com.brasavex.libraries.consents.listeners.OnConsentAdFreeListener
import com.brasavex.libraries.consents.listeners.OnConsentChangedListener
import com.brasavex.libraries.consents.listeners.OnConsentsFinishedListener
import com.brasavex.libraries.consents.model.ConsentPreferences
import com.brasavex.libraries.consents.model.ConsentUtils
import com.google.ads.consent.ConsentInformation

/**
 * Global configuration of the consent slides.
 */
object ConsentsConfig {

  internal var hasPremium = false

  internal var isPremium = false

  private var showDetailedAgeSlide = false

  private var showQuestionsSlide = true

  private var showAnalyticsSlide = true

  private var showAdsSlide = true

  /**
   * When true, showAdsConsent skips the EEA location check entirely.
   */
  private var forceAdsSlide = true

  internal var onConsentChangedListener: OnConsentChangedListener? = null

  internal var onConsentAdFreeListener: OnConsentAdFreeListener? = null

  internal var onConsentsFinishedListener: OnConsentsFinishedListener? = null

  /**
   * List of [ConsentPage] slides. Each [ConsentPage] has a default
   * value for every field.
   */
  var pages = ArrayList<ConsentPage>()

  /**
   * Each builder method stores its value and returns this object for chaining.
   */
  fun onConsentChanged(listener: OnConsentChangedListener) = apply {
    this.onConsentChangedListener = listener
  }

  fun onConsentAdFree(listener: OnConsentAdFreeListener) = apply {
    this.onConsentAdFreeListener = listener
  }

  fun onConsentsFinished(listener: OnConsentsFinishedListener) = apply {
    this.onConsentsFinishedListener = listener
  }

  /**
   * Whether the user is premium. Premium users are not shown the ads slide.
   */
  fun isPremium(value: Boolean) = apply {
    isPremium = value
  }

  /**
   * Whether the application has a premium model.
   */
  fun hasPremium(value: Boolean) = apply {
    hasPremium = value
  }

  fun showDetailedAgeSlide(value: Boolean) = apply {
    showDetailedAgeSlide = value
  }

  fun showQuestionsSlide(value: Boolean) = apply {
    showQuestionsSlide = value
  }

  fun showAnalyticsSlide(value: Boolean) = apply {
    showAnalyticsSlide = value
  }

  fun showAdsSlide(value: Boolean) = apply {
    showAdsSlide = value
  }

  fun forceAdsSlide(value: Boolean) = apply {
    forceAdsSlide = value
  }

  /**
   * Keeps the first page added for an id; for example, a custom "ADS_CONSENT" page added before
   * apply keeps its own resources, and the default is ignored.
   */
  fun add(page: ConsentPage) = apply {
    if (!pages.contains(page)) {
      pages.add(page)
    }
  }

  /**
   * Appends slides after any pages already present, in the fixed order age, questions, analytics,
   * ads.
   */
  @Synchronized
  private fun createDefaultSlides(context: Context) {

    if (showDetailedAgeSlide) {
      // The age and ads slides carry only an id, so all their resource fields stay 0.
      add(ConsentPage("DETAILED_USER_AGE_CONSENT"))
    }

    if (showQuestionsSlide) {
      add(ConsentPage(
          "QUESTIONS_CONSENT",
          R.string.consent_questions_title,
          R.string.consent_questions_content,
          R.drawable.ic_consent_questions_24dp,
          R.color.consent_questions))
    }

    if (showAnalyticsSlide) {
      // The analytics slide is the only default slide created with collapsed set to true.
      add(ConsentPage(
          "ANALYTICS_CONSENT",
          R.string.consent_analytics_title,
          R.string.consent_analytics_content,
          R.drawable.ic_consent_analytics_24dp,
          R.color.consent_analytics,
          true
      ))
    }

    if (showAdsConsent(context)) {
      add(ConsentPage("ADS_CONSENT"))
    }
  }

  /**
   * Example: with forceAdsSlide false and ConsentInformation reporting a location outside the EEA,
   * this returns false whatever the premium state; otherwise the slide shows only when the user is
   * not premium and showAdsSlide is true.
   */
  private fun showAdsConsent(context: Context): Boolean {
    if (!forceAdsSlide) {
      val consentInformation = ConsentInformation.getInstance(context)
      if (!consentInformation.isRequestLocationInEeaOrUnknown)
        return false
    }
    return !isPremium && this.showAdsSlide
  }

  /**
   * Non-chaining accessors that read or write the same fields as the builder methods.
   */
  fun getHasPremium() = hasPremium

  fun setHasPremium(hasPremium: Boolean) {
    ConsentsConfig.hasPremium = hasPremium
  }

  fun isPremium() = isPremium

  fun setPremium(premium: Boolean) {
    isPremium = premium
  }

  fun getOnConsentChangedListener() = onConsentChangedListener

  fun setOnConsentChangedListener(onConsentChangedListener: OnConsentChangedListener?) {
    this.onConsentChangedListener = onConsentChangedListener
  }

  fun getOnConsentAdFreeListener() = onConsentAdFreeListener

  fun setOnConsentAdFreeListener(onConsentAdFreeListener: OnConsentAdFreeListener?) {
    this.onConsentAdFreeListener = onConsentAdFreeListener
  }

  fun getOnConsentsFinishedListener() = onConsentsFinishedListener

  fun setOnConsentsFinishedListener(onConsentsFinishedListener: OnConsentsFinishedListener?) {
    this.onConsentsFinishedListener = onConsentsFinishedListener
  }

  @Synchronized
  private fun updateConsents(context: Context) {
    val preferences = ConsentPreferences(context)

    // Uses the same check as createDefaultSlides, so the value 3 is stored exactly when the ads
    // slide is left out, provided the location state has not changed in between.
    if (!showAdsConsent(context)) {
      preferences.updateConsent("ADS_CONSENT", 3)
    }
  }

  /**
   * Chainable; it delegates to ConsentUtils.updateConsent with the given context.
   */
  fun checkEuLocation(context: Context) = apply {
    ConsentUtils().updateConsent(context)
  }

  /**
   * Stored consents are updated before the slides are built, and all three methods are
   * synchronized on this object, so two apply calls cannot interleave.
   */
  @Synchronized
  fun apply(context: Context) {
    updateConsents(context)
    createDefaultSlides(context)
  }

  /**
   * Resets the consents.
   */
  fun reset(context: Context) {
    val preferences = ConsentPreferences(context)
    // Only ids currently in pages are reset to 0, so default slides are not reset before apply has
    // added them.
    pages.forEach { preferences.updateConsent(it.id, 0) }
  }
}
