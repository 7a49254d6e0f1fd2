package com.jaldavia.tiqetsapp.base.view

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Helper class used to decide whether to show a snackbar with a certain message in a [View]
 *
 * When the message changes, the existing snackbar is dismissed and, if the new message is
 * not null, a new snackbar is shown.
 */
class SnackbarHolder(@StringRes private val messageId: Int = 0,
                     @StringRes private val actionId: Int = 0,
                     private val action: (() -> Unit)? = null) {

    private var message: String? = null
    private var snackbar: Snackbar? = null

    /**
     * With showMessage false the message becomes null, which dismisses any visible snackbar. The
     * default messageId of 0 is only usable when showMessage is false.
     */
    fun show(view: View, showMessage: Boolean) {
        show(view, if (showMessage) view.context.getString(messageId) else null)
    }

    fun show(view: View, message: String?) {
        // Repeating the same message, including null, is a no-op, so a snackbar already on screen
        // is not dismissed and re-shown.
        if (this.message == message) {
            return
        }
        this.message = message
        // Dismiss previous snackbar
        snackbar?.let {
            it.dismiss()
            snackbar = null
        }
        // Create new snackbar
        snackbar = if (message != null) createSnackbar(view, message) else null
        // If the message needs to be shown, we show the snackbar
        snackbar?.show()
    }

    /**
     * Without both an action label and a callback the snackbar times out with LENGTH_LONG; with
     * both it stays until dismissed, since it offers an action.
     */
    private fun createSnackbar(view: View, message: String) =
            if (actionId == 0 || action == null) {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            } else {
                Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(view.context.getString(actionId)) {
                        action()
                    }
                }
            }
}
