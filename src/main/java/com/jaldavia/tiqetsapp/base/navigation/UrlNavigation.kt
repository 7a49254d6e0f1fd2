package com.jaldavia.tiqetsapp.base.navigation

import android.content.Intent
import android.view.View

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

interface UrlNavigation {

    /**
     * The external flag and fallback image URL are passed along to whatever handles the action.
     */
    fun handleAction(action: JaldaviaUrlAction, external: Boolean = false, view: View? = null, fallbackImageUrl: String? = null)

    fun goToWebUrl(url: String, external: Boolean = false)

    companion object {
        private const val EXTRA_EXTERNAL_LAUNCH = "EXTRA_EXTERNAL_LAUNCH"

        // Defaults to false when the extra is absent.
        fun isExternalLaunch(intent: Intent) = intent.getBooleanExtra(EXTRA_EXTERNAL_LAUNCH, false)

        fun setExternalLaunch(intent: Intent) {
            intent.putExtra(EXTRA_EXTERNAL_LAUNCH, true)
        }
    }
}
