/*
 * Shows an animated typing row with the typing user's avatar, plus a footer only while an AI
 * assistant is preparing an answer. The from factory inflates the layout, and bind is called for
 * each model the list displays.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemAgentTypingBinding
import com.dranebex.ui.model.KusUITypingIndicator
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusTypingIndicatorItemViewHolder private constructor(
    val binding: KusItemAgentTypingBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): KusTypingIndicatorItemViewHolder {
            return KusTypingIndicatorItemViewHolder(
                KusItemAgentTypingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    fun bind(data: KusUITypingIndicator) {
        // The dot animation is restarted on every bind, including rebinds of a recycled holder.
        binding.dotIndicator.startAnimation()
        // A null user passes a null name and a null avatar URL to the avatar view.
        binding.kusTypingAvatar.setAvatarView(
            data.user?.displayName,
            data.user?.avatarUrl
        )

        // Any other status removes the footer, which clears a footer left visible by an earlier
        // bind of this recycled holder.
        if (data.status == KusTypingStatus.USER_AI_ASSISTANT_TYPING_STARTED) {
            val context = binding.root.context
            binding.footer.show()
            binding.footerText.text = context.getString(R.string.kus_processing_answer)
            binding.footerLeftImage.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.ic_kus_ai_sparkle)
            )
        } else {
            binding.footer.remove()
        }
    }
}
