// Stand-in for Adyen Checkout's PaymentMethodsApiResponse (components-core is not served): keeps the
// payment methods JSON the backend returned.
package com.adyen.checkout.components.core

import org.json.JSONObject

class PaymentMethodsApiResponse(val json: JSONObject) {

    object SERIALIZER {
        fun deserialize(jsonObject: JSONObject) = PaymentMethodsApiResponse(jsonObject)
    }
}
