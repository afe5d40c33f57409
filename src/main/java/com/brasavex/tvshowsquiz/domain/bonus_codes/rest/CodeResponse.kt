/*
 * Holds a Gson-parsed code activation reply, and fields missing from the JSON keep their zero or
 * empty defaults.
 */
package com.brasavex.tvshowsquiz.domain.bonus_codes.rest

import com.google.gson.annotations.SerializedName

class CodeResponse {
    @SerializedName("itemsCount")
    var itemsCount: Int = 0
    @SerializedName("itemId")
    var itemId: String = ""
    @SerializedName("error")
    var error: String = ""
}
