/*
 * Renders an AdditionalDetailsViewModel as a vertical form with a title, an optional text and one
 * AdditionalDetailsBlockView per block. Assigning viewModel redraws through onViewModelUpdate,
 * which reuses block child views through ensureChildViews. Field events from the blocks go to
 * whatever fieldListener is set when the event fires. Key and view lookups search the block
 * children in order.
 */
package com.jaldavia.tiqetsapp.checkout.personaldetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class AdditionalDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * An equal model (data class equality) skips the redraw.
     */
    var viewModel: AdditionalDetailsViewModel? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            onViewModelUpdate()
        }

    var fieldListener: AdditionalDetailsFieldView.Listener? = null

    private val binding = ViewAdditionalDetailsBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        // Runs while viewModel is still null, so the view starts with an empty title, hidden text
        // and no blocks.
        onViewModelUpdate()
    }

    private fun onViewModelUpdate() {
        binding.title.text = viewModel?.title
        binding.text.text = viewModel?.text
        binding.text.isVisible = viewModel?.text != null
        // The forwarding lambda reads fieldListener each time, so a listener set after the block
        // views exist still gets their events.
        binding.blocks.ensureChildViews(
            items = viewModel?.blocks ?: emptyList(),
            createView = { context -> AdditionalDetailsBlockView(context) },
            initializeView = { it.fieldListener = AdditionalDetailsFieldView.ForwardingListener { fieldListener } },
            updateView = { view, block, index ->
                view.setViewModel(block)
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Only blocks after the first get the large top margin, so spacing falls
                    // between blocks and not above the first one.
                    topMargin = if (index == 0) 0 else resources.getDimensionPixelOffset(R.dimen.margin_huge)
                }
            }
        )
    }

    fun getKeyForView(view: View): AdditionalDetailKey? {
        // Returns the key from the first block that owns the view, or null if none does; each
        // child of blocks is cast to AdditionalDetailsBlockView.
        return binding.blocks.children.firstNotNullOfOrNull { (it as AdditionalDetailsBlockView).getKeyForView(view) }
    }

    fun getView(key: AdditionalDetailKey): View? {
        return binding.blocks.children.firstNotNullOfOrNull { (it as AdditionalDetailsBlockView).getView(key) }
    }
}
