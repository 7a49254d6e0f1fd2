/*
 * Pager adapter for the fullscreen gallery that uses each page's item binding as its page key.
 * Creating a page adds its view, shows the small image from memory if it is cached, and then loads
 * the fullscreen image tagged with this adapter. Destroying a page cancels its view's request, and
 * cancelLoading stops every request still carrying the tag.
 */
package com.jaldavia.tiqetsapp.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jaldavia.tiqetsapp.databinding.FullscreenGalleryItemBinding
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.ImagePlaceholder

class FullscreenGalleryImageAdapter(
    private val images: List<SliderImage> = emptyList(),
    private val imageLoader: ImageLoader,
    private val onViewTap: () -> Unit
) : PagerAdapter() {

    fun cancelLoading() {
        // Cancels all requests tagged with this adapter.
        imageLoader.cancelTag(this)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Page keys are the bindings returned by instantiateItem, so a view matches only when it
        // is that binding's root.
        return view === (obj as FullscreenGalleryItemBinding).root
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val image = images[position]

        val binding = FullscreenGalleryItemBinding.inflate(LayoutInflater.from(context), container, false)
        binding.photoView.setOnViewTapListener { _, _, _ ->
            onViewTap()
        }
        container.addView(binding.root)

        // A cached small image appears at once while the fullscreen load runs, and the loading
        // view stays until the load callback hides it.
        imageLoader.loadFromMemory(image.image_url)?.let { memoryCachedImage ->
            binding.photoView.setImageBitmap(memoryCachedImage)
        }
        imageLoader.load(
            url = image.fullscreen_image_url,
            placeholder = ImagePlaceholder.None,
            targetView = binding.photoView,
            requestTag = this
        ) { _, _ ->
            binding.loadingView.visibility = View.GONE
        }

        return binding
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val binding = obj as FullscreenGalleryItemBinding
        // Cancels any load still bound to this page's view before the view is removed.
        imageLoader.cancelRequest(binding.photoView)
        container.removeView(binding.root)
    }
}
