/*
 * Shows the knowledge base start screen as one list of root categories followed by featured
 * articles. onViewCreated sets up the app bar, then the adapter fed by the view model's
 * pageResults, then flow observers that toggle the spinner, empty state, network error view,
 * offline banner, branding and team header. Taps on rows and search go through navigate, which
 * logs navigation failures instead of crashing. Retry and reconnect events both call refetch,
 * which reloads the root category and the featured articles.
 */
package com.dranebex.ui.ui.kb.rootcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbRootCategoryBinding
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Start of the knowledge base: the root's categories followed by the featured articles.
 */
internal class KusKbRootCategoryFragment : Fragment() {

    private var _binding: KusFragmentKbRootCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * The factory reads the core providers and the network monitor when the view model is first
     * requested, and requireContext needs the fragment attached by then.
     */
    private val viewModel: KusKbRootCategoryViewModel by viewModels {
        KusKbViewModelFactory(
            kbProvider = DranebexCore.instance.kusKbProvider(),
            chatProvider = DranebexCore.instance.kusChatProvider(),
            networkMonitor = KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentKbRootCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must already exist here, since each step reads views from it.
        setupAppBar()
        setupAdapter()
        setupObservers()
    }

    /**
     * Every navigation from this screen goes through here so a failure is logged rather than
     * crashing.
     */
    private fun navigate(directions: NavDirections) {
        // Navigation can throw, for example on a double tap after the destination already changed.
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating from the knowledge base", e)
        }
    }

    private fun setupAppBar() {
        // toolbar and searchToolbar are nullable bindings, present only in some layout variants,
        // so each is wired only when it exists.
        binding.toolbar?.let { toolbar ->
            val navController = findNavController()
            toolbar.setupWithNavController(
                navController,
                AppBarConfiguration(setOf(navController.graph.findStartDestination().id)) { false }
            )
            toolbar.setOnMenuItemClickListener(::onAppBarItemSelected)
        }
        binding.searchToolbar?.let { searchToolbar ->
            searchToolbar.searchButton.setOnClickListener {
                navigate(KusKbRootCategoryFragmentDirections.actionFromCategoryToSearch())
            }
            // The min button finishes the hosting activity.
            searchToolbar.min.setOnClickListener { requireActivity().finish() }
        }
    }

    private fun onAppBarItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.kb_search -> navigate(KusKbRootCategoryFragmentDirections.actionFromCategoryToSearch())
            R.id.close_chat -> requireActivity().finish()
        }
        // Reports every item as handled, including ids it does not match.
        return true
    }

    private fun setupAdapter() {
        // One adapter holds both row types, each routed to its item view by model class.
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                override fun onClick(category: KusKbCategory) =
                    navigate(KusKbRootCategoryFragmentDirections.actionFromCategoryToSubCategory(category.id))
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) =
                    navigate(KusKbRootCategoryFragmentDirections.actionFromCategoryToArticle(article.id))
            })
        )
        binding.rvKbCategories.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvKbCategories.adapter = adapter
        // Null lists count as empty, and categories always come first: 3 categories and 2 featured
        // articles give 5 rows, with the articles at positions 3 and 4.
        viewModel.pageResults.observe(viewLifecycleOwner) { (categories, featuredArticles) ->
            adapter.submitList(categories.orEmpty() + featuredArticles.orEmpty())
        }
    }

    /**
     * Collects in the view lifecycle scope only while the view is at least STARTED. Collection
     * stops on stop, restarts on start and ends with the view, so actions never touch a destroyed
     * binding. Each restart collects the flow again from the start.
     */
    private fun <T> Flow<T>.collectWithView(action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
        }
    }

    private fun setupObservers() {
        // The spinner is visible only in the Loading state and removed for every other result.
        viewModel.rootCategoryResult.collectWithView { result ->
            if (result is KusResult.Loading) binding.loadingSpinner?.show() else binding.loadingSpinner?.remove()
        }
        viewModel.noResult.collectWithView { noResult ->
            if (noResult) {
                binding.emptySearchView.root.show()
                // The title is set each time the empty state shows, and its description is always
                // hidden.
                binding.emptySearchView.emptyTitle.text = getString(R.string.kus_no_articles)
                binding.emptySearchView.emptyDescription.remove()
            } else binding.emptySearchView.root.remove()
        }
        viewModel.networkError.collectWithView { networkError ->
            if (networkError) binding.noNetworkView.root.show() else binding.noNetworkView.root.remove()
        }
        // The banner is the inverse of connectivity: shown while disconnected, removed while
        // connected.
        viewModel.networkConnected.collectWithView { connected ->
            if (connected) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show()
        }
        viewModel.tryReconnect.collectWithView { event ->
            if (event.getContentIfNotHandled() == true) refetch()
        }
        viewModel.dranebexBranding.collectWithView { show ->
            if (show == true) binding.dranebexWatermark.show() else binding.dranebexWatermark.remove()
        }
        viewModel.chatSettings.collectWithView { result ->
            val settings = result.dataOrNull ?: return@collectWithView
            binding.toolbar?.title = settings.teamName
            binding.searchToolbar?.let {
                it.title.text = settings.teamName
                it.teamAvatar.setAvatarView(settings.teamName, settings.teamIconUrl)
            }
        }
        // The retry button on the network error view reloads the same two sources as a reconnect.
        binding.noNetworkView.retryConversation.setOnClickListener { refetch() }
    }

    private fun refetch() {
        // Both requests are started on every refetch, and their results arrive through the
        // observed flows.
        viewModel.fetchRootCategory()
        viewModel.fetchFeaturedArticles()
    }
}
