/*
 * Builds an image page for the lightbox. It inflates the binding, then starts a network load of
 * the fullscreen image into the photo view. If a placeholder bitmap is already in memory, that
 * bitmap is shown while the full image loads. Taps on the photo are reported through
 * onMediaClicked, and onDestroyBinding cancels the pending load for that view.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavia.tiqetsapp.databinding.LightboxImageBinding
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.ImagePlaceholder

/**
 * Adapter delegate for binding lightbox items that are images.
 */
internal class LightboxItemAdapterImageDelegate(
    private val imageLoader: ImageLoader,
    private val onMediaClicked: () -> Unit,
) {
    fun inflate(container: ViewGroup, image: LightboxImage): LightboxImageBinding {
        val binding = LightboxImageBinding.inflate(LayoutInflater.from(container.context), container, false)

        binding.photoView.setOnViewTapListener { _, _, _ ->
            onMediaClicked()
        }

        // The completion callback hides the loading view, and the placeholder branch below reads
        // that state to tell whether the full image is still pending.
        imageLoader.load(
            url = image.fullscreenImageUrl,
            placeholder = ImagePlaceholder.None,
            view = binding.photoView,
            callback = { _, _ -> binding.loadingView.visibility = View.GONE },
        )

        // Show the placeholder image from memory, if we have it,
        // while the full image is still loading
        if (binding.loadingView.visibility == View.VISIBLE && image.placeholderImageUrl != null) {
            // This branch is skipped when the load callback has already hidden the loading view,
            // so a finished full image is never replaced by the placeholder.
            val placeholderBitmap = imageLoader.loadFromMemory(image.placeholderImageUrl)

            if (placeholderBitmap != null) {
                binding.loadingView.visibility = View.GONE
                binding.photoView.setImageBitmap(placeholderBitmap)
            }
        }

        return binding
    }

    fun onDestroyBinding(binding: LightboxImageBinding) {
        // Call this for every discarded page so its outstanding image request for this photo view
        // is cancelled.
        imageLoader.cancelRequest(binding.photoView)
    }
}
