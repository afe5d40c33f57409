/*
 * Shows one consent page where the user chooses personalized ads, non-personalized ads or, when a
 * premium option exists, an ad-free route. onViewCreated binds the views and then sets
 * userVisibleHint, which runs setUI to show or hide buttons from stored answers and mark the
 * earlier choice. An ad choice sets the status in the ads consent SDK, stores the answer under
 * ADS_CONSENT, notifies the ConsentsConfig listener and asks the host ConsentView for the next
 * page. View fields exist only between onViewCreated and onDestroyView.
 */
package com.brasavex.libraries.consents.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.brasavex.libraries.consents.ConsentPage
import com.brasavex.libraries.consents.ConsentsConfig
import com.brasavex.libraries.consents.R
import com.brasavex.libraries.consents.listeners.ConsentView
import com.brasavex.libraries.consents.model.ConsentPreferences
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

class AdsConsentFragment : Fragment() {

    private var rootConsent: ViewGroup? = null
    private var tvConsentText: TextView? = null
    private var ivConsentImage: ImageView? = null
    private var bConsentAdsPersonalized: Button? = null
    private var bConsentAdsNonPersonalized: Button? = null
    private var bConsentAdFree: Button? = null
    /**
     * Read from the fragment arguments under CONSENT_PAGE, which getInstance fills; stays null
     * when no page was passed.
     */
    private var consentPage: ConsentPage? = null

    /**
     * Set only in onAttach when the host context implements ConsentView; otherwise the first ad
     * choice calls nextPage on an uninitialized lateinit and throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consentView: ConsentView
    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentPreferences: ConsentPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        consentInformation = ConsentInformation.getInstance(context)
        // onCreate runs after onAttach, so context is present here and the non-null assertion
        // holds.
        consentPreferences = ConsentPreferences(context!!)
        arguments?.let {
            if (it.getParcelable<ConsentPage>("CONSENT_PAGE") != null) {
                consentPage = it.getParcelable("CONSENT_PAGE")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ads_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        @Suppress("DEPRECATION")
        val html: Spanned = Html.fromHtml(getString(R.string.consent_ads))
        tvConsentText?.text = html
        tvConsentText?.movementMethod = LinkMovementMethod.getInstance()

        ivConsentImage?.setImageResource(R.drawable.ic_consent_ads_24dp)

        setBackground()

        // Setting the hint goes through the setUserVisibleHint override, so setUI runs here with
        // the views already bound.
        userVisibleHint = true
    }

    /**
     * Refreshes both button visibility and the check mark from stored answers, so choices saved
     * earlier show again each time the page becomes visible.
     */
    private fun setUI() {
        setButtonsVisibility()
        setConsentCheck()
    }

    private fun setButtonsVisibility() {
        // set ad free button visibility based on premium existence
        if (!ConsentsConfig.hasPremium) {
            bConsentAdFree?.visibility = View.GONE
        } else {
            bConsentAdFree?.visibility = View.VISIBLE
        }

        // hide personalized button depending on the user age answer
        if (consentPreferences.getConsentAnswer("DETAILED_USER_AGE_CONSENT") == 5) {
            // Only the exact stored value 5 hides this button; any other value, including an
            // unanswered one, shows it.
            bConsentAdsPersonalized?.visibility = View.GONE
        } else {
            bConsentAdsPersonalized?.visibility = View.VISIBLE
        }
    }

    private fun bindViews(view: View) {
        rootConsent = view.findViewById(R.id.rootAdsConsent)
        tvConsentText = view.findViewById(R.id.tvConsentText)
        ivConsentImage = view.findViewById(R.id.ivConsentImage)
        bConsentAdsPersonalized = view.findViewById(R.id.bConsentAdsPersonalized)
        bConsentAdsNonPersonalized = view.findViewById(R.id.bConsentAdsNonPersonalized)
        bConsentAdFree = view.findViewById(R.id.bConsentAdFree)

        bConsentAdsPersonalized?.setOnClickListener { onConsentAdsPersonalized() }
        bConsentAdsNonPersonalized?.setOnClickListener { onConsentNonPersonalized() }
        bConsentAdFree?.setOnClickListener { onConsentAdFree() }
        // Unlike the buttons, this view is used without a safe call, so the layout must contain
        // tvConsentAdsAdProviders or this throws.
        view.findViewById<View>(R.id.tvConsentAdsAdProviders).setOnClickListener { onConsentAdsAdProviders() }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both checks are needed: the hint can change while the fragment is not added, and setUI
        // would then touch state that is not yet ready.
        if (isVisibleToUser) {
            if (isAdded) {
                setUI()
            }
        }
    }

