/*
 * Adapts BaseReactiveDialog for dialogs that need no separate binding object. Subclasses only
 * build a Dialog from the data, the binding slot is always Unit, and updateBinding does nothing.
 */
package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner

abstract class ReactiveDialog<T : Any>(
    lifecycleOwner: LifecycleOwner,
) : BaseReactiveDialog<T, Unit>(lifecycleOwner) {

    abstract fun createDialog(data: T): Dialog

    final override fun createDialogWithBinding(data: T): Pair<Dialog, Unit> {
        val dialog = createDialog(data)
        return dialog to Unit
    }

    final override fun updateBinding(binding: Unit, data: T) {}

    /**
     * Returns true only when the old and new data are equal.
     */
    final override fun reuseExistingDialog(
        oldValue: T,
        newValue: T,
    ) = oldValue == newValue
}
