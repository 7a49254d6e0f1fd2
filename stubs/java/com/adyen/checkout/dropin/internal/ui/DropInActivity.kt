// Stand-in for Adyen Checkout's drop-in screen (the drop-in is not usable here): it shows nothing and
// finishes at once with the payment's result code, "Refused" unless a test has set DropIn.paid.
package com.adyen.checkout.dropin.internal.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.adyen.checkout.dropin.DropIn

class DropInActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, if (DropIn.paid) "Authorised" else "Refused"))
        finish()
    }

    companion object {
        const val EXTRA_RESULT = "DropInActivity.RESULT"
    }
}
