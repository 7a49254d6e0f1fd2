/*
 * Declares one callback for navigating to an in-app JaldaviaUrlAction.
 */
package com.jaldavia.tiqetsapp.common.base

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

interface UrlActionView {
    fun navigateToAppUrl(action: JaldaviaUrlAction)
}
