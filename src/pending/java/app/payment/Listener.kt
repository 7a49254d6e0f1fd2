/*
 * Declares one callback that receives a CustomerResult state change.
 */
package app.payment

interface Listener {
    fun onStateChanged(assetManager: CustomerResult)
}
