/*
 * Feeds a horizontal image slider from a BaseImageSlider module and always shows at least one
 * item, a placeholder when there are no images. update diffs the old and new image lists by
 * position, passing forceUpdate as true when the row's vertical position changes. It then stores
 * the module and position and dispatches the changes, so rebinding reads the new state. Each bound
 * view loads its image, is tagged with its ScreenPosition, and forwards clicks to the listener.
 * The companion function finds the image view at an index.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.base.view.viewholder.SimpleRecyclerViewAdapter
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.databinding.ViewImageSliderItemBinding
import com.jaldavia.tiqetsapp.uimodules.BaseImageSlider
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import com.jaldavia.tiqetsapp.util.widget.PositionBasedDiffCallback

import kotlin.math.max

class ImageSliderAdapter(
    private val listener: ImageSliderListener,
    private val sharedElementName: String?,
) : SimpleRecyclerViewAdapter<ViewImageSliderItemBinding>() {

    private var module: BaseImageSlider? = null
    private var verticalPosition: Int = RecyclerView.NO_POSITION

    // A slider without images still shows a single placeholder item.
    private fun getImagesForDiff(module: BaseImageSlider?): List<SliderImage?> {
        // Example: a null module or an empty image list gives [null], so the diff sees one item,
        // which matches getItemCount returning 1.
        return module?.images.takeIf { !(it.isNullOrEmpty()) } ?: listOf(null)
    }

    /**
     * Never below 1, so the placeholder item has a slot when there are no images.
     */
    override fun getItemCount(): Int = max(module?.images?.size ?: 0, 1)

    fun update(module: BaseImageSlider, verticalPosition: Int) {
        // The diff runs before the fields are reassigned because the old list is read from
        // this.module; move detection is turned off.
        val diffResult = DiffUtil.calculateDiff(PositionBasedDiffCallback(
            old = getImagesForDiff(this.module),
            new = getImagesForDiff(module),
            forceUpdate = this.verticalPosition != verticalPosition,
        ), false)
        this.module = module
        this.verticalPosition = verticalPosition
        // Dispatch comes after the fields are updated so that rebinding sees the new module and
        // vertical position.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ViewImageSliderItemBinding {
        return ViewImageSliderItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewBinding(binding: ViewImageSliderItemBinding, position: Int) {
        val images = module?.images.orEmpty()
        val image: SliderImage? = images.getOrNull(position)
        // Only the first item gets the module's placeholder URLs, after its own fullscreen URL:
        // position 0 with fullscreen F and placeholders [P1, P2] gives [F, P1, P2], while position
        // 2 gives just [F].
        val placeholderUrl = if (position == 0) module?.placeholderUrls ?: emptyList() else emptyList()
        val fullscreenUrl = image?.fullscreen_image_url
        val url = image?.image_url
        val fullscreenUrls = (listOfNotNull(fullscreenUrl) + placeholderUrl)
        val screenPosition = ScreenPosition(verticalPosition, position)
        // clearPreviousImage is true when this view last showed a different screen position,
        // comparing against the tag set on the following line.
        binding.image.setImageUrl(url, placeholderImageUrls = fullscreenUrls, clearPreviousImage = binding.image.tag != screenPosition)
        binding.image.tag = screenPosition
        // The shared-element name is set only on the first image of row 0; every other item gets
        // null.
        binding.image.transitionName = sharedElementName.takeIf {
            screenPosition.verticalPosition == 0 && screenPosition.horizontalPosition == 0
        }
        // The placeholder item, and any position beyond the image list, gets no click handler.
        if (image == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                listener.onSliderImageClick(
                    images,
                    screenPosition,
                    binding.image,
                    module?.analyticsEvent ?: listener.imageSliderFullScreenInteractionEvent)
            }
        }
    }

    companion object {

        /**
         * Returns null when no view holder is bound at that position or its binding is not a
         * slider item.
         */
        fun getImage(recyclerView: RecyclerView, index: Int): View? {
            return ((recyclerView.findViewHolderForAdapterPosition(index)
                as? ViewBindingHolder)?.binding as? ViewImageSliderItemBinding)?.image
        }
    }
}
