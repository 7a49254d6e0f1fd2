/*
 * Shows a round avatar that is either a Glide-loaded image or up to two uppercase initials, never
 * both. The image and initials views live in one inflated binding. setAvatarView picks between
 * them, and setInitials can also be called directly to force initials.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dranebex.ui.databinding.KusViewAvatarBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * Round avatar: the image at avatarUrl when there is one, else the initials of the name.
 */
internal class KusAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = KusViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatarView(displayName: String?, avatarUrl: String?) {
        // Null, empty or whitespace-only URLs fall back to initials, and a null name gives empty
        // initials.
        if (avatarUrl.isNullOrBlank()) {
            setInitials(displayName.orEmpty())
        } else {
            // Removes the initials view before loading so only the image shows, and Glide crops
            // the result to a circle.
            binding.tvAvatarInitials.remove()
            binding.imgAvatar.show()
            Glide.with(this).load(avatarUrl).circleCrop().into(binding.imgAvatar)
        }
    }

    fun setInitials(name: String) {
        binding.imgAvatar.remove()
        binding.tvAvatarInitials.show()
        // Trims, splits on whitespace runs, keeps the first two words and uppercases each first
        // letter: "  ada  lovelace king" gives "AL". A blank name gives an empty string, because
        // splitting "" yields one empty element that the filter drops.
        binding.tvAvatarInitials.text = name.trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() }
    }
}
