/*
 * Hosts the screen for one trip order and acts as the view half of a presenter pair. A component
 * built from the intent extras, the saved state and this activity injects the presenter, the
 * adapter and the logger; each presentation model the activity receives is then drawn into a
 * module list, title, spinner, language menu item, instructions button and dialogs. Scrolls,
 * clicks, menu taps and up navigation go back to the presenter, and the activity carries out the
 * navigation commands the presenter issues. A pending barcode carousel position survives the
 * full-screen barcode round trip and recreation, and is applied only once the carousel's view
 * holder is bound.
 */
package com.jaldavia.tiqetsapp.trips.order

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityTripOrderBinding
import com.jaldavia.tiqetsapp.databinding.ModuleBarcodeCarouselBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.trips.ShareTicketDialog
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.viewholders.BarcodeCarouselViewHolderBinder.Companion.scrollToBarcode
import com.jaldavia.tiqetsapp.uimodules.viewholders.BarcodeCarouselViewHolderBinder.Companion.visiblePosition
import com.jaldavia.tiqetsapp.uimodules.viewholders.ModuleViewHolder
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity
import com.jaldavia.tiqetsapp.util.BarcodeScanningHelper
import com.jaldavia.tiqetsapp.util.PostableAction
import com.jaldavia.tiqetsapp.util.extension.addToOriginalPadding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.hideSlideDown
import com.jaldavia.tiqetsapp.util.extension.isAtStartPosition
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.openOrDownloadRemoteFile
import com.jaldavia.tiqetsapp.util.extension.scrollingHelper
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.showSlideUp
import com.jaldavia.tiqetsapp.util.extension.smoothScrollToTop
import com.jaldavia.tiqetsapp.util.extension.startShareChooser
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import java.io.File

class TripOrderActivity : AppCompatActivity(), TripOrderView {

