/*
 * A throwaway screen for trying out image picking and background upload for product ratings.
 * Tapping the pick button opens the system photo picker; its result is shown in a toast and stored
 * in selectedUris, which also drives the upload button and the media list. Tapping upload hands
 * the stored URIs to ProductRatingMediaUploadWorker.start, so selectedUris must be set by a pick
 * first.
 */
package com.jaldavia.tiqetsapp.debug.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.common.productrating.MediaUploadItem
import com.jaldavia.tiqetsapp.databinding.ActivityTemporaryMediaUploadBinding
import com.jaldavia.tiqetsapp.productrating.ProductRatingMediaUploadWorker
import com.jaldavia.tiqetsapp.util.extension.common

/**
 * Temporary screen to test the media picking and uploading
 */
class TemporaryMediaUploadActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTemporaryMediaUploadBinding
    /**
     * Registered as a field initializer, because the activity result API requires registration
     * before the activity is started. maxItems caps a single pick at 6 images.
     */
    private val mediaPickerLauncher = registerForActivityResult(
        PickMultipleVisualMedia(maxItems = 6), ::onMediaPickerResult
    )
    private val scope by lazy {
        common.productRatingScope(REVIEW_TOKEN, 3, "Test", "FI")
    }
    private val useCase by lazy {
        common.productRatingMediaUploadUseCase(REVIEW_TOKEN, selectedUris.map {
            MediaUploadItem(it.toString(), MediaUploadItem.Type.IMAGE)
        })
    }
    /**
     * Replaced as a whole on each picker result, never appended to, so a second pick discards the
     * first.
     */
    private var selectedUris: List<Uri> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTemporaryMediaUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.pickMediaButton.setOnClickListener(::onPickMediaClick)
        binding.uploadInBackgroundButton.setOnClickListener(::onUploadInBackgroundClick)
    }

    private fun onPickMediaClick(view: View) {
        // ImageOnly limits the picker to images, which matches the IMAGE type given to every item
        // at upload time.
        mediaPickerLauncher.launch(PickVisualMediaRequest(ImageOnly), null)
    }

    /**
     * Start the upload in the background
     */
    private fun onUploadInBackgroundClick(view: View) {
        // Each URI is passed as its string form tagged IMAGE. For example, two picks give two
        // MediaUploadItems in picker order.
        ProductRatingMediaUploadWorker.start(
            this,
            REVIEW_TOKEN,
            selectedUris.map {
                MediaUploadItem(it.toString(), MediaUploadItem.Type.IMAGE)
            }
        )
        // Only records that the start call returned; nothing here updates this text when the
        // upload finishes or fails.
        binding.uploadStatus.text = "Upload status: started in background"
    }

    /**
     * The picker returns an empty list when the user cancels, so the toast shows "Nothing
     * selected" and the selection is cleared. A pick of 3 shows "3 item(s) selected".
     */
    private fun onMediaPickerResult(uris: List<Uri>) {
        Toast.makeText(
            this,
            if (uris.isEmpty())
                "Nothing selected"
            else
                "${uris.size} item(s) selected",
            Toast.LENGTH_SHORT
        ).show()
        setSelectedUris(uris)
    }

    private fun setSelectedUris(uris: List<Uri>) {
        selectedUris = uris
        // Keeps upload disabled whenever there is nothing to send.
        binding.uploadInBackgroundButton.isEnabled = uris.isNotEmpty()
        // Shows one line per URI using its last path segment, with the text "null" when a URI has
        // no path.
        binding.medias.text = if (uris.isEmpty())
            "No media selected"
        else
            uris.joinToString("\n") { uri -> uri.lastPathSegment ?: "null" }
    }

    companion object {
        private const val REVIEW_TOKEN =
            "eyJyIjoxOTkyODkxNDQ0fQ.7QQ8sW59FWYi2B1kqWLQW4OHSNw"

        /**
         * Builds an explicit intent for this screen; it carries no extras, because this screen
         * needs no input.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, TemporaryMediaUploadActivity::class.java)
        }
    }
}
