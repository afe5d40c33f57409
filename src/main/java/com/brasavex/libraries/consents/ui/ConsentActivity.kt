/*
 * Steps the user through the configured consent pages in a pager, one page at a time, storing each
 * Agree or Disagree answer and then moving on. The activity keeps the shown page in index, which
 * the next and previous helpers recompute from the pager's current item and which manageControls
 * reads to show or hide the shared answer controls. Answers go to ConsentPreferences and to the
 * configured change listener before advancing. Moving past the last page reports completion and
 * finishes, while going back from the first page finishes without that report.
 */
package com.brasavex.libraries.consents.ui

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.brasavex.libraries.consents.ConsentsConfig
import com.brasavex.libraries.consents.R
import com.brasavex.libraries.consents.listeners.ConsentView
import com.brasavex.libraries.consents.model.ConsentPreferences

class ConsentActivity: AppCompatActivity(),
                       ConsentView {

    /**
     * Holds the controls container and both answer buttons so they can be shown or hidden
     * together; filled in bindViews.
     */
    private lateinit var gConsentControls: ArrayList<View>
    private lateinit var viewPager: NonSweepableViewPager
    private lateinit var adapter: ScreenSlidePagerAdapter
    /**
     * Position of the page the controls are set for; -1 means navigation ran past either end. Kept
     * across recreation under the "index" key.
     */
    private var index: Int = 0
    private lateinit var preferences: ConsentPreferences
    private lateinit var bAgree: Button
    private lateinit var bDisagree: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)
        bindViews()
        // Restores index before manageControls reads it below.
        savedInstanceState?.let {
            index = it.getInt("index", 0)
            println()
        }
        adapter = ScreenSlidePagerAdapter(supportFragmentManager)
        preferences = ConsentPreferences(this.applicationContext)
        viewPager.adapter = adapter
        // Needs preferences assigned first, because showControls calls hideAgreeButton, which
        // reads the stored age answer.
        manageControls()
    }

    /**
     * Runs after onCreate, so the index restored here does not re-run manageControls.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        index = savedInstanceState.getInt("index", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("index", index)
        super.onSaveInstanceState(outState)
    }

    private fun bindViews(){
        viewPager = findViewById(R.id.pager)
        bAgree = findViewById(R.id.bAgree)
        bDisagree = findViewById(R.id.bDisagree)
        gConsentControls = arrayListOf(findViewById(R.id.vConsentControls),
                                       findViewById(R.id.bAgree),
                                       findViewById(R.id.bDisagree))

        findViewById<Button>(R.id.bDisagree).setOnClickListener {
            onConsentDisagree()
        }

        findViewById<Button>(R.id.bAgree).setOnClickListener {
            onConsentAgree()
        }
    }

    /**
     * An index outside ConsentsConfig.pages throws here, which is why manageControls returns early
     * on -1 before calling this.
     */
    private fun getConsentId(index: Int): String {
        return ConsentsConfig.pages[index].id
    }

    private fun getCurrentConsentId(): String {
        return ConsentsConfig.pages[viewPager.currentItem].id
    }

    /**
     * Disagree stores and reports -1 for the current page id, while Agree stores and reports 1;
     * both then advance.
     */
    private fun onConsentDisagree(){
        getCurrentConsentId().let {
            preferences.updateConsent(it, -1)
            ConsentsConfig.onConsentChangedListener?.onConsentChanged(it, -1)
        }
        nextPage()
    }

    private fun onConsentAgree(){
        getCurrentConsentId().let {
            preferences.updateConsent(it, 1)
            ConsentsConfig.onConsentChangedListener?.onConsentChanged(it, 1)
        }
        nextPage()
    }

    /**
     * Hides Agree on the analytics and questions pages when the stored age answer is 5. Nothing
     * here makes it visible again; showControls does that by setting every control visible before
     * calling this.
     */
    private fun hideAgreeButton() {
        if (index >= 0){
            if (preferences.getConsentAnswer("DETAILED_USER_AGE_CONSENT") == 5 &&
                (ConsentsConfig.pages[index].id == "ANALYTICS_CONSENT" ||
                 ConsentsConfig.pages[index].id == "QUESTIONS_CONSENT")) {
                bAgree.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Also sets index and refreshes controls as a side effect. Example: with 4 pages and
     * currentItem 3, index becomes 4, which is not below the count, so it returns -1.
     */
    private fun getNextItemIndex(): Int {
        index = viewPager.currentItem + 1
        if (viewPager.adapter != null) {
            if (index >= viewPager.adapter!!.count) {
                index = -1
            }
        } else {
            index = -1
        }
        manageControls()
        return index
    }

    /**
     * currentItem 0 gives -1, which previousPage treats as leaving the activity.
     */
    private fun getPreviousItemIndex(): Int {
        index = viewPager.currentItem - 1
        if (index < 0){
            index = -1
        }
        manageControls()
        return index
    }

    /**
     * The ads and detailed age pages hide the shared controls entirely (GONE), so no Agree or
     * Disagree buttons are offered there.
     */
    private fun manageControls(){
        if (index < 0) return
        if (getConsentId(index) == "ADS_CONSENT" ||
            getConsentId(index) == "DETAILED_USER_AGE_CONSENT" ) {
            hideControls()
        } else {
            // Controls are shown on every ordinary page, and showing them re-applies the Agree
            // rule, so an Agree hidden on one page comes back on the next.
            showControls()
        }
    }

    private fun showControls() {
        gConsentControls.forEach {
            it.visibility = View.VISIBLE
        }
        hideAgreeButton()
    }

    private fun hideControls() {
        gConsentControls.forEach {
            it.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        previousPage()
    }

    /**
     * Called from the Disagree and Agree handlers and through ConsentView. At -1 the finished
     * listener is told before finish().
     */
    override fun nextPage() {
        index = getNextItemIndex()
        if (index == -1) {
            ConsentsConfig.onConsentsFinishedListener?.onConsentsFinished(this)
            finish()
        } else {
            manageControls()
            viewPager.setCurrentItem(index, true)
        }
    }

    private fun previousPage() {
        index = getPreviousItemIndex()
        if (index == -1) {
            finish()
        } else {
            manageControls()
            viewPager.setCurrentItem(index, true)
        }
    }

    /**
     * When the user is premium and the activity resumes on the ads page, it skips ahead at once.
     */
    override fun onResume() {
        super.onResume()
        if (ConsentsConfig.isPremium && viewPager.currentItem.let{ ConsentsConfig.pages[it] }.id == "ADS_CONSENT") {
            nextPage()
        }
    }

    /**
     * Builds one fragment per configured page and tracks the list's size between calls.
     */
    class ScreenSlidePagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm) {

        private var count = ConsentsConfig.pages.size

        /**
         * The position indexes ConsentsConfig.pages directly. The ads and detailed age ids get
         * their own fragment types, and every other id gets the simple one.
         */
        override fun getItem(position: Int): Fragment {
            val page = ConsentsConfig.pages[position]
            return when (page.id) {
                "ADS_CONSENT" -> AdsConsentFragment.getInstance(page)
                "DETAILED_USER_AGE_CONSENT" -> DetailedUserAgeFragment.getInstance(page)
                else -> SimpleConsentFragment.getInstance(page)
            }
        }

        // Refreshes the pager when the configured page list changes size
        override fun getCount(): Int {
            if (ConsentsConfig.pages.size != count){
                count = ConsentsConfig.pages.size
                notifyDataSetChanged()
            }
            return count
        }
    }
}
