/*
 * Adapts a Bundle into a reader and a writer of serialized presenter state. Both use one fixed
 * key, so the reader returns whatever the writer last stored.
 */
package com.jaldavia.tiqetsapp.common.extension

import android.os.Bundle
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateContainer
import com.jaldavia.tiqetsapp.common.persistence.PresenterStateWriter

/**
 * Changing this key leaves state saved under the old key unreadable.
 */
private const val KEY_PRESENTER_STATE = "KEY_PRESENTER_STATE"

fun Bundle.toPresenterStateContainer(): PresenterStateContainer {
    return object : PresenterStateContainer {
        /**
         * Returns null when nothing has been written yet.
         */
        override fun readState(): String? {
            return getString(KEY_PRESENTER_STATE)
        }
    }
}

fun Bundle.toPresenterStateWriter(): PresenterStateWriter {
    return object : PresenterStateWriter {
        override fun writeState(serializedState: String) {
            putString(KEY_PRESENTER_STATE, serializedState)
        }
    }
}
