/*
 * Shows a paged list of reviews for one product or venue, identified by intent extras that
 * newIntent writes and onCreate reads back. onCreate builds the presenter first, because the
 * Dagger factory binds it before the injected adapter is created. Each updateReviewsView call
 * replaces the adapter's modules, with an error row in front when there is an error message.
 * Scrolling to the last row asks the presenter for more. Tapping review media opens the lightbox
 * with that review's images.
 */
package com.jaldavia.tiqetsapp.reviews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresentationModel
import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter
import com.jaldavia.tiqetsapp.common.reviews.ReviewsType
import com.jaldavia.tiqetsapp.common.reviews.ReviewsView
import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.databinding.ActivityReviewsBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.gallery.GalleryData
import com.jaldavia.tiqetsapp.gallery.data.asLightboxItems
import com.jaldavia.tiqetsapp.lightbox.LightBoxGalleryCta
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.uimodules.SimpleError
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewListener
import com.jaldavia.tiqetsapp.util.extension.common
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalEnter
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalExit
import com.jaldavia.tiqetsapp.util.extension.postOnScrolled
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.toString
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import javax.inject.Inject

class ReviewsActivity : AppCompatActivity(), ReviewsView, ReviewListener {

    @Inject
    internal lateinit var adapter: ReviewsModuleAdapter

    @Inject
    internal lateinit var urlNavigation: UrlNavigation

    /**
     * Made in onCreate from common rather than injected, since ReviewsComponent.Factory needs it
     * as a bound instance.
     */
    private lateinit var presenter: ReviewsPresenter
    private lateinit var binding: ActivityReviewsBinding
    private lateinit var id: String
    private lateinit var reviewsType: ReviewsType
    /**
     * Stays null when the extra was absent; it only reaches the lightbox through ProductId for
     * product reviews.
     */
    private var upsellOrderUuid: String? = null

    /**
     * Runs for every finish, including up navigation, so leaving always plays the modal exit
     * transition.
     */
    public override fun finish() {
        super.finish()
        overrideTransitionModalExit()
    }

    override fun navigateToAppUrl(action: JaldaviaUrlAction) {
        urlNavigation.handleAction(action)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both extras are required: a missing one throws on the !!, and an unknown type name makes
        // valueOf throw IllegalArgumentException.
        id = intent.getStringExtra(EXTRA_ID)!!
        reviewsType = ReviewsType.valueOf(intent.getStringExtra(EXTRA_TYPE)!!)
        upsellOrderUuid = intent.getStringExtra(EXTRA_UPSELL_ORDER_UUID)
        // The presenter must exist before injection, because the component factory binds it for
        // ReviewsModuleAdapter to use.
        presenter = common.reviewsPresenter(id, reviewsType)
        MainApplication.activityComponent(this)
            .reviewsComponentFactory().create(this, presenter).inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityReviewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        window.setDrawViewBehindSystemBars()
        // The toolbar takes the top inset and the list takes the bottom one, so content drawn
        // behind the system bars stays reachable while each view keeps its own other padding.
        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbar.setPadding(insets.left, insets.top, insets.right, binding.toolbar.paddingBottom)
            binding.modules.setPadding(insets.left, binding.modules.paddingTop, insets.right, insets.bottom)
        }
        binding.modules.adapter = adapter
        binding.modules.postOnScrolled {
            // if scrolled to the last item of the list - notify to load more
            val linearLayoutManager = binding.modules.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
            // On an empty list, findLastVisibleItemPosition gives NO_POSITION (-1), which also
            // equals size - 1; the first check stops a load request then. With 20 modules, seeing
            // position 19 triggers the request.
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == adapter.modules.size - 1) {
                presenter.onPageScrolledToEnd()
            }
        }
        subscribeWhileStarted(presenter.observable)
        trackViewEvents(presenter, binding.modules)
        // A recreated activity has a saved state, so the enter transition plays only on first
        // launch.
        if (savedInstanceState == null) {
            overrideTransitionModalEnter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onReviewMediaClick(item: GalleryItem, allItems: List<GalleryItem>) {
        // Totals images across every loaded Review module; other module types count as zero.
        val allReviewsImagesCount = adapter.modules
            .sumOf { (it as? Review)?.media?.size ?: 0 }

        // the lightbox only gets a product id for product reviews
        val galleryDataOrigin = when (reviewsType) {
            ReviewsType.PRODUCT -> ProductId(id, upsellOrderUuid)
            ReviewsType.VENUE -> null
        }
        // The gallery link appears only when the loaded reviews hold more images than this review.
        // For example, 12 in total against 5 here adds a link to the product gallery, or to the
        // venue gallery when there is no product id.
        val galleryCta = if (allReviewsImagesCount > allItems.size) {
            LightBoxGalleryCta(
                galleryDataOrigin?.let { GalleryData.Product(it, null) }
                    ?: GalleryData.Venue(id, null)
            )
        } else {
            null
        }
        val contract = LightboxActivity.Contract()
        val intent = contract.createIntent(
            context = this,
            input = LightboxActivity.Input(
                productId = galleryDataOrigin,
                items = allItems.asLightboxItems(galleryCta),
                screenPosition = ScreenPosition(-1, allItems.indexOf(item)),
            ),
        )
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // When up navigation is needed, home is started before this screen finishes; either way
        // the event counts as handled.
        if (needsUpNavigation()) {
            startActivity(HomeActivity.getIntent(this))
        }
        finish()
        return true
    }

    override fun updateReviewsView(model: ReviewsPresentationModel) {
        val moduleList = model.modules
        val errorModule =
            model.errorMessage?.toString(this)?.let { SimpleError(getString(R.string.reviews_error_title), it) }
        // With an error message, the list becomes [SimpleError, modules...]; without one, the
        // modules are shown unchanged.
        adapter.modules = listOfNotNull(errorModule) + moduleList
    }

    companion object {
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        private const val EXTRA_UPSELL_ORDER_UUID = "EXTRA_UPSELL_ORDER_UUID"

        /**
         * Stores the type by its enum name so onCreate can restore it with valueOf; the upsell
         * uuid may be null.
         */
        fun newIntent(
            context: Context,
            id: String,
            type: ReviewsType,
            upsellOrderUuid: String?,
        ) =
            Intent(context, ReviewsActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_TYPE, type.name)
                putExtra(EXTRA_UPSELL_ORDER_UUID, upsellOrderUuid)
            }
    }
}
