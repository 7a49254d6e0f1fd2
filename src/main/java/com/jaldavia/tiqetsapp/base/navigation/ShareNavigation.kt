/*
 * Declares sharing a titled URL with other apps.
 */
package com.jaldavia.tiqetsapp.base.navigation

interface ShareNavigation {
    fun shareUrl(title: String, url: String)
}
