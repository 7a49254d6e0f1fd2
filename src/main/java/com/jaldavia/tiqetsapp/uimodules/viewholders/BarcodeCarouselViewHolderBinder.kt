/*
 * Binds a barcode carousel: a recycler that snaps one page at a time through a PagerSnapHelper,
 * with previous and next buttons and an optional header. inflate wires the snap helper, the
 * buttons, the adapter and a position callback once per binding. onBindView only supplies the
 * barcode list and sets padding, overscroll and header visibility. The snap helper is kept in the
 * recycler's tag, and the companion extensions read it from there, so they need a binding created
 * by inflate.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jaldavia.tiqetsapp.databinding.ModuleBarcodeCarouselBinding
import com.jaldavia.tiqetsapp.uimodules.adapters.BarcodeCarouselAdapter
import com.jaldavia.tiqetsapp.uimodules.adapters.BarcodeCarouselListener
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapper
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.enableChildrenWithVariableSizes
import com.jaldavia.tiqetsapp.util.extension.findSnapPosition
import com.jaldavia.tiqetsapp.util.extension.postOnScrolledOrChildChange
import com.jaldavia.tiqetsapp.util.extension.safeSmoothScrollToPosition
import kotlin.math.roundToInt

class BarcodeCarouselViewHolderBinder(
    private val listener: BarcodeCarouselListener
) : BaseModuleViewHolderBinder<BarcodeCarouselMapper.Module,ModuleBarcodeCarouselBinding>(
    BarcodeCarouselMapper.Module::class.java
){

    override fun inflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ModuleBarcodeCarouselBinding {
        val binding = ModuleBarcodeCarouselBinding.inflate(layoutInflater,parent,false)

        val snapHelper = PagerSnapHelper()
        // visiblePosition later casts this tag back to PagerSnapHelper.
        binding.barcodesView.tag = snapHelper
        snapHelper.attachToRecyclerView(binding.barcodesView)

        binding.previousTicketButton.setOnClickListener {
            // Moves one page back from the currently snapped position; the next button below uses
            // +1.
            binding.barcodesView.safeSmoothScrollToPosition(
                snapHelper.findSnapPosition(binding.barcodesView),
                -1
            )
        }

        binding.nextTicketButton.setOnClickListener {
            binding.barcodesView.safeSmoothScrollToPosition(
                snapHelper.findSnapPosition(binding.barcodesView),
                +1
            )
        }

        (binding.barcodesView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // The adapter is created once per binding; onBindView only swaps in its barcode list.
        binding.barcodesView.adapter = BarcodeCarouselAdapter(listener)
        binding.barcodesView.enableChildrenWithVariableSizes()
        // After scrolls or child changes, the listener is told which position is now snapped.
        binding.barcodesView.postOnScrolledOrChildChange {
            listener.onBarcodeCarouselUpdate(
                snapHelper.findSnapPosition(binding.barcodesView)
            )
        }

        return binding
    }

    override fun onBindView(
        binding: ModuleBarcodeCarouselBinding,
        module: BarcodeCarouselMapper.Module,
        position: Int
    ) {
        // Example: three barcodes give 16dp side padding and always allow overscroll. A single
        // barcode gives 12dp side padding and never overscrolls.
        val paddingHorizontal =
            binding.context.dpToPx(if (module.barcodes.size > 1) 16f else 12f).roundToInt()
        binding.barcodesView.overScrollMode =
            if (module.barcodes.size > 1)
                View.OVER_SCROLL_ALWAYS
            else
                View.OVER_SCROLL_NEVER

        val barcodeListAdapter = binding.barcodesView.adapter as BarcodeCarouselAdapter
        barcodeListAdapter.barcodes = module.barcodes

        val header = module.header
        // With no header, both buttons are GONE. With a header, each button is VISIBLE or
        // INVISIBLE by its flag, and INVISIBLE still keeps its space in the layout.
        binding.previousTicketButton.visibility = header?.let {
            if (it.previousButtonVisible) View.VISIBLE else View.INVISIBLE
        } ?: View.GONE
        binding.nextTicketButton.visibility = header?.let {
            if (it.nextButtonVisible) View.VISIBLE else View.INVISIBLE
        } ?: View.GONE

        binding.barcodeTicketsHeader.visibility =
            if (header != null)
                View.VISIBLE
            else
                View.GONE
        binding.barcodeTicketsHeader.text = header?.title
        binding.barcodeTicketsHeader.contentDescription = header?.accessibilityDescription
        // Top padding is 24dp when there is no header, otherwise the header's layout-param height.
        // The existing bottom padding is kept.
        binding.barcodesView.setPadding(
            paddingHorizontal,
            if (header == null)
                binding.context.dpToPx(24f).roundToInt()
            else
                binding.barcodeTicketsHeader.layoutParams.height,
            paddingHorizontal,
            binding.barcodesView.paddingBottom
        )
    }

    companion object {
        /**
         * Returns the position the stored snap helper currently reports as snapped.
         */
        val ModuleBarcodeCarouselBinding.visiblePosition: Int
            get() = (barcodesView.tag as PagerSnapHelper).findSnapPosition(barcodesView)

        fun ModuleBarcodeCarouselBinding.scrollToBarcode(position: Int) {
            // Jumps straight to the position without the smooth scrolling the buttons use.
            barcodesView.scrollToPosition(position)
        }
    }
}
