/*
 * Shows slider images full screen in a swipeable pager. The activity is entered and left through a
 * shared-element transition on a placeholder image. A three-value state drives update(): while
 * ENTERING or RETURNING the placeholder shows one image's URLs, and while READY the pager is shown
 * instead. The enter-animation callback moves ENTERING to READY. finishAfterTransition moves to
 * RETURNING and returns the current page index. Callers build the launch intent with newIntent and
 * read the result with isMyResult and getResultSelectedIndex.
 */
package com.jaldavia.tiqetsapp.base.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.databinding.ActivityFullscreenGalleryBinding
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import javax.inject.Inject

class FullscreenGalleryActivity : AppCompatActivity() {

    /**
     * setState is only called with READY while ENTERING, or with RETURNING, so the state never
     * goes back to an earlier value.
     */
    enum class State {
        ENTERING, READY, RETURNING
    }

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var analytics: Analytics

    private var state = State.ENTERING

    private lateinit var binding: ActivityFullscreenGalleryBinding

    private lateinit var images: List<SliderImage>
    /**
     * Index from the launch intent; it keeps that value and gives both the first placeholder and
     * the pager's starting page.
     */
    private var selectedIndex: Int = 0

    private lateinit var adapter: FullscreenGalleryImageAdapter

    /**
     * Small image first, then the fullscreen one; either may be null.
     */
    private fun getUrls(image: SliderImage): List<String?> {
        return listOf(image.image_url, image.fullscreen_image_url)
    }

    private fun setState(state: State) {
        this.state = state
        update()
    }

    private fun toggleSystemBars() {
        val decor = window.decorView
        // The FULLSCREEN bit decides the direction: when it is clear, all three flags are set, and
        // when it is set, all three are cleared. The listener in onCreate then hides or shows the
        // action bar to match.
        if ((decor.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE
        } else {
            decor.systemUiVisibility = decor.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE).inv()
        }
    }

    private fun update() {
        // This local shadows the field. It is the launch index while entering, -1 when ready so
        // getOrNull yields null and the placeholder gets no URLs, and the pager's current page
        // when returning so the placeholder matches the image on screen.
        val selectedIndex = when (state) {
            State.ENTERING -> selectedIndex
            State.READY -> -1
            State.RETURNING -> binding.galleryViewPager.currentItem
        }
        val selectedImage = images.getOrNull(selectedIndex)
        binding.placeholderImage.isVisible = state != State.READY
        binding.placeholderImage.setImageUrl(
            null,
            urls = selectedImage?.let { getUrls(it) } ?: emptyList()
        )
        binding.galleryViewPager.isVisible = state == State.READY
        // The adapter is attached only on the first READY update, and the pager then jumps without
        // animation to the launch index held in the field.
        if (state == State.READY && binding.galleryViewPager.adapter != adapter) {
            binding.galleryViewPager.adapter = adapter
            binding.galleryViewPager.setCurrentItem(this.selectedIndex, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so imageLoader and analytics are set before the adapter and the
        // page listener below use them.
        MainApplication.activityComponent(this).inject(this)

        super.onCreate(savedInstanceState)

        window.statusBarColor = resolveColor(R.attr.colorTranslucentStatusBar)

        val backgroundBlack = resolveColor(R.attr.colorBackgroundBlack)
        window.setBackgroundDrawable(ColorDrawable(backgroundBlack))

        binding = ActivityFullscreenGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        window.decorView.setOnSystemUiVisibilityChangeListener {
            if (it and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                supportActionBar?.show()
            } else {
                supportActionBar?.hide()
            }
        }

        // The intent must carry the image list, or the !! throws; a missing index defaults to 0.
        images = intent.getParcelableArrayListExtra(EXTRA_SLIDER_IMAGES)!!
        selectedIndex = intent.getIntExtra(EXTRA_SELECTED_INDEX, 0)

        adapter = FullscreenGalleryImageAdapter(
            images = images,
            imageLoader = imageLoader,
            onViewTap = { toggleSystemBars() }
        )

        val analyticsEvent: Analytics.Event? =
            intent.getParcelableExtra(EXTRA_ANALYTICS_EVENT)
        if (analyticsEvent != null) {
            // Attached only when an event was passed. Any reported scroll sets the flag, and from
            // then on every page selection sends the event, because the flag is never reset.
            binding.galleryViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                private var hasUserInteracted = false

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    hasUserInteracted = true
                }

                override fun onPageSelected(position: Int) {
                    if (hasUserInteracted) {
                        analytics.onEvent(analyticsEvent)
                    }
                }
            })
        }

        // The placeholder carries the shared-element name used by bundleForSharedElement, and
        // update runs now so it shows the launch image before the enter transition is set up.
        binding.placeholderImage.transitionName = SHARED_ELEMENT_NAME
        update()

        BasicTransitionAnimator(
            activity = this,
            isEntering = false,
            onEnterAnimationComplete = {
                if (state == State.ENTERING) {
                    // The guard keeps READY from overwriting RETURNING if finishing began before
                    // the enter animation ended.
                    setState(State.READY)
                }
            }
        ).setupEnterTransition(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the image requests the adapter tagged with itself.
        adapter.cancelLoading()
    }

    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return true
    }

    override fun finishAfterTransition() {
        // The result holds a true marker under the class-name key, which isMyResult checks, plus
        // the page on screen. RETURNING is set before super so the placeholder shows that page for
        // the exit transition.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(EXTRA_RESULT_ID, true)
                putExtra(EXTRA_SELECTED_INDEX, binding.galleryViewPager.currentItem)
            }
        )
        setState(State.RETURNING)
        super.finishAfterTransition()
    }

    companion object {

        private const val SHARED_ELEMENT_NAME = "FULLSCREEN_GALLERY_SHARED_ELEMENT"

        private const val EXTRA_SLIDER_IMAGES = "EXTRA_SLIDER_IMAGES"

        private const val EXTRA_SELECTED_INDEX = "EXTRA_SELECTED_INDEX"
        private const val EXTRA_ANALYTICS_EVENT = "EXTRA_ANALYTICS_EVENT"

        private val EXTRA_RESULT_ID: String = FullscreenGalleryActivity::class.java.name

        fun newIntent(
            context: Context,
            sliderImages: List<SliderImage>,
            selectedIndex: Int = -1,
            analyticsEventClicked: Analytics.Event? = null
        ): Intent {
            return Intent(context, FullscreenGalleryActivity::class.java).apply {
                // Copied to an ArrayList because the parcelable-list extra needs one. With the
                // default index of -1, getOrNull finds no image and the entering placeholder gets
                // no URLs.
                val imageList = ArrayList(sliderImages)
                putParcelableArrayListExtra(EXTRA_SLIDER_IMAGES, imageList)
                putExtra(EXTRA_SELECTED_INDEX, selectedIndex)
                putExtra(EXTRA_ANALYTICS_EVENT, analyticsEventClicked)
            }
        }

        fun bundleForSharedElement(activity: Activity, sharedElement: View?): Bundle? {
            return SharedElementHelper.getOptionsBundle(activity, sharedElement, SHARED_ELEMENT_NAME)
        }

        fun isMyResult(intent: Intent?): Boolean {
            return intent?.getBooleanExtra(EXTRA_RESULT_ID, false) ?: false
        }

        fun getResultSelectedIndex(intent: Intent?): Int {
            // Returns -1 when the intent is null or has no index.
            return intent?.getIntExtra(EXTRA_SELECTED_INDEX, -1) ?: -1
        }
    }
}
