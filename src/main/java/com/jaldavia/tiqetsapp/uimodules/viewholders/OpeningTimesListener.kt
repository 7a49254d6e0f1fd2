/*
 * Callback contract for reporting that opening times were viewed.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface OpeningTimesListener {
    fun onOpeningTimesViewed()
}
