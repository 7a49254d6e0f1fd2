package com.jaldavia.tiqetsapp.settings

/**
 * Presentation model for presenting items in the currency settings
 */
data class SettingsCurrencyPresentationModel(
    val showLoading: Boolean,
    val currencies: List<SelectedCurrency>,
)
