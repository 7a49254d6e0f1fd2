// Stand-in for Adyen Checkout's ErrorDialog (drop-in is not usable here): the error a drop-in
// service asks the drop-in to show.
package com.adyen.checkout.dropin

class ErrorDialog(val title: String? = null, val message: String? = null)
