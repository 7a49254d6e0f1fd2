/*
 * Currency settings screen state; the defaults describe an idle screen with no currencies and no
 * selection.
 */
package com.jaldavia.tiqetsapp.settings

import java.util.Currency

data class SettingsCurrencyViewModel(
    val isLoading: Boolean = false,
    val currencies: List<Currency> = emptyList(),
    val selectedCurrency: Currency? = null,
)
