/*
 * Renders one satisfaction form row: the intro and prompt texts, the low and high scale labels, up
 * to five rating icons, an optional change or view feedback button, the agent avatar and a
 * timestamp. bind() first works out from lockedAt whether the form has expired. It then lays out
 * the icons through setRatingsView, which asks getRatingDrawable for each icon by building a
 * drawable name at runtime. Rating clicks reach the SatisfactionRatingItemListener only while the
 * form is not expired. Because holders are recycled, each optional view is set to either its shown
 * or its hidden state on every bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusSatisfactionScaleType
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatSatisfactionFormBinding
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil
import java.util.Date

internal class KusChatSatisfactionItemViewHolder private constructor(val binding: KusItemChatSatisfactionFormBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun getRatingDrawable(ratingType: KusSatisfactionScaleType, scale: Int, rating: Int): Drawable? {
        var imageName: String
        // Any scale type other than the three listed falls back to the emoji icon set.
        imageName = when (ratingType) {
            KusSatisfactionScaleType.EMOJI -> {
                "emoji"
            }
            KusSatisfactionScaleType.THUMB -> {
                "thumb"
            }
            KusSatisfactionScaleType.NUMBER -> {
                "number"
            }
            else -> {
                "emoji"
            }
        }

        imageName = "@drawable/ic_kus_" + imageName + "_" + scale + "_" +
                if (scale == rating) "color" else "grey"
        // The lookup uses KusFileUtil.context's package name, and getIdentifier returns 0 when no
        // drawable has that name.
        var id = itemView.resources.getIdentifier(imageName, "drawable",
            KusFileUtil.context.packageName)

        // A missing drawable yields null, and setImageDrawable(null) leaves that icon empty.
        if (id == 0) return null
        return ContextCompat.getDrawable(KusFileUtil.context, id)
    }

    /**
     * Each icon reports its fixed position, 1 to 5, as the rating whatever the scale size. On a
     * three-option scale the visible icons therefore report 1, 3 and 5.
     */
    private fun setRatingsClickListener(listener: SatisfactionRatingItemListener,
                                        satisfaction: KusUIChatSatisfaction) {
        binding.ratingLayout.ivRating1.setOnClickListener {
            listener.onRatingClicked(1, satisfaction)
        }

        binding.ratingLayout.ivRating2.setOnClickListener {
            listener.onRatingClicked(2, satisfaction)
        }

        binding.ratingLayout.ivRating3.setOnClickListener {
            listener.onRatingClicked(3, satisfaction)
        }

        binding.ratingLayout.ivRating4.setOnClickListener {
            listener.onRatingClicked(4, satisfaction)
        }

        binding.ratingLayout.ivRating5.setOnClickListener {
            listener.onRatingClicked(5, satisfaction)
        }
    }

    /**
     * Icons 1 and 5 are never hidden here. Icon 3 shows when there are more than 2 options, and
     * icons 2 and 4 only when there are more than 4. So 2 options show icons 1 and 5, 3 options
     * show 1, 3 and 5, and the default of 5 shows all of them.
     */
    private fun setRatingsView(satisfaction: KusUIChatSatisfaction) {
        val ratingCount = satisfaction.scale?.options ?: 5
        binding.ratingLayout.ivRating3.visibility = if (ratingCount > 2) View.VISIBLE else View.GONE
        binding.ratingLayout.ivRating2.visibility = if (ratingCount > 4) View.VISIBLE else View.GONE
        binding.ratingLayout.ivRating4.visibility = if (ratingCount > 4) View.VISIBLE else View.GONE

        val ratingType = satisfaction.scale?.type ?: KusSatisfactionScaleType.EMOJI
        // A missing rating becomes 0, which matches no icon position, so every icon is drawn grey.
        val rating = satisfaction.rating ?: 0

        binding.ratingLayout.ivRating1.setImageDrawable(getRatingDrawable(ratingType, 1, rating))
        binding.ratingLayout.ivRating2.setImageDrawable(getRatingDrawable(ratingType, 2, rating))
        binding.ratingLayout.ivRating3.setImageDrawable(getRatingDrawable(ratingType, 3, rating))
        binding.ratingLayout.ivRating4.setImageDrawable(getRatingDrawable(ratingType, 4, rating))
        binding.ratingLayout.ivRating5.setImageDrawable(getRatingDrawable(ratingType, 5, rating))
    }


    fun bind(data: KusUIChatSatisfaction, clickListener: SatisfactionRatingItemListener) {
        binding.tvIntroduction.text = data.introduction
        binding.tvRatingPrompt.text = data.ratingPrompt

        binding.tvHighLabel.text = data.scale?.labelHigh
        binding.tvLowLabel.text = data.scale?.labelLow

        // A null or zero lockedAt means the form never locks. Otherwise lockedAt is compared with
        // the current epoch milliseconds, so any lock time already in the past makes the form
        // expired.
        val lockedAt = data.lockedAt ?: 0L
        val isExpired = lockedAt > 0 && lockedAt < Date().time
        // The button appears only when the form has a follow-up question and a positive rating.
        // Its label and the expired flag passed to changeFeedbackClicked both come from the
        // isExpired value captured at bind time.
        if (data.hasFollowupQuestion && data.rating != null && data.rating!! > 0) {
            val btnTitle = if (isExpired) KusFileUtil.context.getString(R.string.kus_view_feedback)
            else KusFileUtil.context.getString(R.string.kus_change_feedback)
            binding.btnChangeFeedback.text = btnTitle
            binding.divider.show()
            binding.btnChangeFeedback.show()
            binding.btnChangeFeedback.setOnClickListener {
                clickListener.changeFeedbackClicked(data, isExpired)
            }
        } else {
            binding.btnChangeFeedback.remove()
            binding.divider.remove()
        }

        // Icon visibility and images are refreshed on every bind, whether or not the form has
        // expired.
        setRatingsView(data)

        //Only set on click listeners when the item is not expired
        if (!isExpired) {
            setRatingsClickListener(clickListener, data)
        } else {
            // setOnClickListener(null) leaves a view clickable, so clickable is reset as the
            // layout has it for a fresh row.
            listOf(
                binding.ratingLayout.ivRating1,
                binding.ratingLayout.ivRating2,
                binding.ratingLayout.ivRating3,
                binding.ratingLayout.ivRating4,
                binding.ratingLayout.ivRating5,
            ).forEach {
                it.setOnClickListener(null)
                it.isClickable = false
            }
        }

        if (data.user == null) {
            binding.agentAvatar.hide()
        } else {
            binding.agentAvatar.show()
            binding.agentAvatar.setAvatarView(data.user!!.displayName, data.user!!.avatarUrl)
        }

        if (data.createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            binding.tvTimestamp.text =
                data.createdAt!!.asMessageTimestampText(itemView.context)
        }


    }

    companion object {
        /**
         * The row is inflated with attachToParent set to false, because RecyclerView attaches rows
         * itself.
         */
        fun from(parent: ViewGroup): KusChatSatisfactionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemChatSatisfactionFormBinding.inflate(layoutInflater, parent, false)
            return KusChatSatisfactionItemViewHolder(binding)
        }
    }
}
