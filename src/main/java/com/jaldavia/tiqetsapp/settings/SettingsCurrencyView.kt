package com.jaldavia.tiqetsapp.settings

/**
 * Implemented by the screen showing the currency list; every call here comes from
 * SettingsCurrencyPresenter on the main thread.
 */
interface SettingsCurrencyView {

    /**
     * Present [model] on the view
     */
    fun onPresentationModel(model: SettingsCurrencyPresentationModel)

    /**
     * Show [error] in a snackbar
     */
    fun showError(error: String)

    /**
     * Close the view
     */
    fun close()

    /**
     * Scroll to [currencyPosition] in the list
     */
    fun scrollToPosition(currencyPosition: Int)
}
