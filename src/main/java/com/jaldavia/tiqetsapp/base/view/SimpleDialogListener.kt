package com.jaldavia.tiqetsapp.base.view

interface SimpleDialogListener {
    /**
     * upon cancellation of [SimpleDialogFragment]
     */
    fun onDialogCancel(tag: String?) = Unit

    /**
     * upon pressing the positive button of [SimpleDialogFragment]
     */
    fun onDialogPositiveButtonClicked(tag: String?)
}
