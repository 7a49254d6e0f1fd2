/*
 * Shows one knowledge-base article inside a WebView and routes every link tapped in it to other
 * apps. The view model is built from the navigation arguments and the core knowledge-base
 * provider, and it is asked to open an article by id as soon as the view is inflated. Three
 * LiveData streams then drive the screen: a loading-error flag swaps the error text for the
 * content, one-shot events open the article in a browser, and loaded results point the WebView at
 * the article's embedded URL. The toolbar handles up-navigation plus browser, close and search
 * actions.
 */
package com.dranebex.ui.ui.kb.articles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentArticleBinding
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIKbArticle
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.extensions.showToast

class KusArticleFragment : Fragment() {
    private val safeArgs: KusArticleFragmentArgs by navArgs()
    private var _binding: KusFragmentArticleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!
    /**
     * Captured once per view in onViewCreated and later used by onArticleLoaded to size the bottom
     * padding.
     */
    private var navBarIsVisible = false

    /**
     * The factory runs lazily on first access, which is the openArticleById call in onCreateView,
     * so the nav arguments must already be present by then.
     */
    private val viewModel by viewModels<KusArticleViewModel> {
        KusArticleViewModelFactory(
            DranebexCore.instance.kusKbProvider(),
            safeArgs.knowledgeBaseId,
            safeArgs.articleUrl,
            safeArgs.articleEmbeddedUrl,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentArticleBinding.inflate(inflater, container, false)
        val bundleArgs = requireActivity().intent.extras
        // Without a valid nav argument, fall back to the article id passed in the activity intent
        val articleId = if (safeArgs.articleId == "invalid_page") {
            bundleArgs?.getString("openArticleWithId")
        } else {
            safeArgs.articleId
        }
        // If the intent extra is missing too, articleId is null and the navigation argument is
        // passed unchanged, even when it is "invalid_page".
        viewModel.openArticleById(articleId ?: safeArgs.articleId)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; the observers below are tied to
        // viewLifecycleOwner so they stop before this runs.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppbar()
        // Requires the host activity to contain this bottom navigation view, since a missing view
        // makes the non-null cast throw.
        navBarIsVisible = (requireActivity().findViewById<View>(R.id.kus_bottom_navigation_view) as BottomNavigationView).visibility == View.VISIBLE
        viewModel.loadingError.observe(viewLifecycleOwner) { onLoadingErrorChanged(it) }
        viewModel.openInBrowserEvent.observe(viewLifecycleOwner) { onOpenInBrowserEvent(it) }
        viewModel.article.observe(viewLifecycleOwner) { onArticleLoaded(it) }
        binding.articleWebview.settings.javaScriptEnabled = true
        binding.articleWebview.webViewClient = ArticleWebViewClient()
        binding.articleWebview.webChromeClient = WebChromeClient()
        enableDarkModeOnWebView()
    }

    private fun enableDarkModeOnWebView() {
        // Force-dark is applied only when the app is in night mode and the installed WebView
        // reports support; otherwise the page keeps its own colours.
        if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.articleWebview.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
    }

    private fun onLoadingErrorChanged(hasError: Boolean) {
        if (hasError) {
            binding.errorTextView.show()
            binding.scrollContainer.hide()
        } else {
            binding.errorTextView.hide()
            binding.scrollContainer.show()
        }
    }

    private fun onOpenInBrowserEvent(url: KusEvent<String>) {
        // Only non-null content is acted on, so an event that yields no content opens nothing.
        url.getContentIfNotHandled()?.let {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            // A null result means no app can handle the URL, so the user gets a toast and an error
            // log instead of an exception from startActivity.
            if (intent.resolveActivity(requireContext().packageManager) == null) {
                requireContext().showToast(resources.getString(R.string.kus_something_went_wrong))
                KusLog.kusLogError("Error opening in browser: No Activity found to handle intent")
            } else {
                startActivity(intent)
            }
        }
    }

    private fun onArticleLoaded(article: KusResult<KusUIKbArticle>) {
        // Results without data are ignored here, which leaves the previously shown page and
        // padding untouched.
        article.dataOrNull?.let {
            binding.articleWebview.visibility = View.GONE
            binding.articleWebview.loadUrl(it.articleEmbeddedUrl)
            binding.articleWebview.reload()
            val density = resources.displayMetrics.density
            // The dp value becomes pixels rounded to nearest, for example at density 2.75 with the
            // nav bar showing: 52 × 2.75 + 0.5 = 143.5, giving 143 px; without it: 16 × 2.75 + 0.5
            // = 44.5, giving 44 px.
            val paddingSize = if (navBarIsVisible) 52f else 16f
            binding.scrollContainer.setPadding(
                0,
                0,
                0,
                (paddingSize * density + 0.5f).toInt()
            )
            binding.articleWebview.visibility = View.VISIBLE
        }
    }

    private fun setupAppbar() {
        val navController = findNavController()
        // Marking the graph's start destination as top-level hides the up arrow there, and the
        // fallback returning false means up from the root does nothing further.
        val appBarConfiguration = AppBarConfiguration(
            setOf(navController.graph.findStartDestination().id),
            fallbackOnNavigateUpListener = {
                return@AppBarConfiguration false
            }
        )
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // The item shows only when options exist and the flag is explicitly false; null options
        // hide it.
        binding.toolbar.menu.findItem(R.id.kb_open_browser).isVisible = (Dranebex.dranebexOptions?.hideKbArticleShare == false)
        binding.toolbar.setOnMenuItemClickListener { onAppbarMenuItemClick(it) }
    }

    private fun onAppbarMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.kb_open_browser -> {
                viewModel.openInBrowser()
            }
            R.id.close_chat -> {
                requireActivity().finish()
            }
            R.id.kb_search -> {
                // Navigation failures are logged at info level rather than crashing the screen.
                try {
                    val directions = KusArticleFragmentDirections.actionOpenSearch()
                    findNavController().navigate(directions)
                } catch (e: Exception) {
                    KusLog.kusLogInfo("Error while navigating to kb search from article", e)
                }
            }
        }
        // Every item, including unknown ids, is reported as handled.
        return true
    }

    inner class ArticleWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Returning true in every branch stops the WebView from loading any tapped link itself; a
         * null URL is simply swallowed. The initial loadUrl from onArticleLoaded does not pass
         * through here.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            when {
                url == null -> return true
                // ACTION_DIAL only pre-fills the dialer, so no call permission is needed.
                url.startsWith("tel:") -> {
                    val call = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_DIAL, call)
                    startExternalActivity(intent)
                }
                url.startsWith("mailto:") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startExternalActivity(intent)
                }
                else -> {
                    startExternalActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            return true
        }

        /**
         * Unlike onOpenInBrowserEvent, this launches first and catches the failure, showing the
         * same toast and error log.
         */
        private fun startExternalActivity(intent: Intent) {
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                requireContext().showToast(resources.getString(R.string.kus_something_went_wrong))
                KusLog.kusLogError("Error opening link: No Activity found to handle intent")
            }
        }
    }
}
