/*
 * Shows a list of Blurb items from the launching Intent as a horizontal, one-page-at-a-time
 * RecyclerView, and returns the page the user ended on to the caller. onCreate wires a
 * BlurbsAdapter and a BlurbsScrollListener, whose callbacks set the background and toolbar colour,
 * the toolbar elevation and title colour, the title, the page label and analytics events. The
 * starting page comes from saved state first, then the EXTRA_PAGE extra, then 0.
 * finishAfterTransition fades the content out before putting the visible page into the result,
 * which callers read with getResultPage.
 */
package com.jaldavia.tiqetsapp.city.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updatePadding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.databinding.ActivityBlurbsBinding
import com.jaldavia.tiqetsapp.uimodules.Blurb
import com.jaldavia.tiqetsapp.util.ColorFadeUtils
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import javax.inject.Inject

class BlurbsActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_BLURBS = "EXTRA_BLURBS"
        private const val EXTRA_PAGE = "EXTRA_PAGE"
        private const val STATE_PAGE = "STATE_PAGE"

        /**
         * Prefixed with the class name so the result key cannot clash with other extras in the
         * caller's Intent.
         */
        private val RESULT_PAGE = BlurbsActivity::class.java.name + ".PAGE"
        const val SHARED_ELEMENT_NAME = "BLURBS_SHARED_ELEMENT"

        fun bundleForSharedElements(activity: Activity, sharedElement: View) =
            SharedElementHelper.getOptionsBundle(activity, sharedElement, SHARED_ELEMENT_NAME)

        /**
         * Returns -1 when data is null or has no page, for example after up navigation, which
         * calls finish() without setting a result.
         */
        fun getResultPage(data: Intent?): Int =
            data?.getIntExtra(RESULT_PAGE, -1) ?: -1

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
         * ArrayList.
         */
        fun newIntent(context: Context, blurbs: List<Blurb>, page: Int = 0) =
            Intent(context, BlurbsActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_BLURBS, ArrayList(blurbs))
                putExtra(EXTRA_PAGE, page)
            }

    }

    // region views
    private val blurbs: ArrayList<Blurb> by lazy {
        // Uses the typed lookup on API 33 and later and the deprecated generic one before that;
        // the !! makes a missing extra throw on first access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(EXTRA_BLURBS, Blurb::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<Blurb>(EXTRA_BLURBS)
        }!!
    }

    /**
     * Assigned in onCreate before the onStart observer is added, so onPageChange never reads it
     * uninitialised.
     */
    private lateinit var scrollListener: BlurbsScrollListener

    private val maxToolbarElevation by lazy {
        resources.getDimension(R.dimen.elevation_medium)
    }

    private val toolbarTextColor by lazy {
        resolveColor(R.attr.colorOnColorful)
    }
    // endregion

    // region android callbacks
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects analytics before super.onCreate, so it is ready before onPageChange can send an
        // event.
        MainApplication.activityComponent(this).inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityBlurbsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // transparent window background, content is drawn behind the system bars
        window.setBackgroundDrawable(ColorDrawable(0))
        window.setDrawViewBehindSystemBars(navigationBarColor = 0)
        // The status bar inset goes to the toolbar's top padding and the navigation bar inset to
        // the bottom container's bottom padding, keeping the existing horizontal padding.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbarContainer.apply {
                updatePadding(
                    left = paddingLeft,
                    top = insets.top,
                    right = paddingRight,
                    bottom = paddingBottom
                )
            }
            binding.bottomContainer.apply {
                updatePadding(
                    left = paddingLeft,
                    right = paddingRight,
                    bottom = insets.bottom
                )
            }
        }

        setSupportActionBar(binding.toolbar)
        // A BOUNDS outline lets the elevation set in onTitleVisibilityChange cast a shadow from
        // the view's rectangle.
        binding.toolbarContainer.outlineProvider = ViewOutlineProvider.BOUNDS
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = BlurbsAdapter(blurbs, onTitleVisibilityChange = ::onTitleVisibilityChange)
        binding.blurbsRecyclerView.apply {
            this.adapter = adapter
            setHasFixedSize(true)
            // Snaps scrolling so one blurb settles as a full page.
            PagerSnapHelper().attachToRecyclerView(this)
        }

        scrollListener = BlurbsScrollListener(
            context = this,
            recyclerView = binding.blurbsRecyclerView,
            adapter = adapter,
            onPageChange = ::onPageChange,
            onBackgroundColorChange = ::onBackgroundColorChange,
            onTitleVisibilityChange = ::onTitleVisibilityChange
        )

        // Runs on every start, so returning to the screen re-sends the current page's event and
        // refreshes the title and label.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                onPageChange()
            }
        })


        // The padding uses sizes that exist only after layout; if the label is not laid out yet,
        // the same sum runs once on its first layout change. Example: container height 200, bottom
        // padding 48, label parent top 40, margin 32 gives 200 - 48 - 40 + 32 = 144.
        if (binding.pageLabel.isLaidOut && !binding.pageLabel.isLayoutRequested) {
            // keep the content clear of the bottom container, plus a large margin
            val bottomPadding = binding.bottomContainer.let { it.height - it.paddingBottom } -
                    (binding.pageLabel.parent as View).top +
                    resources.getDimensionPixelOffset(R.dimen.margin_large)
            adapter.contentBottomPadding = bottomPadding
        } else {
            binding.pageLabel.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so the padding is computed only once.
                    v.removeOnLayoutChangeListener(this)
                    val bottomPadding = binding.bottomContainer.let { it.height - it.paddingBottom } -
                            (binding.pageLabel.parent as View).top +
                            resources.getDimensionPixelOffset(R.dimen.margin_large)
                    adapter.contentBottomPadding = bottomPadding
                }
            })
        }

        // -1 means nothing usable was saved; it also covers a saved NO_POSITION, which then falls
        // back to the extra.
        val restoredPage = if (savedInstanceState != null) {
            savedInstanceState.getInt(STATE_PAGE, -1)
        } else -1
        val page = if (restoredPage != -1) restoredPage else intent.getIntExtra(EXTRA_PAGE, 0)
        binding.blurbsRecyclerView.scrollToPosition(page)
        // Set directly because onPageChange does nothing before STARTED.
        updatePageLabel(page)

        binding.backgroundView.transitionName = SHARED_ELEMENT_NAME
        window.setSharedElementsUseOverlay(false)
        // Fades the content in when the enter transition ends, unless exit has already begun.
        BasicTransitionAnimator(this, false) {
            if (!finishing) {
                animateContentAlpha(1f)
            }
        }.setupEnterTransition(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val layoutManager = binding.blurbsRecyclerView.layoutManager as LinearLayoutManager
        // The first visible item is taken as the current page because snapping leaves one page
        // filling the list.
        val page = layoutManager.findFirstVisibleItemPosition()
        outState.putInt(STATE_PAGE, page)
    }

    override fun finishAfterTransition() {
        // Stops the enter-transition callback from fading the content back in during exit.
        finishing = true
        // The result is set and the exit transition started only after the fade-out ends, so the
        // reported page is the final one.
        animateContentAlpha(targetAlpha = 0f) {
            val resultIntent = Intent().apply {
                val layoutManager = binding.blurbsRecyclerView.layoutManager as LinearLayoutManager
                val targetPage = layoutManager.findFirstVisibleItemPosition()
                putExtra(RESULT_PAGE, targetPage)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            super.finishAfterTransition()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Set only in finishAfterTransition and never reset.
     */
    private var finishing = false
    // endregion

    private fun animateContentAlpha(targetAlpha: Float, endAction: (() -> Unit)? = null) {
        binding.blurbsContent.apply {
            // When alpha is already at the target, any running fade is cancelled and endAction
            // runs at once instead of waiting on an animation with nothing to change; otherwise
            // the fade lasts 150 ms.
            if (alpha == targetAlpha) {
                animate().cancel()
                endAction?.invoke()
            } else {
                animate().alpha(targetAlpha).setDuration(150).withEndAction(endAction?.let { action -> Runnable { action() } })
            }
        }
    }

    //region adapter listeners
    private fun onBackgroundColorChange(color: Int) {
        binding.backgroundView.setBackgroundColor(color)
        binding.toolbarContainer.setBackgroundColor(color)
    }

    private fun onPageChange() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // A negative page from the scroll listener means no current page, so nothing is updated.
        val position = scrollListener.currentPage.takeIf { it >= 0 } ?: return
        blurbs[position].amplitude_event?.let { analytics.onEvent(it) }
        title = blurbs[position].title
        updatePageLabel(position)
    }

    private fun onTitleVisibilityChange(visibleFraction: Float) {
        // Elevation grows as the title scrolls out of view. Example: visibleFraction 0.25 gives
        // hiddenFraction 0.75, so the elevation is 0.75 × maxToolbarElevation.
        val hiddenFraction = 1f - visibleFraction
        binding.toolbarContainer.elevation = maxToolbarElevation * hiddenFraction
        binding.toolbar.setTitleTextColor(ColorFadeUtils.fade(toolbarTextColor, hiddenFraction))
    }
    //endregion

    //region view
    private fun updatePageLabel(position: Int) {
        val totalPages = binding.blurbsRecyclerView.adapter?.itemCount ?: 0
        // Converts the zero-based position to one-based: position 0 of 5 items passes 1 and 5 to
        // the label string.
        binding.pageLabel.text = getString(R.string.blurb_page_label, position + 1, totalPages)
    }
    //endregion

    // region setups
    @Inject
    internal lateinit var analytics: Analytics
    private lateinit var binding: ActivityBlurbsBinding
    // endregion
}
