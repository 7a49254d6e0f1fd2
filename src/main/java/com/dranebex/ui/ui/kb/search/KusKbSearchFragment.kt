/*
 * Lets the user search knowledge-base articles. A submitted query is trimmed and passed to the
 * view model, whose LiveData streams drive the result list, the no-result view, the network-error
 * view and the offline banner. A result list longer than 100 gets a header text item put in front
 * before it reaches the shared adapter, which draws both article rows and text rows. Tapping an
 * article navigates to it by id, and a reconnect event reruns the search with the current query.
 * The binding exists only between onCreateView and onDestroyView, so all setup runs from
 * onViewCreated in appbar, adapter, observer order.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSearchBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.customviews.KusTextItem
import com.dranebex.ui.ui.customviews.KusTextItemView
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.utils.extensions.forceShowKeyboard
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

class KusKbSearchFragment : Fragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep the old view hierarchy after its view
     * is gone.
     */
    private var _binding: KusFragmentKbSearchBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws.
     */
    private val binding: KusFragmentKbSearchBinding
        get() = _binding!!

    /**
     * The factory lambda runs on first access, and requireContext there needs the fragment to be
     * attached.
     */
    private val viewModel: KusKbSearchViewModel by viewModels {
        KusKbSearchViewModelFactory(
            DranebexCore.instance.kusKbProvider(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    private fun setupAdapter() {

        // Init adapter
        val articlesItemAdapter: KusAdapter = KusAdapter.createInstance(
            KusKbArticleItemView(object : KbArticleItemListener {
                // Any exception from navigation is logged at info level and the tap is dropped
                // instead of crashing.
                override fun onClick(article: KusKbArticle) {
                    try {
                        val action =
                            KusKbSearchFragmentDirections.actionOpenArticle(article.id)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from search", e)
                    }
                }
            }),
            KusTextItemView()
        )

        // Runs once per created view on that view's RecyclerView, so dividers do not pile up
        // across view recreation.
        binding.rvSearchArticles.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.rvSearchArticles.adapter = articlesItemAdapter

        // Observe search results
        viewModel.articles.observe(viewLifecycleOwner) { articles ->
            if (!articles.isNullOrEmpty()) {
                binding.rvSearchArticles.show()
                // With 101 articles the submitted list has 102 entries: the text item at index 0,
                // then the articles. A list of exactly 100 is passed on unchanged.
                if (articles.size > 100) {
                    // Copying into a MutableList<Any> lets a text item sit beside articles in one
                    // list without changing the list the LiveData holds.
                    val articlesTotal = articles.toMutableList<Any>().apply {
                        add(
                            0,
                            KusTextItem(resources.getString(R.string.kus_100_plus_results))
                        )
                    }
                    articlesItemAdapter.submitList(articlesTotal)
                } else {
                    articlesItemAdapter.submitList(articles)
                }
            } else {
                // Null or empty results hide the list; the empty-state view is driven separately
                // by noResult.
                binding.rvSearchArticles.remove()
            }
        }
    }

    private fun setupAppbar() {
        val navController = findNavController()
        val appBarConfiguration =
            AppBarConfiguration(setOf(navController.graph.findStartDestination().id)) { false }
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Ends the whole host activity, not just this screen.
                R.id.close_chat -> requireActivity().finish()
            }
            // Every menu click is reported as handled, including ids that match nothing.
            true
        }
    }

    private fun setupObservers() {
        viewModel.noResult.observe(viewLifecycleOwner) { noResult ->
            if (noResult) {
                binding.emptySearchView.root.show()
            } else {
                binding.emptySearchView.root.remove()
            }
        }
        viewModel.networkError.observe(viewLifecycleOwner) { networkError ->
            if (networkError) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }
        viewModel.networkConnected.observe(viewLifecycleOwner) { connected ->
            if (connected) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }
        // The search is rerun only when the event value is true, using the search view's current
        // text as is, without trimming.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                viewModel.search(binding.searchArticlesView.query.toString())
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentKbSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hidden before the binding is cleared, because hideKeyboard needs the root view.
        binding.root.hideKeyboard()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Also hidden on pause so the keyboard does not stay up when the screen is left or
        // backgrounded.
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAppbar()
        setupAdapter()
        setupObservers()
        binding.searchArticlesView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                KusLog.kusLogDebug("Kb search $query")
                // Null, empty or whitespace-only queries are ignored; for example, "  tax " is
                // searched as "tax".
                if (query.isNullOrBlank().not()) {
                    viewModel.search(query!!.trim())
                }
                // Returning true tells SearchView the submit was handled, so it takes no default
                // action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone starts no search; only a submit does.
                return true
            }
        })
        // If the search view already has focus when the view is created, the keyboard is forced
        // open.
        if (binding.searchArticlesView.hasFocus()) {
            binding.searchArticlesView.forceShowKeyboard()
        }
    }
}
