/*
 * Wraps a view binding in a RecyclerView view holder and keeps a mutable boundModule field, which
 * is null until it is assigned.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule

class ModuleViewHolder<VB : ViewBinding>(
    val binding: VB
) : RecyclerView.ViewHolder(binding.root) {

    var boundModule: PresentableUiModule? = null
}
