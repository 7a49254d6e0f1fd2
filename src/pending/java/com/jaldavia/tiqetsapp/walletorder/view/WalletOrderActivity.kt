/*
 * Shows one wallet order as a scrolling list of modules, rendered by an injected adapter and
 * driven by a presenter that pushes WalletOrderPresentationModel snapshots into
 * onPresentationModel. onCreate depends on its order: it inflates the binding and sets the content
 * first, then builds the DI component, which needs the toolbar view, and injects before the
 * presenter or adapter is touched. Scroll events, menu clicks, activity results, saved state and
 * closing are forwarded to the presenter. scrollToModule and scrollToBarcode are public entry
 * points for moving the list.
 */
package com.jaldavia.tiqetsapp.walletorder.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.OffsetSmoothScroller
import com.jaldavia.tiqetsapp.base.view.OnScrolledDownListener
import com.jaldavia.tiqetsapp.databinding.ActivityWalletOrderBinding
import com.jaldavia.tiqetsapp.databinding.ModuleBarcodeCarouselBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.BarcodeCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ModuleViewHolder
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.hideSlideDown
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setAutoFadingAppBar
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.setScreenBrightness
import com.jaldavia.tiqetsapp.util.extension.showSlideUp
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresentationModel
import com.jaldavia.tiqetsapp.walletorder.presenter.WalletOrderPresenter
import javax.inject.Inject

class WalletOrderActivity : AppCompatActivity(), PresenterView<WalletOrderPresentationModel> {

    companion object {
        const val EXTRA_ORDER_PATH = "EXTRA_ORDER_PATH"

        /**
         * onCreate reads the order path with a non-null assertion, so an intent started without
         * this extra makes the activity throw.
         */
        fun intentForPath(context: Context, orderPath: String): Intent =
            Intent(context, WalletOrderActivity::class.java).apply {
                putExtra(EXTRA_ORDER_PATH, orderPath)
            }
    }

    @Inject
    lateinit var presenter: WalletOrderPresenter

    @Inject
    lateinit var adapter: WalletOrderAdapter

