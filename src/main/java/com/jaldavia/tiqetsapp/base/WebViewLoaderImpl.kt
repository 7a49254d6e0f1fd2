/*
 * Default WebViewLoader, which hands the URL straight to WebView.loadUrl.
 */
package com.jaldavia.tiqetsapp.base

import android.webkit.WebView

class WebViewLoaderImpl : WebViewLoader {
    override fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }
}
