// Stand-in for Adyen Checkout's DropInResult (drop-in is not usable here): how the drop-in ended.
package com.adyen.checkout.dropin

sealed class DropInResult {
    class CancelledByUser : DropInResult()
    class Error(val reason: String?) : DropInResult()
    class Finished(val result: String) : DropInResult()
}
