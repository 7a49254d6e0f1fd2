// Stand-in for Adyen Checkout's ActionComponentData (components-core is not served): the details an
// action (redirect, 3-D Secure) hands back, which the drop-in service sends on to the backend.
package com.adyen.checkout.components.core

import org.json.JSONObject

class ActionComponentData(val paymentData: String? = null, val details: JSONObject? = null) {

    object SERIALIZER {
        fun serialize(data: ActionComponentData): JSONObject =
            JSONObject().putOpt("paymentData", data.paymentData).putOpt("details", data.details)
    }
}
