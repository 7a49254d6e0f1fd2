/*
 * Contract the selection screen implements: it renders presentation models and navigates by
 * closing, showing a snackbar, or opening the confirmation or result screen.
 */
package com.jaldavia.tiqetsapp.reschedule.selection

import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository

interface RescheduleSelectionView {

    fun onPresentationModel(presentationModel: RescheduleSelectionPresentationModel)

    fun closeScreen()

    fun showSnackbar(title: String)

    fun showConfirmationScreen(confirmationData: RescheduleConfirmationData)

    /**
     * Accepts only the Success case of RescheduleOrderRepository.Result, so callers must narrow
     * the result first.
     */
    fun showResultScreen(result: RescheduleOrderRepository.Result.Success)
}