    companion object {
        private const val EXTRA_FORCE_UP_NAVIGATION = "EXTRA_FORCE_UP_NAVIGATION"
        private const val EXTRA_ORDER_ID = "EXTRA_ORDER_ID"
        private const val EXTRA_SCROLL_TO_ADDONS_CAROUSEL = "EXTRA_SCROLL_TO_ADDONS_CAROUSEL"
        private const val STATE_BARCODE_POSITION = "STATE_BARCODE_POSITION"

        /**
         * Builds the launch intent; onCreate reads EXTRA_ORDER_ID with a non-null assertion, so
         * any other intent that starts this activity must also carry an order id or creation
         * crashes.
         */
        fun newIntent(
            context: Context,
            orderId: String,
            scrollToAddonsCarousel: Boolean = false,
            forceUpNavigation: Boolean = false
        ): Intent {
            return Intent(context, TripOrderActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_SCROLL_TO_ADDONS_CAROUSEL, scrollToAddonsCarousel)
                putExtra(EXTRA_FORCE_UP_NAVIGATION, forceUpNavigation)
            }
        }
    }

    private lateinit var binding: ActivityTripOrderBinding

    /**
     * Set by inject() in onCreate, so nothing may touch presenter or adapter before that call.
     */
    internal lateinit var presenter: TripOrderPresenter

    internal lateinit var adapter: TripOrderAdapter

    private lateinit var simpleDialog: ReactiveSimpleDialog<SimpleDialogAction>
    private lateinit var shareTicketDialog: ShareTicketDialog
    private lateinit var barcodeScanningHelper: BarcodeScanningHelper

    private lateinit var layoutManager: LinearLayoutManager

    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    // Store the position on the barcode carousel in order to restore it after going to full screen
    private var scrollToBarcodePosition = -1

    /**
     * Registered as a property initializer so registration happens before the activity is created,
     * as the Activity Result API requires; the result is the carousel position to return to.
     */
    private val fullScreenBarCodeLauncher = registerForActivityResult(FullscreenBarcodeActivity.Contract(), ::onFullScreenBarCodeResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activityComponent = MainApplication.activityComponent(this)
        // Injection runs before any view wiring because the adapter, presenter and logger used
        // below come from it; savedInstanceState is handed over so the presenter can restore its
        // own state.
        activityComponent
            .tripOrderComponentFactory()
            .create(
                savedInstanceState,
                intent.getStringExtra(EXTRA_ORDER_ID)!!,
                intent.getBooleanExtra(EXTRA_SCROLL_TO_ADDONS_CAROUSEL, false),
                this,
                binding.appBar.toolbar
            )
            .inject(this)
        window.setDrawViewBehindSystemBars()
        if (savedInstanceState != null) {
            // onSaveInstanceState writes 0 when no carousel is bound, so after recreation this is
            // 0 or more, never -1, and one scroll is attempted once a carousel appears.
            scrollToBarcodePosition = savedInstanceState.getInt(STATE_BARCODE_POSITION)
        }
        // Adjust layouts padding for edge-to-edge display
        val initialButtonBottomMargin = (binding.scrollToInstructionsButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // The button margin is read once, outside the listener, so each insets dispatch sets
        // margin to original plus inset instead of adding the inset again and again; for example
        // an original 16px and a 48px nav bar give 64px every time.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.appBar.toolbar.updatePadding(top = insets.top)
            binding.tripOrderModules.addToOriginalPadding(bottomPx = insets.bottom)
            binding.loadingSpinner.updatePadding(top = insets.top, bottom = insets.bottom)
            binding.scrollToInstructionsButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = initialButtonBottomMargin + insets.bottom
            }
        }
        setSupportActionBar(binding.appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The app bar follows the module list's scroll through the helper it is attached to.
        binding.appBar.attach(binding.tripOrderModules.scrollingHelper())
        layoutManager = LinearLayoutManager(this)
        binding.tripOrderModules.let {
            it.layoutManager = layoutManager
            it.adapter = adapter
            // The presenter gets whether the list has left its start position plus the first and
            // last visible indices; these are read inside the lambda, so they reflect the layout
            // when the action runs, not when it was posted.
            val scrollAction = PostableAction.forView(it) {
                presenter.onScrolled(
                    !layoutManager.isAtStartPosition,
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition()
                )
            }
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollAction.post()
                }
            })
        }
        binding.scrollToInstructionsButton.setOnClickListener {
            presenter.onScrollToInstructionsButtonClicked()
        }
        // init pop-ups
        simpleDialog = ReactiveSimpleDialog(this, this, presenter)
        shareTicketDialog = ShareTicketDialog(this, this, presenter::onShareTicketDialogAction)
        barcodeScanningHelper = BarcodeScanningHelper(this, crashlyticsLogger)
        // The presenter's stream is subscribed to only while the activity is started.
        subscribeWhileStarted(presenter.observable)
        trackViewEvents(presenter, binding.tripOrderModules)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is told last, after the framework has finished tearing the activity down.
        presenter.onDestroy()
    }

    /**
     * Stores the position returned by the full-screen barcode screen and tries to apply it right
     * away.
     */
    private fun onFullScreenBarCodeResult(returnedPosition: Int) {
        scrollToBarcodePosition = returnedPosition
        scrollToBarcodeIfNeeded()
    }

    /**
     * Posting to the RecyclerView defers the work until pending layout has run. The pending
     * position is cleared only when the carousel binding exists; if it is negative or the carousel
     * isn't bound yet, the value stays and the call in onPresentationModel retries. For example, a
     * returned 2 with the carousel on screen scrolls to barcode 2 and resets to -1; off screen it
     * stays 2.
     */
    private fun scrollToBarcodeIfNeeded() {
        binding.tripOrderModules.post {
            val barcodePosition = scrollToBarcodePosition
            if (barcodePosition < 0) return@post

            val barcodeCarouselBinding = getBarcodeCarouselBinding() ?: return@post

            scrollToBarcodePosition = -1
            barcodeCarouselBinding.scrollToBarcode(barcodePosition)
        }
    }

    private fun getBarcodeCarouselBinding(): ModuleBarcodeCarouselBinding? {
        // Finds the carousel by module type, not by a fixed index; when there is no carousel
        // module, or its holder isn't bound or isn't a ModuleViewHolder with that binding, the
        // method returns null.
        val index = adapter.modules.indexOfFirst { it is BarcodeCarouselMapper.Module }
        val viewHolder = binding.tripOrderModules.findViewHolderForAdapterPosition(index) as? ModuleViewHolder<*>

        return viewHolder?.binding as? ModuleBarcodeCarouselBinding
    }

    /**
     * The result of this launch arrives in onFullScreenBarCodeResult.
     */
    override fun showFullScreenBarcode(title: String?, orderId: String, barcodesId: String, position: Int) {
        fullScreenBarCodeLauncher.launch(FullscreenBarcodeActivity.Input(title, orderId, barcodesId, position))
    }

    override fun openPdfFile(file: File) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths; that case is logged, reported with a toast and ends the method.
        val uri = try {
            FileProvider.getUriForFile(/* context */ this, "com.jaldavia.tiqetsapp.fileprovider", file)
        } catch (e: IllegalArgumentException) {
            crashlyticsLogger.logException(e)
            Toast.makeText(this, R.string.device_storage_error, Toast.LENGTH_SHORT).show()
            return
        }
        val openIntent = Intent(Intent.ACTION_VIEW).apply {
            // The grant lets the receiving viewer read the content URI, which it could not open
            // otherwise.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(uri, "application/pdf")
        }
        // Devices with no app that handles application/pdf end up here with a toast instead of a
        // crash.
        try {
            startActivity(openIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_pdf_activity_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun downloadUsefulDownloadFile(url: String) {
        openOrDownloadRemoteFile(binding.root, crashlyticsLogger, url)
    }

    override fun navigateToUsefulDownloadImage(title: String, url: String) {
        startActivity(UsefulDownloadActivity.newIntent(this, title, url))
    }

    /**
     * The last language title drawn into the menu; null means no language item is shown.
     */
    private var languageMenuItem: String? = null

    /**
     * Redraws the whole screen from one model, so each call must carry the full state, not a
     * delta.
     */
    override fun onPresentationModel(presentationModel: TripOrderPresentationModel) {
        // Title
        title = presentationModel.title

        // Barcode scanning
        barcodeScanningHelper.facilitateBarcodeScanning(presentationModel.facilitateBarcodeScanning)

        // Loading spinner
        binding.loadingSpinner.isVisible = presentationModel.showLoading

        // Content
        binding.tripOrderModules.stickyUpdate {
            // The module list is swapped inside stickyUpdate, whose block receives the
            // RecyclerView, hence the qualified adapter reference.
            this@TripOrderActivity.adapter.modules = presentationModel.modules
        }

        // Language menu item
        if (languageMenuItem != presentationModel.languageMenuItem) {
            // The menu is rebuilt only when the title changes, not on every model;
            // onCreateOptionsMenu reads this field.
            languageMenuItem = presentationModel.languageMenuItem
            invalidateOptionsMenu()
        }

        // Scroll to instructions
        binding.scrollToInstructionsButton.let {
            if (presentationModel.showInstructionsButton) it.showSlideUp() else it.hideSlideDown()
        }

        // Overlays
        simpleDialog.update(presentationModel.simpleDialog)
        shareTicketDialog.update(presentationModel.shareTicketDialog)
        // Runs after the new modules are set so a pending barcode position can reach a carousel
        // that has just appeared.
        scrollToBarcodeIfNeeded()
    }

    override fun goToTrips() {
        startActivity(HomeActivity.getTripsTabIntent(this))
        // Finishing keeps this order screen out of the back stack once the trips tab opens.
        finish()
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun shareUrl(title: String, url: String) {
        startShareChooser(getString(R.string.share_ticket_message, title, url))
    }

    override fun scrollToModule(index: Int) {
        // The toolbar's bottom edge serves as the offset so the target module stops below the
        // toolbar instead of under it.
        binding.tripOrderModules.smoothScrollToTop(index) { binding.appBar.toolbar.bottom }
    }

    // region menu implementation
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // With no title, no item is added, so the menu shows only what super provides.
        languageMenuItem?.let { languageMenuItemTitle ->
            menu.add(languageMenuItemTitle).run {
                setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    presenter.onLanguageClicked()
                    true
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }
    // endregion

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its own state into the same bundle it later receives through the
        // component.
        presenter.onSaveInstanceState(outState)
        // Save position of barcode carousel
        outState.putInt(
            STATE_BARCODE_POSITION,
            getBarcodeCarouselBinding()?.visiblePosition ?: 0
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Forced or required up navigation is routed through the presenter; otherwise the activity
        // just finishes and the previous screen returns. Returning true marks the event as handled
        // in both cases.
        if (needsUpNavigation() || intent.getBooleanExtra(EXTRA_FORCE_UP_NAVIGATION, false)) {
            presenter.onUpNavigation()
        } else {
            finish()
        }
        return true
    }
}
