package com.jaldavia.tiqetsapp.common.persistence

/**
 * Gives presenters access to their previously written state, serialized as a string.
 */
interface PresenterStateContainer {
    /**
     * Null when no state has been written yet.
     */
    fun readState(): String?
}
