/*
 * Shows one knowledge-base category as a list made of an optional trimmed description header, then
 * its subcategories, then its articles, under a toolbar for search and closing. onCreateView
 * resolves the category id, builds the view model from the core's knowledge-base and chat
 * providers plus a network live data, and inflates the binding. onViewCreated then wires the
 * toolbar, the adapter and the observers. The view model's live data drives the list, the toolbar
 * title and the empty, offline, no-network and watermark views, all observed with the view
 * lifecycle owner. Tapping a subcategory opens another instance of this screen for that id.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSubCategoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescription
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescriptionItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbSubCategoryFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the !! throws if it is read outside
     * that window.
     */
    private val binding get() = _binding!!
    private var _binding: KusFragmentKbSubCategoryBinding? = null
    /**
     * Created in onCreateView and scoped to this fragment by ViewModelProvider, so it survives
     * configuration changes; the null-safe calls below do nothing while it is unset.
     */
    private var viewModel: KusKbSubCategoryViewModel? = null

    /**
     * Null when the fragment was opened without an arguments bundle (see onCreateView).
     */
    private var safeArgs: KusKbSubCategoryFragmentArgs? = null

    private fun setupAdapter() {
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                // Opens this same screen for the tapped category; a navigation failure is only
                // logged, leaving the user where they are.
                override fun onClick(category: KusKbCategory) {
                    try {
                        val action =
                            KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSubCategory(
                                category.id
                            )
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to sub category from sub category", e)
                    }
                }
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                // Articles open the article screen by id, with the same log-and-stay handling on
                // failure.
                override fun onClick(article: KusKbArticle) {
                    try {
                        val action =
                            KusKbSubCategoryFragmentDirections.actionFromSubCategoryToArticle(
                                articleId = article.id
                            )
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from subcategory", e)
                    }
                }
            }),
            KusKbCategoryDescriptionItemView()
        )

        // Runs once per inflated view, so each fresh RecyclerView gets a single divider.
        binding.rvSubCategories.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvSubCategories.adapter = adapter

        // Rebuilds the whole row list on every emission, and null lists add nothing. For example,
        // description "  Intro  " with 2 subcategories and 3 articles gives an "Intro" header
        // followed by 5 rows, 6 in all; a blank description gives 5.
        viewModel?.subCategoriesUiData?.observe(viewLifecycleOwner) { data ->
            binding.toolbar.title = data.title
            val newList = arrayListOf<Any>()
            // Trimming before the blank check means a whitespace-only description gets no header
            // row.
            val categoryDescription = data.categoryDescription?.trim()
            if (!categoryDescription.isNullOrBlank()) {
                newList.add(KusKbCategoryDescription(categoryDescription))
            }
            data.subCategories?.let { subCategories ->
                newList.addAll(subCategories)
            }
            data.articles?.let { articles ->
                newList.addAll(articles)
            }
            adapter.submitList(newList)
        }
    }

    private fun setupAppBar() {
        val navController = this.findNavController()
        // Only the graph's start destination is top level, so this screen shows an up arrow unless
        // it is the start; the fallback returns false, so nothing else happens when navigating up
        // is not possible.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                navController.graph.findStartDestination().id
            ),
            fallbackOnNavigateUpListener = {
                false
            }
        )
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so menu clicks reach onAppBarItemSelected.
        binding.toolbar.setOnMenuItemClickListener(::onAppBarItemSelected)
    }

    /**
     * When there are no results, shows the empty view with a "no articles" title and hides its
     * description line; otherwise hides the whole empty view.
     */
    private fun updateEmptySearchView(noResult: Boolean) = if (noResult) {
        binding.emptySearchView.root.show()
        binding.emptySearchView.emptyTitle.text = getString(R.string.kus_no_articles)
        binding.emptySearchView.emptyDescription.remove()
    } else {
        binding.emptySearchView.root.remove()
    }

    private fun updateWatermark(show: Boolean) = if (show) {
        binding.dranebexWatermark.show()
    } else {
        binding.dranebexWatermark.remove()
    }

    /**
     * The banner appears only while disconnected.
     */
    private fun updateOfflineBanner(isConnected: Boolean) = if (isConnected) {
        binding.offlineBanner.root.remove()
    } else {
        binding.offlineBanner.root.show()
    }

    private fun updateNoNetworkView(
        networkError: Boolean
    ) = if (networkError) {
        binding.noNetworkView.root.show()
    } else {
        binding.noNetworkView.root.remove()
    }

    /**
     * Returns true for every item, including unmatched ids, so no menu click is passed on. Close
     * finishes the hosting activity, not just this fragment.
     */
    private fun onAppBarItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.kb_search -> {
                try {
                    val action =
                        KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSearch()
                    findNavController().navigate(action)
                } catch (e: Exception) {
                    KusLog.kusLogInfo("Error while navigating to search from subcategory", e)
                }
            }
            R.id.close_chat -> {
                requireActivity().finish()
            }
        }
        return true
    }

    private fun setupObservers() {
        viewModel?.noResult?.observe(viewLifecycleOwner, ::updateEmptySearchView)
        viewModel?.networkError?.observe(viewLifecycleOwner, ::updateNoNetworkView)
        viewModel?.networkConnected?.observe(viewLifecycleOwner, ::updateOfflineBanner)
        // Refetches the category only when the reconnect event carries true.
        viewModel?.tryReconnect?.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                viewModel?.fetchCategoryById()
            }
        })
        viewModel?.dranebexBranding?.observe(viewLifecycleOwner, ::updateWatermark)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Providers are taken from the DranebexCore singleton each time the view is created.
        val kbProvider = DranebexCore.instance.kusKbProvider()
        val chatRepository = DranebexCore.instance.kusChatProvider()
        // navArgs throws IllegalStateException when the fragment has no arguments bundle. That
        // case becomes null and ends at "invalid_page" below.
        safeArgs = try {
            navArgs<KusKbSubCategoryFragmentArgs>().value
        } catch (e: IllegalStateException) {
            null
        }
        // Traces: no args gives "invalid_page"; arg "invalid_page" with extra "42" gives "42", and
        // without the extra gives "invalid_page"; arg "7" gives "7" and the intent is ignored.
        val bundle = requireActivity().intent.extras
        // An "invalid_page" argument means the category id comes from the activity's intent extras
        val id = (
            if (safeArgs?.categoryId == "invalid_page") {
                bundle?.getString("openCategoryWithId")
            } else {
                safeArgs?.categoryId
            })
            ?: "invalid_page"
        // The factory is consulted only when no view model exists yet for this fragment, so a
        // recreated view keeps the id its view model was first built with.
        viewModel = ViewModelProvider(
            this,
            KusKbSubCategoryViewModelFactory(
                categoryId = id,
                kbProvider = kbProvider,
                chatProvider = chatRepository,
                networkMonitor = KusUiServiceLocator.provideNetworkLiveData(requireContext())
            )
        )[KusKbSubCategoryViewModel::class.java]
        _binding = KusFragmentKbSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment stays on the
        // back stack; observers tied to viewLifecycleOwner have already stopped by this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both binding and viewModel are set by onCreateView before this runs. The list observer's
        // title later replaces the destination label applied by setupWithNavController.
        setupAppBar()
        setupAdapter()
        setupObservers()
    }
}
