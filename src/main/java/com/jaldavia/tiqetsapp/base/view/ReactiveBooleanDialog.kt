/*
 * A boolean is mapped onto ReactiveDialog's data: true passes Unit and false passes null.
 * Subclasses build the dialog without arguments, and the final override forwards to that builder.
 */
package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner

/**
 * Shows the dialog made by [createDialog] while the value is true and dismisses it when false.
 */
abstract class ReactiveBooleanDialog(lifecycleOwner: LifecycleOwner) : ReactiveDialog<Unit>(lifecycleOwner) {

    abstract fun createDialog(): Dialog

    final override fun createDialog(data: Unit): Dialog = createDialog()

    fun update(show: Boolean) {
        update(if (show) Unit else null)
    }
}
