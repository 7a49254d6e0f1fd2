/*
 * Shows one image, fetched from a URL passed in the launching intent, in a zoomable view, and lets
 * the user share or download it from the toolbar menu. newIntent packs the title and URL, and
 * onCreate injects dependencies, sets up an edge-to-edge toolbar and starts loadImage. The load
 * callback enables the share and download items, or leaves them disabled and offers a retry. The
 * three ReactiveMenuItem fields are built with updateMenuItem as their callback and are tied to
 * real menu items in onCreateOptionsMenu. Sharing writes the displayed drawable to a cached PNG on
 * the IO dispatcher, then returns to the main thread to open a chooser or show a toast.
 */
package com.jaldavia.tiqetsapp.usefuldownloads

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation
import com.jaldavia.tiqetsapp.base.view.ReactiveMenuItem
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityUsefulDownloadBinding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.downloadFile
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.ImagePlaceholder
import com.jaldavia.tiqetsapp.util.network.ImageSizeLimit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsefulDownloadActivity : AppCompatActivity() {

    /**
     * Mapped by updateMenuItem: ENABLED is visible and tappable, DISABLED is visible but not
     * tappable, and HIDDEN is neither.
     */
    enum class MenuItemState { ENABLED, DISABLED, HIDDEN }

    companion object {
        private const val EXTRA_IMAGE_TITLE = "EXTRA_IMAGE_TITLE"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"

        /**
         * Both extras are required, because onCreate and imageUrl read them with !!, which throws
         * if either is absent.
         */
        fun newIntent(context: Context, imageTitle: String, imageUrl: String): Intent {
            return Intent(context, UsefulDownloadActivity::class.java)
                    .putExtra(EXTRA_IMAGE_TITLE, imageTitle)
                    .putExtra(EXTRA_IMAGE_URL, imageUrl)
        }
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var crashlyticsLogger: CrashlyticsLogger

    @Inject
    lateinit var errorNavigation: ErrorNavigation

    private lateinit var binding: ActivityUsefulDownloadBinding

    /**
     * The lazy delegate defers reading the intent until first use, which here is inside loadImage
     * during onCreate.
     */
    private val imageUrl by lazy { intent.getStringExtra(EXTRA_IMAGE_URL)!! }
    /**
     * The loading item starts hidden, while share and download start visible but disabled until an
     * image load succeeds.
     */
    private val loadingMenuItem = ReactiveMenuItem(MenuItemState.HIDDEN, ::updateMenuItem)
    private val shareMenuItem = ReactiveMenuItem(MenuItemState.DISABLED, ::updateMenuItem)
    private val downloadMenuItem = ReactiveMenuItem(MenuItemState.DISABLED, ::updateMenuItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before anything the
        // superclass call triggers can reach them.
        MainApplication.activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityUsefulDownloadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(EXTRA_IMAGE_TITLE)!!

        // Draw behind the system bars and pad the toolbar by the system bar insets
        window.setDrawViewBehindSystemBars()
        // Only the left, top and right insets are applied, and the toolbar keeps its own bottom
        // padding, so it clears the status bar without growing below.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    binding.toolbar.paddingBottom)
        }

        loadImage()
    }

    /**
     * Each call shows the spinner again, so a retry from the error snackbar restarts the whole
     * cycle. For example, success=true enables both items, while success=false leaves them
     * disabled and shows the retry snackbar.
     */
    private fun loadImage() {
        binding.loadingSpinner.visibility = View.VISIBLE
        imageLoader.load(
                url = imageUrl,
                placeholder = ImagePlaceholder.None,
                view = binding.photoView,
                limit = ImageSizeLimit.Zoomable
        ) { success, _ ->
            val menuItemState = if (success) MenuItemState.ENABLED else MenuItemState.DISABLED
            binding.loadingSpinner.visibility = View.GONE
            shareMenuItem.update(menuItemState)
            downloadMenuItem.update(menuItemState)
            if (!success) {
                errorNavigation.showErrorWithRetry(R.string.snackbar_network_error) {
                    loadImage()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_useful_download, menu)
        loadingMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_loading))
        shareMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_share))
        downloadMenuItem.bindMenuItem(menu.findItem(R.id.menu_item_download))
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still bound to photoView once the activity is being destroyed.
        imageLoader.cancelRequest(binding.photoView)
    }

    /**
     * Share and download are consumed with true, and every other id, including home, falls through
     * to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_share -> cacheImageAndShare()
            R.id.menu_item_download -> downloadFile(
                    activity = this,
                    viewForSnackBar = binding.root,
                    crashlyticsLogger = crashlyticsLogger,
                    downloadUrl = imageUrl,
                    folderType = Environment.DIRECTORY_PICTURES)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Tracing the states: HIDDEN gives enabled=false and visible=false, DISABLED gives
     * enabled=false and visible=true, and ENABLED gives true for both.
     */
    private fun updateMenuItem(item: MenuItem, state: MenuItemState) {
        item.isEnabled = state == MenuItemState.ENABLED
        item.isVisible = state == MenuItemState.ENABLED || state == MenuItemState.DISABLED
    }

    /**
     * To share the loaded image, it has to be saved to device cache storage in temporary file.
     * Then the URI of that file is used to send the image to sharing options.
     */
    private fun cacheImageAndShare() {
        // Extract Bitmap from ImageView
        val loadedDrawable = binding.photoView.drawable ?: return
        // The bitmap is rendered at the drawable's intrinsic size, not at the size of the zoomed
        // view.
        val width = loadedDrawable.intrinsicWidth
        val height = loadedDrawable.intrinsicHeight
        val loadedBitmap = when {
            // A BitmapDrawable without a bitmap gives nothing to share
            loadedDrawable is BitmapDrawable && loadedDrawable.bitmap == null -> null
            else -> loadedDrawable.toBitmap(width, height)
        } ?: return
        // Share is hidden behind the loading item for the whole job, so it cannot be started twice
        // at once.
        shareMenuItem.update(MenuItemState.HIDDEN)
        loadingMenuItem.update(MenuItemState.ENABLED)

        // File work runs on the IO dispatcher inside lifecycleScope, so it is cancelled along with
        // the activity.
        lifecycleScope.launch(Dispatchers.IO) {
            // Save Bitmap in cache storage and resolve temporary file URI for sharing
            var uriToShare: Uri? = null
            var errorMessageRes: Int? = null
            var outputStream: OutputStream? = null
            try {
                // Set up directory "<cache>/shared_image" for FileProvider to share from
                val cacheFolder = File(cacheDir, "shared_image")
                // The result of mkdirs is ignored, but if the folder is missing, the
                // FileOutputStream below throws IOException and the job ends with the storage
                // error.
                cacheFolder.mkdirs()
                // Set up temporary file to save Bitmap to
                val cacheFile = File(cacheFolder, "jaldavia_useful_download_image.png")
                outputStream = FileOutputStream(cacheFile)
                // Save Bitmap in cache storage
                loadedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                // Resolve temporary FileProvider URI for sharing
                uriToShare = FileProvider.getUriForFile(
                        this@UsefulDownloadActivity,
                        "com.jaldavia.tiqetsapp.fileprovider",
                        cacheFile)
            } catch (t: IOException) {
                // Plain IOExceptions are not logged, while any other exception is logged, and both
                // end with the same storage message.
                errorMessageRes = R.string.device_storage_error
            } catch (t: Exception) {
                crashlyticsLogger.logException(t)
                errorMessageRes = R.string.device_storage_error
            } finally {
                outputStream?.close()
            }

            // This child coroutine runs on the main thread, after the IO block above has finished,
            // so menu and toast updates happen on the UI thread.
            launch(Dispatchers.Main) {
                // Launch share intent with temporary file URI, or show error
                var currentErrorMessageRes = errorMessageRes
                try {
                    // A missing URI, which only happens after a caught error above, is turned into
                    // an exception so it shares the error handling below.
                    val shareUri = uriToShare ?:
                    throw NullPointerException("Unable to resolve URI for cached image to share.")
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        // The grant lets whichever app is picked read the content URI for the
                        // duration of that share.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // FileProvider derives the type from the file extension, so this resolves
                        // to image/png.
                        setDataAndType(shareUri, contentResolver.getType(shareUri))
                        putExtra(Intent.EXTRA_STREAM, shareUri)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
                } catch (t: ActivityNotFoundException) {
                    // Failed to share Bitmap because there is no app available to share it
                    currentErrorMessageRes = currentErrorMessageRes ?: run {
                        crashlyticsLogger.logException(t)
                        R.string.snackbar_technical_error
                    }
                } catch (t: NullPointerException) {
                    // Failed to share Bitmap because of null URI
                    currentErrorMessageRes = currentErrorMessageRes ?: run {
                        crashlyticsLogger.logException(t)
                        R.string.device_storage_error
                    }
                }

                // Every path, whether success or either failure, swaps the spinner back to the
                // share item before any toast is shown.
                loadingMenuItem.update(MenuItemState.HIDDEN)
                shareMenuItem.update(MenuItemState.ENABLED)
                currentErrorMessageRes?.let { Toast.makeText(this@UsefulDownloadActivity, it, Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
