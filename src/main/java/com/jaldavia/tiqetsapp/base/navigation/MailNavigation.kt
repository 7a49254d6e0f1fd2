/*
 * Requests a chooser of mail apps with a subject and an optional body and recipient.
 */
package com.jaldavia.tiqetsapp.base.navigation

interface MailNavigation {
    fun showMailingAppChooser(subject: String, body: String? = null, recipient: String? = null)
}
