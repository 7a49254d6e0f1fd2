/*
 * Handles a permission request's result map by reading its first entry and logging granted or
 * denied at debug level. It then notifies the activity's j through onGranted or onDenied, if j is
 * set. Finally it clears j, so a later result cannot reach the same callback.
 */
package app.listeners

import androidx.activity.result.ActivityResultCallback
import com.adyen.checkout.dropin.internal.ui.a_2
import java.util.NoSuchElementException
import logging.LogLevel
import logging.Logger

internal class PermissionResultListener(private val dropInActivity: a_2) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val data = result
        // Entries after the first are ignored. An empty map throws NoSuchElementException, which
        // skips both the callback and the reset of j.
        val (permissionName, isPermissionGranted) = data.entries.firstOrNull()
            ?: throw NoSuchElementException("No element of the map was transformed to a non-null value.")
        if (isPermissionGranted) {
            if (Logger.instance.isLoggable(LogLevel.DEBUG)) {
                // Tag is the simple name of the outer class, without a "Kt" suffix
                val name = a_2::class.java.name
                val outerClassName = name.substringBefore('$')
                val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
                val tag = "CO." + (if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else name)
                Logger.instance.log(LogLevel.DEBUG, tag, "Permission $permissionName granted", null)
            }
            // If j is null, the outcome is only logged.
            dropInActivity.j?.onGranted(permissionName)
        } else {
            if (Logger.instance.isLoggable(LogLevel.DEBUG)) {
                val name = a_2::class.java.name
                val outerClassName = name.substringBefore('$')
                val simpleClassName = outerClassName.substringAfterLast('.', outerClassName)
                val tag = "CO." + (if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else name)
                Logger.instance.log(LogLevel.DEBUG, tag, "Permission $permissionName denied", null)
            }
            dropInActivity.j?.onDenied(permissionName)
        }
        // Cleared on both paths, and only after the callback has run.
        dropInActivity.j = null
    }
}
