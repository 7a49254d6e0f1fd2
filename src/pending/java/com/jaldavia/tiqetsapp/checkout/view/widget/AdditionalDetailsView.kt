/*
 * Shows the additional-details section as a vertical stack: a title, optional text and one block
 * view per view-model block. Assigning a different viewModel rebuilds the display through
 * onViewModelUpdate, and a null one hides the whole view. Block views are given a lambda that
 * reads fieldListener, rather than the listener's value at creation time. getKeyForView and
 * getView search the blocks in order and return the first match.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.AdditionalDetailKey
import com.jaldavia.tiqetsapp.databinding.ViewAdditionalDetailsBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews

class AdditionalDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewAdditionalDetailsBinding.inflate(LayoutInflater.from(context), this)

    var viewModel: AdditionalDetailsViewModel? = null
        set(value) {
            if (field == value) return
            field = value
            onViewModelUpdate()
        }

    var fieldListener: AdditionalDetailsFieldView.Listener? = null

    init {
        orientation = VERTICAL
        // The view stays hidden until a non-null view model arrives.
        isVisible = false
    }

    private fun onViewModelUpdate() {
        val viewModel = this.viewModel
        if (viewModel == null) {
            isVisible = false
            return
        }
        isVisible = true
        binding.title.setText(viewModel.title)
        binding.text.setText(viewModel.text)
        // The text row collapses when the view model has no text.
        binding.text.isVisible = viewModel.text != null
        // The loop below indexes blocks by child position, so it relies on the container holding
        // no more children than blocks after this call.
        binding.blocks.ensureChildViews(viewModel.blocks.size) { AdditionalDetailsBlockView(context).apply { fieldListener = AdditionalDetailsFieldView.ForwardingListener { this@AdditionalDetailsView.fieldListener } } }
        binding.blocks.forEachIndexed { i, view ->
            (view as AdditionalDetailsBlockView).viewModel = viewModel.blocks[i]
            // The first block sits flush and every later one gets a margin_huge top gap, so three
            // blocks get margins 0, gap, gap.
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = if (i == 0) 0 else resources.getDimensionPixelOffset(R.dimen.margin_huge) }
        }
    }

    /**
     * Asks each block in order and returns the first non-null key from inside the loop, or null if
     * no block claims the view. Every child is cast to AdditionalDetailsBlockView, so a child of
     * any other type would throw.
     */
    fun getKeyForView(view: View): AdditionalDetailKey? {
        binding.blocks.forEachIndexed { _, child ->
            (child as AdditionalDetailsBlockView).let {
                it.getKeyForView(view)?.let { key -> return key }
            }
        }
        return null
    }

    /**
     * Uses the same first-match search as getKeyForView, mapping a key back to its view.
     */
    fun getView(key: AdditionalDetailKey): View? {
        binding.blocks.forEachIndexed { _, child ->
            (child as AdditionalDetailsBlockView).let {
                it.getView(key)?.let { view -> return view }
            }
        }
        return null
    }

}
