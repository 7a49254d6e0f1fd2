/*
 * Builds a loading dialog that shows a fixed message in a small-themed AlertDialog, for use as a
 * ReactiveBooleanDialog. The message is taken once at construction, so each dialog this instance
 * creates shows the same text.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.DialogLoadingBinding

class ReactiveLoadingDialog(
    private val context: Context,
    private val message: String,
    lifecycleOwner: LifecycleOwner,
) : ReactiveBooleanDialog(lifecycleOwner) {

    override fun createDialog(): AlertDialog {
        val dialogBuilder =
            AlertDialog.Builder(
                context,
                R.style.DialogTheme_Small
            )
        val dialogBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        dialogBinding.messageTextView.text = message
        dialogBuilder.setView(dialogBinding.root)
        // With cancel disabled, back presses and outside taps cannot close the dialog, so only
        // code can dismiss it.
        dialogBuilder.setCancelable(false)
        return dialogBuilder.create()
    }
}
