/*
 * Binds an image slider module to a pager with dot indicators and reports page changes as UI
 * interactions. One cache of first-image views is shared by every slider this binder binds.
 * showImage lets callers jump a bound slider to a given page.
 */
package com.jaldavia.tiqetsapp.uimodules.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jaldavia.tiqetsapp.base.view.RemoteImageView
import com.jaldavia.tiqetsapp.databinding.ModuleImageSliderBinding
import com.jaldavia.tiqetsapp.uimodules.ImageSlider2
import java.lang.ref.WeakReference

/**
 * Maps an int key to a weakly held image view, so the cache doesn't keep views alive.
 */
private typealias FirstImagesViewCache = MutableMap<Int, WeakReference<RemoteImageView>>

class ImageSlider2ViewHolderBinder(
    private val listener: ImageSliderListener
) : BaseModuleViewHolderBinder<ImageSlider2, ModuleImageSliderBinding>(ImageSlider2::class.java) {

    // A single map is passed to every adapter this binder creates, so all of them share one cache.
    private val firstImageViews: FirstImagesViewCache = mutableMapOf()

    // Holders that aren't ModuleViewHolder instances, or that hold a different binding, are
    // ignored. The jump happens without animation.
    fun showImage(viewHolder: RecyclerView.ViewHolder, index: Int) {
        if (viewHolder !is ModuleViewHolder) return
        (viewHolder.binding as? ModuleImageSliderBinding)?.let { binding ->
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ModuleImageSliderBinding.inflate(layoutInflater, parent, false)

    override fun onBindView(
        binding: ModuleImageSliderBinding,
        module: ImageSlider2,
        position: Int
    ) = with(binding) {

        // A fresh adapter is built on every bind, using the adapter position and the module's
        // analytics event.
        viewPager.adapter = ImageSliderAdapter(module.images, firstImageViews, position, listener, module.amplitude_event)
        // Clearing first stops page listeners from piling up when a recycled view is rebound.
        viewPager.clearOnPageChangeListeners()
        tabDots.setupWithViewPager(viewPager, true, false)
        viewPager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener.onUiInteraction(module.amplitude_event)
            }
        })
        // The dots are hidden when there are one or zero images.
        tabDots.visibility = if (module.images.size > 1) View.VISIBLE else View.GONE
    }

}
