package com.jaldavia.tiqetsapp.common.base

/**
 * Interface for accessing state and services specific to the current platform.
 */
object Platform {

    /**
     * Always false here, so the debug-only branches are never taken.
     */
    fun isDebug(): Boolean {
        return false
    }
}
