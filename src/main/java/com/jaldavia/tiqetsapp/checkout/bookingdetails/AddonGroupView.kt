/*
 * Shows one add-on group: an optional category badge, an image that falls back to a category
 * placeholder, a title, a description cut to a fixed length with a more-info link, and a container
 * of add-on steppers. Callers assign the click callbacks and the quantity listener, then call
 * setViewModel. Clicks report the current group's id and do nothing until a view model is set.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.databinding.ViewAddonGroupBinding
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setBackgroundTintColor
import com.jaldavia.tiqetsapp.util.extension.setTextColorAttribute

@SuppressLint("SetTextI18n")
class AddonGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAddonGroupBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewModel: AddonGroupViewModel? = null

    var addonQuantityListener: StepperQuantityListener? = null

    var onImageClick: ((String) -> Unit)? = null
    var onMoreInfoClick: ((String) -> Unit)? = null

    init {
        // Both click handlers read the view model and the callback at click time, so nothing fires
        // before setViewModel or while the callback is null.
        binding.moreInfo.setOnClickListener {
            viewModel?.addonGroupId?.let { addonGroupId -> onMoreInfoClick?.invoke(addonGroupId) }
        }

        binding.imageView.setOnClickListener {
            viewModel?.addonGroupId?.let { addonGroupId -> onImageClick?.invoke(addonGroupId) }
        }

        // The lambda reads addonQuantityListener when it is invoked, not at init when it is still
        // null, so assigning the property later still reaches the add-on rows.
        binding.addonsContainer.addonQuantityListener = ProxyStepperQuantityListener { addonQuantityListener }
    }

    fun setViewModel(viewModel: AddonGroupViewModel) {
        // This uses data-class equality, so an equal model with the same contents skips all
        // rebinding.
        if (this.viewModel == viewModel) return
        this.viewModel = viewModel
        val category = viewModel.category
        // The colour is resolved once and reused for the badge tint and the image placeholder, and
        // it is transparent when there is no category.
        val categoryBackgroundColor = category?.let { context.resolveColor(it.backgroundColorAttr) } ?: Color.TRANSPARENT

        if (viewModel.category != null) {
            binding.category.isVisible = true
            binding.category.text = context.getString(viewModel.category.label)
            binding.category.setTextColorAttribute(viewModel.category.foregroundColorAttr)
            binding.category.setBackgroundTintColor(categoryBackgroundColor)
        } else {
            binding.category.isVisible = false
        }

        // The image is hidden only when there is neither a category nor a URL. With a category but
        // no URL, the category placeholder shows but is not clickable.
        binding.imageView.isVisible = !(viewModel.category == null && viewModel.imageUrl == null)
        binding.imageView.isClickable = viewModel.imageUrl != null
        val fallbackPlaceholder = category?.let {
            RemoteImageView.Placeholder(
                drawable = category.illustration,
                backgroundColor = categoryBackgroundColor,
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            )
        }
        binding.imageView.setImageUrl(viewModel.imageUrl, fallbackPlaceholder)

        binding.title.text = viewModel.title

        val description = viewModel.description
        if (description.isNullOrEmpty()) {
            binding.description.isVisible = false
            binding.moreInfo.isVisible = false
        } else {
            binding.description.isVisible = true
            // For example, a 200-character description shows its first 150 characters plus an
            // ellipsis and reveals more info, while a 150-character one is shown whole with more
            // info hidden.
            val descriptionTruncated = description.length > MAX_DESCRIPTION_LENGTH
            binding.description.text =
                if (descriptionTruncated) "${description.substring(0, MAX_DESCRIPTION_LENGTH)}…" else description
            binding.moreInfo.isVisible = descriptionTruncated
        }

        binding.addonsContainer.addons = viewModel.addons
    }

    private companion object {
        const val MAX_DESCRIPTION_LENGTH = 150
    }
}
