/*
 * Builds a mailto: send intent with the subject and, only when given, the recipient and body, and
 * shows it in a chooser titled with the subject. If the launch fails, the error is logged and a
 * short toast is shown instead.
 */
package com.jaldavia.tiqetsapp.base.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.logError

class MailNavigationImpl(private val activity: Activity) : MailNavigation {

    /**
     * Only mail apps answer a mailto: intent; without one a short message says so.
     */
    override fun showMailingAppChooser(subject: String, body: String?, recipient: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in one.
            recipient?.let { putExtra(Intent.EXTRA_EMAIL, arrayOf(it)) }
            putExtra(Intent.EXTRA_SUBJECT, subject)
            body?.let { putExtra(Intent.EXTRA_TEXT, it) }
        }
        try {
            activity.startActivity(Intent.createChooser(intent, subject))
        } catch (e: Exception) {
            logError("Error sending email", e)
            Toast.makeText(activity, R.string.send_email_error, Toast.LENGTH_SHORT).show()
        }
    }
}
