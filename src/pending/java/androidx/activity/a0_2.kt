/*
 * Runs a lambda, with the callback itself as receiver, whenever handleOnBackPressed is called.
 */
package androidx.activity

class a0_2(
    val callback: OnBackPressedCallback.() -> Unit,
    enabled: Boolean
): OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        callback()
    }
}
