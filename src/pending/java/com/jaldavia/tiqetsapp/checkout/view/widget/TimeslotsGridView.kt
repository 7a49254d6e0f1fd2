/*
 * Lays timeslots out in a three-column grid of equal-width cells and forwards taps as timeslot
 * ids. Assigning a different timeslots list rebinds the cells by index, setting label, enabled and
 * selected state, start margin and click handler; an equal list is ignored. listener is read at
 * tap time, so it can be set or replaced after binding.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewTimeslotListItemBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

class TimeslotsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : GridLayout(context, attrs, defStyleAttr) {

    init {
        setColumnCount(3)
    }

    var timeslots: List<TimeslotViewModel> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            update()
        }

    var listener: Listener? = null

    private fun update() {
        val columnCount = columnCount
        // New cells take weight 1 in their column spec, so with zero width the columns share the
        // row width equally.
        ensureChildViewBindings(timeslots.size) { inflater: LayoutInflater, parent: ViewGroup ->
            ViewTimeslotListItemBinding.inflate(inflater, parent, false)
                .also { binding -> binding.root.layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f),
                ).apply {
                    width = 0 // fit into the span
                    // Inside apply the root still holds its inflated params, so this copies the
                    // height from the item layout.
                    height = binding.root.layoutParams.height // fix height
                    bottomMargin = resources.getDimensionPixelOffset(R.dimen.margin_small)
                } }
        }
            .forEachIndexed { index, binding ->
                val viewModel = timeslots[index]
                binding.timeslotTextView.text = viewModel.title
                binding.timeslotTextView.isEnabled = viewModel.isEnabled
                binding.timeslotTextView.isSelected = viewModel.isSelected
                binding.root.updateLayoutParams<GridLayout.LayoutParams> {
                    // Cells in the first column get no start margin: with three columns, indexes
                    // 0, 3 and 6 get 0 and the rest get margin_small.
                    marginStart = if (index % columnCount == 0) {
                        0
                    } else {
                        resources.getDimensionPixelOffset(R.dimen.margin_small)
                    }
                }
                binding.root.setOnClickListener {
                    listener?.onTimeslotSelected(viewModel.id)
                }
            }
    }

    interface Listener {
        fun onTimeslotSelected(timeslotId: String)
    }
}
