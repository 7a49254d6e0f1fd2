/*
 * Reports idle while no map load is flagged; setting isLoadingMap to false, directly or through
 * reset(), attempts the idle notification.
 */
package com.jaldavia.tiqetsapp.util.espresso

class MapIdlingResource : BaseIdlingResource() {

    var isLoadingMap = false
        set(value) {
            field = value
            if (isIdleNow()) {
                callback?.onTransitionToIdle()
            }
        }

    override fun isIdleNow() = isLoadingMap.not()

    fun reset() {
        isLoadingMap = false
    }

}
