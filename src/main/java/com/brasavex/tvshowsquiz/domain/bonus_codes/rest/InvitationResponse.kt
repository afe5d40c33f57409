/*
 * Gson-parsed reply body; the JSON key "error" fills error.
 */
package com.brasavex.tvshowsquiz.domain.bonus_codes.rest

import com.google.gson.annotations.SerializedName

class InvitationResponse {
    @SerializedName("error")
    var error: String = ""
}
