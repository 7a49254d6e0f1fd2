/*
 * Shows one KusMLLChild entry as a row with its display name and a right icon, and reports taps on
 * the row to the click listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.databinding.KusItemMllBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

internal class KusMLLItemViewHolder private constructor(
    val binding: KusItemMllBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusMLLChild, clickListener: MLLClickListener) {
        with(binding) {
            itemText.text = data.displayName

            // Set again on each bind, so a reused row reports the entry it now shows.
            root.setOnClickListener {
                clickListener.mllClicked(data)
            }

            // The icon shows only when the entry has at least one child; for example, an entry
            // with two children shows it, while a null or empty children list hides it.
            if (data.children.isNullOrEmpty()) {
                rightIcon.hide()
            } else {
                rightIcon.show()
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusMLLItemViewHolder {
            val binding = KusItemMllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return KusMLLItemViewHolder(binding)
        }
    }
}
