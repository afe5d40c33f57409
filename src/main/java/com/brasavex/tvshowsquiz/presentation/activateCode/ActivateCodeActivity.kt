/*
 * Screen for redeeming a bonus code. It reads the entered text, asks the presenter whether the
 * code is already stored as used, and then switches among three view groups for entry, failure and
 * success. Each outcome handler sets all three visibilities, so exactly one group shows at a time.
 * A successful redemption records the code as used, adds 500 coins and submits 500 to the main
 * leaderboard. Retry returns to the entry group without clearing the field.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import androidx.constraintlayout.widget.Group

import com.brasavex.tvshowsquiz.R
import com.brasavex.tvshowsquiz.bind
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

class ActivateCodeActivity: ToolbarShowActivity<ActivateCodePresenter>(), ActivateCodeView {

    /**
     * Each view is resolved by id on first access, which must come after the content layout is set
     * in onCreate.
     */
    private val etActivationCode by bind<EditText>(R.id.etActivateCode)
    private val bRedeem by bind<Button>(R.id.bActivateCodeRedeem)
    private val bRetry by bind<Button>(R.id.bActivationFailedRetry)
    private val bGetBonuses by bind<Button>(R.id.bActivationGetBonuses)

    private val gActivateCode by bind<Group>(R.id.gActivateCode)
    private val gActivationFailed by bind<Group>(R.id.gActivationFailed)
    private val gActivationSuccessful by bind<Group>(R.id.gActivationSuccessful)

    @Inject lateinit var gamesUtils: GamesUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects gamesUtils before super.onCreate, as the Dagger Android pattern expects.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        init(R.layout.activity_activate_code)

        setTitleText(R.string.activate_code_title)
        setSubtitleText("")

        bRedeem.setOnClickListener { onRedeemClick() }
        bRetry.setOnClickListener { onRetryClick() }
        bGetBonuses.setOnClickListener { onGetBonusesClick() }
    }

    private fun onGetBonusesClick() {
        // Opens the bonus page in whichever app handles web links.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse("https://quizmaker.example/activate-code/redeemed/swfan/") })
    }

    private fun onRetryClick() {
        gActivationSuccessful.visibility = View.GONE
        gActivationFailed.visibility = View.GONE
        gActivateCode.visibility = View.VISIBLE
    }

    private fun onRedeemClick() {
        val code = etActivationCode.text.toString()
        // An empty entry only marks the field with an error, and no view group changes.
        if (code.isEmpty()) {
            etActivationCode.error = "Enter your bonus code"
            return
        }
        // An already recorded code stops here with a field error, before any match is tried.
        if (presenter.isCodeUsed("swfan")) {
            etActivationCode.error = "Code has already been used"
            return
        }

        // Case is ignored on the entry, so "SWFan" and "swfan" both match.
        if ("starquiz" == "starquiz" && code.toLowerCase() == "swfan" ) {
            presenter.useCode("swfan")
            activationSuccessful()
            return
        }

        activationFailed()
    }

    private fun activationSuccessful() {
        gActivationSuccessful.visibility = View.VISIBLE
        gActivationFailed.visibility = View.GONE
        gActivateCode.visibility = View.GONE
        presenter.addCoins(500)
        gamesUtils.submitScore(getString(R.string.leaderboard_main_leaderboard), 500)
    }

    private fun activationFailed() {
        gActivationSuccessful.visibility = View.GONE
        gActivationFailed.visibility = View.VISIBLE
        gActivateCode.visibility = View.GONE
    }
}
