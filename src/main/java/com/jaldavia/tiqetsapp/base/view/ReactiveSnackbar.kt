/*
 * Shows one indefinite Snackbar for the current SnackbarData and replaces it when the data
 * changes. Tapping the action button passes that data's action value to onAction. Null data
 * dismisses the Snackbar that is showing.
 */
package com.jaldavia.tiqetsapp.base.view

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R

class ReactiveSnackbar<T>(
    @StringRes private val buttonStringId: Int = R.string.snackbar_retry_action,
    private val onAction: (T) -> Unit,
) {

    private var data: SnackbarData<T>? = null
    private var snackbar: Snackbar? = null

    fun update(view: View, data: SnackbarData<T>?) {
        // Equal data returns early, so repeated updates with the same value do not show the
        // Snackbar again.
        if (this.data == data) return
        this.data = data
        // The old Snackbar is dismissed before a new one is shown, and also when the data becomes
        // null.
        snackbar?.dismiss()
        if (data != null) {
            snackbar = Snackbar
                .make(view, data.message, Snackbar.LENGTH_INDEFINITE)
                .setAction(view.context.getString(buttonStringId)) {
                    onAction(data.action)
                }
                .also { it.show() }
        }
    }
}
