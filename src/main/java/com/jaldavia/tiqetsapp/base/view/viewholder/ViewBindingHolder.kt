/*
 * Holds a view binding and uses its root as the item view.
 */
package com.jaldavia.tiqetsapp.base.view.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)
