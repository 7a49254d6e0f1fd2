/*
 * Pages through lightbox items, inflating each page with a delegate picked by the item's type:
 * image, video or gallery call-to-action. The binding of every page the pager currently holds is
 * kept by position, so video pages can be resynced whenever the active page or the lifecycle
 * changes. updateBindings is the common path for those changes: it hands each video binding its
 * position's active flag and the lifecycle state, and once the state reads DESTROYED it releases
 * bindings instead.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import androidx.core.graphics.Insets
import androidx.viewpager.widget.PagerAdapter
import com.jaldavia.tiqetsapp.databinding.LightboxImageBinding
import com.jaldavia.tiqetsapp.databinding.LightboxVideoBinding
import com.jaldavia.tiqetsapp.databinding.ViewVideoControlsBinding
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.util.network.ImageLoader

class LightboxAdapter(
        private val lifecycle: Lifecycle,
        imageLoader: ImageLoader,
        private val listener: Listener,
        videoControlsBinding: ViewVideoControlsBinding
) : PagerAdapter() {

    interface Listener {
        fun onMediaClicked()
        fun onVideoError(error: Throwable)
        fun onOpenGalleryCtaClicked(galleryData: GalleryData)
    }

    /**
     * Holds only pages the pager has instantiated and not yet destroyed; instantiateItem adds
     * entries and destroyItem removes them.
     */
    private val bindings = mutableMapOf<Int/*position*/, ViewBinding>()
    private val imageDelegate = LightboxItemAdapterImageDelegate(
            imageLoader = imageLoader,
            onMediaClicked = listener::onMediaClicked
    )
    private val videoDelegate = LightboxItemAdapterVideoDelegate(
            videoControlsBinding = videoControlsBinding,
            updateBindings = this::updateBindings,
            onError = listener::onVideoError,
            onVideoClicked = listener::onMediaClicked
    )
    private val galleryCtaDelegate = LightboxItemAdapterGalleryCtaDelegate(
            openGallery = listener::onOpenGalleryCtaClicked
    )

    /**
     * Setting a list equal to the current one returns early, so the pager is not told to rebuild
     * its pages for nothing.
     */
    var items: List<LightboxItem> = listOf()
        set(value) {
            if (value == field) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * Autoplay is reset before the resync so the newly active video starts fresh; assigning the
     * same index does nothing.
     */
    var activeItem: Int = 0
        set(value) {
            if (field == value) return
            field = value
            videoDelegate.resetAutoPlay()
            updateBindings()
        }

    init {
        // Stop and destroy pass the new state to every binding; on destroy the bindings are
        // released before the map is cleared, so none is left holding video resources. Start
        // resets autoplay before resyncing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {}
            override fun onResume(owner: LifecycleOwner) {}
            override fun onPause(owner: LifecycleOwner) {}
            override fun onDestroy(owner: LifecycleOwner) {
                updateBindings()
                bindings.clear()
            }
            override fun onStop(owner: LifecycleOwner) {
                updateBindings()
            }
            override fun onStart(owner: LifecycleOwner) {
                videoDelegate.resetAutoPlay()
                updateBindings()
            }
        })
    }

    /**
     * Gallery call-to-action bindings match neither branch and need no cleanup here.
     */
    private fun destroyBinding(binding: ViewBinding) {
        when (binding) {
            is LightboxImageBinding -> imageDelegate.onDestroyBinding(binding)
            is LightboxVideoBinding -> videoDelegate.onDestroyBinding(binding)
        }
    }

    /** Sync video states for given binding */
    private fun updateBinding(position: Int, binding: ViewBinding) {
        // A DESTROYED state means the page is released instead of updated, so no video is resumed
        // after destruction.
        val lifecycleState = lifecycle.currentState
        if (lifecycleState == Lifecycle.State.DESTROYED) {
            // unbind
            destroyBinding(binding)
            return
        }
        // update video
        if (binding is LightboxVideoBinding) {
            // Only the binding at activeItem is active; with activeItem 2, pages at positions 1
            // and 3 are updated as inactive.
            videoDelegate.update(
                    binding = binding,
                    isActive = position == activeItem,
                    lifecycleState = lifecycleState
            )
        }
    }

    private fun updateBindings() {
        bindings.forEach { (position, binding) ->
            updateBinding(position, binding)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object is the binding returned by instantiateItem, which is why the cast holds for
        // pages from this adapter.
        val binding = obj as ViewBinding
        bindings.remove(position)
        destroyBinding(binding)
        container.removeView(binding.root)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The when covers all three item types, each delegate returning its own binding.
        val binding = when (val item = items[position]) {
            is LightboxImage -> imageDelegate.inflate(container, item)
            is LightboxVideo -> videoDelegate.inflate(container, item)
            is LightBoxGalleryCta -> galleryCtaDelegate.inflate(container, item)
        }
        bindings[position] = binding
        // Syncs the new page at once, so a video landing on the active position plays or pauses by
        // the current lifecycle state.
        updateBinding(position, binding)
        container.addView(binding.root)
        return binding
    }

    /**
     * A page view belongs to an object exactly when it is that binding's root.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == (obj as ViewBinding).root

    fun onApplySystemBarsInsets(insets: Insets) {
        videoDelegate.insets = insets
    }

}
