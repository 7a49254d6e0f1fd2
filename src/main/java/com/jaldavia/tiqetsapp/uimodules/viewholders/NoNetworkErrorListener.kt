/*
 * Receives the user's request to retry after a no-network error.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

interface NoNetworkErrorListener {
    fun onRetryClicked()
}
