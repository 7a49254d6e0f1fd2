package com.jaldavia.tiqetsapp.util.extension

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.SharedElementCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger

fun AppCompatActivity.doOnMapExitSharedElements(onMap: ((String, View?) -> Unit) -> Unit) {
    setExitSharedElementCallback(object : SharedElementCallback() {
        override fun onMapSharedElements(
            names: MutableList<String>,
            sharedElements: MutableMap<String, View>,
        ) {
            // The callback clears itself on first use, so the mapping runs only for the first exit
            // transition after this call.
            setExitSharedElementCallback(null as SharedElementCallback?)
            // The caller reports each shared element; a null view drops that name from the
            // transition instead of mapping it.
            onMap { name, view ->
                if (view == null) {
                    sharedElements.remove(name)
                } else {
                    sharedElements[name] = view
                }
            }
        }
    })
}

val Activity.focusedEditText: EditText?
    get() = currentFocus as? EditText

var Activity.screenBrightness: Float
    get() = window.attributes.screenBrightness
    set(value) {
        val currentWindow = window
        val lp = window.attributes
        lp.screenBrightness = value
        // The attributes must be reassigned to the window for the new brightness to take effect.
        currentWindow.attributes = lp
    }

val Activity.snackbarParent: View
    get() = findViewById<View>(android.R.id.content).let { view ->
        val tag = getString(R.string.snackbar_parent)
        // Falls back to the content view itself when no CoordinatorLayout carries the tag, logging
        // the missing parent.
        view.findViewWithTag<View>(tag) as? CoordinatorLayout ?: run {
            logError("Snackbar parent not found in $javaClass")
            view
        }
    }

/**
 * Returns the visible snackbar parent, reporting activities that neither have one nor
 * declare that they don't need one.
 */
fun Activity.getSnackbarParent(crashlyticsLogger: CrashlyticsLogger): CoordinatorLayout? =
    findViewById<View?>(android.R.id.content)!!.let { view ->
        val tag = getString(R.string.snackbar_parent)
        // Only a visible tagged view counts, so a hidden CoordinatorLayout yields null here.
        val result = view.findVisibleViewWithTag(tag) as? CoordinatorLayout
        if (result == null) {
            val noSnackbarTag = getString(R.string.no_snackbar_parent)
            // Activities that tag a visible view as having no snackbar parent are not reported.
            if (view.findVisibleViewWithTag(noSnackbarTag) == null) {
                crashlyticsLogger.logException(
                    IllegalStateException("Found activity without snackbar support: ${this::class}")
                )
            }
        }
        result
    }

/**
 * Determines whether this activity should display an up navigation button or not.
 * The button shows if
 *   -> the activity is the task root, or
 *   -> the activity was launched from an external link
 */
fun Activity.needsUpNavigation(): Boolean =
    isTaskRoot || UrlNavigation.isExternalLaunch(intent)

fun Activity.overrideTransitionModalEnter() {
    @Suppress("DEPRECATION")
    overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
}

fun Activity.overrideTransitionModalExit() {
    @Suppress("DEPRECATION")
    overridePendingTransition(0, R.anim.slide_out_bottom)
}

fun Activity.postponeEnterTransitionUntilLayout(view: View) {
    // The enter transition waits until the view's layout pass completes, so shared elements have
    // their final bounds.
    postponeEnterTransition()
    view.requestLayout {
        startPostponedEnterTransition()
    }
}

/**
 * Starts a share chooser for a plain text message.
 * @param message The share intent extra text
 * @param title The share chooser title
 */
fun Activity.startShareChooser(message: String, title: String? = null) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        // Both the androidx and the support-library keys are set, so receivers reading either one
        // find the calling package.
        putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", packageName)
        putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", packageName)
        addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Walk up the context wrappers to find the calling activity.
        var context: Context = this@startShareChooser
        // Stays null when no Activity is found among the wrappers, and then the calling-activity
        // extras are left out.
        var callingActivity: Activity? = null
        while (context is ContextWrapper) {
            if (context is Activity) {
                callingActivity = context
                break
            }
            context = context.baseContext
        }
        callingActivity?.let { activity ->
            val componentName: ComponentName = activity.componentName
            putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
            putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
        }
        type = "text/plain"
        // The cast makes this the CharSequence overload of putExtra, not the String one.
        putExtra(Intent.EXTRA_TEXT, message as CharSequence)
        this.action = Intent.ACTION_SEND
        this.removeExtra(Intent.EXTRA_STREAM)
        // With no stream attached, no clip data or read permission is carried either.
        clipData = null
        flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
    }

    val chooserIntent = Intent.createChooser(shareIntent, title)
    startActivity(chooserIntent)
}

/**
 * Work around for a missing class loader of intent extras below API level 26.
 */
fun Activity.workAroundMissingClassLoader(intent: Intent?) {
    // Only applies below API 26; a null intent is ignored.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && intent != null) {
        intent.setExtrasClassLoader(classLoader)
    }
}
