/*
 * Fills one knowledge-base article chat message row with the message text, an optional timestamp
 * and AI tag, the sender avatar and a nested list of article rows. Views are inflated once in from
 * and then refilled by bind on every reuse, so each optional view has its visibility set in both
 * branches. The click listener is handed down to every nested article row.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemKbArticleChatMessageBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbArticleChatMessageItemViewHolder private constructor(
    val binding: KusItemKbArticleChatMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMessage.KbArticleListChatMessage, clickListener: KbArticleClickListener) {

        with(binding) {
            tvMessage.text = data.message

            // Without a creation time, both the timestamp and the AI tag are removed, so the tag
            // can only appear next to a timestamp.
            if (data.createdAt == null) {
                binding.tvTimestamp.remove()
                binding.textAiGenerated.remove()
            } else {
                binding.tvTimestamp.show()
                binding.tvTimestamp.text = data.createdAt.asMessageTimestampText(itemView.context)
                if (data.isAiResponse) {
                    binding.textAiGenerated.show()
                } else {
                    binding.textAiGenerated.remove()
                }
            }

            // The avatar is set only when a user is present.
            data.user?.let {
                agentAvatar.setAvatarView(
                    displayName = it.displayName,
                    avatarUrl = it.avatarUrl,
                )
            }

            // A null or empty article list removes the nested list. Otherwise a new adapter is
            // built on each bind and given the articles.
            if (data.articles.isNullOrEmpty()) {
                rvArticles.remove()
            } else {
                rvArticles.show()
                val adapter = KusAdapter.createInstance(KusKbArticleListItemView(clickListener))
                rvArticles.adapter = adapter
                adapter.submitList(data.articles)
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the row
         * itself.
         */
        fun from(parent: ViewGroup): KusKbArticleChatMessageItemViewHolder {
            val binding = KusItemKbArticleChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return KusKbArticleChatMessageItemViewHolder(binding)
        }
    }
}
