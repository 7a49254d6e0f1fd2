/*
 * Hosts the sortable items screen. newIntent packs the name, title, content type, toggle, filter
 * and experience type into string extras, and onCreate reads them back to build a
 * SortableItemsParentComponent. That component injects the presenter and later supplies child
 * factories through sortableItemsFactory. On first creation one SortableItemsFragment is added,
 * the presenter writes its state on save, and the listener callback sets the toolbar elevation.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ActivitySortableItemsParentBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponentProvider
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsParentComponent
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import javax.inject.Inject

class SortableItemsParentActivity :
    AppCompatActivity(),
    SortableItemsListener,
    SortableItemsComponentProvider {

    @Inject
    internal lateinit var presenter: SortableItemsPresenter

    private lateinit var binding: ActivitySortableItemsParentBinding

    private lateinit var component: SortableItemsParentComponent

    /**
     * Rebuilt from two extras on every read and null unless both key and value are present;
     * newIntent writes both from one filter, so a null filter leaves both absent.
     */
    private val preselectedFilter: JaldaviaUrlAction.SortableItems.Filter? get() {
        val key = intent.getStringExtra(EXTRA_PRESELECTED_FILTER_KEY)
        val value = intent.getStringExtra(EXTRA_PRESELECTED_FILTER_VALUE)
        if (key == null || value == null) return null
        return JaldaviaUrlAction.SortableItems.Filter(key, value)
    }

    /**
     * Reads the lateinit component, so any access before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val sortableItemsFactory: SortableItemsComponent.Factory
        get() = component.sortableItemsFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, because fragments restored
        // there may already ask this provider for sortableItemsFactory.
        val parentComponentFactory = MainApplication.activityComponent(this).sortableItemsParentComponentFactory()
        // EXTRA_NAME is force-unwrapped, so an intent without it throws; newIntent always sets it.
        // valueOf throws for an unknown content type name, and newIntent writes enum names so they
        // read back.
        component = parentComponentFactory.create(
            savedInstanceState,
            intent.getStringExtra(EXTRA_INITIAL_TITLE),
            SortableItemsMode.Normal(
                name = intent.getStringExtra(EXTRA_NAME)!!,
                experienceType = intent.getStringExtra(EXTRA_EXPERIENCE_TYPE),
            ),
            intent.getStringExtra(EXTRA_INITIAL_CONTENT_TYPE)?.let { SortableItemsContentType.valueOf(it) },
            intent.getStringExtra(EXTRA_PRESELECTED_TOGGLE),
            preselectedFilter,
            this,
        )
        component.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivitySortableItemsParentBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        window.setDrawViewBehindSystemBars()
        // Keep the toolbar below the status bar.
        binding.root.doOnApplySystemBarsInsets {
            // Only the top inset is applied, as toolbar padding, since the window draws behind the
            // system bars.
            binding.toolbar.updatePadding(top = it.top)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the existing fragment, so adding it here
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                add(R.id.fragmentContainer, SortableItemsFragment.newInstance())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that onCreate later passes to the component
        // factory.
        presenter.saveInstanceState(outState)
    }

    override fun onSortableItemsStateChange(sortableItemsState: SortableItemsListener.State) {
        // Zero elevation only for CONTENT_WITH_HEADER; every other state gets the medium elevation
        // dimension in pixels.
        binding.toolbar.elevation = when (sortableItemsState) {
            SortableItemsListener.State.CONTENT_WITH_HEADER -> 0f
            else -> resources.getDimension(R.dimen.elevation_medium)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // When needsUpNavigation() holds, Home is started first; this activity finishes either way
        // and up is always reported handled.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finish()
        return true
    }

    companion object {

        fun newIntent(
            context: Context,
            name: String,
            initialTitle: String?,
            initialContentType: SortableItemsContentType?,
            preselectedToggle: String?,
            preselectedFilter: JaldaviaUrlAction.SortableItems.Filter?,
            experienceType: String?,
        ): Intent {
            // Null arguments are stored as null extras, which getStringExtra reads back as null.
            return Intent(context, SortableItemsParentActivity::class.java).apply {
                putExtra(EXTRA_NAME, name)
                putExtra(EXTRA_INITIAL_TITLE, initialTitle)
                putExtra(EXTRA_INITIAL_CONTENT_TYPE, initialContentType?.name)
                putExtra(EXTRA_PRESELECTED_TOGGLE, preselectedToggle)
                putExtra(EXTRA_PRESELECTED_FILTER_KEY, preselectedFilter?.key)
                putExtra(EXTRA_PRESELECTED_FILTER_VALUE, preselectedFilter?.value)
                putExtra(EXTRA_EXPERIENCE_TYPE, experienceType)
            }
        }

        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_EXPERIENCE_TYPE = "EXTRA_EXPERIENCE_TYPE"
        private const val EXTRA_INITIAL_TITLE = "EXTRA_INITIAL_TITLE"
        private const val EXTRA_INITIAL_CONTENT_TYPE = "EXTRA_INITIAL_CONTENT_TYPE"
        private const val EXTRA_PRESELECTED_TOGGLE = "EXTRA_PRESELECTED_TOGGLE"
        private const val EXTRA_PRESELECTED_FILTER_KEY = "EXTRA_PRESELECTED_FILTER_KEY"
        private const val EXTRA_PRESELECTED_FILTER_VALUE = "EXTRA_PRESELECTED_FILTER_VALUE"
    }
}
