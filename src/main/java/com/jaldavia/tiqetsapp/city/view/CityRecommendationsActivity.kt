/*
 * Shows a city's recommendations as a horizontal list that snaps one page at a time. It is opened
 * with a city id, a start page, a title and image URLs that newIntent packs into the intent.
 * onCreate reads those extras and builds a component that injects the presenter and adapter; the
 * presenter then sends models to onPresentationModel. Each scroll runs onScrolled, which reports
 * the most visible page and fades the toolbar, its title and the status bar by how far the visible
 * pages' top views sit under the toolbar. The page survives recreation in saved state and may be
 * returned to the caller on finish.
 */
package com.jaldavia.tiqetsapp.city.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.updatePadding
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.PagerSnapHelper
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter
import com.jaldavia.tiqetsapp.databinding.ActivityCityRecommendationsBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.util.ColorFadeUtils
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.postOnScrolled
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.ui.PagedRecyclerViewHelper
import com.jaldavia.tiqetsapp.util.ui.transition.SharedElementHelper
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject

class CityRecommendationsActivity : AppCompatActivity(), PresenterView<CityRecommendationsPresentationModel>,
    CityRecommendationsAdapter.Listener {

    companion object {
        private const val ARG_CITY_ID = "ARG_CITY_ID"
        private const val ARG_INITIAL_PAGE = "ARG_INITIAL_PAGE"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_IMAGE_URLS = "ARG_IMAGE_URLS"
        private const val STATE_PAGE = "STATE_PAGE"
        /**
         * Unlike the other keys, the result key includes this class's full name; getResultPage
         * reads the same key back from the returned intent.
         */
        private val RESULT_PAGE = CityRecommendationsActivity::class.java.name + ".PAGE"
        const val SHARED_ELEMENT_NAME = "CITY_RECOMMENDATIONS_SHARED_ELEMENT"

        fun newIntent(
            context: Context,
            cityId: String,
            initialPage: Int,
            title: String?,
            imageUrls: List<String>
        ): Intent {
            return Intent(context, CityRecommendationsActivity::class.java).apply {
                putExtra(ARG_CITY_ID, cityId)
                putExtra(ARG_INITIAL_PAGE, initialPage)
                putExtra(ARG_TITLE, title)
                // The URLs travel as a String array, and onCreate turns them back into a List.
                putExtra(ARG_IMAGE_URLS, imageUrls.toTypedArray())
            }
        }

        /**
         * Builds start options for a caller that tag the shared view with SHARED_ELEMENT_NAME, the
         * same name passed to the component in onCreate.
         */
        fun bundleForSharedElement(activity: Activity, sharedElement: View?): Bundle? {
            return SharedElementHelper.getOptionsBundle(activity, sharedElement, SHARED_ELEMENT_NAME)
        }

        /**
         * Gives -1 when data is null or has no page, as when finishAfterTransition set no result
         * because updateParentCarousel was false.
         */
        fun getResultPage(data: Intent?): Int {
            return data?.getIntExtra(RESULT_PAGE, -1) ?: -1
        }
    }

    @Inject internal lateinit var presenter: CityRecommendationsPresenter
    @Inject internal lateinit var adapter: CityRecommendationsAdapter

    private lateinit var binding: ActivityCityRecommendationsBinding
    private lateinit var helper: PagedRecyclerViewHelper
    @ColorInt private var statusBarColor = Color.TRANSPARENT
    @ColorInt private var toolbarColor = Color.TRANSPARENT
    @ColorInt private var toolbarTextColor = Color.TRANSPARENT

    /**
     * Copied from each presentation model, and only read by finishAfterTransition.
     */
    private var updateParentCarousel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cityId = intent.getStringExtra(ARG_CITY_ID)
        val imageUrls = intent.getStringArrayExtra(ARG_IMAGE_URLS)?.toList()
        // Without a city id or URL array it finishes before inflating or injecting, so the
        // lateinit fields stay unset on this path.
        if (cityId == null || imageUrls == null) {
            finish()
            return
        }
        // A saved page wins over the intent's page, so a recreated screen reopens where the user
        // was; with neither, it starts at page 0.
        val initialPage = if (savedInstanceState != null) {
            savedInstanceState.getInt(STATE_PAGE)
        } else {
            intent.getIntExtra(ARG_INITIAL_PAGE, 0)
        }
        binding = ActivityCityRecommendationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component takes binding.recyclerView and this activity as view and adapter listener,
        // so the layout must be inflated first, and inject must run before presenter or adapter is
        // used.
        val component = MainApplication
            .activityComponent(this)
            .cityRecommendationsComponentFactory()
            .create(
                savedInstanceState = savedInstanceState,
                cityId = cityId,
                initialPage = initialPage,
                title = intent.getStringExtra(ARG_TITLE),
                imageUrls = imageUrls,
                sharedElementName = SHARED_ELEMENT_NAME,
                view = this,
                adapterListener = this,
                recyclerView = binding.recyclerView
            )
        component.inject(this)

        toolbarColor = resolveColor(R.attr.colorToolbar)
        toolbarTextColor = resolveColor(R.attr.colorOnToolbar)
        statusBarColor = resolveColor(R.attr.colorTranslucentStatusBar)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Content is drawn behind the system bars, so the toolbar container is padded at the top
        // by the system bar inset.
        window.setDrawViewBehindSystemBars()
        binding.root.doOnApplySystemBarsInsets {
            binding.toolbarContainer.updatePadding(top = it.top)
        }

        // With no item animator, new recommendations are shown without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // The helper reads the page positions and scroll offset that onScrolled blends between.
        helper = PagedRecyclerViewHelper(binding.recyclerView)
        binding.recyclerView.postOnScrolled(::onScrolled)

        // The enter transition waits for layout, and the presenter's onViewTransitionEnd runs when
        // it is done.
        BasicTransitionAnimator(
            this,
            postponeUntilLayout = true,
            onDone = presenter::onViewTransitionEnd
        ).setupEnterTransition(savedInstanceState)
    }

    override fun onRecommendationsScrolled() {
        onScrolled()
    }

    /**
     * helper.update must run first so the page fields match the current scroll. The two alphas are
     * blended by pageDelta: with firstAlpha 0, secondAlpha 1 and pageDelta 0.25 the result is
     * 0.25. The toolbar background and elevation follow that alpha, while the status bar color is
     * faded by 1 - alpha.
     */
    private fun onScrolled() {
        helper.update()
        presenter.onScrolled(helper.mostVisiblePage)
        val firstViewHolder = binding.recyclerView.findViewHolderForAdapterPosition(helper.firstVisiblePage)
        val secondViewHolder = binding.recyclerView.findViewHolderForAdapterPosition(helper.secondVisiblePage)
        val firstView = CityRecommendationsAdapter.getTopView(firstViewHolder)
        val secondView = CityRecommendationsAdapter.getTopView(secondViewHolder)
        val firstAlpha = getAlpha(firstView)
        val secondAlpha = getAlpha(secondView)
        val alpha = firstAlpha * (1f - helper.pageDelta) + secondAlpha * helper.pageDelta
        binding.toolbarContainer.setBackgroundColor(ColorFadeUtils.fade(toolbarColor, alpha))
        // Elevation scales with alpha, so a 12px dimension at alpha 0.5 gives 6px.
        binding . toolbarContainer . elevation = resources.getDimensionPixelSize(R.dimen.elevation_medium) * alpha
        // The title uses its own blend of the two page alphas from the helper rather than
        // pageDelta.
        val titleAlpha = helper.interpolateForTitle(firstAlpha, secondAlpha)
        binding.toolbar.setTitleTextColor(ColorFadeUtils.fade(toolbarTextColor, titleAlpha))
        window.statusBarColor = ColorFadeUtils.fade(statusBarColor, 1f - alpha)
    }

    /**
     * A missing top view, as when no view holder is bound at that position, counts as fully
     * scrolled under the toolbar and gives 1.
     */
    private fun getAlpha(topView: View?): Float {
        if (topView == null) {
            return 1f
        }
        // A zero height means the toolbar is not laid out yet; it would be a divisor, so this case
        // returns 0 instead.
        val toolbarHeight = binding.toolbar.height.takeIf { it != 0 }
        toolbarHeight?.let {
            val delta = topView.bottom - binding.toolbarContainer.height
            // Alpha grows as the page's top view scrolls up behind the toolbar container. With the
            // bottom 40px above the container's bottom and a 160px toolbar, it is 0.25. It stays
            // from 0 to 1.
            return (-delta.toFloat() / it).coerceIn(0f, 1f)
        }
        return 0f
    }

    /**
     * The result carries the most visible page only when the last model asked for it; otherwise no
     * result is set.
     */
    override fun finishAfterTransition() {
        if (updateParentCarousel) {
            val result = Intent()
            result.putExtra(RESULT_PAGE, helper.mostVisiblePage)
            setResult(Activity.RESULT_OK, result)
        }
        super.finishAfterTransition()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this page back in place of the intent's start page.
        outState.putInt(STATE_PAGE, helper.mostVisiblePage)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When needsUpNavigation holds, the home screen is started first; either way the screen
        // then finishes with its exit transition.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finishAfterTransition()
        return true
    }

    override fun onPresentationModel(presentationModel: CityRecommendationsPresentationModel) {
        updateParentCarousel = presentationModel.updateParentCarousel
        setTitle(presentationModel.title)

        adapter.recommendations = presentationModel.recommendations
        // It scrolls only when the model's page differs from the shown one, so a model that
        // repeats the current page does not move the list.
        if (presentationModel.page != helper.mostVisiblePage) {
            binding.recyclerView.scrollToPosition(presentationModel.page)
        }
        with(binding.recyclerView) {
            // If the list is laid out with no layout pending, the fades are updated now. Otherwise
            // a one-shot listener removes itself after the next layout and then runs onScrolled,
            // so the fades use positions from after the new items or scroll.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                onScrolled()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        onScrolled()
                    }
                })
            }
        }
    }
}
