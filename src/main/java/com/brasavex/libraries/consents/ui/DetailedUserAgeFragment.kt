/*
 * Collects a birth date from three spinners for day, month and year, and turns it into an age band
 * that is stored and reported under "DETAILED_USER_AGE_CONSENT". Every spinner change runs
 * onItemSelected. It shows the error text while any spinner sits at position 0, and it strictly
 * parses the combined date, resetting the day when the date is impossible. The confirm button
 * repeats the position-0 check, computes the age with getAge, and writes 5, 6 or 7 through
 * ConsentPreferences and the ConsentsConfig listener. It then asks the hosting ConsentView for the
 * next page.
 */
package com.brasavex.libraries.consents.ui

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brasavex.libraries.consents.ConsentsConfig
import com.brasavex.libraries.consents.ConsentPage
import com.brasavex.libraries.consents.R
import com.brasavex.libraries.consents.listeners.ConsentView
import com.brasavex.libraries.consents.model.ConsentPreferences

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DetailedUserAgeFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Filled from the "CONSENT_PAGE" argument in onCreate, and getInstance is what puts it there;
     * this class does not read it afterwards.
     */
    var consentPage: ConsentPage? = null

    private var tvConsentText: TextView? = null
    private var ivConsentImage: ImageView? = null
    private var rootConsent: ViewGroup? = null
    private var bConfirm: Button? = null

    /**
     * Assigned in onAttach only when the host context implements ConsentView, and onConfirmClick
     * calls nextPage on it, so the host must implement that interface.
     */
    private lateinit var consentView: ConsentView

    /**
     * Built in onCreate from the attached context; every saved age band goes through it.
     */
    private lateinit var preferences: ConsentPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferences = ConsentPreferences(context!!)
        consentPage = arguments?.getParcelable("CONSENT_PAGE")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detailed_user_age, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)

        tvConsentText?.apply {
            // Html.fromHtml lets the age text carry markup, and LinkMovementMethod makes any links
            // in it respond to taps.
            text = Html.fromHtml(getString(R.string.consent_age))
            this.movementMethod = LinkMovementMethod.getInstance()
        }

        ivConsentImage?.setImageResource(R.drawable.ic_user_age_24dp)

        setBackground()

        userVisibleHint = true
    }

    private fun bindViews(view: View) {
        // The spinners are looked up through requireView(), which returns the view this
        // onViewCreated call received. Registering the fragment on all three routes every
        // selection to onItemSelected.
        with(view) {
            rootConsent = findViewById(R.id.rootAdsConsent)
            tvConsentText = findViewById(R.id.tvConsentText)
            ivConsentImage = findViewById(R.id.ivConsentImage)
            bConfirm = findViewById<Button?>(R.id.bConfirm)?.apply {
                setOnClickListener { onConfirmClick() }
            }

            requireView().findViewById<Spinner>(R.id.spDay).apply {
                onItemSelectedListener = this@DetailedUserAgeFragment
            }

            requireView().findViewById<Spinner>(R.id.spMonth).apply {
                onItemSelectedListener = this@DetailedUserAgeFragment
            }

            requireView().findViewById<Spinner>(R.id.spYear).apply {
                onItemSelectedListener = this@DetailedUserAgeFragment
            }
        }
    }

    private fun setBackground() {
        val ctx = context ?: return
        rootConsent?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.consent_age))
    }

    /**
     * Returns the age in full years for the given date parts, or -1 if the date lies in the future.
     */
    private fun getAge(day: Any, month: Any, year: Any): Int {
        // The spinners' selected items are joined through their toString into a dd-MM-yyyy string.
        // This parser keeps default leniency, unlike the strict check in onItemSelected. A null
        // result leaves age at 0.
        val dateStart: Date? =
            SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse("${day}-${month}-${year}")
        val calendarStart: Calendar = Calendar.getInstance()
        val calendarNow: Calendar = Calendar.getInstance()
        var age = 0

        if (dateStart != null) {
            calendarNow.time = Date()
            calendarStart.time = dateStart
            // A birth date after the current moment returns -1, and onConfirmClick treats that as
            // an incorrect date.
            if (calendarStart.after(calendarNow))
                return -1

            // Example: born 15-06-2010 and checked on 10-03-2024. Years give 14. March comes
            // before June, so the birthday is still ahead and the age is 13.
            age = calendarNow[Calendar.YEAR] - calendarStart[Calendar.YEAR]
            // The same month and day counts as a birthday already reached: born 10-03-2010 and
            // checked on 10-03-2024 stays 14.
            if (calendarNow[Calendar.MONTH] < calendarStart[Calendar.MONTH] ||
                calendarNow[Calendar.MONTH] == calendarStart[Calendar.MONTH] &&
                calendarNow[Calendar.DAY_OF_MONTH] < calendarStart[Calendar.DAY_OF_MONTH])
                age -= 1
        }

        return age
    }

    /**
     * Position 0 on any spinner counts as no choice, so the error text is shown and nothing is
     * saved or advanced.
     */
    private fun onConfirmClick() {
        if (requireView().findViewById<Spinner>(R.id.spDay).selectedItemPosition == 0
            || requireView().findViewById<Spinner>(R.id.spMonth).selectedItemPosition == 0
            || requireView().findViewById<Spinner>(R.id.spYear).selectedItemPosition == 0
        ) {
            requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate)
                .setText(R.string.user_age_incorrect_date)
            return
        }

        requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate).visibility =
            View.INVISIBLE


        val day = requireView().findViewById<Spinner>(R.id.spDay).selectedItem
        val month = requireView().findViewById<Spinner>(R.id.spMonth).selectedItem
        val year = requireView().findViewById<Spinner>(R.id.spYear).selectedItem
        // The selected items are passed untyped and only used through string interpolation inside
        // getAge.
        val age = getAge(day, month, year)

        // Ages under 13 store 5, ages 13 to 17 inclusive store 6, and 18 or more store 7. Each
        // branch writes to preferences first and then notifies the listener with the same key and
        // value; the safe call skips the notification when no listener is set. The getAge
        // example's age of 13 lands in the middle band and stores 6.
        when {
            age == -1 -> {
                requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate)
                    .setText(R.string.user_age_incorrect_date)
                return
            }
            age < 13 -> {
                preferences.updateConsent("DETAILED_USER_AGE_CONSENT", 5)
                ConsentsConfig.onConsentChangedListener?.onConsentChanged("DETAILED_USER_AGE_CONSENT", 5)
            }
            13 <= age && 17 >= age -> {
                preferences.updateConsent("DETAILED_USER_AGE_CONSENT", 6)
                ConsentsConfig.onConsentChangedListener?.onConsentChanged("DETAILED_USER_AGE_CONSENT", 6)
            }
            else -> {
                preferences.updateConsent("DETAILED_USER_AGE_CONSENT", 7)
                ConsentsConfig.onConsentChangedListener?.onConsentChanged("DETAILED_USER_AGE_CONSENT", 7)
            }
        }
        // Reached only after one of the bands was saved, because the -1 branch returns first.
        consentView.nextPage()
    }

    /**
     * Runs on every change to any of the three spinners, so the error text follows the current
     * combination before confirm is pressed.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (requireView().findViewById<Spinner>(R.id.spDay).selectedItemPosition == 0
            || requireView().findViewById<Spinner>(R.id.spMonth).selectedItemPosition == 0
            || requireView().findViewById<Spinner>(R.id.spYear).selectedItemPosition == 0
        ) {
            requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate)
                .setText(R.string.user_age_incorrect_date)
            return
        }

        requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate).visibility =
            View.INVISIBLE

        val day = requireView().findViewById<Spinner>(R.id.spDay).selectedItem
        val month = requireView().findViewById<Spinner>(R.id.spMonth).selectedItem
        val year = requireView().findViewById<Spinner>(R.id.spYear).selectedItem

        // Strict parsing rejects impossible dates such as 31-02; the day is then reset.
        try {
            SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply {
                isLenient = false
            }.parse("${day}-${month}-${year}")
        } catch (e: ParseException) {
            requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvUserAgeIncorrectDate)
                .setText(R.string.user_age_incorrect_date)

            // Position 0 is the no-choice position that both handlers check, so confirm stays
            // blocked until a day is picked again.
            requireView().findViewById<Spinner>(R.id.spDay).setSelection(0)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onAttach(context: Context) {
        // Any other host leaves consentView unassigned.
        if (context is ConsentView) {
            consentView = context
        }

        super.onAttach(context)
    }

    /**
     * Dropping the view references keeps the fragment instance from holding on to a destroyed view
     * tree.
     */
    override fun onDestroyView() {
        tvConsentText = null
        ivConsentImage = null
        bConfirm = null
        rootConsent = null

        super.onDestroyView()
    }

    companion object {
        /**
         * The page goes into the arguments bundle under the key that onCreate reads back, and the
         * system restores arguments when it recreates the fragment.
         */
        fun getInstance(consentPage: ConsentPage): DetailedUserAgeFragment {
            val fragment = DetailedUserAgeFragment()
            val bundle = Bundle()
            bundle.putParcelable("CONSENT_PAGE", consentPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