    /**
     * Text for the optional language action; null means no menu entry. It is replaced by each
     * presentation model and read when the menu is rebuilt.
     */
    private var languageMenuItem: String? = null
    /**
     * Assigned in onCreate, so onDestroy and the scroll listener depend on onCreate having reached
     * that point.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var binding: ActivityWalletOrderBinding

    /**
     * Up navigation always leads to the home screen opened on its wallet tab.
     */
    override fun getParentActivityIntent(): Intent =
        HomeActivity.getWalletTabIntent(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter gets first claim on results; only results it reports as unhandled reach
        // the default handling.
        val isHandled = presenter.onNavigationResult(requestCode, resultCode, data)
        if (!isHandled) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState).also { binding = ActivityWalletOrderBinding.inflate(layoutInflater) }.also {
            setContentView(binding.root)
        }.also {
            // The activity is passed twice, once per role the factory takes; presenter and adapter
            // exist only after the inject call below.
            val component = MainApplication.activityComponent(this).walletOrderComponentFactory().create(
                intent.getStringExtra(EXTRA_ORDER_PATH)!!,
                this,
                this,
                binding.toolbar
            )

            component.inject(this)
        }.also {
            window.setDrawViewBehindSystemBars()
            // The button's own margin is kept and the bottom inset is added on top of it.
            val scrollToInstructionsButtonDefaultMargin =
                (binding.scrollToInstructionsButton.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            // For example, a 16 px default margin and a 48 px bottom inset give a 64 px margin, so
            // the button clears the navigation bar.
            binding.root.doOnApplyWindowInsets { insets ->
                binding.toolbarContainer.updatePadding(top = insets.systemWindowInsetTop)
                binding.walletModulesView.updatePadding(bottom = insets.systemWindowInsetBottom)
                binding.loadingView.updatePadding(top = insets.systemWindowInsetTop, bottom = insets.systemWindowInsetBottom)
                binding.scrollToInstructionsButton.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = insets.systemWindowInsetBottom + scrollToInstructionsButtonDefaultMargin
                }
            }
            // Runs after injection with any state saved by onSaveInstanceState, but before the
            // list is wired to its adapter.
            presenter.onCreate(savedInstanceState)

            // The app bar's fading follows the list's scroll position.
            setAutoFadingAppBar(binding.toolbarContainer, binding.toolbar, binding.walletModulesView.scrollingHelper())

            layoutManager = LinearLayoutManager(this)
            binding.walletModulesView.layoutManager = layoutManager
            binding.walletModulesView.adapter = adapter
            binding.walletModulesView.addOnScrollListener(object : OnScrolledDownListener() {
                override fun onScrolledDown(recyclerView: RecyclerView, scrolledDown: Boolean) {
                    // Posting defers the presenter call to a later main-thread message instead of
                    // running it inside the scroll callback.
                    binding.walletModulesView.post { presenter.onScrolledDown(scrolledDown) }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Reports the range only once scrolling stops; either position can be
                    // RecyclerView.NO_POSITION (-1) when no item is completely visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        presenter.onScrollingDone(
                            layoutManager.findFirstCompletelyVisibleItemPosition(),
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        )
                    }
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // An entry is added only when the latest model supplied text; returning true from the
        // click consumes it.
        languageMenuItem?.also { menuItem ->
            menu.add(menuItem).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener {
                    presenter.onLanguageClicked()
                    true
                }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the last fully visible position only on a real close, not when the activity is
        // recreated after a configuration change.
        if (isFinishing) {
            presenter.onClosed(layoutManager.findLastCompletelyVisibleItemPosition())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that later reaches presenter.onCreate.
        presenter.onSaveInstanceState(outState)
    }

    fun scrollToBarcode(index: Int) {
        binding.walletModulesView.post {
            // indexOfFirst yields -1 when no barcode carousel module exists.
            val moduleIndex = adapter.modules.indexOfFirst { it is BarcodeCarouselMapper.Module }
            // Posting runs the lookup after pending layout. When no ModuleViewHolder is found,
            // such as a carousel that is off screen, nothing is scrolled.
            val moduleViewHolder = binding.walletModulesView.findViewHolderForAdapterPosition(moduleIndex) as? ModuleViewHolder
                ?: return@post
            // Hard cast: the holder at the carousel's position must carry a carousel binding.
            val moduleBinding = moduleViewHolder.binding as ModuleBarcodeCarouselBinding
            BarcodeCarouselViewHolderBinder.scrollToBarcode(moduleBinding, index)
        }
    }

    fun scrollToModule(moduleIndex: Int) {
        // Uses the toolbar's bottom edge when positioning the target, so the module stops relative
        // to the toolbar that overlays the list.
        val scroller = OffsetSmoothScroller(this, binding.toolbar.bottom, offset = -1).apply {
            targetPosition = moduleIndex
        }
        layoutManager.startSmoothScroll(scroller)
    }

    override fun onPresentationModel(presentationModel: WalletOrderPresentationModel) {
        // Falls back to the wallet tab label when the model has no title.
        title = presentationModel.title ?: getString(R.string.tab_wallet)
        setScreenBrightness(if (presentationModel.fullBrightness) 1.0f else -1.0f)
        binding.loadingView.isVisible = presentationModel.showLoading
        adapter.setModules(presentationModel.modules)
        languageMenuItem = presentationModel.languageMenuItem
        // Rebuilds the options menu so onCreateOptionsMenu picks up the new language text.
        invalidateOptionsMenu()
        // The listener is set again on every model; each assignment replaces the previous one.
        binding.scrollToInstructionsButton.setOnClickListener { presenter.onScrollToInstructionsButtonClicked() }
        if (presentationModel.showInstructionsButton) {
            binding.scrollToInstructionsButton.showSlideUp()
        } else {
            binding.scrollToInstructionsButton.hideSlideDown()
        }
    }

}
