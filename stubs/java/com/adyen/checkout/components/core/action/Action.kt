// Stand-in for Adyen Checkout's Action (components-core is not served): a further step (redirect,
// 3-D Secure) the backend asks the drop-in to take, read from its JSON.
package com.adyen.checkout.components.core.action

import org.json.JSONObject

open class Action(val type: String?, val paymentData: String?) {

    object SERIALIZER {
        /**
         * Always a plain Action; Adyen's returns the type's subclass.
         */
        fun deserialize(json: JSONObject) =
            Action(json.optString("type").ifEmpty { null }, json.optString("paymentData").ifEmpty { null })
    }
}
