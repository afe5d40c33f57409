/*
 * Presenter for the code-activation screen that delegates all work to two preference stores: used
 * codes are checked and recorded in CodesPreferences, and coin rewards go to GlobalPreferences. It
 * keeps no state beyond these references.
 */
package com.brasavex.tvshowsquiz.presentation.activateCode;

import com.brasavex.tvshowsquiz.domain.bonus_codes.CodesPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;

import javax.inject.Inject;

public class ActivateCodePresenter extends BasePresenter<ActivateCodeView> {

	private CodesPreferences codesPreferences;
	private GlobalPreferences globalPreferences;

	@Inject
	public ActivateCodePresenter(ActivateCodeView view , CodesPreferences codesPreferences, GlobalPreferences globalPreferences) {
		super(view);
		this.codesPreferences = codesPreferences;
		this.globalPreferences = globalPreferences;
	}

	/**
	 * Only reports state; marking a code as used is the separate useCode call.
	 */
	public boolean isCodeUsed(String code) {
		return codesPreferences.isCodeUsed(code);
	}

	public void useCode(String code) {
		codesPreferences.useCode(code);
	}

	public void addCoins(int coins) {
		globalPreferences.addUserCoins(coins);
	}

	public void addScore(int score) {
	}
}
