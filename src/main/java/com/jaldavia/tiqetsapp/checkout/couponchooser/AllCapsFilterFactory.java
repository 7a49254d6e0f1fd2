/*
 * Supplies a locale-aware all-caps input filter, so typed text is uppercased using that locale's
 * rules.
 */
package com.jaldavia.tiqetsapp.checkout.couponchooser;

import android.text.InputFilter;

import java.util.Locale;

public final class AllCapsFilterFactory {

	public static InputFilter.AllCaps createAllCapsFilter(Locale locale) {
		return new InputFilter.AllCaps(locale);
	}
}
