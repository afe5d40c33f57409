/*
 * Empty type that the presenter receives as its view.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode;

public interface ActivateCodeView {
}
