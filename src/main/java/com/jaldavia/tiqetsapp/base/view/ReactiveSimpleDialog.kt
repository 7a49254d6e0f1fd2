/*
 * Builds an AlertDialog from SimpleDialogData, with an optional image and title, a message and
 * buttons. Every way out of the dialog reports one value of T to the listener: the positive
 * button, the negative button, or a cancel. Each report is wrapped in handleDismiss.
 * reuseExistingDialog in ReactiveDialog compares the data for equality.
 */
package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.DialogSimpleBinding

class ReactiveSimpleDialog<T>(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val listener: ReactiveSimpleDialogListener<T>,
) : ReactiveDialog<SimpleDialogData<T>>(lifecycleOwner) {

    /**
     * Wraps a plain lambda in a listener object so callers do not have to implement the interface.
     */
    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        onDialogAction: (T) -> Unit,
    ) : this(
        context = context,
        lifecycleOwner = lifecycleOwner,
        listener = object : ReactiveSimpleDialogListener<T> {
            override fun onDialogAction(action: T) {
                onDialogAction.invoke(action)
            }
        }
    )

    override fun createDialog(data: SimpleDialogData<T>): Dialog {
        val binding = DialogSimpleBinding.inflate(LayoutInflater.from(context))
        binding.image.setImageResource(data.drawableId)
        // A drawableId of 0 hides the image view.
        binding.image.isVisible = data.drawableId != 0
        binding.title.text = data.title
        binding.title.isGone = data.title == null
        binding.message.text = data.message

        val dialogBuilder = AlertDialog.Builder(context)
            .setView(binding.root)

        // When neither button text is given, one OK button is shown that sends the positive
        // action.
        if (data.positiveButtonText == null && data.negativeButtonText == null) {
            dialogBuilder.setPositiveButton(dialogBuilder.context.getString(R.string.ok)) { _, _ ->
                handleDismiss {
                    listener.onDialogAction(data.positiveActionOrDefault)
                }
            }
        } else {
            // In this branch only one text needs to be non-null, so the other button may get a
            // null text.
            dialogBuilder.setPositiveButton(data.positiveButtonText) { _, _ ->
                handleDismiss {
                    listener.onDialogAction(data.positiveActionOrDefault)
                }
            }
            dialogBuilder.setNegativeButton(data.negativeButtonText) { _, _ ->
                handleDismiss {
                    listener.onDialogAction(data.negativeActionOrDefault)
                }
            }
        }

        // If dialog is canceled by back press/click outside
        dialogBuilder.setOnCancelListener {
            handleDismiss {
                // A cancel sends defaultAction rather than either button's action.
                listener.onDialogAction(data.defaultAction)
            }
        }

        return dialogBuilder.create()

    }
}
