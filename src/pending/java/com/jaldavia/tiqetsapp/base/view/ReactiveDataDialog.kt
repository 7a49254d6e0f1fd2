package com.jaldavia.tiqetsapp.base.view

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner

/**
 * A variant of the ReactiveDialog which creates its dialog from the shown data value.
 */
abstract class ReactiveDataDialog<T>(
    lifecycleOwner: LifecycleOwner
) : ReactiveDialog<T>(lifecycleOwner, null) {

    /**
     * Returns null while no data is shown, so no dialog is created.
     */
    override fun createDialogIfNeeded(): Dialog? {
        return show?.let { data ->
            createDialog(data)
        }
    }

    abstract fun createDialog(data: T): Dialog
}
