package com.jaldavia.tiqetsapp.common.persistence

/**
 * Presenters may use this state holder to serialize information into a string.
 *
 * @see PresenterStateContainer
 */
interface PresenterStateWriter {
    /**
     * Takes the whole state as one string.
     */
    fun writeState(state: String)
}
