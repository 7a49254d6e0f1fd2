/*
 * When a dialog is dismissed, requests one runtime permission through the activity's k. If debug
 * logging is on, it logs the request first.
 */
package app.listeners

import android.content.DialogInterface
import com.adyen.checkout.dropin.internal.ui.a_2
import logging.LogLevel
import logging.Logger

internal class PermissionRequestDismissListener(
    private val dropInActivity: a_2,
    private val requiredPermission: String
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (Logger.instance.isLoggable(LogLevel.DEBUG)) {
            // Tag is the simple name of the outer class, without a "Kt" suffix
            val name = a_2::class.java.name
            // For a_2 this yields com.adyen.checkout.dropin.internal.ui.a_2, then a_2 after the
            // last dot, and so the tag CO.a_2.
            val outerClassName = name.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
            val tag = "CO." + (if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else name)
            Logger.instance.log(LogLevel.DEBUG, tag, "Permission $requiredPermission requested", null)
        }
        // Runs on every dismissal whether or not logging is enabled, passing a one-element array
        // and a null second argument.
        dropInActivity.k.launch(arrayOf(requiredPermission), null)
    }
}