    /**
     * Guarded on both context and root view because the view is nulled in onDestroyView.
     */
    private fun setBackground() {
        if (context != null && rootConsent != null) {
            rootConsent!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.consent_ads))
        }
    }

    // mark the button matching the consent answer the user already gave
    private fun setConsentCheck() {
        val consent = consentPreferences.getConsentAnswer("ADS_CONSENT")
        // reset all drawables
        bConsentAdsNonPersonalized?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Clearing both first keeps at most one check mark, so a switch from 3 to 4 does not leave
        // the old mark on the personalized button.
        bConsentAdsPersonalized?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        val compoundDrawable = VectorDrawableCompat.create(resources, R.drawable.ic_consent_selected_white_24dp, null)
        // 3 - personalized, 4 - non-personalized
        when (consent) {
            // For example, a stored 4 marks only the non-personalized button, while any value
            // other than 3 or 4 leaves both unmarked.
            3 -> bConsentAdsPersonalized?.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, null, null, null)
            4 -> bConsentAdsNonPersonalized?.setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, null, null, null)
        }
    }

    private fun onConsentAdsPersonalized() {
        // apply personalized consents
        consentInformation.consentStatus = ConsentStatus.PERSONALIZED

        // store users request for personalized ads
        consentPreferences.updateConsent("ADS_CONSENT", 3)

        // notify
        ConsentsConfig.onConsentChangedListener?.onConsentChanged("ADS_CONSENT", 3)

        // Runs after the status is stored and the listener notified, so the next page sees the
        // updated answer.
        consentView.nextPage()
    }

    private fun onConsentNonPersonalized() {
        // apply non-personalized consents
        consentInformation.consentStatus = ConsentStatus.NON_PERSONALIZED

        // store users request for non personalized ads
        consentPreferences.updateConsent("ADS_CONSENT", 4)

        // notify
        ConsentsConfig.onConsentChangedListener?.onConsentChanged("ADS_CONSENT", 4)

        consentView.nextPage()
    }

    private fun onConsentAdsAdProviders() {
        if (activity == null) {
            return
        }
        val providers = consentInformation.adProviders
        // The list keeps the order of providers, so the dialog's which index maps straight back to
        // the same provider.
        val providersList: MutableList<CharSequence> = ArrayList(providers.size)

        // map to list of strings used by dialog
        for (provider in providers) {
            providersList.add(provider.name)
        }

        val builder = AlertDialog.Builder(context)
            .setTitle(R.string.consent_dialog_title)
            // A dialog with a message shows no items, so the message stands in only for an empty list.
            .apply { if (providersList.isEmpty()) setMessage(R.string.consent_dialog_content) }
            .setItems(
                providersList.toTypedArray(),
                DialogInterface.OnClickListener { _, which ->
                    val provider = providers[which]
                    // Opens the provider's privacy policy URL in whatever app handles ACTION_VIEW
                    // for it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(provider.privacyPolicyUrlString)))
                })
            .setPositiveButton(R.string.overall_ok, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
        // The OK button only dismisses; picking an item does not change consent status.
        builder.show()
    }

    private fun onConsentAdFree() {
        if (activity == null) {
            return
        }

        // The activity check above ensures the listener receives a non-null host; nothing is
        // stored here, leaving the ad-free handling to the listener.
        ConsentsConfig.onConsentAdFreeListener?.onConsentAdFreeClick(activity)
    }

    companion object {
        /**
         * Putting the page in arguments rather than a field lets the framework restore it when it
         * recreates the fragment.
         */
        fun getInstance(consentPage: ConsentPage): AdsConsentFragment {
            val fragment = AdsConsentFragment()
            val args = Bundle()
            args.putParcelable("CONSENT_PAGE", consentPage)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the view references are dropped here and rebound
        // in the next onViewCreated.
        tvConsentText = null
        ivConsentImage = null
        bConsentAdsPersonalized = null
        bConsentAdsNonPersonalized = null
        bConsentAdFree = null
        rootConsent = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        // Assigned before super so consentView is ready by the time later lifecycle calls and
        // button clicks run.
        if (context is ConsentView) {
            consentView = context
        }
        super.onAttach(context)
    }
}
