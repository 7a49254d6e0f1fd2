// Stand-in for Adyen Checkout's DropInServiceResult (drop-in is not usable here): what a drop-in
// service answers to a submitted payment.
package com.adyen.checkout.dropin

sealed class DropInServiceResult {
    class Finished(val result: String) : DropInServiceResult()
    class Action(val action: com.adyen.checkout.components.core.action.Action) : DropInServiceResult()
    class Error(val errorDialog: ErrorDialog? = null, val reason: String? = null, val dismissDropIn: Boolean = false) :
        DropInServiceResult()
}
