/*
 * Turns a deep link into an email verification action. The shared data must yield a verification
 * token, or require throws IllegalArgumentException.
 */
package com.jaldavia.tiqetsapp.common.urls.parserdelegates

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlData

internal class DeepLinkUrlParser(private val data: JaldaviaUrlData) {
    fun parse(): JaldaviaUrlAction {
        val verificationToken = data.getEmailVerificationToken()
        require(verificationToken != null) { "Verification token mandatory: ${data.originalUrl}" }
        return JaldaviaUrlAction.VerifyEmail(
            token = verificationToken
        )
    }
}
