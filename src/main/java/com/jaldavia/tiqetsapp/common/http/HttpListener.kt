package com.jaldavia.tiqetsapp.common.http

/**
 * Notified around each request, for example to show progress.
 */
interface HttpListener {
    /**
     * Called when a request starts.
     */
    fun onRequestStart()

    /**
     * Called when a request ends.
     */
    fun onRequestEnd()
}
