/*
 * Shows an order's barcodes in a full-screen carousel that pages one barcode at a time. Callers
 * launch it through the nested Contract with an Input parcel, and it returns the snapped page
 * position when the user leaves with back or up. onCreate reads the Input, injects the presenter
 * with the order id, barcodes id and saved state, then wires the RecyclerView so every snap
 * reports the current position to the presenter. The presenter answers through
 * onPresentationModel, which sets loading, adapter contents, menu items, footer and the share
 * dialog. Saved state and destruction are forwarded to the presenter.
 */
package com.jaldavia.tiqetsapp.trips.fullbarcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityFullscreenBarcodeBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.trips.ShareButtonState
import com.jaldavia.tiqetsapp.trips.ShareTicketDialog
import com.jaldavia.tiqetsapp.util.BarcodeScanningHelper
import com.jaldavia.tiqetsapp.util.extension.findSnapPosition
import com.jaldavia.tiqetsapp.util.extension.postOnScrolledOrChildChange
import com.jaldavia.tiqetsapp.util.extension.safeSmoothScrollToPosition
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColorAttr
import com.jaldavia.tiqetsapp.util.extension.startShareChooser
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class FullscreenBarcodeActivity : AppCompatActivity(), FullscreenBarcodeView {

    @Inject lateinit var presenter: FullscreenBarcodePresenter
    @Inject lateinit var crashlyticsLogger: CrashlyticsLogger
    private lateinit var binding: ActivityFullscreenBarcodeBinding
    private lateinit var shareTicketDialog: ShareTicketDialog

    private val snapHelper = PagerSnapHelper()
    private val adapter = FullscreenBarcodeAdapter()
    /**
     * Both menu items receive the same state: share shows only for VISIBLE, the spinner only for
     * LOADING, so at most one is visible and HIDDEN hides both.
     */
    private val shareMenuItem = ReactiveMenuItem(ShareButtonState.HIDDEN) { item, state ->
        item.isVisible = state == ShareButtonState.VISIBLE
    }
    private val loadingMenuItem = ReactiveMenuItem(ShareButtonState.HIDDEN) { item, state ->
        item.isVisible = state == ShareButtonState.LOADING
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up the typed overload is used, and older versions cast instead; the `!!`
        // throws when the Input extra is absent, so the activity must be started through Contract.
        @Suppress("DEPRECATION") // keep backwards compatibility
        val input: Input = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_INPUT, Input::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_INPUT) as? Input
        }!!
        title = input.title ?: getString(R.string.tickets_tab)
        // Injection has to happen here, before any presenter use below; savedInstanceState lets
        // the component restore the presenter after recreation.
        MainApplication.activityComponent(this)
            .fullscreenBarcodeComponent()
            .create(input.orderId, input.barcodesId, savedInstanceState)
            .inject(this)

        BarcodeScanningHelper(this, crashlyticsLogger).facilitateBarcodeScanning(true)

        window.setSmartNavigationBarColorAttr(android.R.attr.colorBackground)

        binding = ActivityFullscreenBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        snapHelper.attachToRecyclerView(binding.fullscreenBarcodesView)
        binding.fullscreenBarcodesView.adapter = adapter
        // Jump to the requested barcode only on first creation, so a restored scroll position is
        // not overwritten after recreation.
        if (savedInstanceState == null) {
            binding.fullscreenBarcodesView.scrollToPosition(input.barcodePosition)
        }

        // Each scroll or child change reports the page the snap helper settles on; swiping from
        // the first barcode to the second reports 1.
        binding.fullscreenBarcodesView.postOnScrolledOrChildChange {
            val barcodePosition = snapHelper.findSnapPosition(binding.fullscreenBarcodesView)
            presenter.onBarcodeCarouselUpdate(barcodePosition)
        }

        // Previous and next both step from the page snapped at tap time, offset by -1 or +1.
        binding.previousTicketButton.setOnClickListener {
            val currentPosition = snapHelper.findSnapPosition(binding.fullscreenBarcodesView)
            binding.fullscreenBarcodesView.safeSmoothScrollToPosition(currentPosition, -1)
        }

        binding.nextTicketButton.setOnClickListener {
            val currentPosition = snapHelper.findSnapPosition(binding.fullscreenBarcodesView)
            binding.fullscreenBarcodesView.safeSmoothScrollToPosition(currentPosition, +1)
        }

        shareTicketDialog = ShareTicketDialog(this, this, presenter::onShareTicketDialogAction)

        // Back is intercepted so the caller gets RESULT_OK with the current position rather than a
        // plain cancel.
        onBackPressedDispatcher.addCallback {
            finishWithOk()
        }

        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_fullscreen_barcode, menu)
        // The menu items exist only after inflation, so they are bound here and their visibility
        // is then driven by update calls in onPresentationModel.
        shareMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_share))
        loadingMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_loading))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_share -> {
                presenter.onShareBarcodeClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPresentationModel(presentationModel: FullscreenBarcodePresentationModel) {
        // The loading view and the tickets container are never shown together.
        binding.loadingView.isVisible = presentationModel.loading
        binding.ticketsContainer.isVisible = !presentationModel.loading

        adapter.barcodes = presentationModel.barcodes

        shareMenuItem.update(presentationModel.shareButtonState)
        loadingMenuItem.update(presentationModel.shareButtonState)

        // isInvisible keeps each button's layout space, so hiding one does not shift the footer
        // title.
        binding.previousTicketButton.isInvisible = !presentationModel.footer.previousButtonVisible
        binding.nextTicketButton.isInvisible = !presentationModel.footer.nextButtonVisible
        binding.barcodeTicketsFooter.text = presentationModel.footer.title
        binding.barcodeTicketsFooter.contentDescription = presentationModel.footer.accessibilityDescription

        shareTicketDialog.update(presentationModel.shareTicketDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun goToTrips() {
        startActivity(HomeActivity.getTripsTabIntent(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finishWithOk()
        return true
    }

    override fun showSnackbar(message: String) {
        Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG).show()
    }

    override fun shareUrl(title: String, url: String) {
        startShareChooser(getString(R.string.share_ticket_message, title, url))
    }

    private fun finishWithOk() {
        // The position is read from the snap helper at exit time, so it matches the barcode on
        // screen.
        val intent = Intent().putExtra(
            RESULT_BARCODE_POSITION, snapHelper.findSnapPosition(binding.fullscreenBarcodesView)
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * barcodePosition is the page scrolled to on first open, and a null title falls back to the
     * tickets tab string.
     */
    @Parcelize
    data class Input(
        val title: String?,
        val orderId: String,
        val barcodesId: String,
        val barcodePosition: Int,
    ) : Parcelable

    companion object {
        private const val EXTRA_INPUT = "EXTRA_INPUT"
        /**
         * Both createIntent/parseResult and finishWithOk use these constants, so the key text only
         * has to match itself.
         */
        private const val RESULT_BARCODE_POSITION = "EXTRA_BARCODE_POSITION"
    }

    class Contract : ActivityResultContract<Input, Int>() {
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, FullscreenBarcodeActivity::class.java).apply {
                putExtra(EXTRA_INPUT, input)
            }

        /**
         * resultCode is not checked; a null intent or missing extra yields
         * RecyclerView.NO_POSITION.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Int =
            intent?.getIntExtra(RESULT_BARCODE_POSITION, RecyclerView.NO_POSITION)
                ?: RecyclerView.NO_POSITION
    }
}
