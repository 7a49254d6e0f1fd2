/*
 * Renders one addon group as a card: an optional category badge, an image or category
 * illustration, a title, a truncated description with a more-info link, and a container of addon
 * steppers. setViewModel copies the model into the inflated binding. Click handlers wired once in
 * init read whichever model is current at click time, so callbacks and model can be set in any
 * order.
 */
package com.jaldavia.tiqetsapp.checkout.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.jaldavia.tiqetsapp.base.view.RemoteImageView2
import com.jaldavia.tiqetsapp.checkout.AddonGroupViewModel
import com.jaldavia.tiqetsapp.databinding.ViewAddonGroupBinding
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColor
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

class AddonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {
    private val binding = ViewAddonGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private var viewModel: AddonGroupViewModel? = null

    var addonQuantityListener: StepperQuantityListener? = null

    var onMoreInfoClick: ((String) -> Unit)? = null

    var onImageClick: ((String) -> Unit)? = null

    init {
        binding.moreInfo.setOnClickListener {
            // Clicks made before any model is set do nothing.
            val addonGroupId = viewModel?.addonGroupId ?: return@setOnClickListener
            onMoreInfoClick?.invoke(addonGroupId)
        }
        binding.imageView.setOnClickListener {
            val addonGroupId = viewModel?.addonGroupId ?: return@setOnClickListener
            onImageClick?.invoke(addonGroupId)
        }
        // The proxy gets a lambda that reads addonQuantityListener, not the listener's value now,
        // which is still null here.
        binding.addonsContainer.setAddonQuantityListener(
            ProxyStepperQuantityListener { addonQuantityListener }
        )
    }

    fun setViewModel(viewModel: AddonGroupViewModel) {
        // A model equal to the current one returns early without touching any view.
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel

        isEnabled = viewModel.isEnabled
        // Disabled groups stay visible but are dimmed to half opacity on the badge, image and
        // more-info link.
        val alpha = if (viewModel.isEnabled) 1f else 0.5f

        val category = viewModel.category
        // Resolved once and reused for the badge background and the placeholder tint. Without a
        // category or colour attribute, it falls back to transparent.
        val categoryTintColor = category?.backgroundColorAttr?.let { context.resolveColor(it) } ?: Color.TRANSPARENT
        if (category != null) {
            binding.category.visibility = View.VISIBLE
            binding.category.alpha = alpha
            binding.category.text = context.getString(category.label)
            binding.category.setTextColorAttribute(category.foregroundColorAttr)
            binding.category.setBackgroundTintColor(categoryTintColor)
        } else {
            binding.category.visibility = View.GONE
        }

        // The image stays visible when only a category exists, because the category illustration
        // then serves as the placeholder.
        binding.imageView.visibility =
            if (category == null && viewModel.imageUrl == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.imageView.alpha = alpha
        binding.imageView.setImageUrl(
            imageUrl = viewModel.imageUrl,
            placeholder = category?.let { category ->
                RemoteImageView2.Placeholder(
                    resId = category.illustration,
                    tintColor = categoryTintColor,
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                )
            }
        )

        binding.title.text = viewModel.title
        val description = viewModel.description
        if (description.isNullOrEmpty()) {
            binding.description.visibility = View.GONE
            binding.moreInfo.visibility = View.GONE
        } else {
            binding.description.visibility = View.VISIBLE
            // For example, a 200-character description shows its first 150 characters plus an
            // ellipsis and reveals more info. One of exactly 150 characters shows in full, with
            // more info hidden.
            if (description.length <= MAX_DESCRIPTION_LENGTH) {
                binding.description.text = description
                binding.moreInfo.visibility = View.GONE
            } else {
                binding.description.text = description.substring(0, MAX_DESCRIPTION_LENGTH) + "…"
                binding.moreInfo.visibility = View.VISIBLE
            }
        }
        binding.moreInfo.isEnabled = viewModel.isEnabled
        binding.moreInfo.alpha = alpha
        binding.addonsContainer.setAddons(viewModel.addons)
    }

    private companion object {
        const val MAX_DESCRIPTION_LENGTH = 150
    }
}
