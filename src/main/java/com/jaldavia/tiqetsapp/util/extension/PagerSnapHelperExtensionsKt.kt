/*
 * Returns the adapter position of the view the PagerSnapHelper would snap to, or -1 when it finds
 * no snap view.
 */
package com.jaldavia.tiqetsapp.util.extension

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

fun PagerSnapHelper.findSnapPosition(recyclerView: RecyclerView) =
        findSnapView(recyclerView.layoutManager)?.let { recyclerView.getChildViewHolder(it) }?.absoluteAdapterPosition
                ?: -1
