/*
 * Declares a single callback that receives a LifecycleListener result.
 */
package app.payment

import app.lifecycle.LifecycleListener

interface Callback {
    fun onResult(value: LifecycleListener)
}
