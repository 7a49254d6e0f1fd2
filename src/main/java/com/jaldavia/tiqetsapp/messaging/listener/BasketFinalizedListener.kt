package com.jaldavia.tiqetsapp.messaging.listener

/**
 * Implemented by an activity that can react to a finalized basket while in the foreground.
 */
interface BasketFinalizedListener {
    /**
     * Called before the push notification is shown to the user.
     * If true [onBasketFinalizedNotification] will be called right after.
     */
    fun canHandleBasket(basketUuid: String): Boolean

    /**
     * Called when a push notification was received that contained a basket uuid
     * that this listener can handle.
     *
     * This method is called instead of displaying the push notification to the user.
     */
    fun onBasketFinalizedNotification(basketUuid: String)
}
