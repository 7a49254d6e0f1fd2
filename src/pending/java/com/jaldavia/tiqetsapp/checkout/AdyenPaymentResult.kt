/*
 * Lists the payment outcomes the app distinguishes and turns Adyen result strings into them.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.logDebug
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic

enum class AdyenPaymentResult {
    NONE, RECEIVED, AUTHORISED, CANCELLED, REFUSED, ERROR, PENDING, UNKNOWN_ADYEN_RESULT;

    companion object {
        fun getValidAdyenPaymentResult(resultString: String): AdyenPaymentResult {
            val result = resultString.toUpperCaseForLogic()
            // The output of toUpperCaseForLogic is matched against enum names, with AUTHORIZED
            // mapped to AUTHORISED. Any name valueOf rejects returns UNKNOWN_ADYEN_RESULT instead
            // of throwing.
            return when (result) {
                "AUTHORIZED" -> AUTHORISED
                else -> try {
                    logDebug("getValidAdyenPaymentResult $result")
                    valueOf(result)
                } catch (e: IllegalArgumentException) {
                    UNKNOWN_ADYEN_RESULT
                }
            }
        }
    }
}
