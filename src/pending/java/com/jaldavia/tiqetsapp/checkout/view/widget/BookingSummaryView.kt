/*
 * Builds a vertical list of icon-and-text rows from the items of a BookingSummaryViewModel. It
 * gets item bindings through ensureChildViewBindings and fills each one from the item at the same
 * index. Assigning an equal view model does nothing.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.data.BookingSummaryViewModel
import com.jaldavia.tiqetsapp.databinding.ViewBookingSummaryItemBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

class BookingSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    private var viewModel: BookingSummaryViewModel? = null

    fun setViewModel(viewModel: BookingSummaryViewModel) {
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        ensureChildViewBindings(viewModel.items.size) { layoutInflater, viewGroup ->
            ViewBookingSummaryItemBinding.inflate(layoutInflater, viewGroup, false)
        }.forEachIndexed { index, binding ->
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Spacing goes only between rows: with three items the top margins are 0, then the
                // extra-small margin twice, so the first row sits flush with the top.
                topMargin = if (index == 0) 0 else resources
                    .getDimensionPixelOffset(R.dimen.margin_extra_small)
            }

            val item = viewModel.items[index]
            // The icon is a drawable resource id, passed straight to setImageResource.
            binding.imageView.setImageResource(item.icon)
            binding.textView.text = item.text
        }
    }
}
