/*
 * Lets the user pick images and videos for a product rating and shows the current selection,
 * acting as the view for a presenter taken from the hosting activity's scope. The presenter asks
 * for a picker through openMediaPicker, and the fragment launches either the single or the
 * multiple system picker. Each returned uri goes through handleUri, which turns it into an
 * AndroidMediaItem or drops it, and the usable items are passed back to presenter.onItemsSelected.
 * The presenter's observable is subscribed while the view is started and drives
 * updateProductRatingPickMediaView.
 */
package com.jaldavia.tiqetsapp.productrating

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import android.os.ext.SdkExtensions

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.productrating.AndroidMediaItem
import com.jaldavia.tiqetsapp.common.productrating.MediaType
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingPickMediaPresentationModel
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingPickMediaPresenter
import com.jaldavia.tiqetsapp.common.productrating.ProductRatingPickMediaView
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.FragmentProductRatingPickMediaBinding
import com.jaldavia.tiqetsapp.util.extension.getVideoDuration
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.update
import com.jaldavia.tiqetsapp.util.lifecycle.DynamicActivityResultLauncher

class ProductRatingPickMediaFragment : Fragment(), ProductRatingPickMediaView {

    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    private lateinit var presenter: ProductRatingPickMediaPresenter
    private var binding: FragmentProductRatingPickMediaBinding? = null
    private var adapter: ProductRatingMediaAdapter? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * which the activity result API requires. A cancelled pick yields a null uri, so the presenter
     * is not called.
     */
    private val pickSingleMedia = registerForActivityResult(PickVisualMedia()) { uri ->
        val maybeMediaItem = handleUri(requireContext(), uri)
        if (maybeMediaItem != null) {
            presenter.onItemsSelected(listOf(maybeMediaItem))
        }
    }

