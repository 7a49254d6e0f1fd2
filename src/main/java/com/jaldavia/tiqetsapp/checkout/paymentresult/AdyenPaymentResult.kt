/*
 * Maps a result string to one of these constants, folding the spelling AUTHORIZED onto AUTHORISED
 * and returning UNKNOWN_ADYEN_RESULT for any name that valueOf rejects.
 */
package com.jaldavia.tiqetsapp.checkout.paymentresult

import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.util.extension.toUpperCaseForLogic

enum class AdyenPaymentResult {
    NONE,
    RECEIVED,
    AUTHORISED,
    CANCELLED,
    REFUSED,
    ERROR,
    PENDING,
    UNKNOWN_ADYEN_RESULT;

    companion object {
        fun getValidAdyenPaymentResult(resultString: String): AdyenPaymentResult {
            val result = resultString.toUpperCaseForLogic()
            // valueOf matches only exact constant names, so this spelling needs its own branch.
            if (result == "AUTHORIZED") {
                return AUTHORISED
            }

            return try {
                logDebug("getValidAdyenPaymentResult $result")
                AdyenPaymentResult.valueOf(result)
            } catch (ex: IllegalArgumentException) {
                UNKNOWN_ADYEN_RESULT
            }
        }
    }
}
