package com.jaldavia.tiqetsapp.base.view

/**
 * Interface that should be implemented by the parent fragment or activity of [JaldaviaDialogFragment]
 */
interface JaldaviaDialogListener {
    /**
     * Called after the dialog has been dismissed and after onJaldaviaDialogDismissed.
     */
    fun onJaldaviaDialogPositiveButtonClicked()
    fun onJaldaviaDialogNegativeButtonClicked()
    /**
     * Called on every dismissal, including button clicks and cancelling.
     */
    fun onJaldaviaDialogDismissed()
}
