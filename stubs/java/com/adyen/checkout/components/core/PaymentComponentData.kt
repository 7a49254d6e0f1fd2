// Stand-in for Adyen Checkout's PaymentComponentData (components-core is not served): the payment
// method details the shopper entered, as the drop-in service sends them to the backend.
package com.adyen.checkout.components.core

import org.json.JSONObject

class PaymentComponentData<T>(val paymentMethod: T? = null) {

    object SERIALIZER {
        fun serialize(data: PaymentComponentData<*>): JSONObject =
            JSONObject().putOpt("paymentMethod", data.paymentMethod)
    }
}
