/*
 * Auto-login screen state; by default there is no loading indicator and no dialog.
 */
package com.jaldavia.tiqetsapp.account

import com.jaldavia.tiqetsapp.base.view.SimpleDialogData

data class AutoLoginPresentationModel(
    val showLoading: Boolean = false,
    val dialog: SimpleDialogData<AutoLoginDialogAction>? = null
)
