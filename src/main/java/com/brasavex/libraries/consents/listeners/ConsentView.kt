package com.brasavex.libraries.consents.listeners

/**
 * Host of the consent pages; a page calls nextPage once it has stored its answer.
 */
interface ConsentView {
    fun nextPage()
}
