/*
 * Describes the activity-level dependency graph. A Factory builds it from one AppCompatActivity,
 * which becomes a binding that ActivityModule also exposes as Activity. The accessors in the first
 * block give out the factories of feature components. The inject methods fill the annotated
 * members of activities that are not built by Dagger. Bindings marked @ActivityScope are shared
 * within one instance of this component.
 */
package com.jaldavia.tiqetsapp.di

import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.account.di.AccountComponent
import com.jaldavia.tiqetsapp.account.di.AutoLoginComponent
import com.jaldavia.tiqetsapp.account.di.LoginComponent
import com.jaldavia.tiqetsapp.account.di.SocialLoginComponent
import com.jaldavia.tiqetsapp.account.di.VerifyEmailComponent
import com.jaldavia.tiqetsapp.base.WebViewActivity
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarComponent
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationComponent
import com.jaldavia.tiqetsapp.checkout.CheckoutComponent
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserComponent
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultComponent
import com.jaldavia.tiqetsapp.checkout.personaldetails.SearchPhonePrefixActivity
import com.jaldavia.tiqetsapp.city.di.CityComponent
import com.jaldavia.tiqetsapp.city.di.CityRecommendationsComponent
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemComponent
import com.jaldavia.tiqetsapp.country.di.CountryComponent
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.discovery.home.di.DiscoverComponent
import com.jaldavia.tiqetsapp.discovery.home.di.HomeComponent
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent
import com.jaldavia.tiqetsapp.exhibition.di.ExhibitionComponent
import com.jaldavia.tiqetsapp.gallery.di.GalleryComponent
import com.jaldavia.tiqetsapp.help.view.HelpPhoneActivity
import com.jaldavia.tiqetsapp.lightbox.di.LightboxComponent
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptComponent
import com.jaldavia.tiqetsapp.onboarding.di.OnboardingComponent
import com.jaldavia.tiqetsapp.orderimport.BasketImportedComponent
import com.jaldavia.tiqetsapp.orderimport.ImportOrderComponent
import com.jaldavia.tiqetsapp.product.di.ProductComponent
import com.jaldavia.tiqetsapp.region.di.RegionComponent
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationComponent
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionComponent
import com.jaldavia.tiqetsapp.reviews.ReviewsComponent
import com.jaldavia.tiqetsapp.search.SearchComponent
import com.jaldavia.tiqetsapp.settings.di.SettingsComponent
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsParentComponent
import com.jaldavia.tiqetsapp.splash.SplashComponent
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeComponent
import com.jaldavia.tiqetsapp.trips.order.TripOrderComponent
import com.jaldavia.tiqetsapp.trips.trips.TripsComponent
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity
import com.jaldavia.tiqetsapp.util.location.LocationRequestComponent
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity
import com.jaldavia.tiqetsapp.venue.VenueComponent
import com.jaldavia.tiqetsapp.wishlist.di.WishListComponent
import dagger.BindsInstance

/**
 * Ties this graph to ActivityScope, so scoped bindings live exactly as long as the component
 * instance made by Factory.create.
 */
@ActivityScope
interface ActivityComponent {

    /*
     * Sub-components
     */
    fun rescheduleSelectionComponentFactory(): RescheduleSelectionComponent.Factory
    /**
     * The two reschedule factories come in pairs with RescheduleResultActivity below, which is
     * injected directly rather than through its own component.
     */
    fun rescheduleConfirmationComponentFactory(): RescheduleConfirmationComponent.Factory
    fun orderCancellationComponentFactory(): OrderCancellationComponent.Factory
    fun galleryComponentFactory(): GalleryComponent.Factory
    fun exhibitionComponentFactory(): ExhibitionComponent.Factory
    fun paymentResultComponentFactory(): PaymentResultComponent.Factory
    fun reviewsComponentFactory(): ReviewsComponent.Factory
    fun checkoutComponentFactory(): CheckoutComponent.Factory
    fun couponChooserComponentFactory(): CouponChooserComponent.Factory
    fun lightboxComponentFactory(): LightboxComponent.Factory
    fun simpleCalendarComponentFactory(): SimpleCalendarComponent.Factory
    fun nearbyProductsComponentFactory(): NearbyProductsComponent.Factory
    /**
     * City has two separate components, one here and one for recommendations further down; each is
     * built from its own factory.
     */
    fun cityComponentFactory(): CityComponent.Factory
    fun venueComponentFactory(): VenueComponent.Factory
    fun productComponentFactory(): ProductComponent.Factory
    fun splashComponentFactory(): SplashComponent.Factory
    fun regionComponentFactory(): RegionComponent.Factory
    /**
     * Order import uses two factories, one for importing and one for the imported-basket screen.
     */
    fun importOrderComponentFactory(): ImportOrderComponent.Factory
    fun basketImportedComponentFactory(): BasketImportedComponent.Factory
    fun sortableItemsParentComponentFactory(): SortableItemsParentComponent.Factory
    fun discoverComponentFactory(): DiscoverComponent.Factory
    fun countryComponentFactory(): CountryComponent.Factory
    fun wishListComponentFactory(): WishListComponent.Factory
    /**
     * The account-related factories (account, login, auto login, verify email, social login) each
     * come from separate components, not one shared graph.
     */
    fun accountComponentFactory(): AccountComponent.Factory
    fun loginComponentFactory(): LoginComponent.Factory
    fun autoLoginComponentFactory(): AutoLoginComponent.Factory
    fun verifyEmailComponentFactory(): VerifyEmailComponent.Factory
    fun socialLoginComponentFactory(): SocialLoginComponent.Factory
    fun contentGuideItemComponentFactory(): ContentGuideItemComponent.Factory
    fun tripOrderComponentFactory(): TripOrderComponent.Factory
    /**
     * Unlike its siblings, this accessor is named without the Factory suffix, so callers must use
     * this exact name.
     */
    fun fullscreenBarcodeComponent(): FullscreenBarcodeComponent.Factory
    fun locationRequestComponentFactory(): LocationRequestComponent.Factory
    fun tripsComponentFactory(): TripsComponent.Factory
    fun homeComponentFactory(): HomeComponent.Factory
    fun cityRecommendationsComponentFactory(): CityRecommendationsComponent.Factory
    fun searchComponentFactory(): SearchComponent.Factory
    fun settingsComponentFactory(): SettingsComponent.Factory
    fun notificationPromptComponentFactory(): NotificationPromptComponent.Factory
    fun onboardingComponentFactory(): OnboardingComponent.Factory

    /*
     * Members injections
     */
    fun inject(activity: BaseUrlChooserActivity)
    fun inject(activity: DebugActivity)
    fun inject(activity: WebViewActivity)
    fun inject(activity: ContentGuideActivity)
    fun inject(activity: RescheduleResultActivity)
    fun inject(activity: SearchPhonePrefixActivity)
    fun inject(activity: BlurbsActivity)
    fun inject(activity: UpgradeWallActivity)
    fun inject(activity: SettingsCurrencyActivity)
    fun inject(activity: RemoteSettingsLoadingActivity)
    fun inject(activity: UsefulDownloadActivity)
    /**
     * Adding a new directly injected activity requires another overload here, because Dagger does
     * not find such activities on its own.
     */
    fun inject(activity: HelpPhoneActivity)

    /**
     * The only entry point for building this graph; each call yields a fresh component, so scoped
     * instances are not shared between activities.
     */
    interface Factory {
        // @BindsInstance puts the given activity into the graph as-is, so any binding asking for
        // AppCompatActivity receives this exact object.
        fun create(@BindsInstance activity: AppCompatActivity): ActivityComponent
    }
}