    /**
     * launch accepts a contract per call, so openMediaPicker can apply the presenter's maxCount;
     * the contract given here only sets the initial limit.
     */
    private val pickMultipleMedia = DynamicActivityResultLauncher(
        this,
        key = "ProductRatingPickMediaFragment.PICK_MULTIPLE_MEDIA",
        initialContract = ActivityResultContracts.PickMultipleVisualMedia(
            // Use the system picker limit only where the system picker is available
            maxItems = if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            ) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                // Without the system photo picker no limit is imposed here, leaving the count to
                // the presenter's maxCount.
                Int.MAX_VALUE
            }
        )
    ) { uris ->
        val maybeMediaItems = uris.mapNotNull { uri -> handleUri(requireContext(), uri) }
            .takeIf { mediaItems -> mediaItems.isNotEmpty() }
        // Unusable uris are dropped: of three picked uris, if one has an unknown mime type, two
        // items are sent; if none are usable, the presenter is not called.
        if (maybeMediaItems != null) {
            presenter.onItemsSelected(maybeMediaItems)
        }
    }

    /**
     * Returns null for a null uri or a uri whose media type can't be determined; failing to
     * persist permission is only logged, and the item is still returned.
     */
    private fun handleUri(context: Context, uri: Uri?): AndroidMediaItem? {
        if (uri == null) return null
        val contentResolver = context.contentResolver
        runCatching {
            // Persisting the read grant keeps the uri readable after the app or device restarts,
            // not just while the picker's temporary grant lasts.
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.onFailure { error ->
            logError("Couldn't get persistable permission for $uri", error)
        }
        val mediaType = runCatching {
            // error throws inside runCatching, so a missing mime type ends up in onFailure and
            // becomes null below.
            when (val type = contentResolver.getType(uri)) {
                null -> error("Mime type not found for $uri")
                else -> when {
                    type.startsWith("image/") -> MediaType.Image
                    // For example, "video/mp4" gives a Video with its measured duration,
                    // "image/jpeg" gives Image, and "audio/mpeg" is rejected.
                    type.startsWith("video/") -> MediaType.Video(
                        uri.getVideoDuration(context, crashlyticsLogger)
                    )
                    else -> error("Unknown mime type $type for $uri")
                }
            }
        }.onFailure { error ->
            logError("Couldn't determine media type for $uri", error)
            crashlyticsLogger.logException(Exception("Couldn't determine media type", error))
        }.getOrNull() ?: return null
        return AndroidMediaItem(uri.toString(), mediaType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so crashlyticsLogger is set before any restored
        // state or picker result can reach handleUri. The cast fails if the host is not a
        // ProductRatingActivity.
        MainApplication.mainComponent(requireContext()).inject(this)
        val productRatingActivity = activity as ProductRatingActivity
        presenter = productRatingActivity.scope.productRatingPickMediaPresenter()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment must be a child of a DialogFragment; back presses in that dialog go to the
        // presenter, and the callback is removed with the view's lifecycle.
        val parentDialogFragment = parentFragment as DialogFragment
        parentDialogFragment.requireComponentDialog().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            presenter.onBackButtonClicked()
        }

        // Presenter updates arrive only while the view is started.
        viewLifecycleOwner.subscribeWhileStarted(presenter.observable, this)

        // The binding is kept for later model updates and cleared in onDestroyView.
        return FragmentProductRatingPickMediaBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            binding.noMediaContainer.setOnClickListener { presenter.onAddMediaButtonClicked() }
            adapter = ProductRatingMediaAdapter(
                onRemoveClicked = presenter::onRemoveItem,
                onAddMediaButtonClicked = presenter::onAddMediaButtonClicked,
                crashlyticsLogger = crashlyticsLogger,
            )
            binding.mediaContainer.adapter = adapter
            binding.mediaContainer.overScrollMode = View.OVER_SCROLL_NEVER
            (binding.mediaContainer.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            (binding.mediaContainer.layoutManager as GridLayoutManager).spanCount = 3
            // Makes links in the footer text clickable.
            binding.footer.movementMethod = LinkMovementMethod.getInstance()
            binding.backButton.setOnClickListener {
                presenter.onBackButtonClicked()
            }
            binding.submitButton.button.setOnClickListener {
                presenter.onSubmitButtonClicked()
            }
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment, not the view, so it survives view
        // recreation.
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter and binding are released with the view so they are not held after it is gone.
        adapter?.onDestroy()
        adapter = null
        binding = null
    }

    override fun openMediaPicker(maxCount: Int) {
        val mediaRequest = PickVisualMediaRequest(PickVisualMedia.ImageAndVideo)
        // A maxCount of 4 opens the multiple picker limited to 4; 1 or less uses the single
        // picker.
        if (maxCount > 1) {
            pickMultipleMedia.launch(
                ActivityResultContracts.PickMultipleVisualMedia(maxCount),
                mediaRequest,
            )
        } else {
            pickSingleMedia.launch(mediaRequest)
        }
    }

    override fun updateProductRatingPickMediaView(model: ProductRatingPickMediaPresentationModel) {
        // Updates that arrive after the view is destroyed are ignored.
        val binding = this.binding ?: return
        val hasMediaItems = model.mediaItems.isNotEmpty()
        binding.noMediaContainer.isEnabled = model.mediaItemsEnabled
        // Exactly one of the empty-state container and the media grid is visible.
        binding.noMediaContainer.isVisible = !hasMediaItems
        binding.mediaContainer.isVisible = hasMediaItems
        (binding.mediaContainer.adapter as ProductRatingMediaAdapter).update(
            mediaItems = model.mediaItems,
            enabled = model.mediaItemsEnabled,
            showAddButton = model.showAddMediaButton,
        )
        // The footer text resource is chosen from the model's footer kind.
        binding.footer.setText(when (model.footer) {
            ProductRatingPickMediaPresentationModel.Footer.TERMS_AND_CONDITIONS -> R.string.media_upload_conditions
            ProductRatingPickMediaPresentationModel.Footer.OPTIONAL -> R.string.optional
        })
        binding.backButton.isEnabled = model.backButtonEnabled
        binding.submitButton.update(model.button)
    }

    companion object {
        fun newInstance() = ProductRatingPickMediaFragment()
    }
}
