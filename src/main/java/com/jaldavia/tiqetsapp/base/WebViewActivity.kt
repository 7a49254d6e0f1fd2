/*
 * Shows one web page inside an embedded WebView under a toolbar, taking the URL and title from the
 * launching intent that the companion factories build. onCreate fills the injected fields,
 * inflates the layout and installs a WebViewClientCompat before the first loadPage call. That
 * client switches the progress bar, web view and error container as each load starts and finishes.
 * A main-frame load error sets a flag, shows a retry that reloads the same URL and wires a browser
 * button. Taps on links that are not redirects are handed to customTabHelper instead of loading in
 * place.
 */
package com.jaldavia.tiqetsapp.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebResourceRequestCompat
import androidx.webkit.WebViewClientCompat
import androidx.webkit.WebViewFeature

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityWebViewBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.CustomTabHelper
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr

import javax.inject.Inject

class WebViewActivity : AppCompatActivity() {

    /**
     * Read on first use, which is the first loadPage call; the intent must carry EXTRA_URL,
     * because a missing extra makes `!!` throw at that point.
     */
    private val url by lazy { intent.getStringExtra(EXTRA_URL)!! }

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    @Inject
    internal lateinit var errorNavigation: ErrorNavigation

    @Inject
    internal lateinit var customTabHelper: CustomTabHelper

    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    internal lateinit var loader: WebViewLoader

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that every @Inject field is set before any later step here or
        // any client callback reads it.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        window.setSmartNavigationBarColorAttr(android.R.attr.colorBackground)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Comes from EXTRA_TITLE, so the title is null when that extra is absent.
        title = intent.getStringExtra(EXTRA_TITLE)

        binding.webView.webViewClient = object : WebViewClientCompat() {
            // State for each client: every page start clears it, a main-frame error sets it, and
            // onPageFinished reads it to choose which view to show.
            private var error = false

            // Resetting here means a retry after a failure starts again with the error container
            // hidden and the spinner showing.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
                binding.webView.visibility = View.VISIBLE
                binding.errorContainer.visibility = View.GONE
                error = false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
                // After a main-frame error the flag is true, so the web view turns INVISIBLE,
                // keeping its layout space, and the error container is shown. Otherwise only the
                // web view is shown.
                if (!error) {
                    binding.webView.visibility = View.VISIBLE
                } else {
                    binding.webView.visibility = View.INVISIBLE
                    binding.errorContainer.visibility = View.VISIBLE
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                when {
                    // Returning false lets the WebView follow a redirect itself. Any other
                    // navigation goes to customTabHelper, and returning true stops the WebView
                    // from loading it.
                    isRedirect(request) -> return false
                    else -> {
                        customTabHelper.launchCustomTab(
                            request.url
                        )
                        return true
                    }
                }
            }

            @SuppressLint("RequiresFeature")
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceErrorCompat
            ) {
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main document switches the screen to the error state.
                if (!request.isForMainFrame) return
                this.error = true
                errorNavigation.showErrorWithRetry(R.string.snackbar_network_error, {
                    // Reloading triggers onPageStarted, which clears the flag and hides the error
                    // container.
                    loadPage()
                })
                // The listener is replaced on each error, so the button always uses the URL of the
                // latest failed request.
                binding.browserButton
                    .setOnClickListener {
                        openInBrowser(
                            request,
                            it
                        )
                    }
                // Called directly so the error container appears right away; null is passed
                // because onPageFinished never reads url.
                this.onPageFinished(view, null)
            }

            private fun openInBrowser(
                request: WebResourceRequest,
                view: View
            ) {
                urlNavigation.goToWebUrl(request.url.toString(), true)
            }
        }

        // The client must be installed before this call so that the first load already reaches
        // onPageStarted.
        loadPage()
    }

    // Redirects are only detectable where the WebView supports the feature; otherwise treated as not a redirect.
    private fun isRedirect(request: WebResourceRequest): Boolean {
        return when {
            WebViewFeature.isFeatureSupported(
                WebViewFeature.WEB_RESOURCE_REQUEST_IS_REDIRECT
            ) -> WebResourceRequestCompat.isRedirect(request)
            else -> {
                false
            }
        }
    }

    private fun loadPage() {
        // The initial load and every retry go through the injected loader with the same intent
        // URL.
        loader.loadUrl(binding.webView, url)
    }

    override fun onSupportNavigateUp(): Boolean {
        // HomeActivity is started first only when needsUpNavigation() returns true. In every case
        // this activity finishes, and returning true marks the Up event as handled.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finish()
        return true
    }

    companion object {
        fun newPrivacyPolicyIntent(context: Context): Intent =
            newIntent(
                context,
                context.getString(R.string.privacypolicy_url),
                context.getString(R.string.settings_privacy_policy_title)
            )

        fun newTermsAndConditionsIntent(context: Context): Intent =
            newIntent(
                context,
                context.getString(R.string.termsandconditions_url),
                context.getString(R.string.settings_terms_and_conditions_title)
            )

        /**
         * Both factories use this helper, each passing its URL and title from string resources.
         */
        private fun newIntent(context: Context, url: String, title: String): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
        }

        /**
         * EXTRA_TITLE is set only by these factories, while EXTRA_URL is public so that other code
         * can build intents with it.
         */
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_URL = "EXTRA_URL"
    }
}
