/*
 * Exposes one navigation action, from the satisfaction response sheet to its confirmation, as
 * NavDirections that carry no arguments; the holder class itself cannot be instantiated.
 */
package com.dranebex.ui.ui.chat.csat

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

internal class KusCsatResponseBottomSheetDirections private constructor() {
    companion object {
        fun showCsatConfirmationFromCSatResponse(): NavDirections =
            ActionOnlyNavDirections(R.id.showCsatConfirmationFromCSatResponse)
    }
}
