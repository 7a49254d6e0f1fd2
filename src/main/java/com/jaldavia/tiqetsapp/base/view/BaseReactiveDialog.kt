package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps at most one dialog in step with the latest value and dismisses it when the lifecycle owner
 * is destroyed.
 */
abstract class BaseReactiveDialog<T, B>(lifecycleOwner: LifecycleOwner) {

    private var value: T? = null
    private var dialogHolder: DialogHolder? = null

    init {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    value = null
                    dialogHolder?.dialog?.dismiss()
                }
            },
        )
    }

    /**
     * Create dialog that will be shown
     */
    abstract fun createDialogWithBinding(data: T): Pair<Dialog, B>

    /**
     * From a new value entered to the dialog, if we can reuse an existing dialog
     */
    abstract fun reuseExistingDialog(oldValue: T, newValue: T): Boolean

    /**
     * Update existing dialog's binding with any new info
     */
    abstract fun updateBinding(binding: B, data: T)

    /**
     * Call from the dialog's dismiss handling; the holder is cleared first, so updateDialog opens
     * a new dialog if a value is still set.
     */
    fun handleDismiss(action: () -> Unit) {
        dialogHolder = null
        action()
        updateDialog()
    }

    private fun setValue(value: T?) {
        this.value = value
        updateDialog()
    }

    /**
     * A null value with no shown dialog does nothing.
     */
    private fun updateDialog() {
        val currentHolder = dialogHolder
        val value = value
        if (currentHolder == null && value != null) {
            showNewDialog(value)
        } else if (currentHolder != null && value == null) {
            currentHolder.dialog.dismiss()
            dialogHolder = null
        } else if (currentHolder != null && value != null) {
            // Reuse the shown dialog when possible, otherwise replace it
            if (reuseExistingDialog(currentHolder.value, value)) {
                updateBinding(currentHolder.binding, value)
                // The holder is replaced so later reuse checks compare against the newest value.
                dialogHolder = DialogHolder(currentHolder.dialog, currentHolder.binding, value)
            } else {
                currentHolder.dialog.dismiss()
                showNewDialog(value)
            }
        }
    }

    /**
     * Create, hold and show a new dialog
     */
    private fun showNewDialog(value: T) {
        val (dialog, binding) = createDialogWithBinding(value)
        // The binding is filled before the dialog is shown, so it never appears with empty
        // content.
        updateBinding(binding, value)
        dialogHolder = DialogHolder(dialog, binding, value)
        dialog.show()
    }

    /**
     * Holds dialog, binding and value, to keep references
     */
    inner class DialogHolder(val dialog: Dialog, val binding: B, val value: T)

    /**
     * Public method to update values
     */
    fun update(value: T?) {
        setValue(value)
    }
}
