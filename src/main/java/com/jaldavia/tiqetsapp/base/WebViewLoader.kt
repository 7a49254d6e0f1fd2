package com.jaldavia.tiqetsapp.base

import android.webkit.WebView

/**
 * Loads a URL into a [WebView].
 */
interface WebViewLoader {
    /**
     * Starts loading url into webView.
     */
    fun loadUrl(webView: WebView, url: String)
}
