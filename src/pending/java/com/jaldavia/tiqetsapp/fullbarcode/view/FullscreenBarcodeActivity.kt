/*
 * Shows the barcodes found under one path full screen, one per page, and reports back the last
 * page shown. onCreate reads the title, path and start position from the intent, builds the
 * injection component, sets the brightness and wires the list, the snap helper and the buttons.
 * The presenter pushes models into onPresentationModel, which toggles loading and hands the
 * barcodes to the adapter. Scrolling refreshes the footer and button visibility, and going back or
 * up returns the snapped position as the result.
 */
package com.jaldavia.tiqetsapp.fullbarcode.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x_2
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.databinding.ActivityFullscreenBarcodeBinding
import com.jaldavia.tiqetsapp.fullbarcode.presenter.FullscreenBarcodePresentationModel
import com.jaldavia.tiqetsapp.fullbarcode.presenter.FullscreenBarcodePresenter
import com.jaldavia.tiqetsapp.util.extension.findSnapPosition
import com.jaldavia.tiqetsapp.util.extension.safeSmoothScrollToPosition
import com.jaldavia.tiqetsapp.util.extension.setScreenBrightness
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColor

class FullscreenBarcodeActivity : g.c_2(), PresenterView<FullscreenBarcodePresentationModel> {
    companion object {

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_BARCODES_PATH = "EXTRA_BARCODES_PATH"
        const val EXTRA_BARCODE_POSITION = "EXTRA_BARCODE_POSITION"

        /**
         * barcodesPath must be present, because onCreate reads it with !! and throws if it is
         * missing.
         */
        fun intentForPath(
            context: Context,
            title: String?,
            barcodesPath: String,
            barcodePosition: Int
        ): Intent = Intent(context, FullscreenBarcodeActivity::class.java)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_BARCODES_PATH, barcodesPath)
            .putExtra(EXTRA_BARCODE_POSITION, barcodePosition)

        /**
         * Returns position of the barcode to display from an activity result [Intent] (see
         * [AppCompatActivity.onActivityResult]). Returns -1 if the position is missing from the
         * [Intent].
         */
        fun getBarcodePosition(intent: Intent?): Int =
            intent?.getIntExtra(EXTRA_BARCODE_POSITION, -1) ?: -1

        /**
         * Filled with the ticket label, the one-based displayed position and the item count,
         * giving for example "label 2 / 5".
         */
        private const val TICKETS_FOOTER_FORMAT = "%s %d / %d"
    }

    /**
     * lateinit, so reading it before it has been assigned throws.
     */
    lateinit var presenter: FullscreenBarcodePresenter
    private val snapHelper = x_2()
    private val adapter = FullscreenBarcodeAdapter()
    lateinit private var binding: ActivityFullscreenBarcodeBinding

    private fun updateFooter() {
        // Adds 1 to the snapped position. With 3 items and snap position 1, displayedPosition is
        // 2, both buttons show and the footer reads "label 2 / 3". With a single item, 1 equals
        // both 1 and itemCount, so both buttons hide.
        val displayedPosition = 1 + snapHelper.findSnapPosition(binding.fullscreenBarcodesView)

        binding.previousTicketButton.isInvisible = displayedPosition == 1
        binding.nextTicketButton.isInvisible = displayedPosition == adapter.itemCount
        binding.barcodeTicketsFooter.text = String.format(
            TICKETS_FOOTER_FORMAT, getString(R.string.ticket_label), displayedPosition,
            adapter.itemCount
        )
    }

    override fun onBackPressed() {
        // The result holds the snapped position without the +1 shift, so getBarcodePosition
        // returns it as stored.
        setResult(
            RESULT_OK,
            Intent()
                .putExtra(
                    EXTRA_BARCODE_POSITION,
                    snapHelper.findSnapPosition(binding.fullscreenBarcodesView)
                )
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the tickets tab string when the intent carries no title.
        title = intent.getStringExtra(EXTRA_TITLE)
            ?: getString(R.string.tickets_tab)
        // The path extra is required here, and a missing one throws from !!.
        MainApplication.activityComponent(this)
            .fullscreenBarcodeComponent()
            .barcodesPath(intent.getStringExtra(EXTRA_BARCODES_PATH)!!)
            .presenterView(this)
            .build()
            .inject(this)

        setScreenBrightness(1f)
        window.setSmartNavigationBarColor(android.R.attr.colorBackground)

        binding = ActivityFullscreenBarcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.n(true)

        snapHelper.a(binding.fullscreenBarcodesView)
        binding.fullscreenBarcodesView.adapter = adapter
        // The start position from the intent (default 0) is applied only on a fresh start. After
        // recreation, savedInstanceState is non-null and this step is skipped.
        if (savedInstanceState == null) {
            binding.fullscreenBarcodesView.h0(
                intent.getIntExtra(EXTRA_BARCODE_POSITION, 0)
            )
        }
        // The footer and buttons are refreshed only from this scroll callback.
        binding.fullscreenBarcodesView.h(object : RecyclerView.r_2() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateFooter()
            }
        })
        // Both buttons pass the current snapped position, with direction -1 here and 1 for next,
        // to safeSmoothScrollToPosition.
        binding.previousTicketButton.setOnClickListener {
            binding.fullscreenBarcodesView.safeSmoothScrollToPosition(
                position = snapHelper.findSnapPosition(binding.fullscreenBarcodesView),
                direction = -1
            )
        }
        binding.nextTicketButton.setOnClickListener {
            binding.fullscreenBarcodesView.safeSmoothScrollToPosition(
                position = snapHelper.findSnapPosition(binding.fullscreenBarcodesView),
                direction = 1
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Reuses onBackPressed, so up navigation sets the same position result.
        onBackPressed()
        return true
    }

    /**
     * Handles displaying the whole view.
     */
    override fun onPresentationModel(presentationModel: FullscreenBarcodePresentationModel) {
        // The loading view and the tickets container always take opposite visibility, so exactly
        // one of them shows.
        binding.loadingView.isVisible = presentationModel.loading
        binding.ticketsContainer.isVisible = presentationModel.loading.not()
        // Assigning barcodes triggers notifyDataSetChanged in the adapter, which rebinds every
        // page.
        adapter.barcodes = presentationModel.barcodes
    }
}
