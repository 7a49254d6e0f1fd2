/*
 * Shows an optional add-media button followed by one thumbnail per picked media item in a
 * RecyclerView. update builds the item list, diffs it against the current one and dispatches the
 * changes; onCreateViewHolder inflates a binding per view type and onBindViewHolder casts it back
 * to match. Thumbnails load in a coroutine that fetches the bitmap on the IO dispatcher, trying
 * ContentResolver.loadThumbnail on Android Q and later and then falling back to MediaStore
 * thumbnails looked up by a numeric ID taken from the URI. Each image view stores its in-flight
 * request in its tag, and the adapter keeps weak references to all requests so onDestroy can
 * cancel any that are still alive.
 */
package com.jaldavia.tiqetsapp.productrating

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.viewholder.ViewBindingHolder
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.productrating.AndroidMediaItem
import com.jaldavia.tiqetsapp.common.productrating.MediaItem
import com.jaldavia.tiqetsapp.common.productrating.MediaType
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ViewProductRatingAddMediaButtonBinding
import com.jaldavia.tiqetsapp.databinding.ViewProductRatingMediaItemBinding
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.formatVideoTime
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.widget.VisuallyComparableDiffCallback
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProductRatingMediaAdapter(
    private val onRemoveClicked: (MediaItem) -> Unit,
    private val onAddMediaButtonClicked: () -> Unit,
    private val crashlyticsLogger: CrashlyticsLogger
) : RecyclerView.Adapter<ViewBindingHolder>() {

    /**
     * Identity for diffing: two thumbnails are the same item when their MediaItems are equal, and
     * any two add buttons count as the same item.
     */
    interface Item : VisuallyComparable {

        data class Thumbnail(val mediaItem: MediaItem, val enabled: Boolean) : Item {
            override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
                return other is Thumbnail && this.mediaItem == other.mediaItem
            }
        }

        data class AddMediaButton(val enabled: Boolean) : Item {
            override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
                return other is AddMediaButton
            }
        }
    }

    private var items: List<Item> = emptyList()
    /**
     * Held weakly so finished or dropped requests can be garbage-collected; cleared references are
     * pruned each time a new request is added.
     */
    private var thumbnailRequests: List<WeakReference<ThumbnailRequest>> = emptyList()

    class ThumbnailRequest(
        val mediaItem: AndroidMediaItem,
        val cancellationSignal: CancellationSignal,
        val job: Job
    ) {
        // Cancels both the platform thumbnail load, through the signal passed to loadThumbnail,
        // and the coroutine, so a late result is not set on a view that now shows another item.
        fun cancel() {
            cancellationSignal.cancel()
            job.cancel()
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is Item.AddMediaButton) {
            TYPE_ADD_BUTTON
        } else {
            TYPE_MEDIA_ITEM
        }
    }

    /**
     * Requests already collected are skipped through the null check on get().
     */
    fun onDestroy() {
        thumbnailRequests.forEach { it.get()?.cancel() }
    }

    /**
     * The button, when shown, always sits at position 0. For example, showAddButton true with
     * media [a, b] gives [AddMediaButton, Thumbnail(a), Thumbnail(b)], and false gives only the
     * two thumbnails. items is replaced before dispatch so the adapter callbacks triggered by
     * dispatch read the new list.
     */
    fun update(mediaItems: List<MediaItem>, enabled: Boolean, showAddButton: Boolean) {
        val newItems = listOfNotNull(
            if (showAddButton) {
                Item.AddMediaButton(enabled = enabled)
            } else {
                null
            }
        ) + mediaItems.map { Item.Thumbnail(it, enabled) }
        val diff = VisuallyComparableDiffCallback(items, newItems)
        val result = DiffUtil.calculateDiff(diff, true)
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewBindingHolder, position: Int) {
        // The casts depend on onCreateViewHolder having inflated the binding that matches
        // getItemViewType for this position.
        when (val item = items[position]) {
            is Item.AddMediaButton -> bind(holder.binding as ViewProductRatingAddMediaButtonBinding, item)
            is Item.Thumbnail -> bind(holder.binding as ViewProductRatingMediaItemBinding, item)
        }
    }

    private fun bind(binding: ViewProductRatingAddMediaButtonBinding, button: Item.AddMediaButton) {
        // When disabled, the button stops reacting to taps and is dimmed to 30% opacity.
        binding.root.isClickable = button.enabled
        binding.root.alpha = if (button.enabled) 1f else 0.3f
    }

    private fun bind(binding: ViewProductRatingMediaItemBinding, thumbnail: Item.Thumbnail) {
        // Every MediaItem passed to update must be an AndroidMediaItem, or this cast throws.
        val mediaItem = thumbnail.mediaItem as AndroidMediaItem
        binding.closeButton.setOnClickListener { onRemoveClicked(thumbnail.mediaItem) }
        binding.closeButton.isClickable = thumbnail.enabled
        binding.closeButton.alpha = if (thumbnail.enabled) 1f else 0.3f
        binding.mediaTypeIcon.setImageResource(mediaItem.type.let {
            when (it) {
                is MediaType.Image -> R.drawable.ic_image_24
                is MediaType.Video -> R.drawable.ic_movie_24
            }
        })
        // Images and videos with zero duration give 0, which hides the duration label.
        val duration = (mediaItem.type as? MediaType.Video)?.duration ?: 0L
        binding.duration.apply {
            visibility = if (duration > 0) View.VISIBLE else View.GONE
        }
        binding.duration.text = duration.formatVideoTime()
        val currentRequest = binding.image.tag as? ThumbnailRequest
        // A new load starts only when the view has no request or one for a different item, so
        // rebinding the same item keeps its bitmap. Otherwise the old load and fade are cancelled
        // and the image is hidden until the new bitmap fades in.
        if (currentRequest?.mediaItem != mediaItem) {
            currentRequest?.cancel()
            binding.image.animate().cancel()
            binding.image.alpha = 0f
            val context = binding.context
            val cancellationSignal = CancellationSignal()
            // The coroutine runs on Main so the view is touched on the main thread, while the
            // blocking load runs on IO. A null bitmap clears the image.
            val job = CoroutineScope(Dispatchers.Main).launch {
                val bitmap = async(Dispatchers.IO) {
                    getThumbnail(context, mediaItem, cancellationSignal)
                }.await()
                binding.image.setImageBitmap(bitmap)
                binding.image.animate().alpha(1f)
            }
            val thumbnailRequest = ThumbnailRequest(mediaItem, cancellationSignal, job)
            binding.image.tag = thumbnailRequest
            // The newest request is placed first.
            thumbnailRequests =
                listOf(WeakReference(thumbnailRequest)) + thumbnailRequests.filter { it.get() != null }
        }
    }

    /**
     * Returns null when both the ContentResolver path and the MediaStore fallback yield nothing.
     */
    private fun getThumbnail(
        context: Context,
        mediaItem: AndroidMediaItem,
        cancellationSignal: CancellationSignal
    ): Bitmap? {
        val contentResolver = context.contentResolver
        val uri = Uri.parse(mediaItem.uri)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Requests a square of 128dp converted to pixels.
            val thumbnailSizePx = context.dpToPx(128f).roundToInt()
            val size = Size(thumbnailSizePx, thumbnailSizePx)
            // Any failure, including cancellation through the signal, is logged and then falls
            // through to the MediaStore path.
            val thumbnail: Bitmap? = try {
                contentResolver.loadThumbnail(uri, size, cancellationSignal)
            } catch (t: Throwable) {
                logError("Error loading thumbnail for $uri", t)
                null
            }
            if (thumbnail != null) {
                logDebug("Got thumbnail from ContentResolver for $uri")
                return thumbnail
            }
        }

        // Fall back to the MediaStore thumbnails
        try {
            // Throws when the URI has no numeric ID. That exception is caught below, then logged
            // and reported to Crashlytics.
            val id = getContentId(uri)
            val thumbnail = when (mediaItem.type) {
                is MediaType.Image ->
                    MediaStore.Images.Thumbnails.getThumbnail(
                        contentResolver,
                        id,
                        MediaStore.Images.Thumbnails.MINI_KIND,
                        null
                    )

                is MediaType.Video ->
                    MediaStore.Video.Thumbnails.getThumbnail(
                        contentResolver,
                        id,
                        MediaStore.Video.Thumbnails.MINI_KIND,
                        null
                    )
            }
            if (thumbnail != null) {
                logDebug("Got thumbnail from MediaStore for $uri")
                return thumbnail
            }
        } catch (t: Throwable) {
            logError("Error loading thumbnail for $uri", t)
            crashlyticsLogger.logException(Exception("Could not load thumbnail of type ${mediaItem.type}"))
        }

        return null
    }

    /**
     * Takes the text after the last colon of the last path segment. For example, a last segment of
     * "42" gives 42 and "image:42" also gives 42. A non-numeric segment makes toLong throw, and a
     * missing one raises the error.
     */
    private fun getContentId(uri: Uri): Long {
        val segment = uri.lastPathSegment
            ?.split(":")
            ?.lastOrNull()
        return segment?.toLong() ?: error("Couldn't find content ID in $uri")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder {
        val binding = when (viewType) {
            TYPE_ADD_BUTTON -> {
                // The click listener is attached once at creation, while bind only toggles
                // clickability and opacity for the enabled state.
                ViewProductRatingAddMediaButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { binding ->
                    binding.root.setOnClickListener { onAddMediaButtonClicked() }
                }
            }

            else -> ViewProductRatingMediaItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
        return ViewBindingHolder(binding)
    }

    companion object {
        /**
         * Any view type other than TYPE_ADD_BUTTON inflates the thumbnail layout.
         */
        private const val TYPE_MEDIA_ITEM = 1
        private const val TYPE_ADD_BUTTON = 2
    }
}
