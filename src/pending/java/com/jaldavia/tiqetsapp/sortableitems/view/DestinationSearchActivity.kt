/*
 * Destination search screen: callers start it with newIntent and read the chosen destination back
 * with getResultDestination. onCreate builds the search subcomponent from the intent extras to
 * obtain the presenter and adapter. It then wires search input and list clicks to the presenter.
 * The presenter pushes state back through onPresentationModel, and a pick is returned via
 * finishWithDestination.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.databinding.ActivityDestinationSearchBinding
import com.jaldavia.tiqetsapp.search.view.SearchView
import com.jaldavia.tiqetsapp.sortableitems.DestinationSearchPresentationModel
import com.jaldavia.tiqetsapp.sortableitems.DestinationSearchPresenter
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.sortableitems.di.DestinationSearchComponent
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class DestinationSearchActivity : AppCompatActivity(),
    PresenterView<DestinationSearchPresentationModel> {
    companion object {
        private const val EXTRA_SCREEN = "EXTRA_SCREEN"
        private const val EXTRA_CURRENT_DESTINATION = "EXTRA_CURRENT_DESTINATION"
        private const val RESULT_EXTRA_DESTINATION = "RESULT_EXTRA_DESTINATION"

        /**
         * Both extras are required, because onCreate unwraps them with !! and would throw if
         * either were missing.
         */
        fun newIntent(context: Context, screen: String,
                currentDestination: SortableDestination) =
                Intent(context, DestinationSearchActivity::class.java).apply {
                    putExtra(EXTRA_SCREEN, screen)
                    putExtra(EXTRA_CURRENT_DESTINATION, currentDestination)
                }

        /**
         * Yields null when the result intent is null or carries no destination, for example when
         * the screen was closed without a pick.
         */
        fun getResultDestination(intent: Intent?): SortableDestination? =
                intent?.getParcelableExtra(RESULT_EXTRA_DESTINATION)
    }

    @Inject
    internal lateinit var presenter: DestinationSearchPresenter
    @Inject
    internal lateinit var adapter: DestinationSearchAdapter
    private lateinit var binding: ActivityDestinationSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the presenter and adapter exist before any
        // view setup. savedInstanceState is bound into the graph so injected classes can restore
        // from it.
        MainApplication.activityComponent(this)
                .destinationSearchComponentFactory()
                .create(
                        screen = intent.getStringExtra(EXTRA_SCREEN)!!,
                        currentDestination = intent.getParcelableExtra(EXTRA_CURRENT_DESTINATION)!!,
                        activity = this,
                        view = this,
                        savedInstanceState = savedInstanceState,
                ).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityDestinationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setDrawViewBehindSystemBars()
        // The window draws behind the system bars, so the insets become padding: the top inset
        // goes on the toolbar and the bottom inset on the results list.
        binding.root.doOnApplyWindowInsets { insets ->
            binding.toolbarContainer.updatePadding(top = insets.systemWindowInsetTop)
            binding.resultsRecyclerView.updatePadding(bottom = insets.systemWindowInsetBottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The first tap switches to searching mode and focuses with the keyboard once the
        // transition ends. The listener is cleared so later taps do not restart it, and the
        // toolbar is hidden.
        binding.searchView.setOnClickListener {
            binding.searchView.setOnClickListener(null)
            binding.searchView.setSearching(true, true) {
                binding.searchView.requestFocusWithKeyboard()
            }
            binding.toolbar.isVisible = false
        }
        binding.searchView.setOnBackClickListener {
            finish()
        }
        binding.searchView.setListener(object : SearchView.Listener {
            override fun onQueryChange(query: String) {
                presenter.onQueryChange(query)
            }

            // Submitting only hides the keyboard, because results are already requested on every
            // query change.
            override fun onQuerySubmit(query: String) {
                binding.searchView.clearFocusAndHideKeyboard()
            }
        })

        adapter.setOnDestinationClick(presenter::onDestinationClick)
        binding.resultsRecyclerView.adapter = adapter

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // After the framework saves its state, the presenter adds its own state to the same
        // bundle.
        presenter.onSaveInstanceState(outState)
    }

    /**
     * Up navigation, the search view's back button and finishWithDestination all end here, so the
     * presenter is told on each of those exits.
     */
    override fun finish() {
        super.finish()
        presenter.onFinish()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onPresentationModel(presentationModel: DestinationSearchPresentationModel) {
        binding.initialLoadingView.isVisible = presentationModel.showInitialLoading
        binding.searchView.setLoading(presentationModel.showSearchLoading)
        // The initial-loading flag is passed along with the suggestions so the adapter can adjust
        // what it shows while loading.
        adapter.setSuggestions(
                presentationModel.suggestions,
                presentationModel.showInitialLoading
        )
    }

    /**
     * Sets RESULT_OK with the destination under the key that getResultDestination reads.
     */
    fun finishWithDestination(destination: SortableDestination) {
        setResult(RESULT_OK, Intent().apply {
            putExtra(RESULT_EXTRA_DESTINATION, destination)
        })
        finish()
    }
}
