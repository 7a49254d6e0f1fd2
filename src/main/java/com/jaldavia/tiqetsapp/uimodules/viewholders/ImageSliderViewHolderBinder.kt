/*
 * Binds an image slider module: a horizontal list that snaps one page at a time, with indicator
 * dots below it. inflate wires the layout manager, adapter and snap helper once per view, and each
 * bind updates the adapter and the number of dots. A scroll callback finds the snapped page and
 * stores it in the indicators' tag, which is how the first report after a bind is told apart from
 * a user swipe. The companion reaches a slider inside an outer list by its position.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ModuleImageSliderBinding
import com.jaldavia.tiqetsapp.uimodules.BaseImageSlider
import com.jaldavia.tiqetsapp.util.extension.ensureChildViews
import com.jaldavia.tiqetsapp.util.extension.findSnapPosition
import com.jaldavia.tiqetsapp.util.extension.postOnScrolledOrChildChange
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition

/**
 * Pages through the slider's images one at a time, with a dot per image under them.
 */
class ImageSliderViewHolderBinder(
    private val itemClickListener: ImageSliderListener,
    private val sharedElementName: String?,
) : BaseModuleViewHolderBinder<BaseImageSlider, ModuleImageSliderBinding>(BaseImageSlider::class.java) {

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): ModuleImageSliderBinding {
        val binding = ModuleImageSliderBinding.inflate(layoutInflater, parent, false)
        // There is one snap helper per inflated slider, and the scroll callback below reads the
        // snapped page from this same instance.
        val snapHelper = PagerSnapHelper()
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = ImageSliderAdapter(itemClickListener, sharedElementName)
        snapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.postOnScrolledOrChildChange {
            val page = snapHelper.findSnapPosition(binding.recyclerView)
            // Only a change of page reaches the dots and the event, so repeated callbacks while
            // resting on one page do nothing.
            if (page != binding.indicators.tag) {
                // The first report after a bind only sets the dots; later ones are swipes.
                if (binding.indicators.tag != null) {
                    // The event is optional: when the listener supplies none, a swipe only moves
                    // the dots.
                    itemClickListener.imageSliderInteractionEvent?.let { itemClickListener.onEvent(it) }
                }
                binding.indicators.tag = page
                selectIndicator(binding, page)
            }
        }
        return binding
    }

    override fun onBindView(binding: ModuleImageSliderBinding, module: BaseImageSlider, position: Int) {
        (binding.recyclerView.adapter as ImageSliderAdapter).update(module, position)
        // A single image gets no visible dots, although its one child is still made below.
        binding.indicators.isVisible = module.images.size > 1
        binding.indicators.ensureChildViews(module.images.size) {
            ImageView(binding.root.context).apply { setImageResource(R.drawable.image_slider_indicator) }
        }
        // Clearing the tag makes the next reported page count as the initial one, so a recycled
        // view that is bound again doesn't send a swipe event.
        binding.indicators.tag = null
        selectIndicator(binding, 0)
    }

    /**
     * Every dot is dimmed to 40% alpha except the page's own; a page outside 0 until childCount
     * leaves all of them dimmed.
     */
    private fun selectIndicator(binding: ModuleImageSliderBinding, page: Int) {
        for (index in 0 until binding.indicators.childCount) {
            binding.indicators.getChildAt(index).alpha = if (index == page) 1f else 0.4f
        }
    }

    companion object {

        /**
         * verticalPosition picks the row in the outer list; the result is null when that row isn't
         * laid out, isn't a ModuleViewHolder, or holds another binding type.
         */
        private fun findSlider(recyclerView: RecyclerView, screenPosition: ScreenPosition): RecyclerView? =
            ((recyclerView.findViewHolderForAdapterPosition(screenPosition.verticalPosition)
                as? ModuleViewHolder<*>)?.binding as? ModuleImageSliderBinding)?.recyclerView

        /**
         * Jumps, without animation, to the image the lightbox returned on.
         */
        fun showImage(recyclerView: RecyclerView, screenPosition: ScreenPosition) {
            findSlider(recyclerView, screenPosition)?.scrollToPosition(screenPosition.horizontalPosition)
        }

        /**
         * The image view at that position, or null while it is not laid out.
         */
        fun getImage(recyclerView: RecyclerView, screenPosition: ScreenPosition): View? =
            findSlider(recyclerView, screenPosition)?.let {
                ImageSliderAdapter.getImage(it, screenPosition.horizontalPosition)
            }
    }
}
