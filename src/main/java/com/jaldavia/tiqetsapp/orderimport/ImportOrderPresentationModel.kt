/*
 * The state the activity renders: the loading flag and the optional error dialog data.
 */
package com.jaldavia.tiqetsapp.orderimport

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class ImportOrderPresentationModel(
        val showLoading: Boolean,
        val errorDialog: SimpleDialogData<ImportOrderDialogAction>?,
)
