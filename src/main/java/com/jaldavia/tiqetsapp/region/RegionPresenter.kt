/*
 * Supplies a region page to SimplePagePresenter, which does the shared page work. The region id
 * selects the page fetched from RegionApi and is also the key in the view analytics event. The
 * title and image URLs build a header that is shown before the page loads. The remaining
 * dependencies are passed straight through to the base class.
 */
package com.jaldavia.tiqetsapp.region

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.region.data.RegionApi
import com.jaldavia.tiqetsapp.region.data.RegionPageResponse
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter
import com.jaldavia.tiqetsapp.uimodules.HeroImageTitle
import com.jaldavia.tiqetsapp.uimodules.HeroTitle
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper
import io.reactivex.rxjava3.core.Observable

@ActivityScope
class RegionPresenter(
    private val regionId: String,
    private val regionTitle: String?,
    private val imageUrls: List<String>,
    private val regionApi: RegionApi,
    navigation: UrlNavigation,
    view: PresenterView<SimplePagePresentationModel>,
    private val analytics: Analytics,
    wishListHelper: PresenterWishListHelper,
    heroHeaderMapper: HeroHeaderMapper,
    venueProductCard2MapperFactory: VenueProductCard2MapperFactory,
    visitedPagesTracker: VisitedPagesTracker,
    moduleActionListener: PresenterModuleActionListener,
) : SimplePagePresenter<RegionPageResponse>(
    title = regionTitle,
    navigation = navigation,
    view = view,
    visitedPagesTracker = visitedPagesTracker,
    wishListHelper = wishListHelper,
    heroHeaderMapper = heroHeaderMapper,
    venueProductCard2MapperFactory = venueProductCard2MapperFactory,
    moduleActionListener = moduleActionListener,
) {
    /**
     * The placeholder is always a single hero header. With no image URLs, it is a title-only
     * HeroTitle. Otherwise the first URL is the main image and the full list is the placeholder
     * images, so ["a", "b"] gives imageUrl "a" with placeholders "a" and "b".
     */
    override fun createPlaceholderUiModules(): List<PresentableUiModule> = listOf(
        when {
            imageUrls.isEmpty() -> HeroTitle(
                title = regionTitle,
            )
            else -> HeroImageTitle(
                title = regionTitle,
                imageUrl = imageUrls[0],
                placeholderImageUrls = imageUrls,
            )
        },
    )

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.REGION

    /**
     * Each call builds a new request for the same regionId.
     */
    override fun getPage(): Observable<RegionPageResponse> = regionApi.getRegionPage(regionId = regionId)

    /**
     * The analytics region name comes from the loaded response's page_info.name_en, not from the
     * regionTitle passed to the constructor, which may be null.
     */
    override fun onPageView(response: RegionPageResponse) =
        analytics.onRegionView(regionId = regionId, regionName = response.page_info.name_en)
}
