/*
 * Runs each published event synchronously through every subscribed handler. The copy-on-write list
 * lets handlers subscribe or unsubscribe while a publish is running.
 */
package com.dranebex.core.utils.log

import java.util.concurrent.CopyOnWriteArrayList

class EventBus<T> {

    private val subscribers = CopyOnWriteArrayList<(T) -> Unit>()

    fun publish(event: T) {
        subscribers.forEach { it.invoke(event) }
    }

    fun subscribe(handler: (T) -> Unit) {
        subscribers.add(handler)
    }

    fun unsubscribe(handler: (T) -> Unit) {
        subscribers.remove(handler)
    }

}
