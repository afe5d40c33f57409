/*
 * Records redeemed bonus codes as one string set in the default shared preferences, so a code can
 * be checked for earlier use. Each write copies the stored set, adds the code and saves it back
 * asynchronously.
 */
package com.brasavex.tvshowsquiz.domain.bonus_codes

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import java.util.HashSet

private const val PREF_BONUS_CODES = "PREF_BONUS_CODES"

class CodesPreferences(val context: Context) {

    /**
     * Both are getters, so each access fetches the preferences again and creates a new editor.
     */
    private val pref get() = PreferenceManager.getDefaultSharedPreferences(context)
    private val editor get() = pref.edit()

    fun isCodeUsed(code: String): Boolean {
        // A missing set counts as empty, so an unseen code gives false.
        return pref.getStringSet(PREF_BONUS_CODES, HashSet<String>())?.contains(code)?:false
    }

    fun useCode(code: String) {
        // Copy the stored set: the instance returned by SharedPreferences must not be modified
        val codes = HashSet<String>(pref.getStringSet(PREF_BONUS_CODES, HashSet<String>())?: HashSet<String>())
        codes.add(code)
        editor.putStringSet(PREF_BONUS_CODES, codes).apply()
    }
}
