/*
 * Coroutine context element carrying a mutable handled flag, retrieved from a context through its
 * companion Key.
 */
package app.support2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ContextElement : AbstractCoroutineContextElement(Key) {
    @JvmField
    var handled = false

    /**
     * Key for [ContextElement].
     */
    companion object Key : CoroutineContext.Key<ContextElement>
}
