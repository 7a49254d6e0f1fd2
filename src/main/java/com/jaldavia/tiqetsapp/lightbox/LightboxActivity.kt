/*
 * Shows lightbox items in a full-screen pager, driven by a presenter that calls back through
 * LightboxView. onCreate reads the Input extra and builds the injected graph from it. It then
 * inflates the layout, applies system bar insets as margins, routes pager events to the presenter
 * and the video control bar, and hands presenter.observable to subscribeWhileStarted. Each
 * presentation model switches between a placeholder image and the pager, and shows or hides
 * overlays and system bars. Callers launch it through Contract and get back the ScreenPosition
 * passed to setResultScreenPosition, or null.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.AnalyticsEventParceler
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.databinding.ActivityLightboxBinding
import com.jaldavia.tiqetsapp.gallery.GalleryActivity
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.screenMetrics
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

class LightboxActivity : AppCompatActivity(), LightboxView {

    @Inject
    internal lateinit var presenter: LightboxPresenter

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    private lateinit var binding: ActivityLightboxBinding

    private lateinit var adapter: LightboxAdapter

    private lateinit var reviewOverlayHelper: LightboxReviewOverlayHelper

    /**
     * Launch arguments, stored in the intent under EXTRA_INPUT and used to create the injection
     * component; analyticsEvent goes through AnalyticsEventParceler because AnalyticsEvent is
     * parcelled by that custom parceler.
     */
    @Parcelize
    data class Input(
        val productId: ProductId?,
        val items: List<LightboxItem>,
        val screenPosition: ScreenPosition? = null,
        @TypeParceler<AnalyticsEvent?, AnalyticsEventParceler>()
        val analyticsEvent: AnalyticsEvent? = null,
    ) : Parcelable

    /**
     * parseResult ignores resultCode and reads only the intent, so a result with no intent, such
     * as a back press before any position was set, yields null.
     */
    internal class Contract : ActivityResultContract<Input, ScreenPosition?>() {
        override fun createIntent(context: Context, input: Input): Intent =
            Intent(context, LightboxActivity::class.java)
                .putExtra(EXTRA_INPUT, input)

        override fun parseResult(resultCode: Int, intent: Intent?) =
            getResultScreenPosition(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = MainApplication.activityComponent(this).lightboxComponentFactory()
        // From API 33 the typed getParcelableExtra is used; older versions use the deprecated
        // untyped call with a safe cast, which gives null if the extra is missing or of another
        // type.
        val input = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_INPUT, Input::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_INPUT) as? Input
        }
        // input!! throws if the extra is absent; injection runs before super.onCreate, so
        // presenter, imageLoader and urlNavigation are ready for every step below.
        factory
            .create(input!!)
            .inject(this)

        super.onCreate(savedInstanceState)

        with(window) {
            // Content is laid out behind the system bars, which is why the insets callback below
            // pushes the toolbar, overlays and controls in with margins.
            setDrawViewBehindSystemBars(0, 0)
            setBackgroundDrawable(ColorDrawable(resolveColor(R.attr.colorBackgroundBlack)))
        }
        binding = ActivityLightboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter must exist before the insets callback runs, since that callback forwards
        // insets to it.
        adapter = LightboxAdapter(lifecycle, imageLoader, presenter, binding.videoControlBar)

        binding.root.doOnApplySystemBarsInsets { insets ->
            // add margins to make sure the toolbar content is not visible behind system bars
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                topMargin = insets.top
            }
            // add margins to make sure the overlay content is not visible behind system bars
            binding.backgroundBottomReviewOverlay.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                bottomMargin = insets.bottom
            }
            binding.foregroundBottomReviewOverlay.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
                bottomMargin = insets.bottom
            }
            binding.bottomGuide.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
            binding.videoControlBar.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = insets.left
                rightMargin = insets.right
            }
            // The adapter's top inset adds the toolbar height, e.g. a 24px status bar and a 56px
            // toolbar give a top of 80px, so page content clears both.
            adapter.onApplySystemBarsInsets(
                insets = Insets.of(
                    insets.left,
                    insets.top + binding.toolbar.height,
                    insets.right,
                    insets.bottom,
                )
            )
        }

        binding.lightboxViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // While dragging, the bar is shifted with the page; at rest it returns to its own
                // position.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Reset the video controls once the pager has settled.
                    binding.videoControlBar.root.translationX = 0f
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
                presenter.onUserInteractedWithLightbox()
                // When position is not the active item, the user is dragging back toward the
                // previous page, whose left edge is the reported position. Adding the screen width
                // keeps the bar on the active page. Example: width 1080, active page 3, dragging
                // toward page 2 with 800px offset gives position 2 and translation -800 + 1080 =
                // 280. Dragging forward from page 3 with 200px gives -200.
                val offset = -positionOffsetPixels.toFloat()
                binding.videoControlBar.root.translationX =
                    if (position != adapter.activeItem)
                        offset + this@LightboxActivity.screenMetrics.width
                    else offset
            }

            // The presenter hears of the new page before the adapter's active item changes.
            override fun onPageSelected(position: Int) {
                presenter.onPageChanged(pageIndex = position)
                adapter.activeItem = position
            }
        })

        // Matches the name used by optionsForSharedElement, so the caller's shared element lands
        // on the placeholder image.
        binding.placeholderImage.transitionName = SHARED_ELEMENT_NAME

        reviewOverlayHelper = LightboxReviewOverlayHelper(
            topForegroundBinding = binding.foregroundTopReviewOverlay,
            topBackgroundBinding = binding.backgroundTopReviewOverlay,
            bottomForegroundBinding = binding.foregroundBottomReviewOverlay,
            bottomBackgroundBinding = binding.backgroundBottomReviewOverlay,
            onCtaClicked = presenter::onReviewOverlayCtaClicked,
            onReviewBodyClicked = presenter::onReviewOverlayReviewClicked,
        )

        // The callback reports to the presenter when the enter transition finishes;
        // savedInstanceState is passed so the animator can tell a fresh start from a recreation.
        BasicTransitionAnimator(this, false) {
            presenter.onScreenTransitionDone()
        }.setupEnterTransition(savedInstanceState)

        subscribeWhileStarted(presenter.observable)
    }

    /**
     * The presenter is told before the superclass tears down the activity.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setSystemAndOverlayUi(model: OverlayUiViewModel) {
        reviewOverlayHelper.setViewModel(model.reviewOverlay, model.overlaysVisible)

        binding.videoControlBar.root.isVisible = model.videoControlsVisible

        binding.bottomGradient.isVisible = model.overlaysVisible

        val window = window
        val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, binding.root)
        // Without a support action bar the method returns here, leaving the system bars and their
        // behavior unchanged; the overlay views above are still updated.
        val toolbar = supportActionBar ?: return
        windowInsetsControllerCompat.run {
            // When hidden, the system bars can still be revealed briefly by a swipe.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            if (model.overlaysVisible) {
                show(WindowInsetsCompat.Type.systemBars())
                toolbar.show()
            } else {
                hide(WindowInsetsCompat.Type.systemBars())
                toolbar.hide()
            }
        }
    }

    override fun onPresentationModel(presentationModel: LightboxPresentationModel) {
        binding.placeholderImage.run {
            isVisible = presentationModel.placeholderImageVisible
            // Null URLs are dropped before they reach the view.
            setImageUrl(null, placeholderImageUrls = presentationModel.placeholderImageUrls.filterNotNull())
        }
        // Items are refreshed on every model, even while the placeholder is shown.
        adapter.items = presentationModel.items
        binding.lightboxViewPager.isVisible = !presentationModel.placeholderImageVisible
        if (!presentationModel.placeholderImageVisible) {
            // The adapter and the initial position are set together.
            if (binding.lightboxViewPager.adapter != adapter) {
                binding.lightboxViewPager.adapter = adapter
                binding.lightboxViewPager.setCurrentItem(presentationModel.initialPosition, false)
            }
        }
        setSystemAndOverlayUi(presentationModel.systemUi)
    }

    override fun navigateToProduct(productId: ProductId, productTitle: String?) {
        startActivity(ProductActivity.newIntent(this, productId, productTitle))
    }

    override fun navigateToCheckout(productId: ProductId, productTitle: String?) {
        startActivity(CheckoutActivity.newIntent(this, productId, productTitle))
    }

    /**
     * The gallery replaces this screen rather than stacking on top of it.
     */
    override fun navigateToGallery(data: GalleryData) {
        startActivity(GalleryActivity.newIntent(this, data))
        finish()
    }

    override fun finishAfterTransition() {
        // The presenter is notified before the shared-element return transition starts; the up
        // button also goes through here.
        presenter.onFinishedAfterTransition()
        super.finishAfterTransition()
    }

    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return true
    }

    override fun setResultScreenPosition(screenPosition: ScreenPosition) {
        // RESULT_OK plus the position lets the caller scroll back to the item last shown;
        // Contract.parseResult reads it via getResultScreenPosition.
        setResult(RESULT_OK, Intent().apply {
            putExtra(RESULT_SCREEN_POSITION, screenPosition)
        })
    }

    override fun showErrorMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        private const val EXTRA_INPUT = "EXTRA_INPUT"

        internal const val SHARED_ELEMENT_NAME = "FULLSCREEN_GALLERY_SHARED_ELEMENT"

        /**
         * Prefixed with the class name so the key can't clash with other extras in the result
         * intent.
         */
        private val RESULT_SCREEN_POSITION =
            "${LightboxActivity::class.java.name}.SCREEN_POSITION"

        /**
         * Returns null when SharedElementHelper cannot build options, e.g. for a null shared
         * element, so callers can launch without a transition.
         */
        fun optionsForSharedElement(
            activity: Activity,
            sharedElement: View?,
        ): ActivityOptionsCompat? = SharedElementHelper.getOptionsCompat(
            activity = activity,
            sharedElement = sharedElement,
            sharedElementName = SHARED_ELEMENT_NAME,
        )

        /**
         * A null intent, or one without the extra, yields null; the version split mirrors the
         * input read in onCreate.
         */
        fun getResultScreenPosition(data: Intent?): ScreenPosition? = data?.run {
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(RESULT_SCREEN_POSITION, ScreenPosition::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>(RESULT_SCREEN_POSITION) as? ScreenPosition
            }
        }
    }
}
