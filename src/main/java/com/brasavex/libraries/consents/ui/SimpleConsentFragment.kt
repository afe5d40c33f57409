/*
 * Shows one consent page described by a ConsentPage from the fragment arguments: its title, image,
 * background color and HTML content. A collapsed page first shows only the underlined
 * consent_show_more text at 14sp. Tapping that text swaps in the full content at 18sp. Views are
 * bound in onViewCreated and released in onDestroyView.
 */
package com.brasavex.libraries.consents.ui

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brasavex.libraries.consents.ConsentPage
import com.brasavex.libraries.consents.R

class SimpleConsentFragment : Fragment() {

    var consentPage: ConsentPage? = null

    private var tvConsentTitle: TextView? = null
    private var tvConsentText: TextView? = null
    private var rootConsent: ViewGroup? = null
    private var ivConsentImage: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        consentPage = arguments?.getParcelable("CONSENT_PAGE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_simple_consent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            tvConsentText = findViewById(R.id.tvConsentText)
            tvConsentTitle = findViewById(R.id.tvConsentTitle)
            rootConsent = findViewById(R.id.rootSimpleConsent)
            ivConsentImage = findViewById(R.id.ivConsentImage)
        }

        // Comparing with true makes a missing page count as not collapsed.
        if (consentPage?.collapsed == true) {
            // Collapsed pages show an underlined "show more" text that expands on click.
            val collapsedText = SpannableString(view.context
                .getString(R.string.consent_show_more))
            // The span covers the whole string, from 0 to its length, with no flags.
            collapsedText.setSpan(
                UnderlineSpan(),
                0,
                collapsedText.length,
                0
            )
            tvConsentText?.text = collapsedText
            tvConsentText?.setOnClickListener { onConsentTextClick() }
            tvConsentText?.textSize = 14f
        } else
            setConsentText()

        // The non-null assertions here, in setBackground and in onConsentTextClick require the
        // page argument, which getInstance always supplies.
        ivConsentImage?.setImageResource(consentPage!!.imageRes)
        tvConsentTitle?.setText(consentPage!!.title)

        setBackground()
    }

    private fun setBackground() {
        val ctx = context ?: return
        rootConsent?.setBackgroundColor(ContextCompat.getColor(ctx, consentPage!!.colorRes))
    }

    private fun setConsentText() {
        // The page's content resource is resolved to a string and parsed as HTML;
        // LinkMovementMethod then lets links in it respond to taps.
        val spanned = Html.fromHtml(consentPage?.let { getString(it.content) })
        tvConsentText?.text = spanned
        tvConsentText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onConsentTextClick() {
        // The click listener is attached only for collapsed pages, so this check holds on the
        // first tap, and the text grows as the full content replaces the label.
        if (consentPage!!.collapsed) {
            tvConsentText?.textSize = 18f
            setConsentText()
        }
    }

    /**
     * Clearing the references stops the fragment from keeping the destroyed view tree alive.
     */
    override fun onDestroyView() {
        tvConsentTitle = null
        tvConsentText = null
        rootConsent = null
        ivConsentImage = null

        super.onDestroyView()
    }

    companion object {

        /**
         * Puts the page under "CONSENT_PAGE", the key onCreate reads, so it survives fragment
         * recreation.
         */
        fun getInstance(consentPage: ConsentPage): SimpleConsentFragment {
            val fragment = SimpleConsentFragment()
            val bundle = Bundle()
            bundle.putParcelable("CONSENT_PAGE", consentPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
