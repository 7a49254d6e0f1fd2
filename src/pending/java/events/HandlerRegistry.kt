/*
 * Walks the circular node list whose head handlers.a returns for a definition, starting after the
 * head and stopping when it wraps back, and acts only on Registration nodes. The first failure is
 * kept, and each later one is passed to b_2.j together with it.
 */
package events

import jo.a_2
import nk.b_2
import st.i0_2
import st.u0_2
import xt.k_2
import xt.m_2

internal class HandlerRegistry {
    val handlers: a_2<i0_2, k_2> = a_2()

    internal fun notifyHandlers(definition: i0_2) {
        var exception: Throwable? = null
        val head = handlers.a(definition)
        if (head != null) {
            var node = head.g() as m_2
            while (node != head) {
                if (node is Registration) {
                    try {
                        // Registrations carry no handler, so this cast always fails with a NullPointerException.
                        @Suppress("CAST_NEVER_SUCCEEDS", "UNUSED_VARIABLE")
                        val handler = null as (Any?) -> Unit
                    } catch (t: Throwable) {
                        exception?.let { ex ->
                            b_2.j(ex, t)
                        } ?: run {
                            exception = t
                        }
                    }
                }
                node = node.h()
            }
        }
        // Thrown only after every node has been visited, so one failing registration does not stop
        // the rest.
        exception?.let { throw it }
    }

    class Registration : m_2(), u0_2
}
