/*
 * Shows a gallery as a two-column grid of thumbnails that can be filtered, driven by an injected
 * presenter. onCreate builds the gallery component from the saved state and the GalleryData intent
 * extra, then sets up the filter buttons, the grid and the adapter, and subscribes to the
 * presenter's observable while the activity is started. Each presentation model that arrives
 * redraws the filter states, the spinner, the items, the no-results text and the error snackbar.
 * The presenter calls back through showLightbox and scrollToPosition, and a closed lightbox
 * scrolls the grid back to where it left off.
 */
package com.jaldavia.tiqetsapp.gallery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.FilterButton
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.base.view.FilterButtonState
import com.jaldavia.tiqetsapp.databinding.ActivityGalleryBinding
import com.jaldavia.tiqetsapp.gallery.di.GalleryComponent
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.lightbox.LightboxItem
import com.jaldavia.tiqetsapp.util.extension.addToOriginalPadding
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import javax.inject.Inject

class GalleryActivity : AppCompatActivity(), GalleryView {
    /**
     * A null result means no position came back, so nothing scrolls. The +1 moves past the
     * full-width item at adapter position 0, so lightbox index 3 becomes grid position 4.
     */
    private val lightboxLauncher = registerForActivityResult(LightboxActivity.Contract()) { position ->
        position?.let {
            binding.galleryRecycler.post { scrollToPosition(it.horizontalPosition + 1) }
        }
    }
    /**
     * The retry lambda reads presenter only when it is clicked, which happens after injection in
     * onCreate, so the lateinit field is already set.
     */
    private val errorSnackbar = SnackbarHolder(
        actionId = R.string.snackbar_retry_action,
        action = { presenter.onRetryClicked() },
    )
    private lateinit var binding: ActivityGalleryBinding
    private lateinit var adapter: GalleryAdapter

    @Inject
    internal lateinit var presenter: GalleryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the presenter exists before any later step uses
        // it. The !! throws if the extra is missing or is not a GalleryData, so the activity must
        // be started through newIntent. API 33 and later use the typed lookup; older versions cast
        // the extra instead.
        MainApplication.activityComponent(this).galleryComponentFactory()
            .create(savedInstanceState, (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(EXTRA_DATA, GalleryData::class.java)
            else
                intent.getParcelableExtra<Parcelable>(EXTRA_DATA) as? GalleryData)!!).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        window.setDrawViewBehindSystemBars()
        // Content is drawn behind the system bars, so the toolbar gets top padding and the list,
        // empty message and spinner are lifted above the bottom bar.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.updatePadding(top = insets.top)
            binding.galleryRecycler.addToOriginalPadding(bottomPx = insets.bottom)
            binding.noResultsMessage.updateLayoutParams<MarginLayoutParams> { bottomMargin = insets.bottom }
            binding.loadingSpinner.updateLayoutParams<MarginLayoutParams> { bottomMargin = insets.bottom }
        }

        binding.filterAll.setOnClickListener { presenter.onFilterClicked(GalleryFilter.ALL) }
        binding.filterPhotos.setOnClickListener { presenter.onFilterClicked(GalleryFilter.PHOTOS) }
        binding.filterVideos.setOnClickListener { presenter.onFilterClicked(GalleryFilter.VIDEOS) }

        binding.galleryRecycler.apply {
            layoutManager = GridLayoutManager(this@GalleryActivity, THUMBNAIL_COLUMNS_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position 0 spans both columns. Positions 1 and 2 then share the second
                        // row, positions 3 and 4 the third, and so on.
                        return if (position == 0) THUMBNAIL_COLUMNS_COUNT else 1
                    }
                }
            }
        }

        adapter = GalleryAdapter(presenter)

        binding.galleryRecycler.adapter = adapter

        subscribeWhileStarted(presenter.observable)
    }

    override fun onPresentationModel(presentationModel: GalleryPresentationModel) {
        binding.filterAll.setState(presentationModel.activeFilter, GalleryFilter.ALL)
        binding.filterPhotos.setState(presentationModel.activeFilter, GalleryFilter.PHOTOS)
        binding.filterVideos.setState(presentationModel.activeFilter, GalleryFilter.VIDEOS)
        binding.loadingSpinner.visibility = if (presentationModel.showLoading) View.VISIBLE else View.GONE
        // The new item list is assigned inside stickyUpdate on the recycler rather than set
        // directly.
        binding.galleryRecycler.stickyUpdate {
            this@GalleryActivity.adapter.items = presentationModel.items
        }
        binding.noResultsTitle.text = presentationModel.noResults?.title
        // The title and the message are shown together, only when noResults is non-null.
        binding.noResultsTitle.visibility = if (presentationModel.noResults != null) View.VISIBLE else View.GONE
        binding.noResultsMessage.text = presentationModel.noResults?.message
        binding.noResultsMessage.visibility = if (presentationModel.noResults != null) View.VISIBLE else View.GONE
        errorSnackbar.show(binding.root, presentationModel.error)
    }

    private fun FilterButton.setState(active: GalleryFilter, filter: GalleryFilter) {
        // Exactly one button is selected, the one whose filter equals the active filter.
        state = if (active == filter) FilterButtonState.SELECTED else FilterButtonState.NORMAL
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun scrollToPosition(position: Int) {
        // Posting delays the calculation until the recycler has been measured, so width and height
        // are not zero.
        binding.galleryRecycler.post {
            // Offset the target item so that it ends up around the vertical middle of the list.
            val shiftFromCenter = binding.galleryRecycler.width / THUMBNAIL_COLUMNS_COUNT / 2
            // With a 1080×1920 list, shiftFromCenter = 1080/2/2 = 270 and shift = 960 − 270 = 690.
            // The item's top then sits 690px down, which centres a thumbnail about one column
            // wide.
            val shift = binding.galleryRecycler.height / 2 - shiftFromCenter
            (binding.galleryRecycler.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, shift)
        }
    }

    override fun showLightbox(id: ProductId?, items: List<LightboxItem>, screenPosition: ScreenPosition) {
        lightboxLauncher.launch(
            LightboxActivity.Input(id, items, screenPosition)
        )
    }

    companion object {
        private const val EXTRA_DATA = "EXTRA_DATA"
        private const val THUMBNAIL_COLUMNS_COUNT = 2

        /**
         * This is the only place that puts EXTRA_DATA, which onCreate needs.
         */
        fun newIntent(context: Context, data: GalleryData): Intent {
            return Intent(context, GalleryActivity::class.java)
                .putExtra(EXTRA_DATA, data)
        }
    }
}
