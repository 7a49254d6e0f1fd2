/*
 * Snapshot the view renders: a loading flag and an optional error dialog.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class ImportOrderPresentationModel(
    val showLoading: Boolean,
    val errorDialog: SimpleDialogData<ImportOrderDialogAction>?,
)
