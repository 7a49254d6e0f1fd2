/*
 * Hosts one SortableItemsFragment under a toolbar, configured from Intent extras. newIntent writes
 * the extras under the EXTRA_ constants and onCreate reads them back with the same keys, so the
 * two must stay in step. Up navigation finishes the activity, first opening HomeActivity when
 * needsUpNavigation() reports true.
 */
package com.jaldavia.tiqetsapp.sortableitems.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.updatePadding
import androidx.fragment.app.b
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ActivitySortableItemsBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsContentType
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode
import com.jaldavia.tiqetsapp.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars

class SortableItemsActivity : g.c() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySortableItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setDrawViewBehindSystemBars()
        // Since the window draws behind the system bars, the toolbar is padded by the top inset to
        // keep it clear of the status bar.
        binding.root.doOnApplyWindowInsets { windowInsets ->
            binding.toolbar.updatePadding(top = windowInsets.systemWindowInsetTop)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.n(true)
        // A missing or null title, which newIntent stores when title is left at its default, falls
        // back to the app name.
        title = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.app_name)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            b(supportFragmentManager).apply {
                // EXTRA_NAME must be present or !! throws; the content type and filter may be
                // absent and then arrive as null.
                b(
                    R.id.fragmentContainer, SortableItemsFragment.newInstance(
                        mode = SortableItemsMode.NORMAL,
                        name = intent.getStringExtra(EXTRA_NAME)!!,
                        initialContentType = intent.getSerializableExtra(
                            EXTRA_INITIAL_CONTENT_TYPE
                        ) as SortableItemsContentType?,
                        preselectedFilter = intent.getParcelableExtra(
                            EXTRA_PRESELECTED_FILTER
                        )
                    )
                )
                k()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(context = this))
        }
        // Finishing happens in both branches, so the method always returns true.
        finish()
        return true
    }

    companion object {
        fun newIntent(
            context: Context,
            name: String,
            title: String? = null,
            initialContentType: SortableItemsContentType? = null,
            preselectedFilter: JaldaviaUrlAction.SortableItems.Filter? = null
        ): Intent = Intent(context, SortableItemsActivity::class.java).also { intent ->
            intent.putExtra(EXTRA_NAME, name)
            // Null values are still stored, so readers get null back for these keys.
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_INITIAL_CONTENT_TYPE, initialContentType)
            intent.putExtra(EXTRA_PRESELECTED_FILTER, preselectedFilter)
        }

        const val EXTRA_NAME = "EXTRA_NAME"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_INITIAL_CONTENT_TYPE = "EXTRA_INITIAL_CONTENT_TYPE"
        const val EXTRA_PRESELECTED_FILTER = "EXTRA_PRESELECTED_FILTER"
    }
}
