/*
 * Callbacks the picker helper uses to render, warn and dismiss.
 */
package com.jaldavia.tiqetsapp.checkout.util

interface VariantsPickerView {
    fun onPresentationModel(presentationModel: VariantsPickerPresentationModel)
    fun showSnackbar(message: String)
    fun close()
}
