// Stand-in for Adyen Checkout's DropInService (drop-in is not usable here): the app's service gets the
// shopper's payment and additional details and answers with sendResult. The drop-in screen stand-in
// (internal/ui/DropInActivity) does not bind it, so the last answer stays with the service.
package com.adyen.checkout.dropin.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.dropin.DropInServiceResult

abstract class DropInService : Service() {

    /** The last answer sent for the drop-in. */
    var result: DropInServiceResult? = null
        private set

    /**
     * No binder is returned, so nothing binds; Adyen's service returns one the drop-in binds to.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    abstract fun onSubmit(state: PaymentComponentState<*>)

    abstract fun onAdditionalDetails(actionComponentData: ActionComponentData)

    protected fun sendResult(result: DropInServiceResult) {
        this.result = result
    }
}
