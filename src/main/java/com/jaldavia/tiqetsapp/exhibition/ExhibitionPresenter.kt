/*
 * Supplies the exhibition-specific parts of a SimplePagePresenter: the analytics screen and
 * wishlist type, how the page is fetched by id, which response field holds the wishlist id, and
 * what to show before loading. The constructor passes most collaborators straight to the
 * superclass. It keeps the id, title, image URLs, source page and navigation for its own
 * overrides. Image-slider taps arrive through ImageSliderListener and end in
 * ExhibitionNavigation.showLightbox, while dismissing a dialog leaves the screen via navigateUp.
 */
package com.jaldavia.tiqetsapp.exhibition

import android.content.Context
import android.view.View
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionPageResponse
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter
import com.jaldavia.tiqetsapp.uimodules.PlaceholderImageSlider
import com.jaldavia.tiqetsapp.uimodules.SliderImage
import com.jaldavia.tiqetsapp.uimodules.asLightBoxImage
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageSliderListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import com.jaldavia.tiqetsapp.util.ui.ScreenPosition
import io.reactivex.rxjava3.core.Observable

@ActivityScope
class ExhibitionPresenter(
    private val exhibitionId: String,
    private val exhibitionTitle: String?,
    private val imageUrls: List<String>,
    private val sourcePage: String?,
    private val context: Context,
    private val exhibitionApi: ExhibitionApi,
    private val navigation: ExhibitionNavigation,
    view: PresenterView<SimplePagePresentationModel>,
    wishListHelper: PresenterWishListHelper,
    heroHeaderMapper: HeroHeaderMapper,
    venueProductCard2MapperFactory: VenueProductCard2MapperFactory,
    private val analytics: Analytics,
    visitedPagesTracker: VisitedPagesTracker,
    moduleActionListener: PresenterModuleActionListener,
) : SimplePagePresenter<ExhibitionPageResponse>(
    title = exhibitionTitle,
    navigation = navigation,
    view = view,
    visitedPagesTracker = visitedPagesTracker,
    wishListHelper = wishListHelper,
    heroHeaderMapper = heroHeaderMapper,
    venueProductCard2MapperFactory = venueProductCard2MapperFactory,
    moduleActionListener = moduleActionListener
),
    ImageSliderListener {

    override val analyticsScreen: AnalyticsScreen
        get() = AnalyticsScreen.EXHIBITION

    override val pageWishListType: Analytics.WishListType
        get() = Analytics.WishListType.TEMPORARY_EVENT

    /**
     * This is a getter, so the string is looked up from the context's resources each time it is
     * read, not once at construction.
     */
    override val notFoundMessage: String
        get() = context.getString(R.string.event_not_available)

    /**
     * Shown before the page loads. The slider gets only the first image URL, but all URLs go to
     * placeholderUrls. With no URLs the slider list is empty. Without a title, listOfNotNull
     * drops the header. Example: imageUrls ["a", "b"] and title null give one slider showing "a",
     * with placeholderUrls ["a", "b"], and no header.
     */
    override fun createPlaceholderUiModules(): List<PresentableUiModule> = listOfNotNull(
        PlaceholderImageSlider(
            images = listOfNotNull(
                imageUrls.firstOrNull()?.run { SliderImage(this, this) }
            ),
            placeholderUrls = imageUrls.toList(),
        ),
        exhibitionTitle?.run { Header(Header.Type.TITLE, this) }
    )

    override fun getPage(): Observable<ExhibitionPageResponse> {
        // The request uses only exhibitionId; the title and image URLs given to the constructor
        // serve just the placeholder.
        return exhibitionApi.getExhibitionPage(exhibitionId)
    }

    override fun getPageWishListId(response: ExhibitionPageResponse): String? {
        // The value is read from the loaded response, so it is null when the server sends no
        // wishlist_id.
        return response.wishlist_id
    }

    override fun onDialogDismissed() {
        // Closing a dialog also leaves the exhibition screen by going up through the host
        // activity.
        navigation.navigateUp()
    }

    override fun onSliderImageClick(
        sliderImages: List<SliderImage>,
        screenPosition: ScreenPosition,
        sharedElement: View,
        event: AnalyticsEvent?,
    ) {
        // Slider images are converted one by one with asLightBoxImage, and map keeps the list
        // order, so the lightbox gets them in slider order.
        val lightboxImages = sliderImages.map { it.asLightBoxImage() }
        navigation.showLightbox(lightboxImages, screenPosition, sharedElement, event)
    }

    override fun onPageView(response: ExhibitionPageResponse) {
        // The reported name comes from the loaded response's page_info.name_en, not from
        // exhibitionTitle. The source is the sourcePage given at construction, which may be null.
        analytics.onExhibitionView(
            exhibitionId = exhibitionId,
            exhibitionName = response.page_info.name_en,
            source = sourcePage,
        )
    }
}
