/*
 * Shows one article title per row and forwards a tap anywhere on the row to the click listener
 * with that article.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbArticleListBinding

internal class KusKbArticleListItemViewHolder private constructor(
    val binding: KusItemKbArticleListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbArticle, clickListener: KbArticleClickListener) {
        binding.title.text = data.title
        // The listener is replaced on each bind, so a reused row reports the article it now shows
        // rather than an earlier one.
        binding.root.setOnClickListener {
            clickListener.kbArticleClicked(data)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleListItemViewHolder {
            val binding = KusItemKbArticleListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return KusKbArticleListItemViewHolder(binding)
        }
    }
}
