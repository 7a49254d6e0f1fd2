/*
 * Supplies the country-specific parts of a generic simple-page presenter. It builds a placeholder
 * hero header from the title and image URLs that are known before loading. It fetches the page
 * through CountryApi for one country id and reports a country view to analytics from the loaded
 * response. Every other dependency goes straight to the base class unchanged.
 */
package com.jaldavia.tiqetsapp.country

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.country.data.CountryApi
import com.jaldavia.tiqetsapp.country.data.CountryPageResponse
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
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
class CountryPresenter(
    private val countryId: String,
    private val countryTitle: String?,
    private val imageUrls: List<String>,
    private val countryApi: CountryApi,
    navigation: UrlNavigation,
    view: PresenterView<SimplePagePresentationModel>,
    wishListHelper: PresenterWishListHelper,
    private val analytics: Analytics,
    visitedPagesTracker: VisitedPagesTracker,
    heroHeaderMapper: HeroHeaderMapper,
    venueProductCard2MapperFactory: VenueProductCard2MapperFactory,
    moduleActionListener: PresenterModuleActionListener,
) : SimplePagePresenter<CountryPageResponse>(
    countryTitle, navigation, view, visitedPagesTracker, wishListHelper,
    heroHeaderMapper, venueProductCard2MapperFactory, moduleActionListener
) {
    /**
     * With no image URLs only a text title is shown. Otherwise the first URL becomes the main
     * image and a copy of the whole list is passed along, so ["a","b"] gives "a" plus ["a","b"].
     * In that branch firstOrNull cannot return null because the list is non-empty.
     */
    override fun createPlaceholderUiModules(): List<PresentableUiModule> =
        listOf(
            if (imageUrls.isEmpty()) HeroTitle(countryTitle)
            else HeroImageTitle(
                countryTitle,
                imageUrls.firstOrNull(),
                imageUrls.toList(),
            )
        )

    override val analyticsScreen: AnalyticsScreen = AnalyticsScreen.COUNTRY

    /**
     * Each call starts a new request for the same countryId, and nothing is cached here.
     */
    override fun getPage(): Observable<CountryPageResponse> = countryApi.getCountryPage(countryId)

    override fun onPageView(response: CountryPageResponse) {
        // The analytics name comes from the response's English name rather than countryTitle,
        // which may be null.
        analytics.onCountryView(countryId, response.page_info.name_en)
    }
}
