/*
 * Lays timeslots out in a three-column grid of equal-width cells, reusing child bindings through
 * ensureChildViewBindings whenever a different list is assigned. Tapping a cell passes its
 * timeslot id to onTimeslotSelected.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import androidx.core.view.updateLayoutParams
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewTimeslotListItemBinding
import com.jaldavia.tiqetsapp.util.extension.ensureChildViewBindings

// Number of columns in the grid
private const val COL_COUNT = 3

class TimeslotsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr) {
    var timeslots: List<TimeslotViewModel> = listOf()
        set(value) {
            // Unchanged lists are ignored, so reassigning equal data does not rebind every cell.
            if (field != value) {
                field = value
                update()
            }
        }
    var onTimeslotSelected: ((String) -> Unit)? = null

    init {
        columnCount = COL_COUNT
    }

    private fun update() {
        ensureChildViewBindings(
            timeslots, ViewTimeslotListItemBinding::inflate,
            initialize = {
                val itemView = it.root
                itemView.layoutParams = LayoutParams(
                    spec(UNDEFINED, FILL),
                    spec(UNDEFINED, 1f)
                ).apply {
                    // Zero width with the column weight of 1 makes the three columns share the
                    // grid's width equally.
                    width = 0
                    // Keeps the height the inflated root already had in its own layout params.
                    height = it.root.layoutParams.height
                    bottomMargin = resources.getDimensionPixelOffset(R.dimen.margin_small)
                }
            },
            bind = { view, item, index ->
                view.timeslotTextView.text = item.title
                view.timeslotTextView.isActivated = item.isEnabled
                view.timeslotTextView.isSelected = item.isSelected

                val itemView = view.root
                // First column has no start margin
                itemView.updateLayoutParams<LayoutParams> {
                    marginStart =
                        if (index % columnCount == 0)
                            0
                        else
                            resources.getDimensionPixelOffset(R.dimen.margin_small)
                }
                itemView.setOnClickListener { onTimeslotSelected?.invoke(item.id) }
            }
        )
    }
}
