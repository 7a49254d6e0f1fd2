package com.jaldavia.tiqetsapp.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.android.Amplitude;
import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor;
import com.jaldavia.tiqetsapp.DefaultHeadersInterceptor_Factory;
import com.jaldavia.tiqetsapp.DefaultHttpHeadersHandler;
import com.jaldavia.tiqetsapp.DefaultHttpHeadersHandler_Factory;
import com.jaldavia.tiqetsapp.MainApplication;
import com.jaldavia.tiqetsapp.MainApplication_MembersInjector;
import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.UserTokensRepository_Factory;
import com.jaldavia.tiqetsapp.account.AccountPresenter;
import com.jaldavia.tiqetsapp.account.AutoLoginNavigation;
import com.jaldavia.tiqetsapp.account.AutoLoginPresentationModel;
import com.jaldavia.tiqetsapp.account.AutoLoginPresenter;
import com.jaldavia.tiqetsapp.account.LoginPresenter;
import com.jaldavia.tiqetsapp.account.SocialLoginPresenter;
import com.jaldavia.tiqetsapp.account.VerifyEmailPresenter;
import com.jaldavia.tiqetsapp.account.di.AccountComponent;
import com.jaldavia.tiqetsapp.account.di.AutoLoginComponent;
import com.jaldavia.tiqetsapp.account.di.LoginComponent;
import com.jaldavia.tiqetsapp.account.di.SocialLoginComponent;
import com.jaldavia.tiqetsapp.account.di.VerifyEmailComponent;
import com.jaldavia.tiqetsapp.account.repositories.AccountApi;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository_Factory;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountScheduler;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountScheduler_Factory;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker;
import com.jaldavia.tiqetsapp.account.repositories.FetchAccountWorker_MembersInjector;
import com.jaldavia.tiqetsapp.account.repositories.SocialType;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository_Factory;
import com.jaldavia.tiqetsapp.account.view.AccountActivity;
import com.jaldavia.tiqetsapp.account.view.AccountActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity;
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.LoginActivity;
import com.jaldavia.tiqetsapp.account.view.LoginActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity;
import com.jaldavia.tiqetsapp.account.view.SocialLoginActivity_MembersInjector;
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity;
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity_MembersInjector;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeAnalytics;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeAnalytics_Factory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeIdHelper;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeAnalyticsFactory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeClientFactory;
import com.jaldavia.tiqetsapp.amplitude.AmplitudeModule_ProvideAmplitudeIdHelperFactory;
import com.jaldavia.tiqetsapp.amplitude.AndroidAmplitudeWrapper;
import com.jaldavia.tiqetsapp.amplitude.AndroidAmplitudeWrapper_Factory;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.analytics.AnalyticsApplicationCallback;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.WebViewActivity;
import com.jaldavia.tiqetsapp.base.WebViewActivity_MembersInjector;
import com.jaldavia.tiqetsapp.base.WebViewLoader;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl;
import com.jaldavia.tiqetsapp.base.WebViewLoaderImpl_Factory;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarComponent;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarFragment;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarFragment_MembersInjector;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarPresenter;
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter;
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter_Factory;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl_Factory;
import com.jaldavia.tiqetsapp.base.rxjava.RxApplicationCallback;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler;
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler_Factory;
import com.jaldavia.tiqetsapp.base.view.BarcodeGenerator;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView;
import com.jaldavia.tiqetsapp.base.view.BarcodeImageView_MembersInjector;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView;
import com.jaldavia.tiqetsapp.base.view.RemoteImageView_MembersInjector;
import com.jaldavia.tiqetsapp.braze.BrazeApplicationCallback;
import com.jaldavia.tiqetsapp.braze.BrazeHelper;
import com.jaldavia.tiqetsapp.braze.BrazeHelper_Factory;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationActivity_MembersInjector;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationApi;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationComponent;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationNavigation;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationPresentationModel;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationPresenter;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsStateChecker;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsStateChecker_Factory;
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity;
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.CheckoutComponent;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.ProductId;
import com.jaldavia.tiqetsapp.checkout.RecommendationsApi;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsModule_ProvidePresenterListenerFactory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsViewEventTracker;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsDataSource;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsDataSource_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativeOptionsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativeOptionsRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativesAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativesAvailabilityRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsModule_ProvidePresenterListenerFactory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildCalendarComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildCalendarFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildCalendarFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildCalendarPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildUserSelectionRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageChildUserSelectionRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsPresenter;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsFragment;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsModule_ProvidePresenterListenerFactory;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsPresenter;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealStateChecker;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealStateChecker_Factory;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerFragment;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerPresenter;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealVariantsComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealVariantsFragment;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealVariantsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealVariantsPresenter;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsDataSource;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsDataSource_Factory;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerFragment;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerPresenter;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserComponent;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserNavigation;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserPresentationModel;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserPresenter;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.couponchooser.DeleteCouponDialogFragment;
import com.jaldavia.tiqetsapp.checkout.couponchooser.DeleteCouponDialogFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.payment.AdyenHelper;
import com.jaldavia.tiqetsapp.checkout.payment.AdyenHelper_Factory;
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService;
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentApi;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentComponent;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentFragment;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentMethodsRepository;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentModule_ProvidePresenterListenerFactory;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentPresenter;
import com.jaldavia.tiqetsapp.checkout.payment.PaymentPresenterListener;
import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingApi;
import com.jaldavia.tiqetsapp.checkout.payment.PerformBookingRepository;
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData;
import com.jaldavia.tiqetsapp.checkout.paymentresult.OrderStatusRepository;
import com.jaldavia.tiqetsapp.checkout.paymentresult.OrderStatusRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultComponent;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultModulesAdapter;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultPresenter;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator_Factory;
import com.jaldavia.tiqetsapp.checkout.personaldetails.SearchPhonePrefixActivity;
import com.jaldavia.tiqetsapp.checkout.personaldetails.SearchPhonePrefixActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator_Factory;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat_Factory;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator_Factory;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat_Factory;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper;
import com.jaldavia.tiqetsapp.city.CityNavigation;
import com.jaldavia.tiqetsapp.city.CityNavigation_Factory;
import com.jaldavia.tiqetsapp.city.CityPresentationModel;
import com.jaldavia.tiqetsapp.city.CityPresenter;
import com.jaldavia.tiqetsapp.city.CityPresenter_Factory;
import com.jaldavia.tiqetsapp.city.CityRecommendationsNavigation;
import com.jaldavia.tiqetsapp.city.CityRecommendationsNavigation_Factory;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresentationModel;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter;
import com.jaldavia.tiqetsapp.city.CityRecommendationsPresenter_Factory;
import com.jaldavia.tiqetsapp.city.di.CityComponent;
import com.jaldavia.tiqetsapp.city.di.CityRecommendationsComponent;
import com.jaldavia.tiqetsapp.city.repository.CityPageApi;
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity;
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.city.view.CityActivity;
import com.jaldavia.tiqetsapp.city.view.CityActivity_MembersInjector;
import com.jaldavia.tiqetsapp.city.view.CityModuleAdapter;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.city.view.CityRecommendationsAdapter;
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen;
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper;
import com.jaldavia.tiqetsapp.common.base.Serializer;
import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter;
import com.jaldavia.tiqetsapp.common.search.SearchPresenter;
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener;
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity;
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity_MembersInjector;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemActivity;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemActivity_MembersInjector;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemComponent;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemModuleAdapter;
import com.jaldavia.tiqetsapp.country.CountryPresenter;
import com.jaldavia.tiqetsapp.country.CountryPresenter_Factory;
import com.jaldavia.tiqetsapp.country.data.CountryApi;
import com.jaldavia.tiqetsapp.country.di.CountryComponent;
import com.jaldavia.tiqetsapp.country.di.CountryModule_ProvidePagePresenterFactory;
import com.jaldavia.tiqetsapp.country.view.CountryActivity;
import com.jaldavia.tiqetsapp.country.view.CountryActivity_MembersInjector;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory_Factory;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository;
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository_Factory;
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity;
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity_MembersInjector;
import com.jaldavia.tiqetsapp.debug.view.DebugActivity;
import com.jaldavia.tiqetsapp.debug.view.DebugActivity_MembersInjector;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverCompositeRepository;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverCompositeRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverHeroCarouselsRepository;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverHeroCarouselsRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverPresenter_Factory;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverRepository;
import com.jaldavia.tiqetsapp.discovery.home.DiscoverRepository_Factory;
import com.jaldavia.tiqetsapp.discovery.home.HomePresenter;
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi;
import com.jaldavia.tiqetsapp.discovery.home.di.DiscoverComponent;
import com.jaldavia.tiqetsapp.discovery.home.di.HomeComponent;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragmentViewFactory;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragmentView_Factory;
import com.jaldavia.tiqetsapp.discovery.home.view.DiscoverFragment_MembersInjector;
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity;
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity_MembersInjector;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsNavigation;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresenter;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.dranebex.AndroidDranebexWrapper;
import com.jaldavia.tiqetsapp.dranebex.AndroidDranebexWrapper_Factory;
import com.jaldavia.tiqetsapp.dranebex.DranebexApplicationCallback;
import com.jaldavia.tiqetsapp.dranebex.DranebexHelper;
import com.jaldavia.tiqetsapp.dranebex.DranebexHelper_Factory;
import com.jaldavia.tiqetsapp.dranebex.DranebexModule_ProvideDranebexApplicationCallbackFactory;
import com.jaldavia.tiqetsapp.dranebex.DranebexModule_ProvideDranebexWrapperFactory;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionNavigation;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionNavigation_Factory;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter;
import com.jaldavia.tiqetsapp.exhibition.ExhibitionPresenter_Factory;
import com.jaldavia.tiqetsapp.exhibition.data.ExhibitionApi;
import com.jaldavia.tiqetsapp.exhibition.di.ExhibitionComponent;
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionActivity;
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionActivity_MembersInjector;
import com.jaldavia.tiqetsapp.exhibition.view.ExhibitionModuleAdapter;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager_Factory;
import com.jaldavia.tiqetsapp.firebase.FirebaseModule_ProvideFirebaseRemoteConfigurationFactory;
import com.jaldavia.tiqetsapp.firebase.FirebaseRemoteConfiguration;
import com.jaldavia.tiqetsapp.firebase.FirebaseRemoteConfiguration_Factory;
import com.jaldavia.tiqetsapp.gallery.GalleryActivity;
import com.jaldavia.tiqetsapp.gallery.GalleryActivity_MembersInjector;
import com.jaldavia.tiqetsapp.gallery.GalleryData;
import com.jaldavia.tiqetsapp.gallery.GalleryPresenter;
import com.jaldavia.tiqetsapp.gallery.data.GalleryApi;
import com.jaldavia.tiqetsapp.gallery.di.GalleryComponent;
import com.jaldavia.tiqetsapp.help.view.HelpPhoneActivity;
import com.jaldavia.tiqetsapp.help.view.HelpPhoneActivity_MembersInjector;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApi;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApplicationCallback;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository;
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository_Factory;
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity;
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity_MembersInjector;
import com.jaldavia.tiqetsapp.lightbox.LightboxApi;
import com.jaldavia.tiqetsapp.lightbox.LightboxPresenter;
import com.jaldavia.tiqetsapp.lightbox.di.LightboxComponent;
import com.jaldavia.tiqetsapp.messaging.MessagingService;
import com.jaldavia.tiqetsapp.messaging.MessagingService_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker;
import com.jaldavia.tiqetsapp.messaging.RegisterMessagingTokenWorker_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptComponent;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptPresenter;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen;
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseMessageHandler;
import com.jaldavia.tiqetsapp.messaging.repositories.MessagingApi;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher;
import com.jaldavia.tiqetsapp.onboarding.DynamicUriFetcher_Factory;
import com.jaldavia.tiqetsapp.onboarding.OnboardingPresenter;
import com.jaldavia.tiqetsapp.onboarding.di.OnboardingComponent;
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity;
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity_MembersInjector;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity_MembersInjector;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedComponent;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedNavigation;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedPresentationModel;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedPresenter;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketResponse;
import com.jaldavia.tiqetsapp.orderimport.ImportData;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity_MembersInjector;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderComponent;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderPresenter;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper;
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper_Factory;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader;
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader_Factory;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore;
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore_Factory;
import com.jaldavia.tiqetsapp.product.ProductPresenter;
import com.jaldavia.tiqetsapp.product.ProductPresenter_Factory;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker;
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker_Factory;
import com.jaldavia.tiqetsapp.product.data.ProductApi;
import com.jaldavia.tiqetsapp.product.di.ProductComponent;
import com.jaldavia.tiqetsapp.product.view.ProductActivity;
import com.jaldavia.tiqetsapp.product.view.ProductActivity_MembersInjector;
import com.jaldavia.tiqetsapp.product.view.ProductModuleAdapter;
import com.jaldavia.tiqetsapp.product.view.ProductModuleAdapter_Factory;
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity;
import com.jaldavia.tiqetsapp.productrating.ProductRatingLoadingActivity_MembersInjector;
import com.jaldavia.tiqetsapp.productrating.ProductRatingMainFragment;
import com.jaldavia.tiqetsapp.productrating.ProductRatingMainFragment_MembersInjector;
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment;
import com.jaldavia.tiqetsapp.productrating.ProductRatingPickMediaFragment_MembersInjector;
import com.jaldavia.tiqetsapp.region.RegionPresenter;
import com.jaldavia.tiqetsapp.region.RegionPresenter_Factory;
import com.jaldavia.tiqetsapp.region.data.RegionApi;
import com.jaldavia.tiqetsapp.region.di.RegionComponent;
import com.jaldavia.tiqetsapp.region.di.RegionModule_ProvidePagePresenterFactory;
import com.jaldavia.tiqetsapp.region.view.RegionActivity;
import com.jaldavia.tiqetsapp.region.view.RegionActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.RescheduleApi;
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationComponent;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationNavigation;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationPresentationModel;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationPresenter;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository;
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity;
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleAvailabilityRepository;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionComponent;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionPresenter;
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity;
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reviews.ReviewsComponent;
import com.jaldavia.tiqetsapp.reviews.ReviewsModuleAdapter;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelperImpl;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelperImpl_Factory;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule;
import com.jaldavia.tiqetsapp.riskified.RiskifiedModule_ProvideRiskifiedHelperFactory;
import com.jaldavia.tiqetsapp.search.SearchActivity;
import com.jaldavia.tiqetsapp.search.SearchActivity_MembersInjector;
import com.jaldavia.tiqetsapp.search.SearchAdapter;
import com.jaldavia.tiqetsapp.search.SearchComponent;
import com.jaldavia.tiqetsapp.settings.SettingsCurrencyPresenter;
import com.jaldavia.tiqetsapp.settings.SettingsNavigation;
import com.jaldavia.tiqetsapp.settings.SettingsPresentationModel;
import com.jaldavia.tiqetsapp.settings.SettingsPresenter;
import com.jaldavia.tiqetsapp.settings.di.SettingsComponent;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository_Factory;
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi;
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity;
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity_MembersInjector;
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment;
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.simple.SimplePagePresentationModel;
import com.jaldavia.tiqetsapp.simple.SimplePagePresenter;
import com.jaldavia.tiqetsapp.simple.view.SimplePageModuleAdapter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsOptionsPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsPresenter_Factory;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsRepository;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsRepository_Factory;
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsApi;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsListComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsMapComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsOptionsComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsParentComponent;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsListFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentViewFactory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragmentView_Factory;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsMapFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsOptionsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity;
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsParentActivity_MembersInjector;
import com.jaldavia.tiqetsapp.splash.SplashActivity;
import com.jaldavia.tiqetsapp.splash.SplashActivity_MembersInjector;
import com.jaldavia.tiqetsapp.splash.SplashComponent;
import com.jaldavia.tiqetsapp.splash.SplashNavigation;
import com.jaldavia.tiqetsapp.splash.SplashPresenter;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository;
import com.jaldavia.tiqetsapp.trips.NotificationsReminderRepository_Factory;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper;
import com.jaldavia.tiqetsapp.trips.ShareTicketHelper_Factory;
import com.jaldavia.tiqetsapp.trips.TripsApi;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.TripsRepository_Factory;
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository;
import com.jaldavia.tiqetsapp.trips.TripsTabBadgeUnseenTripsRepository_Factory;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeActivity_MembersInjector;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeComponent;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodePresenter;
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity;
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity_MembersInjector;
import com.jaldavia.tiqetsapp.trips.order.TripOrderAdapter;
import com.jaldavia.tiqetsapp.trips.order.TripOrderAnalytics;
import com.jaldavia.tiqetsapp.trips.order.TripOrderAnalytics_Factory;
import com.jaldavia.tiqetsapp.trips.order.TripOrderComponent;
import com.jaldavia.tiqetsapp.trips.order.TripOrderPresenter;
import com.jaldavia.tiqetsapp.trips.order.TripOrderPresenter_Factory;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryScheduler;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryScheduler_Factory;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryWorker;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepositoryWorker_MembersInjector;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository_Factory;
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository;
import com.jaldavia.tiqetsapp.trips.trip.TripCityInfoRepository_Factory;
import com.jaldavia.tiqetsapp.trips.trips.TripsComponent;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragment;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragmentViewFactory;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragmentView_Factory;
import com.jaldavia.tiqetsapp.trips.trips.TripsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.trips.trips.TripsPresenter;
import com.jaldavia.tiqetsapp.trips.trips.TripsPresenter_Factory;
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory;
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.BarcodeCarouselMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.DatePickerMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.DownloadPdfMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExpandableModulesButtonMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeaderSquareImageMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.HeroHeaderMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.IconLabelTextMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.MosaicCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.RatePastOrdersMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.TopVenuesCarouselMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.TopVenuesCarouselMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.UpcomingOrdersMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueFilterableProductCardsMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCard2MapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.VenueProductCardMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapperFactory_Factory;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository_Factory;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsWorker_MembersInjector;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity_MembersInjector;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallFetchScheduler;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallFetchScheduler_Factory;
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity;
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity_MembersInjector;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository_Factory;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator_Factory;
import com.jaldavia.tiqetsapp.util.CustomTabHelper;
import com.jaldavia.tiqetsapp.util.DataPersistence;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl;
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl_Factory;
import com.jaldavia.tiqetsapp.util.DranebexWrapper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper_Factory;
import com.jaldavia.tiqetsapp.util.LooperUtil;
import com.jaldavia.tiqetsapp.util.LooperUtil_Factory;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper_Factory;
import com.jaldavia.tiqetsapp.util.RemoteConfiguration;
import com.jaldavia.tiqetsapp.util.RemoteConfigurationApplicationCallback;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.SettingsRepository_Factory;
import com.jaldavia.tiqetsapp.util.SystemTime;
import com.jaldavia.tiqetsapp.util.SystemTimeImpl;
import com.jaldavia.tiqetsapp.util.SystemTimeImpl_Factory;
import com.jaldavia.tiqetsapp.util.ThemeApplicationCallback;
import com.jaldavia.tiqetsapp.util.ThemeManager;
import com.jaldavia.tiqetsapp.util.ThemeManager_Factory;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker;
import com.jaldavia.tiqetsapp.util.app.ActivityTracker_Factory;
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger;
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger_Factory;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper;
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper_Factory;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource_Factory;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.MapIdlingResource_Factory;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.SplashIdlingResource;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource_Factory;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl;
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl_Factory;
import com.jaldavia.tiqetsapp.util.location.LocationFetcher;
import com.jaldavia.tiqetsapp.util.location.LocationFetcher_Factory;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.location.LocationHelper_Factory;
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity;
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity_MembersInjector;
import com.jaldavia.tiqetsapp.util.location.LocationRequestComponent;
import com.jaldavia.tiqetsapp.util.location.LocationRequestPresenter;
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory;
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory_Factory;
import com.jaldavia.tiqetsapp.util.network.FileDownloader;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker_Factory;
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader;
import com.jaldavia.tiqetsapp.util.network.PicassoImageLoader_Factory;
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory;
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory_Factory;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingApi;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager;
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager_Factory;
import com.jaldavia.tiqetsapp.util.offline.OfflineFilesManager;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderScheduler;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderScheduler_Factory;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderWorker;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProviderWorker_MembersInjector;
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider_Factory;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository_Factory;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper_Factory;
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity;
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity_MembersInjector;
import com.jaldavia.tiqetsapp.venue.VenueActivity;
import com.jaldavia.tiqetsapp.venue.VenueActivity_MembersInjector;
import com.jaldavia.tiqetsapp.venue.VenueAdapter;
import com.jaldavia.tiqetsapp.venue.VenueAdapter_Factory;
import com.jaldavia.tiqetsapp.venue.VenueApi;
import com.jaldavia.tiqetsapp.venue.VenueComponent;
import com.jaldavia.tiqetsapp.venue.VenuePresenter;
import com.jaldavia.tiqetsapp.venue.VenuePresenter_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter;
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter_Factory;
import com.jaldavia.tiqetsapp.wishlist.di.WishListComponent;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListApi;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository_Factory;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository_Factory;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentViewFactory;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentViewFactory_Impl;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragmentView_Factory;
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment_MembersInjector;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import com.google.common.collect.ImmutableSet;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import kotlinx.datetime.LocalDate;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point for building the app-wide dependency graph. It has no instances of its own; callers
 * obtain a Factory through factory() and create a MainComponent from an Application.
 *
 * Holder for the main dependency graph. All wiring happens in MainComponentImpl.initialize, where
 * each binding's provider is stored in a field.
 *
 * Root of the dependency graph. MainComponentImpl holds application-wide bindings, and
 * ActivityComponentImpl holds per-activity bindings that read some providers from its parent
 * component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMainComponent {

    /**
     * Private so the class is used only through its static factory() method.
     */
    private DaggerMainComponent() {}

    /**
     * Each call returns a new Factory. Calling create on two factories yields two independent
     * graphs, so scoped objects are shared only within one MainComponentImpl.
     */
    public static MainComponent.Factory factory() {
        return new DaggerMainComponent.Factory();
    }

    /**
     * Builds MainComponentImpl instances. It is the only shown path that turns an Application into
     * a MainComponent.
     */
    public static final class Factory implements MainComponent.Factory {
        /**
         * The int argument is ignored; this constructor only delegates to the private no-argument
         * one, so outside code can construct a Factory without its own access.
         */
        public Factory(int unused) {
            this();
        }

        /**
         * Creates a fresh component for the given Application, with a new RiskifiedModule each
         * time.
         */
        @Override
        public MainComponent create(Application application) {
            // A null Application is rejected up front with a NullPointerException, before any
            // module or provider is created. The Application is the root from which Context and
            // other platform objects are derived, so a null would otherwise fail later and less
            // clearly.
            if (application == null) {
                throw new NullPointerException();
            } else {
                // The trailing 0 is the ignored int argument of the three-parameter constructor;
                // it selects that overload and carries no value.
                return new DaggerMainComponent.MainComponentImpl(new RiskifiedModule(), application, 0);
            }
        }

        /**
         * Private so the public one-argument constructor, or factory(), is the only way to obtain
         * a Factory from outside.
         */
        private Factory() {}
    }

    /**
     * The concrete graph. Each field holds a Provider wrapper for one binding, and the accessors below
     * hand those wrappers out to other generated classes. Fields are not final, so they are set
     * after construction.
     *
     * Each field holds one binding's provider. A field wrapped in DoubleCheck yields one shared
     * instance for the life of the component. A field wrapped in SingleCheck also caches its
     * instance but does not lock. A bare factory builds a new instance on every get().
     *
     * Application-scoped component. The Provider fields are set once during construction by initialize
     * and initialize2 and are not reassigned afterwards. Any accessor that reads them before the
     * constructor finishes sees null.
     */
    public static final class MainComponentImpl implements MainComponent {
        /**
         * Fields named without a provide prefix hold bindings for classes built directly. Fields
         * named provideXxx come from module methods, so several of them can share a type, for
         * example the OkHttpClient and Retrofit fields below.
         */
        private Provider<AbTestFeatureManager> abTestFeatureManagerProvider;
        private Provider<AccountRepository> accountRepositoryProvider;
        private Provider<ActiveCombiDealsRepository> activeCombiDealsRepositoryProvider;
        private Provider<ActivityTracker> activityTrackerProvider;
        private Provider<AmplitudeAnalytics> amplitudeAnalyticsProvider;
        private Provider<AndroidAmplitudeWrapper> androidAmplitudeWrapperProvider;
        private Provider<AndroidKeyValueStoreMigrationHelper> androidKeyValueStoreMigrationHelperProvider;
        private Provider<AndroidDranebexWrapper> androidDranebexWrapperProvider;
        private Provider<AndroidMediaFileReader> androidMediaFileReaderProvider;
        private Provider<Application> applicationProvider;
        private Provider<BaseUrlRepository> baseUrlRepositoryProvider;
        private Provider<BookingDetailsIdlingResource> bookingDetailsIdlingResourceProvider;
        private Provider<BookingStateRepository> bookingStateRepositoryProvider;
        private Provider<BrazeHelper> brazeHelperProvider;
        private Provider<CouponRepository> couponRepositoryProvider;
        private Provider<CrashlyticsMoshiConverterFactory> crashlyticsMoshiConverterFactoryProvider;
        private Provider<CurrencyRepository> currencyRepositoryProvider;
        private Provider<DataPersistenceImpl> dataPersistenceImplProvider;
        private Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;
        private Provider<DefaultHttpHeadersHandler> defaultHttpHeadersHandlerProvider;
        private Provider<DynamicUriFetcher> dynamicUriFetcherProvider;
        private Provider<FetchAccountScheduler> fetchAccountSchedulerProvider;
        private Provider<FirebaseRemoteConfiguration> firebaseRemoteConfigurationProvider;
        private Provider<GlobalMessenger> globalMessengerProvider;
        private Provider<InstallReferrerRepository> installReferrerRepositoryProvider;
        private Provider<DranebexHelper> dranebexHelperProvider;
        private Provider<LastKnownLocationRepositoryImpl> lastKnownLocationRepositoryImplProvider;
        private Provider<LocaleHelper> localeHelperProvider;
        private Provider<LocationFetcher> locationFetcherProvider;
        private Provider<LocationHelper> locationHelperProvider;
        private Provider<LooperUtil> looperUtilProvider;
        private Provider<MapIdlingResource> mapIdlingResourceProvider;
        private Provider<MoneyFormat> moneyFormatProvider;
        private Provider<MoshiFactory> moshiFactoryProvider;
        private Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;
        private Provider<NotificationsReminderRepository> notificationsReminderRepositoryProvider;
        private Provider<OfflineImageProvider> offlineImageProvider;
        private Provider<OfflineImageProviderScheduler> offlineImageProviderSchedulerProvider;
        private Provider<OngoingPaymentRepository> ongoingPaymentRepositoryProvider;
        private Provider<OpenedUrlsTracker> openedUrlsTrackerProvider;
        private Provider<PaymentProcessingIdlingResource> paymentProcessingIdlingResourceProvider;
        private Provider<PdfTicketsRepository> pdfTicketsRepositoryProvider;
        private Provider<PdfTicketsRepositoryScheduler> pdfTicketsRepositorySchedulerProvider;
        private Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;
        private Provider<PhoneNumberUtilProviderImpl> phoneNumberUtilProviderImplProvider;
        private Provider<PicassoImageLoader> picassoImageLoaderProvider;
        private Provider<AccountApi> provideAccountApiProvider;
        /**
         * provideAmplitudeAnalyticsProvider and provideAnalyticsProvider both hold Provider<Analytics>,
         * and setOfAnalyticsProvider holds a Set<Analytics>. These are distinct bindings of the
         * same type, so swapping one field for another changes which instance a consumer receives.
         */
        private Provider<Analytics> provideAmplitudeAnalyticsProvider;
        private Provider<AmplitudeAnalyticsWrapper> provideAmplitudeAnalyticsWrapperProvider;
        private Provider<Amplitude> provideAmplitudeClientProvider;
        private Provider<AmplitudeIdHelper> provideAmplitudeIdHelperProvider;
        private Provider<Analytics> provideAnalyticsProvider;
        /**
         * Five fields share the type Provider<OkHttpClient>: api, slow-timeout api, image, pdf and root. They
         * are told apart only by field name, so the type system will not catch a mix-up between
         * them.
         */
        private Provider<OkHttpClient> provideApiOkHttpClientProvider;
        private Provider<OkHttpClient> provideApiSlowTimeoutOkHttpClientProvider;
        private Provider<CheckoutApi> provideCheckoutApiProvider;
        private Provider<CityPageApi> provideCityPageApiProvider;
        private Provider<Context> provideContextProvider;
        private Provider<CountryApi> provideCountryApiProvider;
        private Provider<DataPersistence> provideDataPersistenceProvider;
        private Provider<DiscoverApi> provideDiscoverApiProvider;
        private Provider<ExhibitionApi> provideExhibitionApiProvider;
        private Provider<RemoteConfiguration> provideFirebaseRemoteConfigurationProvider;
        /**
         * The image and pdf file downloaders and the image and pdf files managers share their
         * types. The field name is what selects the image or the pdf variant.
         */
        private Provider<FileDownloader> provideImageFileDownloaderProvider;
        private Provider<OfflineFilesManager> provideImageFilesManagerProvider;
        private Provider<ImageLoader> provideImageLoaderProvider;
        private Provider<OkHttpClient> provideImageOkHttpClientProvider;
        private Provider<ImportBasketApi> provideImportBasketApiProvider;
        private Provider<InstallReferrerApi> provideInstallReferrerApiProvider;
        private Provider<DranebexWrapper> provideDranebexWrapperProvider;
        private Provider<LastKnownLocationRepository> provideLastKnownLocationRepositoryProvider;
        private Provider<Moshi> provideMoshiProvider;
        private Provider<SharedPreferences> provideOpenedUrlsSharedPreferencesProvider;
        private Provider<PackageInfo> providePackageInfoProvider;
        private Provider<PaymentApi> providePaymentApiProvider;
        private Provider<FileDownloader> providePdfFileDownloaderProvider;
        private Provider<OfflineFilesManager> providePdfFilesManagerProvider;
        private Provider<OkHttpClient> providePdfOkHttpClientProvider;
        private Provider<PerformBookingApi> providePerformBookingApiProvider;
        private Provider<PhoneNumberUtilProvider> providePhoneNumberUtilProvider;
        private Provider<Picasso> providePicassoProvider;
        private Provider<ProductApi> provideProductApiProvider;
        private Provider<RecommendationsApi> provideRecommendationsApiProvider;
        private Provider<RegionApi> provideRegionApiProvider;
        /**
         * provideRetrofitProvider and provideRetrofitSlowTimeoutProvider share the type Provider<Retrofit>.
         * Consumers must take the one whose timeout behaviour they expect.
         */
        private Provider<Retrofit> provideRetrofitProvider;
        private Provider<Retrofit> provideRetrofitSlowTimeoutProvider;
        private Provider<RiskifiedHelper> provideRiskifiedHelperProvider;
        private Provider<OkHttpClient> provideRootOkHttpClientProvider;
        private Provider<Serializer> provideSerializerProvider;
        private Provider<SettingsApi> provideSettingsApiProvider;
        private Provider<SharedPreferences> provideSharedPreferencesProvider;
        private Provider<SortableItemsApi> provideSortableItemsApiProvider;
        private Provider<SplashIdlingResource> provideSplashIdlingResourceProvider;
        private Provider<SystemTime> provideSystemTimeProvider;
        private Provider<JaldaviaUrlParser> provideJaldaviaUrlParserProvider;
        private Provider<TouchpointTrackingApi> provideTouchpointTrackingApiProvider;
        private Provider<TripsApi> provideTripsApiProvider;
        private Provider<VenueApi> provideVenueApiProvider;
        /**
         * The version code is held as a Long and the version name as a String. They come from
         * separate bindings even though both describe the installed package.
         */
        private Provider<Long> provideVersionCodeProvider;
        private Provider<String> provideVersionNameProvider;
        private Provider<WishListApi> provideWishListApiProvider;
        private Provider<RateAppPromptHelper> rateAppPromptHelperProvider;
        private Provider<RemoteSettingsRepository> remoteSettingsRepositoryProvider;
        private Provider<RetrofitCallAdapterFactory> retrofitCallAdapterFactoryProvider;
        private Provider<RiskifiedHelperImpl> riskifiedHelperImplProvider;
        private Provider<RunOnceHelper> runOnceHelperProvider;
        private Provider<Set<Analytics>> setOfAnalyticsProvider;
        private Provider<SettingsRepository> settingsRepositoryProvider;
        private Provider<SharedPreferencesKeyValueStore> sharedPreferencesKeyValueStoreProvider;
        private Provider<SmartAndroidScheduler> smartAndroidSchedulerProvider;
        private Provider<StoredPersonalDetailsRepository> storedPersonalDetailsRepositoryProvider;
        private Provider<ThemeManager> themeManagerProvider;
        private Provider<JaldaviaUrlActionJsonAdapter> jaldaviaUrlActionJsonAdapterProvider;
        private Provider<TouchpointTrackingManager> touchpointTrackingManagerProvider;
        private Provider<TripsRepository> tripsRepositoryProvider;
        private Provider<TripsTabBadgeUnseenTripsRepository> tripsTabBadgeUnseenTripsRepositoryProvider;
        private Provider<UiModuleMoshiAdapterFactory> uiModuleMoshiAdapterFactoryProvider;
        private Provider<UpgradeWallFetchScheduler> upgradeWallFetchSchedulerProvider;
        private Provider<UserTokensRepository> userTokensRepositoryProvider;
        private Provider<VisitedPagesTracker> visitedPagesTrackerProvider;
        private Provider<WebViewLoaderImpl> webViewLoaderImplProvider;
        private Provider<WishListIdsRepository> wishListIdsRepositoryProvider;
        private Provider<WishListUiModulesRepository> wishListUiModulesRepositoryProvider;

        /**
         * A self-reference, so that code receiving this field sees the same graph instance.
         */
        private final DaggerMainComponent.MainComponentImpl mainComponentImpl = this;

        /**
         * The Application passed to create. It is never null here, because Factory.create checks
         * it first.
         */
        private final Application application;

        /**
         * Overload used by Factory.create. The int is ignored, and construction is delegated to
         * the two-argument constructor.
         */
        public MainComponentImpl(RiskifiedModule module, Application application, int unused) {
            this(module, application);
        }

        // Static accessors for the component's providers.
        public static Provider getProvideDataPersistenceProvider(MainComponentImpl impl) {
            return impl.provideDataPersistenceProvider;
        }

        public static Provider getProvideDiscoverApiProvider(MainComponentImpl impl) {
            return impl.provideDiscoverApiProvider;
        }

        public static Provider getProvideExhibitionApiProvider(MainComponentImpl impl) {
            return impl.provideExhibitionApiProvider;
        }

        public static Provider getProvideFirebaseRemoteConfigurationProvider(MainComponentImpl impl) {
            return impl.provideFirebaseRemoteConfigurationProvider;
        }

        public static Provider getProvideImageLoaderProvider(MainComponentImpl impl) {
            return impl.provideImageLoaderProvider;
        }

        public static Provider getProvideImportBasketApiProvider(MainComponentImpl impl) {
            return impl.provideImportBasketApiProvider;
        }

        public static Provider getProvideDranebexWrapperProvider(MainComponentImpl impl) {
            return impl.provideDranebexWrapperProvider;
        }

        public static Provider getProvideLastKnownLocationRepositoryProvider(MainComponentImpl impl) {
            return impl.provideLastKnownLocationRepositoryProvider;
        }

        public static Provider getProvidePaymentApiProvider(MainComponentImpl impl) {
            return impl.providePaymentApiProvider;
        }

        public static Provider getProvidePerformBookingApiProvider(MainComponentImpl impl) {
            return impl.providePerformBookingApiProvider;
        }

        public static Provider getProvideProductApiProvider(MainComponentImpl impl) {
            return impl.provideProductApiProvider;
        }

        public static Provider getProvideRecommendationsApiProvider(MainComponentImpl impl) {
            return impl.provideRecommendationsApiProvider;
        }

        public static Provider getProvideRegionApiProvider(MainComponentImpl impl) {
            return impl.provideRegionApiProvider;
        }

        public static Provider getProvideRiskifiedHelperProvider(MainComponentImpl impl) {
            return impl.provideRiskifiedHelperProvider;
        }

        public static Provider getProvideSharedPreferencesProvider(MainComponentImpl impl) {
            return impl.provideSharedPreferencesProvider;
        }

        public static Provider getProvideSortableItemsApiProvider(MainComponentImpl impl) {
            return impl.provideSortableItemsApiProvider;
        }

        public static Provider getProvideSplashIdlingResourceProvider(MainComponentImpl impl) {
            return impl.provideSplashIdlingResourceProvider;
        }

        public static Provider getProvideSystemTimeProvider(MainComponentImpl impl) {
            return impl.provideSystemTimeProvider;
        }

        public static Provider getProvideTripsApiProvider(MainComponentImpl impl) {
            return impl.provideTripsApiProvider;
        }

        public static Provider getProvideVenueApiProvider(MainComponentImpl impl) {
            return impl.provideVenueApiProvider;
        }

        public static Provider getRateAppPromptHelperProvider(MainComponentImpl impl) {
            return impl.rateAppPromptHelperProvider;
        }

        public static Provider getRemoteSettingsRepositoryProvider(MainComponentImpl impl) {
            return impl.remoteSettingsRepositoryProvider;
        }

        public static Provider getSettingsRepositoryProvider(MainComponentImpl impl) {
            return impl.settingsRepositoryProvider;
        }

        public static Provider getSmartAndroidSchedulerProvider(MainComponentImpl impl) {
            return impl.smartAndroidSchedulerProvider;
        }

        public static Provider getStoredPersonalDetailsRepositoryProvider(MainComponentImpl impl) {
            return impl.storedPersonalDetailsRepositoryProvider;
        }

        public static Provider getThemeManagerProvider(MainComponentImpl impl) {
            return impl.themeManagerProvider;
        }

        public static Provider getAbTestFeatureManagerProvider(MainComponentImpl impl) {
            return impl.abTestFeatureManagerProvider;
        }

        public static Provider getTripsRepositoryProvider(MainComponentImpl impl) {
            return impl.tripsRepositoryProvider;
        }

        /**
         * Builds a new AccountApi on every call, through the plain Retrofit client rather than the
         * slow-timeout one. This differs from provideAccountApiProvider, which may cache.
         */
        private AccountApi accountApi() {
            return ApiModule_ProvideAccountApiFactory.provideAccountApi(provideRetrofitProvider.get());
        }

        /**
         * Builds a new callback each time. The analytics and notification settings objects come
         * from their providers, while the last-known-location repository and the process lifecycle
         * are obtained per call, so this needs the graph's fields to be set before it is used.
         */
        private AnalyticsApplicationCallback analyticsApplicationCallback() {
            return new AnalyticsApplicationCallback(provideAnalyticsProvider.get(), notificationSettingsHelperProvider.get(), lastKnownLocationRepository(), MainModule_ProvideProcessLifecycleFactory.provideProcessLifecycle());
        }

        /**
         * Like the other getters, this one returns the provider wrapper rather than an
         * AccountRepository.
         */
        public static Provider getAccountRepositoryProvider(MainComponentImpl impl) {
            return impl.accountRepositoryProvider;
        }

        public static Provider getTripsTabBadgeUnseenTripsRepositoryProvider(MainComponentImpl impl) {
            return impl.tripsTabBadgeUnseenTripsRepositoryProvider;
        }

        /**
         * A new BarcodeGenerator is made on each call; it is not cached in a field. Only the
         * Crashlytics logger passed to it comes from a static factory call.
         */
        private BarcodeGenerator barcodeGenerator() {
            return new BarcodeGenerator(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * Each call builds a new callback around the current helper from the provider, so callers
         * holding an earlier instance do not share state with later ones.
         */
        private BrazeApplicationCallback brazeApplicationCallback() {
            return new BrazeApplicationCallback(brazeHelperProvider.get());
        }

        /**
         * A new repository is built on every call from the current context and shared preferences, so
         * changes made through one instance are visible to another only through the shared
         * preferences.
         */
        private BaseUrlRepository baseUrlRepository() {
            return new BaseUrlRepository(context(), provideSharedPreferencesProvider.get());
        }

        /**
         * The factory is asked again on every call with the current retrofit value from the provider,
         * so nothing here caches the resulting API.
         */
        private GalleryApi galleryApi() {
            return ApiModule_ProvideGalleryApiFactory.provideGalleryApi(provideRetrofitProvider.get());
        }

        /**
         * This API is built per call from the same retrofit provider as the gallery API, so both
         * depend on that provider being set first.
         */
        private ImportBasketApi importBasketApi() {
            return ApiModule_ProvideImportBasketApiFactory.provideImportBasketApi(provideRetrofitProvider.get());
        }

        /**
         * All six dependencies are resolved on each call. The crashlytics logger comes from a static
         * factory rather than from a field of this component.
         */
        private FirebaseMessageHandler firebaseMessageHandler() {
            return new FirebaseMessageHandler(
                    context(),
                    tripsRepositoryProvider.get(),
                    provideImageLoaderProvider.get(),
                    activityTrackerProvider.get(),
                    provideAnalyticsProvider.get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * The context is derived from the stored application on every request, so it lives as long as
         * the application, not as long as an activity.
         */
        private Context context() {
            return MainModule_ProvideContextFactory.provideContext(application);
        }

        // Static accessors that let other classes reach this component's private members.

        public static Provider getActiveCombiDealsRepositoryProvider(MainComponentImpl impl) {
            // These accessors hand out the provider field itself rather than a resolved value, so the
            // caller decides when and how often get() runs.
            return impl.activeCombiDealsRepositoryProvider;
        }

        public static Provider getUserTokensRepositoryProvider(MainComponentImpl impl) {
            return impl.userTokensRepositoryProvider;
        }

        public static Provider getBookingDetailsIdlingResourceProvider(MainComponentImpl impl) {
            return impl.bookingDetailsIdlingResourceProvider;
        }

        public static Provider getVisitedPagesTrackerProvider(MainComponentImpl impl) {
            return impl.visitedPagesTrackerProvider;
        }

        public static Provider getBookingStateRepositoryProvider(MainComponentImpl impl) {
            return impl.bookingStateRepositoryProvider;
        }

        public static Provider getWishListIdsRepositoryProvider(MainComponentImpl impl) {
            return impl.wishListIdsRepositoryProvider;
        }

        public static Provider getBrazeHelperProvider(MainComponentImpl impl) {
            return impl.brazeHelperProvider;
        }

        public static Provider getWishListUiModulesRepositoryProvider(MainComponentImpl impl) {
            return impl.wishListUiModulesRepositoryProvider;
        }

        public static Provider getCouponRepositoryProvider(MainComponentImpl impl) {
            return impl.couponRepositoryProvider;
        }

        public static AccountApi getAccountApi(MainComponentImpl impl) {
            // Unlike the provider accessors, this one returns a resolved API instance.
            return impl.accountApi();
        }

        public static Provider getCurrencyRepositoryProvider(MainComponentImpl impl) {
            return impl.currencyRepositoryProvider;
        }

        public static BaseUrlRepository getBaseUrlRepository(MainComponentImpl impl) {
            // Each call yields a freshly constructed repository, as baseUrlRepository() does.
            return impl.baseUrlRepository();
        }

        public static Provider getDynamicUriFetcherProvider(MainComponentImpl impl) {
            return impl.dynamicUriFetcherProvider;
        }

        public static Context getContext(MainComponentImpl impl) {
            // This returns the application-derived context rather than an activity context.
            return impl.context();
        }

        /**
         * Order matters. Each factory keeps the provider references it is given at the moment it
         * is created. If a field is read here before it is assigned, null is passed and the
         * binding fails later, when it is first resolved. Assign every provider before any line
         * that passes it on.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final RiskifiedModule riskifiedModule, final Application applicationParam) {
            // The Application passed in becomes a constant provider, so every get() returns that
            // same object. InstanceFactory.create refuses a null instance, so a null application
            // fails here rather than on first use.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // The shared-preferences field is assigned inside this argument, so it is set before
            // the many later lines that read it. DoubleCheck ensures a single preferences instance
            // backs the A/B feature manager, settings, tokens and the other stores below.
            this.abTestFeatureManagerProvider = DoubleCheck.provider(AbTestFeatureManager_Factory.create(provideSharedPreferencesProvider = DoubleCheck.provider(MainModule_ProvideSharedPreferencesFactory.create(applicationProvider))));
            // The client provider is assigned inline and memoized. The Amplitude wrapper, the id
            // helper on 252 and the analytics-wrapper binding on 264 therefore all share one
            // client, even though the wrapper provider itself is unscoped.
            this.androidAmplitudeWrapperProvider = AndroidAmplitudeWrapper_Factory.create(provideAmplitudeClientProvider = DoubleCheck.provider(AmplitudeModule_ProvideAmplitudeClientFactory.create(applicationProvider)));
            // The system-time binding is unscoped, so every dependent receives its own time
            // instance.
            this.provideSystemTimeProvider = DeviceModule_ProvideSystemTimeFactory.create(SystemTimeImpl_Factory.create());
            this.amplitudeAnalyticsProvider = AmplitudeAnalytics_Factory.create(androidAmplitudeWrapperProvider, provideSystemTimeProvider);
            this.provideAmplitudeAnalyticsProvider = AmplitudeModule_ProvideAmplitudeAnalyticsFactory.create(amplitudeAnalyticsProvider);
            // Set of analytics: one individual provider, no collection providers
            // The analytics set has one contributing provider and no collection contributions.
            // Adding another analytics backend means adding its provider to the set builder
            // below and raising its individual count.
            // The set provider is stored in a field as it is created, and the resulting Analytics
            // is memoized. Remote configuration, currency, rate-app prompts, accounts, trips and
            // the wish list all receive the same Analytics object.
            this.provideAnalyticsProvider = DoubleCheck.provider(MainModule_ProvideAnalyticsFactory.create(setOfAnalyticsProvider = SetFactory.<Analytics>builder(1, 0).addProvider(provideAmplitudeAnalyticsProvider).build()));
            // Remote configuration depends on both the A/B manager and Analytics, so it must come
            // after lines 215 and 224.
            this.firebaseRemoteConfigurationProvider = DoubleCheck.provider(FirebaseRemoteConfiguration_Factory.create(abTestFeatureManagerProvider, provideAnalyticsProvider));
            this.provideFirebaseRemoteConfigurationProvider = DoubleCheck.provider(FirebaseModule_ProvideFirebaseRemoteConfigurationFactory.create(firebaseRemoteConfigurationProvider));
            this.provideContextProvider = MainModule_ProvideContextFactory.create(applicationProvider);
            this.settingsRepositoryProvider = DoubleCheck.provider(SettingsRepository_Factory.create(provideSharedPreferencesProvider));
            // SingleCheck caches the helper without locking. Two threads resolving it at the same
            // moment may each build one. This caching relies on settingsRepositoryProvider, which
            // was assigned on the line just above.
            this.notificationSettingsHelperProvider = SingleCheck.provider(NotificationSettingsHelper_Factory.create(provideContextProvider, settingsRepositoryProvider));
            this.locationHelperProvider = SingleCheck.provider(LocationHelper_Factory.create(provideContextProvider));
            // The location fetcher is unscoped and creates a fresh fetcher on each get(). It does
            // share the single cached LocationHelper.
            this.locationFetcherProvider = LocationFetcher_Factory.create(provideContextProvider, locationHelperProvider);
            this.lastKnownLocationRepositoryImplProvider = DoubleCheck.provider(LastKnownLocationRepositoryImpl_Factory.create(locationHelperProvider, locationFetcherProvider, provideSharedPreferencesProvider, provideSystemTimeProvider));
            this.looperUtilProvider = SingleCheck.provider(LooperUtil_Factory.create());
            this.smartAndroidSchedulerProvider = SingleCheck.provider(SmartAndroidScheduler_Factory.create(looperUtilProvider));
            // A new run-once helper is built for each consumer. Install-referrer, trips,
            // remote-settings and wish-list each get their own, all wired to the same cached
            // scheduler.
            this.runOnceHelperProvider = RunOnceHelper_Factory.create(smartAndroidSchedulerProvider, MainModule_ProvideProcessLifecycleFactory.create());
            this.baseUrlRepositoryProvider = BaseUrlRepository_Factory.create(provideContextProvider, provideSharedPreferencesProvider);
            // One root OkHttpClient is built from the base-URL repository. The API client (259),
            // image client (279) and PDF client (291) are all derived from this single instance.
            this.provideRootOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideRootOkHttpClientFactory.create(baseUrlRepositoryProvider));
            this.providePackageInfoProvider = MainModule_ProvidePackageInfoFactory.create(applicationProvider);
            this.provideVersionNameProvider = MainModule_ProvideVersionNameFactory.create(providePackageInfoProvider);
            this.provideVersionCodeProvider = MainModule_ProvideVersionCodeFactory.create(providePackageInfoProvider);
            // The Crashlytics logger factory is created again at each use site rather than kept in
            // a field. How many logger instances that produces depends on that factory, not on
            // this wiring.
            this.localeHelperProvider = SingleCheck.provider(LocaleHelper_Factory.create(provideContextProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            this.userTokensRepositoryProvider = DoubleCheck.provider(UserTokensRepository_Factory.create(provideSharedPreferencesProvider));
            this.visitedPagesTrackerProvider = DoubleCheck.provider(VisitedPagesTracker_Factory.create(provideSharedPreferencesProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            // This uses a second preferences binding built from the application. It is separate
            // from the main preferences on 215 and is used only by the opened-URLs tracker.
            this.provideOpenedUrlsSharedPreferencesProvider = DoubleCheck.provider(MainModule_ProvideOpenedUrlsSharedPreferencesFactory.create(applicationProvider));
            this.uiModuleMoshiAdapterFactoryProvider = UiModuleMoshiAdapterFactory_Factory.create(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.provideJaldaviaUrlParserProvider = MainModule_ProvideJaldaviaUrlParserFactory.create(provideContextProvider);
            this.jaldaviaUrlActionJsonAdapterProvider = JaldaviaUrlActionJsonAdapter_Factory.create(provideJaldaviaUrlParserProvider);
            this.provideSerializerProvider = MainModule_ProvideSerializerFactory.create(provideContextProvider);
            this.moshiFactoryProvider = MoshiFactory_Factory.create(uiModuleMoshiAdapterFactoryProvider, jaldaviaUrlActionJsonAdapterProvider, provideSerializerProvider);
            this.provideMoshiProvider = MainModule_ProvideMoshiFactory.create(moshiFactoryProvider);
            // Moshi itself is unscoped, since MoshiFactory is not cached. This tracker is a
            // singleton, so it holds whatever Moshi it received when it was first resolved.
            this.openedUrlsTrackerProvider = DoubleCheck.provider(OpenedUrlsTracker_Factory.create(provideOpenedUrlsSharedPreferencesProvider, provideMoshiProvider, provideSystemTimeProvider));
            this.provideAmplitudeIdHelperProvider = AmplitudeModule_ProvideAmplitudeIdHelperFactory.create(provideAmplitudeClientProvider);
            this.currencyRepositoryProvider = DoubleCheck.provider(CurrencyRepository_Factory.create(provideSharedPreferencesProvider, provideAnalyticsProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            this.provideLastKnownLocationRepositoryProvider = LocationModule_ProvideLastKnownLocationRepositoryFactory.create(lastKnownLocationRepositoryImplProvider);
            this.activeCombiDealsRepositoryProvider = DoubleCheck.provider(ActiveCombiDealsRepository_Factory.create());
            this.brazeHelperProvider = DoubleCheck.provider(BrazeHelper_Factory.create(provideSharedPreferencesProvider, applicationProvider));
            // The header handler reads thirteen sources, so all of them must already be assigned
            // above, including the A/B manager from 215 and Braze from 256. The handler and its
            // interceptor are unscoped, but they are captured once by the memoized API client on
            // the next line.
            this.defaultHttpHeadersHandlerProvider = DefaultHttpHeadersHandler_Factory.create(provideContextProvider, provideVersionNameProvider, provideVersionCodeProvider, localeHelperProvider, userTokensRepositoryProvider, visitedPagesTrackerProvider, openedUrlsTrackerProvider, provideAmplitudeIdHelperProvider, currencyRepositoryProvider, provideLastKnownLocationRepositoryProvider, activeCombiDealsRepositoryProvider, brazeHelperProvider, abTestFeatureManagerProvider);
            this.defaultHeadersInterceptorProvider = DefaultHeadersInterceptor_Factory.create(defaultHttpHeadersHandlerProvider);
            // Only the API client carries the default-headers interceptor. The image and PDF
            // clients are built from the root client without it.
            this.provideApiOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideApiOkHttpClientFactory.create(provideRootOkHttpClientProvider, defaultHeadersInterceptorProvider));
            this.crashlyticsMoshiConverterFactoryProvider = CrashlyticsMoshiConverterFactory_Factory.create(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), provideMoshiProvider);
            this.retrofitCallAdapterFactoryProvider = RetrofitCallAdapterFactory_Factory.create(provideMoshiProvider);
            // A single Retrofit instance is shared by every API binding that follows: install
            // referrer, touchpoint tracking, trips, account, settings, payment, discover and
            // product. Those must stay below this line.
            this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(baseUrlRepositoryProvider, provideApiOkHttpClientProvider, crashlyticsMoshiConverterFactoryProvider, retrofitCallAdapterFactoryProvider));
            this.provideInstallReferrerApiProvider = ApiModule_ProvideInstallReferrerApiFactory.create(provideRetrofitProvider);
            this.provideAmplitudeAnalyticsWrapperProvider = AmplitudeModule_ProvideAmplitudeAnalyticsWrapperFactory.create(androidAmplitudeWrapperProvider);
            // The install-referrer repository is a singleton and keeps the analytics wrapper and
            // the run-once helper it first receives.
            this.installReferrerRepositoryProvider = DoubleCheck.provider(InstallReferrerRepository_Factory.create(provideSharedPreferencesProvider, runOnceHelperProvider, provideInstallReferrerApiProvider, provideAmplitudeAnalyticsWrapperProvider));
            this.globalMessengerProvider = DoubleCheck.provider(GlobalMessenger_Factory.create(NotificationsModule_ProvideExtendSnackbarDurationFactory.create(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            this.activityTrackerProvider = DoubleCheck.provider(ActivityTracker_Factory.create());
            this.themeManagerProvider = DoubleCheck.provider(ThemeManager_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
            this.provideTouchpointTrackingApiProvider = ApiModule_ProvideTouchpointTrackingApiFactory.create(provideRetrofitProvider);
            this.touchpointTrackingManagerProvider = DoubleCheck.provider(TouchpointTrackingManager_Factory.create(openedUrlsTrackerProvider, provideTouchpointTrackingApiProvider));
            this.rateAppPromptHelperProvider = DoubleCheck.provider(RateAppPromptHelper_Factory.create(provideContextProvider, provideSharedPreferencesProvider, provideFirebaseRemoteConfigurationProvider, provideAnalyticsProvider, provideSystemTimeProvider));
            // The Dranebex wrapper depends on the rate-app prompt helper, so line 271 has to come
            // first.
            this.androidDranebexWrapperProvider = DoubleCheck.provider(AndroidDranebexWrapper_Factory.create(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), rateAppPromptHelperProvider));
            this.provideDranebexWrapperProvider = DranebexModule_ProvideDranebexWrapperFactory.create(androidDranebexWrapperProvider);
            this.storedPersonalDetailsRepositoryProvider = DoubleCheck.provider(StoredPersonalDetailsRepository_Factory.create(provideSharedPreferencesProvider));
            this.phoneNumberUtilProviderImplProvider = DoubleCheck.provider(PhoneNumberUtilProviderImpl_Factory.create(provideContextProvider));
            this.providePhoneNumberUtilProvider = MainModule_ProvidePhoneNumberUtilProviderFactory.create(phoneNumberUtilProviderImplProvider);
            this.phoneNumberRepositoryProvider = SingleCheck.provider(PhoneNumberRepository_Factory.create(providePhoneNumberUtilProvider, localeHelperProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            this.dranebexHelperProvider = DoubleCheck.provider(DranebexHelper_Factory.create(provideDranebexWrapperProvider, storedPersonalDetailsRepositoryProvider, phoneNumberRepositoryProvider));
            // The image client takes the Context as well as the root client. The Picasso binding
            // on 304 reuses it, so image downloads and Picasso share one client.
            this.provideImageOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvideImageOkHttpClientFactory.create(provideRootOkHttpClientProvider, provideContextProvider));
            this.provideImageFileDownloaderProvider = DownloadModule_ProvideImageFileDownloaderFactory.create(provideImageOkHttpClientProvider);
            // The image-files manager is unscoped, and a new manager is made whenever it is
            // requested. The offline image provider on 290 is a singleton and keeps the first one
            // it gets.
            this.provideImageFilesManagerProvider = OfflineFilesModule_ProvideImageFilesManagerFactory.create(provideContextProvider, provideImageFileDownloaderProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.offlineImageProviderSchedulerProvider = OfflineImageProviderScheduler_Factory.create(provideContextProvider, DownloadModule_ProvideWorkerNetworkTypeFactory.create());
            this.provideTripsApiProvider = ApiModule_ProvideTripsApiFactory.create(provideRetrofitProvider);
            // Data persistence is unscoped. Account, trips and remote settings each receive a
            // separate instance.
            this.dataPersistenceImplProvider = DataPersistenceImpl_Factory.create(provideContextProvider, provideMoshiProvider, looperUtilProvider);
            this.provideDataPersistenceProvider = PersistenceModule_ProvideDataPersistenceFactory.create(dataPersistenceImplProvider);
            this.provideAccountApiProvider = ApiModule_ProvideAccountApiFactory.create(provideRetrofitProvider);
            this.fetchAccountSchedulerProvider = FetchAccountScheduler_Factory.create(provideContextProvider);
            this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(provideAccountApiProvider, provideAnalyticsProvider, provideDataPersistenceProvider, fetchAccountSchedulerProvider, storedPersonalDetailsRepositoryProvider, userTokensRepositoryProvider, MainModule_ProvideProcessLifecycleFactory.create(), smartAndroidSchedulerProvider));
            this.tripsRepositoryProvider = DoubleCheck.provider(TripsRepository_Factory.create(provideTripsApiProvider, provideDataPersistenceProvider, accountRepositoryProvider, provideAnalyticsProvider, provideSystemTimeProvider, runOnceHelperProvider));
            // Offline images depend on the trips repository, which in turn needs accounts. Lines
            // 283 through 289 must therefore run before this one.
            this.offlineImageProvider = DoubleCheck.provider(OfflineImageProvider_Factory.create(provideImageFilesManagerProvider, offlineImageProviderSchedulerProvider, tripsRepositoryProvider));
            // The PDF path repeats the image path (client, then downloader, then files manager,
            // then scheduler) with its own client built on the shared root client.
            this.providePdfOkHttpClientProvider = DoubleCheck.provider(NetworkingModule_ProvidePdfOkHttpClientFactory.create(provideRootOkHttpClientProvider));
            this.providePdfFileDownloaderProvider = DownloadModule_ProvidePdfFileDownloaderFactory.create(providePdfOkHttpClientProvider);
            this.providePdfFilesManagerProvider = OfflineFilesModule_ProvidePdfFilesManagerFactory.create(provideContextProvider, providePdfFileDownloaderProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.pdfTicketsRepositorySchedulerProvider = PdfTicketsRepositoryScheduler_Factory.create(provideContextProvider, DownloadModule_ProvideWorkerNetworkTypeFactory.create());
            this.pdfTicketsRepositoryProvider = DoubleCheck.provider(PdfTicketsRepository_Factory.create(providePdfFilesManagerProvider, pdfTicketsRepositorySchedulerProvider, tripsRepositoryProvider));
            this.riskifiedHelperImplProvider = DoubleCheck.provider(RiskifiedHelperImpl_Factory.create(provideSystemTimeProvider, currencyRepositoryProvider, storedPersonalDetailsRepositoryProvider));
            // The Riskified module instance passed into initialize is used only here. Its provider
            // is memoized on top of the already memoized helper.
            this.provideRiskifiedHelperProvider = DoubleCheck.provider(RiskifiedModule_ProvideRiskifiedHelperFactory.create(riskifiedModule, riskifiedHelperImplProvider));
            this.sharedPreferencesKeyValueStoreProvider = SharedPreferencesKeyValueStore_Factory.create(provideContextProvider);
            this.androidKeyValueStoreMigrationHelperProvider = AndroidKeyValueStoreMigrationHelper_Factory.create(provideSharedPreferencesProvider);
            this.androidMediaFileReaderProvider = AndroidMediaFileReader_Factory.create(provideContextProvider);
            this.upgradeWallFetchSchedulerProvider = UpgradeWallFetchScheduler_Factory.create(provideContextProvider);
            this.provideSettingsApiProvider = ApiModule_ProvideSettingsApiFactory.create(provideRetrofitProvider);
            this.remoteSettingsRepositoryProvider = DoubleCheck.provider(RemoteSettingsRepository_Factory.create(upgradeWallFetchSchedulerProvider, provideSettingsApiProvider, provideDataPersistenceProvider, provideVersionCodeProvider, runOnceHelperProvider));
            // Picasso is built with the offline image provider, which depends on trips and
            // accounts. It must therefore follow line 290.
            this.providePicassoProvider = DoubleCheck.provider(MainModule_ProvidePicassoFactory.create(provideContextProvider, provideImageOkHttpClientProvider, offlineImageProvider));
            this.picassoImageLoaderProvider = DoubleCheck.provider(PicassoImageLoader_Factory.create(provideContextProvider, providePicassoProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            this.provideImageLoaderProvider = DoubleCheck.provider(DownloadModule_ProvideImageLoaderFactory.create(picassoImageLoaderProvider));
            this.couponRepositoryProvider = DoubleCheck.provider(CouponRepository_Factory.create(provideSharedPreferencesProvider));
            this.providePaymentApiProvider = DoubleCheck.provider(ApiModule_ProvidePaymentApiFactory.create(provideRetrofitProvider));
            // The ongoing-payment repository is memoized, so payment state lives in one object for
            // as long as the component exists.
            this.ongoingPaymentRepositoryProvider = DoubleCheck.provider(OngoingPaymentRepository_Factory.create());
            // The web-view loader is cached without locking, so under a race more than one loader
            // may be created.
            this.webViewLoaderImplProvider = SingleCheck.provider(WebViewLoaderImpl_Factory.create());
            this.tripsTabBadgeUnseenTripsRepositoryProvider = DoubleCheck.provider(TripsTabBadgeUnseenTripsRepository_Factory.create(tripsRepositoryProvider, provideSharedPreferencesProvider, provideSystemTimeProvider));
            this.provideDiscoverApiProvider = ApiModule_ProvideDiscoverApiFactory.create(provideRetrofitProvider);
            this.wishListIdsRepositoryProvider = DoubleCheck.provider(WishListIdsRepository_Factory.create(provideSharedPreferencesProvider, provideAnalyticsProvider, runOnceHelperProvider));
            this.provideProductApiProvider = ApiModule_ProvideProductApiFactory.create(provideRetrofitProvider);
        }

        /**
         * Wires the second batch of providers. It reads fields that must already be assigned, such as
         * currencyRepositoryProvider, provideSystemTimeProvider, provideRetrofitProvider,
         * tripsRepositoryProvider and installReferrerRepositoryProvider. Each factory gets the field's
         * current value, so a field that is still null here stays null inside that factory even if it
         * is assigned later.
         */
        private void initialize2(RiskifiedModule riskifiedModule, final Application application) {
            // Uses both currencyRepositoryProvider and provideSystemTimeProvider, so both must be set
            // before this runs.
            this.bookingStateRepositoryProvider =
                    DoubleCheck.provider(
                            BookingStateRepository_Factory.create(
                                    currencyRepositoryProvider, provideSystemTimeProvider));
            // Not passed through DoubleCheck.provider, unlike the checkout API below. Keep that difference when
            // moving entries.
            this.provideCityPageApiProvider =
                    ApiModule_ProvideCityPageApiFactory.create(provideRetrofitProvider);
            // Needs the trips, shared preferences and time providers, all assigned before this method.
            this.notificationsReminderRepositoryProvider =
                    DoubleCheck.provider(
                            NotificationsReminderRepository_Factory.create(
                                    tripsRepositoryProvider, provideSharedPreferencesProvider, provideSystemTimeProvider));
            this.provideImportBasketApiProvider =
                    ApiModule_ProvideImportBasketApiFactory.create(provideRetrofitProvider);
            this.provideCountryApiProvider =
                    ApiModule_ProvideCountryApiFactory.create(provideRetrofitProvider);
            this.provideRegionApiProvider =
                    ApiModule_ProvideRegionApiFactory.create(provideRetrofitProvider);
            this.provideExhibitionApiProvider =
                    ApiModule_ProvideExhibitionApiFactory.create(provideRetrofitProvider);
            this.provideCheckoutApiProvider =
                    DoubleCheck.provider(ApiModule_ProvideCheckoutApiFactory.create(provideRetrofitProvider));
            this.moneyFormatProvider =
                    DoubleCheck.provider(MoneyFormat_Factory.create(currencyRepositoryProvider));
            this.bookingDetailsIdlingResourceProvider =
                    DoubleCheck.provider(BookingDetailsIdlingResource_Factory.create());
            // Must come before provideRetrofitSlowTimeoutProvider, which takes this field as an
            // argument.
            this.provideApiSlowTimeoutOkHttpClientProvider =
                    DoubleCheck.provider(
                            ApiModule_ProvideApiSlowTimeoutOkHttpClientFactory.create(
                                    provideApiOkHttpClientProvider));
            // Builds on both the normal Retrofit provider and the slow-timeout client just assigned.
            // Reordering these two lines would pass null for the client.
            this.provideRetrofitSlowTimeoutProvider =
                    DoubleCheck.provider(
                            ApiModule_ProvideRetrofitSlowTimeoutFactory.create(
                                    provideRetrofitProvider, provideApiSlowTimeoutOkHttpClientProvider));
            // Booking goes through the slow-timeout Retrofit, not provideRetrofitProvider, so it must
            // follow the line above.
            this.providePerformBookingApiProvider =
                    DoubleCheck.provider(
                            ApiModule_ProvidePerformBookingApiFactory.create(
                                    provideRetrofitSlowTimeoutProvider));
            this.provideRecommendationsApiProvider =
                    ApiModule_ProvideRecommendationsApiFactory.create(provideRetrofitProvider);
            this.paymentProcessingIdlingResourceProvider =
                    DoubleCheck.provider(PaymentProcessingIdlingResource_Factory.create());
            this.provideSortableItemsApiProvider =
                    ApiModule_ProvideSortableItemsApiFactory.create(provideRetrofitProvider);
            this.mapIdlingResourceProvider = DoubleCheck.provider(MapIdlingResource_Factory.create());
            this.provideVenueApiProvider =
                    ApiModule_ProvideVenueApiFactory.create(provideRetrofitProvider);
            // Must be assigned before wishListUiModulesRepositoryProvider, which takes it as an
            // argument.
            this.provideWishListApiProvider =
                    ApiModule_ProvideWishListApiFactory.create(provideRetrofitProvider);
            // Depends on wishListIdsRepositoryProvider and provideDataPersistenceProvider from earlier
            // setup, and on the wish list API set just above.
            this.wishListUiModulesRepositoryProvider =
                    DoubleCheck.provider(
                            WishListUiModulesRepository_Factory.create(
                                    wishListIdsRepositoryProvider,
                                    provideWishListApiProvider,
                                    provideDataPersistenceProvider));
            // Reads installReferrerRepositoryProvider, which must already be assigned.
            this.dynamicUriFetcherProvider =
                    DoubleCheck.provider(DynamicUriFetcher_Factory.create(installReferrerRepositoryProvider));
            this.provideSplashIdlingResourceProvider =
                    DoubleCheck.provider(IdlingResourceModule_ProvideSplashIdlingResourceFactory.create());
        }

        /**
         * Fills the view's fields and returns the same instance so callers can chain. The crashlytics
         * logger comes straight from the module's static method, not from a field.
         */
        private BarcodeImageView injectBarcodeImageView(BarcodeImageView instance) {
            BarcodeImageView_MembersInjector.injectBarcodeGenerator(instance, barcodeGenerator());
            BarcodeImageView_MembersInjector.injectCrashlyticsLogger(
                    instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        /**
         * Resolves the coupon repository with get() at injection time, so it must be called after
         * initialization.
         */
        private DeleteCouponDialogFragment injectDeleteCouponDialogFragment(
                DeleteCouponDialogFragment instance) {
            DeleteCouponDialogFragment_MembersInjector.injectCouponRepository(
                    instance, couponRepositoryProvider.get());
            return instance;
        }

        /**
         * Sets two fields. The account API comes from accountApi() on every call, while the repository
         * comes from its provider field.
         */
        private FetchAccountWorker injectFetchAccountWorker(FetchAccountWorker instance) {
            FetchAccountWorker_MembersInjector.injectAccountRepository(
                    instance, accountRepositoryProvider.get());
            FetchAccountWorker_MembersInjector.injectAccountApi(instance, accountApi());
            return instance;
        }

        /**
         * Unlike the other inject methods, most fields here receive the provider objects themselves
         * rather than get() results. The application resolves them later, when it asks for them. Only
         * the callback set is built now.
         */
        private MainApplication injectMainApplication(MainApplication instance) {
            // Builds the callback set at injection time, so any provider used by the callbacks must
            // already be assigned.
            MainApplication_MembersInjector.injectApplicationCallbacks(
                    instance, setOfApplicationCallback());
            MainApplication_MembersInjector.injectRiskifiedHelper(instance, provideRiskifiedHelperProvider);
            MainApplication_MembersInjector.injectDefaultHeadersProvider(
                    instance, defaultHttpHeadersHandlerProvider);
            MainApplication_MembersInjector.injectKeyValueStore(
                    instance, sharedPreferencesKeyValueStoreProvider);
            MainApplication_MembersInjector.injectKeyValueStoreMigrationHelper(
                    instance, androidKeyValueStoreMigrationHelperProvider);
            MainApplication_MembersInjector.injectBaseUrlRepository(instance, baseUrlRepositoryProvider);
            MainApplication_MembersInjector.injectAmplitudeWrapper(
                    instance, provideAmplitudeAnalyticsWrapperProvider);
            MainApplication_MembersInjector.injectMediaFileReader(
                    instance, androidMediaFileReaderProvider);
            MainApplication_MembersInjector.injectTripsRepository(instance, tripsRepositoryProvider);
            return instance;
        }

        /**
         * The messaging flag comes from NotificationsModule.INSTANCE directly, not from a provider
         * field.
         */
        private MessagingService injectMessagingService(MessagingService instance) {
            MessagingService_MembersInjector.injectIsMessagingEnabled(
                    instance, NotificationsModule.INSTANCE.provideIsMessagingEnabled());
            MessagingService_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
            MessagingService_MembersInjector.injectFirebaseMessageHandler(
                    instance, firebaseMessageHandler());
            return instance;
        }

        private OfflineImageProviderWorker injectOfflineImageProviderWorker(
                OfflineImageProviderWorker instance) {
            OfflineImageProviderWorker_MembersInjector.injectOfflineImageProvider(
                    instance, offlineImageProvider.get());
            return instance;
        }

        private PdfTicketsRepositoryWorker injectPdfTicketsRepositoryWorker(
                PdfTicketsRepositoryWorker instance) {
            PdfTicketsRepositoryWorker_MembersInjector.injectPdfTicketsRepository(
                    instance, pdfTicketsRepositoryProvider.get());
            return instance;
        }

        private ProductRatingLoadingActivity injectProductRatingLoadingActivity(
                ProductRatingLoadingActivity instance) {
            ProductRatingLoadingActivity_MembersInjector.injectTripsRepository(
                    instance, tripsRepositoryProvider.get());
            ProductRatingLoadingActivity_MembersInjector.injectGlobalMessenger(
                    instance, globalMessengerProvider.get());
            return instance;
        }

        private ProductRatingMainFragment injectProductRatingMainFragment(
                ProductRatingMainFragment instance) {
            ProductRatingMainFragment_MembersInjector.injectGlobalMessenger(
                    instance, globalMessengerProvider.get());
            return instance;
        }

        private ProductRatingPickMediaFragment injectProductRatingPickMediaFragment(
                ProductRatingPickMediaFragment instance) {
            ProductRatingPickMediaFragment_MembersInjector.injectCrashlyticsLogger(
                    instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        private RegisterMessagingTokenWorker injectRegisterMessagingTokenWorker(
                RegisterMessagingTokenWorker instance) {
            RegisterMessagingTokenWorker_MembersInjector.injectMessagingApi(instance, messagingApi());
            return instance;
        }

        private RemoteImageView injectRemoteImageView(RemoteImageView instance) {
            RemoteImageView_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
            return instance;
        }

        private RemoteSettingsWorker injectRemoteSettingsWorker(RemoteSettingsWorker instance) {
            RemoteSettingsWorker_MembersInjector.injectRemoteSettingsRepository(
                    instance, remoteSettingsRepositoryProvider.get());
            return instance;
        }

        /**
         * Resolves three providers with get() at injection time. The payment API, ongoing payment and
         * user token providers must all be assigned before the service is injected.
         */
        private JaldaviaDropInService injectJaldaviaDropInService(JaldaviaDropInService instance) {
            JaldaviaDropInService_MembersInjector.injectPaymentApi(instance, providePaymentApiProvider.get());
            JaldaviaDropInService_MembersInjector.injectOngoingPaymentRepository(
                    instance, ongoingPaymentRepositoryProvider.get());
            JaldaviaDropInService_MembersInjector.injectUserTokensRepository(
                    instance, userTokensRepositoryProvider.get());
            return instance;
        }

        /**
         * Builds a new callback on every call, with the logger taken from the static module method.
         */
        private InstallReferrerApplicationCallback installReferrerApplicationCallback() {
            return new InstallReferrerApplicationCallback(
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(),
                    installReferrerRepositoryProvider.get(),
                    openedUrlsTrackerProvider.get());
        }

        /**
         * Gives code outside this class access to the private provider field. It returns the raw Provider,
         * not a resolved value.
         */
        public static Provider getGlobalMessengerProvider(MainComponentImpl instance) {
            return instance.globalMessengerProvider;
        }

        /**
         * Returns a value from galleryApi() on each call, rather than a stored field.
         */
        public static GalleryApi getGalleryApi(MainComponentImpl instance) {
            return instance.galleryApi();
        }

        public static Provider getLocaleHelperProvider(MainComponentImpl instance) {
            return instance.localeHelperProvider;
        }

        public static ImportBasketApi getImportBasketApi(MainComponentImpl instance) {
            return instance.importBasketApi();
        }

        /**
         * Builds a new callback on every call, around the value from dranebexHelperProvider.get().
         */
        private DranebexApplicationCallback dranebexApplicationCallback() {
            return new DranebexApplicationCallback(dranebexHelperProvider.get());
        }

        /**
         * Passes the Android wrapper through the module method and returns the result typed as
         * DranebexWrapper.
         */
        private DranebexWrapper dranebexWrapper() {
            return DranebexModule_ProvideDranebexWrapperFactory.provideDranebexWrapper(
                    androidDranebexWrapperProvider.get());
        }

        public static Provider getLocationHelperProvider(MainComponentImpl instance) {
            return instance.locationHelperProvider;
        }

        public static DranebexWrapper getDranebexWrapper(MainComponentImpl instance) {
            return instance.dranebexWrapper();
        }

        /**
         * Passes the concrete LastKnownLocationRepositoryImpl through the module so callers see only
         * the LastKnownLocationRepository interface.
         */
        private LastKnownLocationRepository lastKnownLocationRepository() {
            return LocationModule_ProvideLastKnownLocationRepositoryFactory.provideLastKnownLocationRepository(lastKnownLocationRepositoryImplProvider.get());
        }

        /**
         * Calls provideRetrofitProvider.get() each time this runs, so the Retrofit provider must be
         * assigned first.
         */
        private LightboxApi lightboxApi() {
            return ApiModule_ProvideLightboxApiFactory.provideLightboxApi(provideRetrofitProvider.get());
        }

        public static Provider getMapIdlingResourceProvider(MainComponentImpl instance) {
            return instance.mapIdlingResourceProvider;
        }

        /**
         * Gives code outside this class the interface-typed repository, through the private
         * lastKnownLocationRepository().
         */
        public static LastKnownLocationRepository getLastKnownLocationRepository(
                MainComponentImpl instance) {
            return instance.lastKnownLocationRepository();
        }

        /**
         * A new MessagingApi is built from the shared Retrofit instance on every call. Only the
         * Retrofit object comes from a provider field.
         */
        private MessagingApi messagingApi() {
            return ApiModule_ProvideMessagingApiFactory.provideMessagingApi(provideRetrofitProvider.get());
        }

        /**
         * The static get* accessors expose private providers and factory methods to the nested
         * activity component. They return the provider itself, not a value, so callers control
         * when get() runs.
         */
        public static Provider getMoneyFormatProvider(MainComponentImpl impl) {
            return impl.moneyFormatProvider;
        }

        public static LightboxApi getLightboxApi(MainComponentImpl impl) {
            return impl.lightboxApi();
        }

        public static Provider getNotificationSettingsHelperProvider(MainComponentImpl impl) {
            return impl.notificationSettingsHelperProvider;
        }

        public static OrderCancellationApi getOrderCancellationApi(MainComponentImpl impl) {
            return impl.orderCancellationApi();
        }

        private OrderCancellationApi orderCancellationApi() {
            return ApiModule_ProvideOrderCancellationApiFactory.provideOrderCancellationApi(provideRetrofitProvider.get());
        }

        public static Provider getNotificationsReminderRepositoryProvider(MainComponentImpl impl) {
            return impl.notificationsReminderRepositoryProvider;
        }

        public static PackageInfo getPackageInfo(MainComponentImpl impl) {
            return impl.packageInfo();
        }

        /**
         * The package info is looked up from the application passed at construction, and this
         * happens again on every call.
         */
        private PackageInfo packageInfo() {
            return MainModule_ProvidePackageInfoFactory.providePackageInfo(application);
        }

        /**
         * The provide*ApplicationCallback methods below each adapt one object into an
         * ApplicationCallback for the set built in setOfApplicationCallback. Where the argument
         * comes from a provider, get() runs on each call.
         */
        private ApplicationCallback provideActiveCombiDealsRepository() {
            return MainModule_ProvideActiveCombiDealsRepositoryFactory.provideActiveCombiDealsRepository(activeCombiDealsRepositoryProvider.get());
        }

        private ApplicationCallback provideActivityTracker() {
            return MainModule_ProvideActivityTrackerFactory.provideActivityTracker(activityTrackerProvider.get());
        }

        private ApplicationCallback provideAnalyticsApplicationCallback() {
            return MainModule_ProvideAnalyticsApplicationCallbackFactory.provideAnalyticsApplicationCallback(analyticsApplicationCallback());
        }

        private ApplicationCallback provideBrazeApplicationCallback() {
            return MainModule_ProvideBrazeApplicationCallbackFactory.provideBrazeApplicationCallback(brazeApplicationCallback());
        }

        private ApplicationCallback provideGlobalMessenger() {
            return MainModule_ProvideGlobalMessengerFactory.provideGlobalMessenger(globalMessengerProvider.get());
        }

        private ApplicationCallback provideInstallReferrerApplicationCallback() {
            return MainModule_ProvideInstallReferrerApplicationCallbackFactory.provideInstallReferrerApplicationCallback(installReferrerApplicationCallback());
        }

        private ApplicationCallback provideDranebexApplicationCallback() {
            return DranebexModule_ProvideDranebexApplicationCallbackFactory.provideDranebexApplicationCallback(dranebexApplicationCallback());
        }

        private ApplicationCallback provideOfflineImagesApplicationCallback() {
            return OfflineFilesModule_ProvideOfflineImagesApplicationCallbackFactory.provideOfflineImagesApplicationCallback(offlineImageProvider.get());
        }

        private ApplicationCallback providePdfTicketsApplicationCallback() {
            return OfflineFilesModule_ProvidePdfTicketsApplicationCallbackFactory.providePdfTicketsApplicationCallback(pdfTicketsRepositoryProvider.get());
        }

        private ApplicationCallback provideRemoteConfigurationApplicationCallback() {
            return MainModule_ProvideRemoteConfigurationApplicationCallbackFactory.provideRemoteConfigurationApplicationCallback(remoteConfigurationApplicationCallback());
        }

        private ApplicationCallback provideRxApplicationCallback() {
            return MainModule_ProvideRxApplicationCallbackFactory.provideRxApplicationCallback(rxApplicationCallback());
        }

        private ApplicationCallback provideThemeApplicationCallback() {
            return MainModule_ProvideThemeApplicationCallbackFactory.provideThemeApplicationCallback(themeApplicationCallback());
        }

        private ApplicationCallback provideTouchpointTrackingManager() {
            return MainModule_ProvideTouchpointTrackingManagerFactory.provideTouchpointTrackingManager(touchpointTrackingManagerProvider.get());
        }

        public static Provider getOngoingPaymentRepositoryProvider(MainComponentImpl impl) {
            return impl.ongoingPaymentRepositoryProvider;
        }

        public static RescheduleApi getRescheduleApi(MainComponentImpl impl) {
            return impl.rescheduleApi();
        }

        public static Provider getOpenedUrlsTrackerProvider(MainComponentImpl impl) {
            return impl.openedUrlsTrackerProvider;
        }

        public static SettingsApi getSettingsApi(MainComponentImpl impl) {
            return impl.settingsApi();
        }

        /**
         * A new callback is built on every call. Only the remote configuration comes from a
         * provider; the process lifecycle comes straight from its module factory.
         */
        private RemoteConfigurationApplicationCallback remoteConfigurationApplicationCallback() {
            return new RemoteConfigurationApplicationCallback(provideFirebaseRemoteConfigurationProvider.get(), MainModule_ProvideProcessLifecycleFactory.provideProcessLifecycle());
        }

        private RescheduleApi rescheduleApi() {
            return ApiModule_ProvideRescheduleApiFactory.provideRescheduleApi(provideRetrofitProvider.get());
        }

        /**
         * The Crashlytics logger is taken from its module factory directly, not from a field of
         * this component.
         */
        private RxApplicationCallback rxApplicationCallback() {
            return new RxApplicationCallback(CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        public static Provider getPaymentProcessingIdlingResourceProvider(MainComponentImpl impl) {
            return impl.paymentProcessingIdlingResourceProvider;
        }

        public static SystemTime getSystemTime(MainComponentImpl impl) {
            return impl.systemTime();
        }

        /**
         * Collects every ApplicationCallback into one set of 13. Each call builds new callback
         * wrappers, so the result is not cached here.
         */
        private Set<ApplicationCallback> setOfApplicationCallback() {
            // Each callback is evaluated in a fixed order, and that order decides when each
            // provider's get() runs. Reordering these lines changes which objects are created
            // first.
            ApplicationCallback remoteConfigurationCallback = provideRemoteConfigurationApplicationCallback();
            ApplicationCallback analyticsCallback = provideAnalyticsApplicationCallback();
            ApplicationCallback rxCallback = provideRxApplicationCallback();
            ApplicationCallback installReferrerCallback = provideInstallReferrerApplicationCallback();
            ApplicationCallback globalMessengerCallback = provideGlobalMessenger();
            ApplicationCallback activityTrackerCallback = provideActivityTracker();
            // The remaining seven callbacks are gathered in an array so they can be copied in one
            // step below.
            ApplicationCallback[] otherCallbacks = {provideThemeApplicationCallback(), provideBrazeApplicationCallback(),
                    provideTouchpointTrackingManager(), provideActiveCombiDealsRepository(),
                    provideDranebexApplicationCallback(), provideOfflineImagesApplicationCallback(),
                    providePdfTicketsApplicationCallback()};
            // The first six callbacks followed by the remaining seven, built into one set of 13.
            Object[] elements = new Object[13];
            elements[0] = remoteConfigurationCallback;
            elements[1] = analyticsCallback;
            elements[2] = rxCallback;
            elements[3] = installReferrerCallback;
            elements[4] = globalMessengerCallback;
            elements[5] = activityTrackerCallback;
            // Fills slots 6 to 12: 6 earlier elements plus these 7 gives 13, the size passed to
            // ImmutableSet.copyOf. If a callback is added or removed, the array length, this count and the size
            // argument must all change together.
            System.arraycopy(otherCallbacks, 0, elements, 6, 7);
            return (Set) ImmutableSet.copyOf(elements);
        }

        private SettingsApi settingsApi() {
            return ApiModule_ProvideSettingsApiFactory.provideSettingsApi(provideRetrofitProvider.get());
        }

        /**
         * A new SystemTimeImpl is wrapped on every call; no instance is shared.
         */
        private SystemTime systemTime() {
            return DeviceModule_ProvideSystemTimeFactory.provideSystemTime(new SystemTimeImpl());
        }

        public static Provider getPdfTicketsRepositoryProvider(MainComponentImpl impl) {
            return impl.pdfTicketsRepositoryProvider;
        }

        public static JaldaviaUrlParser getJaldaviaUrlParser(MainComponentImpl impl) {
            return impl.jaldaviaUrlParser();
        }

        /**
         * Each call builds a new ThemeApplicationCallback, which shares the ThemeManager and
         * Analytics instances returned by their providers.
         */
        private ThemeApplicationCallback themeApplicationCallback() {
            return new ThemeApplicationCallback(themeManagerProvider.get(), provideAnalyticsProvider.get());
        }

        /**
         * Parses against the component's Context, and a new parser is built on each call.
         */
        private JaldaviaUrlParser jaldaviaUrlParser() {
            return MainModule_ProvideJaldaviaUrlParserFactory.provideJaldaviaUrlParser(context());
        }

        public static Provider getPhoneNumberRepositoryProvider(MainComponentImpl impl) {
            return impl.phoneNumberRepositoryProvider;
        }

        public static WebViewLoader getWebViewLoader(MainComponentImpl impl) {
            return impl.webViewLoader();
        }

        public static Provider getAnalyticsProvider(MainComponentImpl impl) {
            return impl.provideAnalyticsProvider;
        }

        public static Provider getCheckoutApiProvider(MainComponentImpl impl) {
            return impl.provideCheckoutApiProvider;
        }

        /**
         * Adapts the shared WebViewLoaderImpl from its provider to the WebViewLoader interface.
         */
        private WebViewLoader webViewLoader() {
            return WebViewModule_ProvideWebViewLoaderFactory.provideWebViewLoader(webViewLoaderImplProvider.get());
        }

        public static Provider getCityPageApiProvider(MainComponentImpl impl) {
            return impl.provideCityPageApiProvider;
        }

        public static Provider getContextProvider(MainComponentImpl impl) {
            return impl.provideContextProvider;
        }

        public static Provider getCountryApiProvider(MainComponentImpl impl) {
            return impl.provideCountryApiProvider;
        }

        @Override
        public ActivityComponent.Factory activityComponentFactory() {
            // Each call returns a new factory bound to this component, so every activity component
            // it creates shares this component's application-scoped providers. The trailing 0 is
            // passed through to the factory's constructor.
            return new ActivityComponentFactory(mainComponentImpl, 0);
        }

        @Override
        public void inject(MainApplication mainApplication) {
            // The application instance receives its members here. This has to happen after
            // construction, because the system creates the Application object itself.
            injectMainApplication(mainApplication);
        }

        /**
         * Private, so the component is created only from within this class. The application is
         * stored before initialize runs so that bindings that need it can read it.
         */
        private MainComponentImpl(RiskifiedModule module, Application application) {
            this.application = application;
            // The provider graph is set up in two passes. Bindings in initialize2 may depend on
            // providers created in initialize, so the two calls must stay in this order.
            initialize(module, application);
            initialize2(module, application);
        }

        @Override
        public void inject(PdfTicketsRepositoryWorker pdfTicketsRepositoryWorker) {
            injectPdfTicketsRepositoryWorker(pdfTicketsRepositoryWorker);
        }

        @Override
        public void inject(OfflineImageProviderWorker offlineImageProviderWorker) {
            injectOfflineImageProviderWorker(offlineImageProviderWorker);
        }

        @Override
        public void inject(FetchAccountWorker fetchAccountWorker) {
            injectFetchAccountWorker(fetchAccountWorker);
        }

        @Override
        public void inject(RemoteSettingsWorker remoteSettingsWorker) {
            injectRemoteSettingsWorker(remoteSettingsWorker);
        }

        @Override
        public void inject(RegisterMessagingTokenWorker registerMessagingTokenWorker) {
            injectRegisterMessagingTokenWorker(registerMessagingTokenWorker);
        }

        @Override
        public void inject(RemoteImageView remoteImageView) {
            injectRemoteImageView(remoteImageView);
        }

        @Override
        public void inject(BarcodeImageView barcodeImageView) {
            injectBarcodeImageView(barcodeImageView);
        }

        @Override
        public void inject(DeleteCouponDialogFragment deleteCouponDialogFragment) {
            injectDeleteCouponDialogFragment(deleteCouponDialogFragment);
        }

        @Override
        public void inject(ProductRatingLoadingActivity productRatingLoadingActivity) {
            injectProductRatingLoadingActivity(productRatingLoadingActivity);
        }

        @Override
        public void inject(ProductRatingMainFragment productRatingMainFragment) {
            injectProductRatingMainFragment(productRatingMainFragment);
        }

        @Override
        public void inject(ProductRatingPickMediaFragment productRatingPickMediaFragment) {
            injectProductRatingPickMediaFragment(productRatingPickMediaFragment);
        }

        @Override
        public void inject(MessagingService messagingService) {
            injectMessagingService(messagingService);
        }

        @Override
        public void inject(FirebaseNotificationActionReceiver firebaseNotificationActionReceiver) {
            FirebaseNotificationActionReceiver_MembersInjector.injectAnalytics(
                    firebaseNotificationActionReceiver, provideAnalyticsProvider.get());
        }

        @Override
        public void inject(JaldaviaDropInService jaldaviaDropInService) {
            injectJaldaviaDropInService(jaldaviaDropInService);
        }
    }

    /**
     * Activity-scoped component. It holds navigation bindings tied to one activity and reads
     * application-wide providers through the static accessors of MainComponentImpl.
     *
     * Activity-scoped component: injects activities, provides their navigation objects
     * and creates the factories of the feature subcomponents.
     *
     * Injection into these two activities is delegated to dedicated member-injection helpers; this
     * class adds no state of its own for them.
     */
    public static final class ActivityComponentImpl implements ActivityComponent {
        private Provider<AppCompatActivity> activityProvider;

        private Provider<ErrorNavigationImpl> errorNavigationImplProvider;

        private Provider<MessageNavigationImpl> messageNavigationImplProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<ErrorNavigation> provideErrorNavigationProvider;

        private Provider<MessageNavigation> provideMessageNavigationProvider;

        private Provider<ShareNavigation> provideShareNavigationProvider;

        private Provider<UrlNavigation> provideUrlNavigationProvider;

        private Provider<ShareNavigationImpl> shareNavigationImplProvider;

        private Provider<UrlNavigationImpl> urlNavigationImplProvider;

        /**
         * Reference to this component itself, for the same purpose as the matching field in
         * MainComponentImpl.
         */
        private final ActivityComponentImpl activityComponentImpl = this;
        /**
         * Parent component; every repository, provider and API injected here is reached through its
         * static accessors, so all instances created by one ActivityComponentImpl share the parent's
         * singletons.
         */
        private final MainComponentImpl mainComponentImpl;

        /**
         * The activity this component was built for. Every Activity and navigation binding here
         * derives from it.
         */
        private final AppCompatActivity activity;

        // The int argument is ignored; construction goes through the two-argument constructor.
        public ActivityComponentImpl(MainComponentImpl impl, AppCompatActivity activity, int i) {
            this(impl, activity);
        }

        /**
         * Static accessors that let related generated classes read this component's private state.
         */
        public static AppCompatActivity getActivity(ActivityComponentImpl impl) {
            return impl.activity;
        }

        /**
         * Produces the Activity binding from the stored activity again on each call, without
         * caching it.
         */
        private Activity activity() {
            return ActivityModule_ProvideActivityFactory.provideActivity(activity);
        }

        public static Provider getActivityProvider(ActivityComponentImpl impl) {
            return impl.activityProvider;
        }

        public static Provider getProvideActivityProvider(ActivityComponentImpl impl) {
            return impl.provideActivityProvider;
        }

        /**
         * A new helper is built on each call, from the Activity and the URL navigation.
         */
        private CustomTabHelper customTabHelper() {
            return new CustomTabHelper(activity(), urlNavigation());
        }

        public static Provider getErrorNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideErrorNavigationProvider;
        }

        public static Provider getMessageNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideMessageNavigationProvider;
        }

        /**
         * Unlike the cached provideErrorNavigationProvider, this path creates a new
         * ErrorNavigationImpl on each call.
         */
        private ErrorNavigation errorNavigation() {
            return ActivityModule_ProvideErrorNavigationFactory.provideErrorNavigation(errorNavigationImpl());
        }

        private ErrorNavigationImpl errorNavigationImpl() {
            return new ErrorNavigationImpl(activity());
        }

        public static Provider getShareNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideShareNavigationProvider;
        }

        public static Provider getUrlNavigationProvider(ActivityComponentImpl impl) {
            return impl.provideUrlNavigationProvider;
        }

        public static Activity getProvidedActivity(ActivityComponentImpl impl) {
            return impl.activity();
        }

        public static ErrorNavigation getErrorNavigation(ActivityComponentImpl impl) {
            return impl.errorNavigation();
        }

        /**
         * Builds the activity-scoped provider chain. activityProvider and provideActivityProvider
         * must be assigned first, because every navigation factory below captures them when it is
         * created. Moving those lines later would hand null to the factories.
         */
        private void initialize(AppCompatActivity activity) {
            // Wraps the fixed activity instance as a provider that always returns that same
            // object.
            this.activityProvider = InstanceFactory.create(activity);
            this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(activityProvider);
            this.messageNavigationImplProvider = MessageNavigationImpl_Factory.create(provideActivityProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.provideMessageNavigationProvider = ActivityModule_ProvideMessageNavigationFactory.create(messageNavigationImplProvider);
            // URL navigation combines the activity with application-level providers from the
            // parent component and a Crashlytics logger. The argument order must match the
            // parameter order that UrlNavigationImpl_Factory.create declares.
            this.urlNavigationImplProvider = UrlNavigationImpl_Factory.create(provideActivityProvider,
                    MainComponentImpl.getCouponRepositoryProvider(mainComponentImpl),
                    MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl),
                    MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl),
                    MainComponentImpl.getActiveCombiDealsRepositoryProvider(mainComponentImpl),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(),
                    MainComponentImpl.getProvideDranebexWrapperProvider(mainComponentImpl));
            this.provideUrlNavigationProvider = ActivityModule_ProvideUrlNavigationFactory.create(urlNavigationImplProvider);
            // Share navigation is built from the raw activity provider, not from
            // provideActivityProvider as the other navigation factories are.
            this.shareNavigationImplProvider = ShareNavigationImpl_Factory.create(activityProvider);
            this.provideShareNavigationProvider = ActivityModule_ProvideShareNavigationFactory.create(shareNavigationImplProvider);
            this.errorNavigationImplProvider = ErrorNavigationImpl_Factory.create(provideActivityProvider);
            this.provideErrorNavigationProvider = ActivityModule_ProvideErrorNavigationFactory.create(errorNavigationImplProvider);
        }

        /**
         * The base URL repository is taken from the parent component, so it is shared
         * application-wide, not scoped to this activity.
         */
        private BaseUrlChooserActivity injectBaseUrlChooserActivity(BaseUrlChooserActivity instance) {
            BaseUrlChooserActivity_MembersInjector.injectBaseUrlRepository(instance, MainComponentImpl.getBaseUrlRepository(mainComponentImpl));
            return instance;
        }

        private ContentGuideActivity injectContentGuideActivity(ContentGuideActivity instance) {
            // URL navigation is resolved again for each injection, and the logger comes straight
            // from its module factory.
            ContentGuideActivity_MembersInjector.injectUrlNavigation(instance, urlNavigation());
            ContentGuideActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        private BlurbsActivity injectBlurbsActivity(BlurbsActivity instance) {
            // Analytics is resolved through the parent component's provider when the activity is
            // injected. The cast is needed because the static accessor returns a raw provider.
            BlurbsActivity_MembersInjector.injectAnalytics(instance, (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
            return instance;
        }

        /**
         * Private: instances are only created from inside DaggerMainComponent. The activity is stored
         * before initialize runs, so anything initialize builds can already read it.
         */
        private ActivityComponentImpl(MainComponentImpl mainComponentImpl, AppCompatActivity activityParam) {
            this.mainComponentImpl = mainComponentImpl;
            this.activity = activityParam;
            initialize(activityParam);
        }

        @Override
        public void inject(SettingsCurrencyActivity activity) {
            injectSettingsCurrencyActivity(activity);
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        @Override
        public void inject(RemoteSettingsLoadingActivity activity) {
            injectRemoteSettingsLoadingActivity(activity);
        }

        @Override
        public void inject(HelpPhoneActivity activity) {
            injectHelpPhoneActivity(activity);
        }

        @Override
        public void inject(DebugActivity activity) {
            injectDebugActivity(activity);
        }

        @Override
        public void inject(BaseUrlChooserActivity activity) {
            injectBaseUrlChooserActivity(activity);
        }

        @Override
        public void inject(BlurbsActivity activity) {
            injectBlurbsActivity(activity);
        }

        @Override
        public void inject(RescheduleResultActivity activity) {
            injectRescheduleResultActivity(activity);
        }

        @Override
        public void inject(SearchPhonePrefixActivity activity) {
            injectSearchPhonePrefixActivity(activity);
        }

        @Override
        public void inject(UpgradeWallActivity activity) {
            injectUpgradeWallActivity(activity);
        }

        @Override
        public CountryComponent.Factory countryComponentFactory() {
            // Every factory method returns a fresh factory object on each call; nothing is cached. The
            // trailing 0 is passed unchanged to every factory in this class.
            return new CountryComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public CityComponent.Factory cityComponentFactory() {
            return new CityComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public VenueComponent.Factory venueComponentFactory() {
            return new VenueComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public ProductComponent.Factory productComponentFactory() {
            return new ProductComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public AccountComponent.Factory accountComponentFactory() {
            return new AccountComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public AutoLoginComponent.Factory autoLoginComponentFactory() {
            return new AutoLoginComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public SplashComponent.Factory splashComponentFactory() {
            return new SplashComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public ImportOrderComponent.Factory importOrderComponentFactory() {
            return new ImportOrderComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public DiscoverComponent.Factory discoverComponentFactory() {
            return new DiscoverComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public SearchComponent.Factory searchComponentFactory() {
            return new SearchComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public CheckoutComponent.Factory checkoutComponentFactory() {
            return new CheckoutComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public LoginComponent.Factory loginComponentFactory() {
            return new LoginComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public NearbyProductsComponent.Factory nearbyProductsComponentFactory() {
            return new NearbyProductsComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public HomeComponent.Factory homeComponentFactory() {
            return new HomeComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public SettingsComponent.Factory settingsComponentFactory() {
            return new SettingsComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public RescheduleSelectionComponent.Factory rescheduleSelectionComponentFactory() {
            return new RescheduleSelectionComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public BasketImportedComponent.Factory basketImportedComponentFactory() {
            return new BasketImportedComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public CityRecommendationsComponent.Factory cityRecommendationsComponentFactory() {
            return new CityRecommendationsComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public TripsComponent.Factory tripsComponentFactory() {
            return new TripsComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public PaymentResultComponent.Factory paymentResultComponentFactory() {
            return new PaymentResultComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public FullscreenBarcodeComponent.Factory fullscreenBarcodeComponent() {
            return new FullscreenBarcodeComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public TripOrderComponent.Factory tripOrderComponentFactory() {
            return new TripOrderComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public RescheduleConfirmationComponent.Factory rescheduleConfirmationComponentFactory() {
            return new RescheduleConfirmationComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public ExhibitionComponent.Factory exhibitionComponentFactory() {
            return new ExhibitionComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public CouponChooserComponent.Factory couponChooserComponentFactory() {
            return new CouponChooserComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public RegionComponent.Factory regionComponentFactory() {
            return new RegionComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public SortableItemsParentComponent.Factory sortableItemsParentComponentFactory() {
            return new SortableItemsParentComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public NotificationPromptComponent.Factory notificationPromptComponentFactory() {
            return new NotificationPromptComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public OrderCancellationComponent.Factory orderCancellationComponentFactory() {
            return new OrderCancellationComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public SimpleCalendarComponent.Factory simpleCalendarComponentFactory() {
            return new SimpleCalendarComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public OnboardingComponent.Factory onboardingComponentFactory() {
            return new OnboardingComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public WishListComponent.Factory wishListComponentFactory() {
            return new WishListComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public LightboxComponent.Factory lightboxComponentFactory() {
            return new LightboxComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public VerifyEmailComponent.Factory verifyEmailComponentFactory() {
            return new VerifyEmailComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public SocialLoginComponent.Factory socialLoginComponentFactory() {
            return new SocialLoginComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public ReviewsComponent.Factory reviewsComponentFactory() {
            return new ReviewsComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public GalleryComponent.Factory galleryComponentFactory() {
            return new GalleryComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public ContentGuideItemComponent.Factory contentGuideItemComponentFactory() {
            return new ContentGuideItemComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        @Override
        public LocationRequestComponent.Factory locationRequestComponentFactory() {
            return new LocationRequestComponentFactory(mainComponentImpl, activityComponentImpl, 0);
        }

        /**
         * Fields are injected one by one into an existing instance; the activity must call inject
         * before it reads any of them, usually early in onCreate. Each call builds new navigation
         * objects, so two injections give two different instances.
         */
        private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
            // The web view loader comes from a direct accessor rather than from a Provider, so it is
            // built by the parent component at the moment of the call.
            WebViewActivity_MembersInjector.injectLoader(instance, MainComponentImpl.getWebViewLoader(mainComponentImpl));
            // The Crashlytics logger is obtained through the static module factory on every injection
            // instead of being held by a provider in this component.
            WebViewActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            // errorNavigation and customTabHelper are declared outside the shown code of this class;
            // they are used the same way as the navigation helpers further down.
            WebViewActivity_MembersInjector.injectErrorNavigation(instance, errorNavigation());
            WebViewActivity_MembersInjector.injectUrlNavigation(instance, urlNavigation());
            WebViewActivity_MembersInjector.injectCustomTabHelper(instance, customTabHelper());
            return instance;
        }

        /**
         * Only the debug screen receives shared preferences, tokens and the A/B test manager; values
         * changed here act directly on the parent component's shared instances, which every other
         * screen also sees.
         */
        private DebugActivity injectDebugActivity(DebugActivity instance) {
            // Each Provider.get() result is cast to its concrete type because the parent exposes the
            // providers untyped; a provider bound to the wrong type fails here with a ClassCastException
            // at injection time, not at build time.
            DebugActivity_MembersInjector.injectRemoteSettingsRepository(instance, (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get());
            DebugActivity_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            DebugActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) MainComponentImpl.getProvideSharedPreferencesProvider(mainComponentImpl).get());
            DebugActivity_MembersInjector.injectPdfTicketsRepository(instance, (PdfTicketsRepository) MainComponentImpl.getPdfTicketsRepositoryProvider(mainComponentImpl).get());
            // The base URL repository comes from a plain accessor, not from a Provider like its
            // neighbours.
            DebugActivity_MembersInjector.injectBaseUrlRepository(instance, MainComponentImpl.getBaseUrlRepository(mainComponentImpl));
            DebugActivity_MembersInjector.injectUserTokensRepository(instance, (UserTokensRepository) MainComponentImpl.getUserTokensRepositoryProvider(mainComponentImpl).get());
            DebugActivity_MembersInjector.injectAbTestFeatureManager(instance, (AbTestFeatureManager) MainComponentImpl.getAbTestFeatureManagerProvider(mainComponentImpl).get());
            return instance;
        }

        private HelpPhoneActivity injectHelpPhoneActivity(HelpPhoneActivity instance) {
            // The help screen's "navigation" field receives the error navigation object, not a mail or
            // URL navigation.
            HelpPhoneActivity_MembersInjector.injectNavigation(instance, errorNavigation());
            HelpPhoneActivity_MembersInjector.injectAnalytics(instance, (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
            return instance;
        }

        /**
         * This injector is also used for subclasses of RemoteSettingsLoadingActivity, since the inject
         * overload is picked from the static type of the argument.
         */
        private RemoteSettingsLoadingActivity injectRemoteSettingsLoadingActivity(RemoteSettingsLoadingActivity instance) {
            RemoteSettingsLoadingActivity_MembersInjector.injectRemoteSettingsRepository(instance, (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get());
            RemoteSettingsLoadingActivity_MembersInjector.injectAnalytics(instance, (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
            RemoteSettingsLoadingActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            RemoteSettingsLoadingActivity_MembersInjector.injectRateAppPromptHelper(instance, (RateAppPromptHelper) MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl).get());
            return instance;
        }

        /**
         * This injector is not called from any inject override in this class, so
         * UsefulDownloadActivity is never injected through this component.
         */
        private UsefulDownloadActivity injectUsefulDownloadActivity(UsefulDownloadActivity instance) {
            UsefulDownloadActivity_MembersInjector.injectImageLoader(instance, (ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get());
            UsefulDownloadActivity_MembersInjector.injectErrorNavigation(instance, errorNavigation());
            UsefulDownloadActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        /**
         * Only the locale helper is injected; other dependencies of this screen are not supplied
         * through this component.
         */
        private RescheduleResultActivity injectRescheduleResultActivity(RescheduleResultActivity instance) {
            RescheduleResultActivity_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            return instance;
        }

        private SearchPhonePrefixActivity injectSearchPhonePrefixActivity(SearchPhonePrefixActivity instance) {
            SearchPhonePrefixActivity_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            SearchPhonePrefixActivity_MembersInjector.injectPhoneNumberRepository(instance, (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get());
            return instance;
        }

        /**
         * The presenter is built before the locale helper is set, and each injection builds a new
         * presenter, so presenter state does not survive recreation of the activity.
         */
        private SettingsCurrencyActivity injectSettingsCurrencyActivity(SettingsCurrencyActivity instance) {
            SettingsCurrencyActivity_MembersInjector.injectPresenter(instance, settingsCurrencyPresenter());
            SettingsCurrencyActivity_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            return instance;
        }

        private UpgradeWallActivity injectUpgradeWallActivity(UpgradeWallActivity instance) {
            UpgradeWallActivity_MembersInjector.injectUrlNavigation(instance, urlNavigation());
            return instance;
        }

        /**
         * The argument order is currency repository, settings API, application context, analytics; it
         * must match the SettingsCurrencyPresenter constructor, because two arguments come from plain
         * accessors and two come from cast Provider results.
         */
        private SettingsCurrencyPresenter settingsCurrencyPresenter() {
            return new SettingsCurrencyPresenter((CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), MainComponentImpl.getSettingsApi(mainComponentImpl), MainComponentImpl.getContext(mainComponentImpl), (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        /**
         * The module hands back the navigation interface for the concrete object; a new
         * MailNavigationImpl is built on every call, so callers never share one.
         */
        private MailNavigation mailNavigation() {
            return ActivityModule_ProvideMailNavigationFactory.provideMailNavigation(mailNavigationImpl());
        }

        /**
         * This one calls activity() while shareNavigationImpl reads the field directly; both are
         * expected to yield the same activity instance.
         */
        private MailNavigationImpl mailNavigationImpl() {
            return new MailNavigationImpl(activity());
        }

        private ShareNavigation shareNavigation() {
            return ActivityModule_ProvideShareNavigationFactory.provideShareNavigation(shareNavigationImpl());
        }

        /**
         * Reads the field rather than calling activity(), so it always sees the activity passed to the
         * constructor.
         */
        private ShareNavigationImpl shareNavigationImpl() {
            return new ShareNavigationImpl(activity);
        }

        /**
         * A new UrlNavigationImpl, with all of its dependencies, is built each time this is called;
         * the WebView and upgrade wall screens therefore each get their own instance.
         */
        private UrlNavigation urlNavigation() {
            return ActivityModule_ProvideUrlNavigationFactory.provideUrlNavigation(urlNavigationImpl());
        }

        /**
         * Argument order must follow the UrlNavigationImpl constructor: activity, coupon, settings,
         * currency and combi-deal repositories, Crashlytics logger, then the Dranebex wrapper. The
         * four repositories are shared from the parent, while the activity is this scope's own.
         */
        private UrlNavigationImpl urlNavigationImpl() {
            return new UrlNavigationImpl(activity(), (CouponRepository) MainComponentImpl.getCouponRepositoryProvider(mainComponentImpl).get(), (SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(), (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), (ActiveCombiDealsRepository) MainComponentImpl.getActiveCombiDealsRepositoryProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(), MainComponentImpl.getDranebexWrapper(mainComponentImpl));
        }

        /**
         * Static accessors give code elsewhere in the generated component a way to reach the private
         * navigation builders; each call still returns a new object.
         */
        public static MailNavigation mailNavigationOf(ActivityComponentImpl activityComponent) {
            return activityComponent.mailNavigation();
        }

        public static ShareNavigation shareNavigationOf(ActivityComponentImpl activityComponent) {
            return activityComponent.shareNavigation();
        }

        public static UrlNavigation urlNavigationOf(ActivityComponentImpl activityComponent) {
            return activityComponent.urlNavigation();
        }

        @Override
        public void inject(ContentGuideActivity activity) {
            injectContentGuideActivity(activity);
        }

        @Override
        public void inject(UsefulDownloadActivity activity) {
            injectUsefulDownloadActivity(activity);
        }
    }

    /*
     * Holds the subcomponent implementations that wire screens to shared dependencies. Each
     * subcomponent keeps a reference to the main component and the activity component, and resolves
     * shared objects through static accessors on MainComponentImpl.
     */

    /**
     * Scoped to one notification prompt fragment. The source screen is fixed for the component's
     * lifetime, so every presenter built here reports the same source.
     */
    public static final class NotificationPromptComponentImpl implements NotificationPromptComponent {
        /**
         * Self-reference kept alongside the other fields; nothing in the shown methods reads it.
         */
        private final NotificationPromptComponentImpl notificationPromptComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NotificationPromptSourceScreen sourceScreen;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public NotificationPromptComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, NotificationPromptSourceScreen sourceScreen, int unused) {
            this(mainComponentImpl, activityComponentImpl, sourceScreen);
        }

        /**
         * The presenter and the helper are set separately. The helper is fetched from the provider
         * again rather than reused from the presenter, so whether both share one instance depends
         * on how that provider is scoped.
         */
        private NotificationPromptFragment injectNotificationPromptFragment(NotificationPromptFragment fragment) {
            NotificationPromptFragment_MembersInjector.injectPresenter(fragment, notificationPromptPresenter());
            NotificationPromptFragment_MembersInjector.injectHelper(fragment,
                    (NotificationSettingsHelper) MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl).get());
            return fragment;
        }

        /**
         * A new presenter is built on every call. Calling inject twice on different fragments
         * gives each its own presenter, while the settings helper, analytics and settings
         * repository come from main-component providers.
         */
        private NotificationPromptPresenter notificationPromptPresenter() {
            return new NotificationPromptPresenter(MainComponentImpl.getContext(mainComponentImpl), sourceScreen,
                    (NotificationSettingsHelper) MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    (SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(NotificationPromptFragment fragment) {
            injectNotificationPromptFragment(fragment);
        }

        /**
         * Only the accessor constructor with the trailing int is public, so all creation goes
         * through it and then here.
         */
        private NotificationPromptComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, NotificationPromptSourceScreen sourceScreen) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sourceScreen = sourceScreen;
        }
    }

    /**
     * Scoped to one calendar fragment. The selected date and the saved state are captured once and
     * passed into every presenter this component creates.
     */
    public static final class SimpleCalendarComponentImpl implements SimpleCalendarComponent {
        private final SimpleCalendarComponentImpl simpleCalendarComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final LocalDate selectedDate;
        /**
         * May be null on a first launch, when there is no saved state. It is forwarded unchanged
         * to the presenter, which decides how to treat that.
         */
        private final Bundle savedInstanceState;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public SimpleCalendarComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, LocalDate selectedDate, Bundle savedInstanceState,
                int unused) {
            this(mainComponentImpl, activityComponentImpl, selectedDate, savedInstanceState);
        }

        private SimpleCalendarFragment injectSimpleCalendarFragment(SimpleCalendarFragment fragment) {
            SimpleCalendarFragment_MembersInjector.injectPresenter(fragment, simpleCalendarPresenter());
            return fragment;
        }

        /**
         * Argument order matters here because the constructor is positional. It takes the selected
         * date, then the system time, the locale helper, the currency repository, and finally the
         * saved state.
         */
        private SimpleCalendarPresenter simpleCalendarPresenter() {
            return new SimpleCalendarPresenter(selectedDate, MainComponentImpl.getSystemTime(mainComponentImpl),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(),
                    (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(),
                    savedInstanceState);
        }

        @Override
        public void inject(SimpleCalendarFragment fragment) {
            injectSimpleCalendarFragment(fragment);
        }

        private SimpleCalendarComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, LocalDate selectedDate, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.selectedDate = selectedDate;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Scoped to one lightbox activity, carrying the input the activity was opened with.
     */
    public static final class LightboxComponentImpl implements LightboxComponent {
        private final LightboxComponentImpl lightboxComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final LightboxActivity.Input lightboxInput;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public LightboxComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                LightboxActivity.Input lightboxInput, int unused) {
            this(mainComponentImpl, activityComponentImpl, lightboxInput);
        }

        /**
         * The image loader and URL navigation are injected before the presenter. Building the
         * presenter does not touch the activity, so this order only fixes which fields are set
         * first.
         */
        private LightboxActivity injectLightboxActivity(LightboxActivity activity) {
            LightboxActivity_MembersInjector.injectImageLoader(activity,
                    (ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get());
            LightboxActivity_MembersInjector.injectUrlNavigation(activity,
                    ActivityComponentImpl.urlNavigationOf(activityComponentImpl));
            LightboxActivity_MembersInjector.injectPresenter(activity, lightboxPresenter());
            return activity;
        }

        /**
         * A fresh presenter is built per injection, combining the lightbox API, analytics, the
         * context and the captured input.
         */
        private LightboxPresenter lightboxPresenter() {
            return new LightboxPresenter(MainComponentImpl.getLightboxApi(mainComponentImpl),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    MainComponentImpl.getContext(mainComponentImpl), lightboxInput);
        }

        @Override
        public void inject(LightboxActivity activity) {
            injectLightboxActivity(activity);
        }

        private LightboxComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                LightboxActivity.Input lightboxInput) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.lightboxInput = lightboxInput;
        }
    }

    /**
     * Scoped to one reviews screen. Unlike most components here, it receives the activity and an
     * already-built presenter from the caller instead of constructing them.
     */
    public static final class ReviewsComponentImpl implements ReviewsComponent {
        private final ReviewsComponentImpl reviewsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final ReviewsActivity activity;
        private final ReviewsPresenter presenter;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public ReviewsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                ReviewsActivity activity, ReviewsPresenter presenter, int unused) {
            this(mainComponentImpl, activityComponentImpl, activity, presenter);
        }

        /**
         * Built anew on each call. The image loader comes from the main component, and the logger
         * comes from a static factory call rather than a provider.
         */
        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders(
                    (ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * Only the adapter and URL navigation are injected. The presenter reaches the screen
         * through the adapter, which is built with the presenter supplied at construction.
         */
        private ReviewsActivity injectReviewsActivity(ReviewsActivity activity) {
            ReviewsActivity_MembersInjector.injectAdapter(activity, reviewsModuleAdapter());
            ReviewsActivity_MembersInjector.injectUrlNavigation(activity,
                    ActivityComponentImpl.urlNavigationOf(activityComponentImpl));
            return activity;
        }

        /**
         * Every call creates a new listener. It routes module actions to the activity-level URL
         * navigation and logs through analytics.
         */
        private PresenterModuleActionListener presenterModuleActionListener() {
            return new PresenterModuleActionListener(ActivityComponentImpl.urlNavigationOf(activityComponentImpl),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        /**
         * The adapter is tied to the exact activity and presenter given to this component. Reusing
         * the component for another activity would bind the adapter to the first one.
         */
        private ReviewsModuleAdapter reviewsModuleAdapter() {
            return new ReviewsModuleAdapter(activity, presenter, presenterModuleActionListener(),
                    defaultViewHolderBinders());
        }

        @Override
        public void inject(ReviewsActivity activity) {
            injectReviewsActivity(activity);
        }

        private ReviewsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                ReviewsActivity activity, ReviewsPresenter presenter) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.activity = activity;
            this.presenter = presenter;
        }
    }

    /**
     * Scoped to one gallery activity, built from the gallery data passed in at creation.
     */
    public static final class GalleryComponentImpl implements GalleryComponent {
        private final GalleryComponentImpl galleryComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final GalleryData data;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public GalleryComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                Bundle bundle, GalleryData data, int unused) {
            this(mainComponentImpl, activityComponentImpl, bundle, data);
        }

        /**
         * A new presenter is built per call from the captured data, the gallery API, analytics and
         * the context.
         */
        private GalleryPresenter galleryPresenter() {
            return new GalleryPresenter(data, MainComponentImpl.getGalleryApi(mainComponentImpl),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    MainComponentImpl.getContext(mainComponentImpl));
        }

        private GalleryActivity injectGalleryActivity(GalleryActivity activity) {
            GalleryActivity_MembersInjector.injectPresenter(activity, galleryPresenter());
            return activity;
        }

        @Override
        public void inject(GalleryActivity activity) {
            injectGalleryActivity(activity);
        }

        /**
         * The bundle parameter is accepted but not stored; only the data takes part in building
         * the presenter.
         */
        private GalleryComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                Bundle bundle, GalleryData data) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.data = data;
        }
    }

    /**
     * Scoped to one location-request activity. The request source and the saved state are fixed
     * when the component is created.
     */
    public static final class LocationRequestComponentImpl implements LocationRequestComponent {
        private final LocationRequestComponentImpl locationRequestComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final Analytics.LocationRequestSource source;
        private final Bundle savedInstanceState;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public LocationRequestComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Analytics.LocationRequestSource source,
                Bundle savedInstanceState, int unused) {
            this(mainComponentImpl, activityComponentImpl, source, savedInstanceState);
        }

        /**
         * The presenter is injected before the location helper. The helper is a shared instance
         * from the main component, while the presenter is new for each injection.
         */
        private LocationRequestActivity injectLocationRequestActivity(LocationRequestActivity activity) {
            LocationRequestActivity_MembersInjector.injectPresenter(activity, locationRequestPresenter());
            LocationRequestActivity_MembersInjector.injectLocationHelper(activity,
                    (LocationHelper) MainComponentImpl.getLocationHelperProvider(mainComponentImpl).get());
            return activity;
        }

        /**
         * Argument order: the context, then the last-known-location repository, analytics, the
         * source, and finally the saved state (null when there is none).
         */
        private LocationRequestPresenter locationRequestPresenter() {
            return new LocationRequestPresenter(MainComponentImpl.getContext(mainComponentImpl),
                    MainComponentImpl.getLastKnownLocationRepository(mainComponentImpl),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    source, savedInstanceState);
        }

        @Override
        public void inject(LocationRequestActivity activity) {
            injectLocationRequestActivity(activity);
        }

        private LocationRequestComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Analytics.LocationRequestSource source,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.source = source;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Scoped to one content guide item screen. It receives a lifecycle object and a passthrough
     * action listener from the caller, and both are handed straight to the adapter.
     */
    public static final class ContentGuideItemComponentImpl implements ContentGuideItemComponent {
        private final ContentGuideItemComponentImpl contentGuideItemComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final Lifecycle lifecycle;
        private final PassthroughModuleActionListener passthroughModuleActionListener;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public ContentGuideItemComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                PassthroughModuleActionListener passthroughModuleActionListener, Lifecycle lifecycle, int unused) {
            this(mainComponentImpl, activityComponentImpl, passthroughModuleActionListener, lifecycle);
        }

        /**
         * Two listeners are passed here. The presenter-backed one is created fresh, and the
         * passthrough one is the instance supplied at construction; swapping their positions would
         * misroute actions.
         */
        private ContentGuideItemModuleAdapter contentGuideItemModuleAdapter() {
            return new ContentGuideItemModuleAdapter(lifecycle, presenterModuleActionListener(),
                    passthroughModuleActionListener, defaultViewHolderBinders());
        }

        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders(
                    (ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * URL navigation is set before the adapter, and each injection gets a newly built adapter.
         */
        private ContentGuideItemActivity injectContentGuideItemActivity(ContentGuideItemActivity activity) {
            ContentGuideItemActivity_MembersInjector.injectUrlNavigation(activity,
                    ActivityComponentImpl.urlNavigationOf(activityComponentImpl));
            ContentGuideItemActivity_MembersInjector.injectModuleAdapter(activity, contentGuideItemModuleAdapter());
            return activity;
        }

        private PresenterModuleActionListener presenterModuleActionListener() {
            return new PresenterModuleActionListener(ActivityComponentImpl.urlNavigationOf(activityComponentImpl),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(ContentGuideItemActivity activity) {
            injectContentGuideItemActivity(activity);
        }

        private ContentGuideItemComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                PassthroughModuleActionListener passthroughModuleActionListener, Lifecycle lifecycle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.lifecycle = lifecycle;
            this.passthroughModuleActionListener = passthroughModuleActionListener;
        }
    }

    /**
     * Scoped to one reschedule confirmation activity. It captures the confirmation data, the view,
     * the saved state and the activity, all of which go into objects built per injection.
     */
    public static final class RescheduleConfirmationComponentImpl implements RescheduleConfirmationComponent {
        private final RescheduleConfirmationComponentImpl rescheduleConfirmationComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final RescheduleConfirmationData rescheduleConfirmationData;
        /**
         * The accessor constructor takes a raw PresenterView; it is stored as this typed view, so
         * a view for another model type would only fail at use.
         */
        private final PresenterView<RescheduleConfirmationPresentationModel> view;
        private final Bundle savedInstanceState;
        private final RescheduleConfirmationActivity activity;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public RescheduleConfirmationComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, RescheduleConfirmationData rescheduleConfirmationData,
                RescheduleConfirmationActivity activity, PresenterView view, Bundle savedInstanceState, int unused) {
            this(mainComponentImpl, activityComponentImpl, rescheduleConfirmationData, activity, view,
                    savedInstanceState);
        }

        private RescheduleConfirmationActivity injectRescheduleConfirmationActivity(RescheduleConfirmationActivity activity) {
            RescheduleConfirmationActivity_MembersInjector.injectPresenter(activity, rescheduleConfirmationPresenter());
            return activity;
        }

        /**
         * Navigation is bound to the activity captured at construction, not to the one passed to
         * inject.
         */
        private RescheduleConfirmationNavigation rescheduleConfirmationNavigation() {
            return new RescheduleConfirmationNavigation(activity);
        }

        /**
         * Each call builds a whole new graph of repository, navigation and dialogs helper, so
         * these objects are not shared between separate presenter instances.
         */
        private RescheduleConfirmationPresenter rescheduleConfirmationPresenter() {
            return new RescheduleConfirmationPresenter(rescheduleConfirmationData, view, rescheduleOrderRepository(),
                    rescheduleConfirmationNavigation(), rescheduleDialogsHelper(),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        private RescheduleDialogsHelper rescheduleDialogsHelper() {
            return new RescheduleDialogsHelper(MainComponentImpl.getContext(mainComponentImpl),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
        }

        /**
         * The repository and the presenter receive the same confirmation data instance. The saved
         * state passed here lets the repository restore its own state.
         */
        private RescheduleOrderRepository rescheduleOrderRepository() {
            return new RescheduleOrderRepository(rescheduleConfirmationData, savedInstanceState,
                    MainComponentImpl.getRescheduleApi(mainComponentImpl),
                    (TripsRepository) MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(RescheduleConfirmationActivity activity) {
            injectRescheduleConfirmationActivity(activity);
        }

        private RescheduleConfirmationComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, RescheduleConfirmationData rescheduleConfirmationData,
                RescheduleConfirmationActivity activity, PresenterView<RescheduleConfirmationPresentationModel> view,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.rescheduleConfirmationData = rescheduleConfirmationData;
            this.view = view;
            this.savedInstanceState = savedInstanceState;
            this.activity = activity;
        }
    }

    /**
     * Scoped to one reschedule selection activity, keyed by the order reference id, with optional
     * saved state.
     */
    public static final class RescheduleSelectionComponentImpl implements RescheduleSelectionComponent {
        private final RescheduleSelectionComponentImpl rescheduleSelectionComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String orderReferenceId;
        private final Bundle savedInstanceState;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public RescheduleSelectionComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId, Bundle savedInstanceState,
                int unused) {
            this(mainComponentImpl, activityComponentImpl, orderReferenceId, savedInstanceState);
        }

        /**
         * The presenter is injected before the locale helper. The helper is a shared instance from
         * the main component.
         */
        private RescheduleSelectionActivity injectRescheduleSelectionActivity(RescheduleSelectionActivity activity) {
            RescheduleSelectionActivity_MembersInjector.injectPresenter(activity, rescheduleSelectionPresenter());
            RescheduleSelectionActivity_MembersInjector.injectLocaleHelper(activity,
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            return activity;
        }

        private RescheduleAvailabilityRepository rescheduleAvailabilityRepository() {
            // A new repository is built on every call. Each presenter built by this component
            // therefore gets its own repository, bound to this component's order reference.
            return new RescheduleAvailabilityRepository(orderReferenceId, MainComponentImpl.getRescheduleApi(mainComponentImpl));
        }

        private RescheduleDialogsHelper rescheduleDialogsHelper() {
            return new RescheduleDialogsHelper(MainComponentImpl.getContext(mainComponentImpl),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
        }

        /**
         * Each call builds a fresh presenter with its own repository and dialogs helper. Nothing
         * here is cached, so calling inject twice on the same component yields two independent
         * presenters. The locale helper and analytics come from the main component's providers, so
         * their scope is decided there. savedInstanceState is passed through unchanged and may be
         * null on a first launch.
         */
        private RescheduleSelectionPresenter rescheduleSelectionPresenter() {
            return new RescheduleSelectionPresenter(orderReferenceId, rescheduleAvailabilityRepository(),
                    rescheduleDialogsHelper(), MainComponentImpl.getContext(mainComponentImpl),
                    (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), savedInstanceState);
        }

        @Override
        public void inject(RescheduleSelectionActivity activity) {
            // This delegates to injectRescheduleSelectionActivity, which sets the activity's
            // dependencies.
            injectRescheduleSelectionActivity(activity);
        }

        /**
         * The order reference and saved state are fixed for the component's lifetime. Every
         * presenter it creates shares them.
         */
        private RescheduleSelectionComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderReferenceId = orderReferenceId;
            this.savedInstanceState = savedInstanceState;
        }
    }

    // This file is one section of the generated dependency injection wiring for the app.
    // It holds the nested component implementations for the reschedule, order cancellation,
    // account, splash, onboarding, coupon chooser, wish list and nearby products screens.

    public static final class OrderCancellationComponentImpl implements OrderCancellationComponent {
        private final OrderCancellationComponentImpl orderCancellationComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String orderReferenceId;
        private final PresenterView<OrderCancellationPresentationModel> view;
        private final Bundle savedInstanceState;

        /**
         * The trailing int only makes this constructor's signature differ from the private one.
         * Its value is ignored. The raw PresenterView parameter is passed on to the typed private
         * constructor.
         */
        public OrderCancellationComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId, PresenterView view,
                Bundle savedInstanceState, int ignored) {
            this(mainComponentImpl, activityComponentImpl, orderReferenceId, view, savedInstanceState);
        }

        private OrderCancellationActivity injectOrderCancellationActivity(OrderCancellationActivity activity) {
            OrderCancellationActivity_MembersInjector.injectPresenter(activity, orderCancellationPresenter());
            return activity;
        }

        private OrderCancellationNavigation orderCancellationNavigation() {
            return new OrderCancellationNavigation(ActivityComponentImpl.getActivity(activityComponentImpl));
        }

        /**
         * A new presenter and navigation are created per injection. Navigation is tied to the
         * activity held by activityComponentImpl, so this component must not outlive that
         * activity.
         */
        private OrderCancellationPresenter orderCancellationPresenter() {
            return new OrderCancellationPresenter(MainComponentImpl.getContext(mainComponentImpl), orderReferenceId, view,
                    MainComponentImpl.getOrderCancellationApi(mainComponentImpl), orderCancellationNavigation(),
                    (TripsRepository) MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), savedInstanceState);
        }

        @Override
        public void inject(OrderCancellationActivity activity) {
            injectOrderCancellationActivity(activity);
        }

        private OrderCancellationComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderReferenceId,
                PresenterView<OrderCancellationPresentationModel> view, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderReferenceId = orderReferenceId;
            this.view = view;
            this.savedInstanceState = savedInstanceState;
        }
    }

    public static final class AccountComponentImpl implements AccountComponent {
        private final AccountComponentImpl accountComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The trailing int only tells this public constructor apart from the private one and is
         * never read.
         */
        public AccountComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                int ignored) {
            this(mainComponentImpl, activityComponentImpl);
        }

        /**
         * The validator is built fresh for each presenter. The phone number repository comes from
         * the same main-component provider for both the presenter and the validator.
         */
        private AccountPresenter accountPresenter() {
            return new AccountPresenter((AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(),
                    (StoredPersonalDetailsRepository) MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl).get(),
                    (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get(),
                    basicPersonalDetailsValidator(), MainComponentImpl.getContext(mainComponentImpl));
        }

        private BasicPersonalDetailsValidator basicPersonalDetailsValidator() {
            return new BasicPersonalDetailsValidator(MainComponentImpl.getContext(mainComponentImpl),
                    (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get());
        }

        private AccountActivity injectAccountActivity(AccountActivity activity) {
            AccountActivity_MembersInjector.injectPresenter(activity, accountPresenter());
            return activity;
        }

        @Override
        public void inject(AccountActivity activity) {
            injectAccountActivity(activity);
        }

        private AccountComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class SplashComponentImpl implements SplashComponent {
        private final SplashComponentImpl splashComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final LifecycleOwner view;
        private final Intent intent;
        private final String openedWithUrl;

        /**
         * The trailing int only separates this public constructor from the private one.
         * openedWithUrl and intent are stored as given.
         */
        public SplashComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                LifecycleOwner view, Intent intent, String openedWithUrl, int ignored) {
            this(mainComponentImpl, activityComponentImpl, view, intent, openedWithUrl);
        }

        private SplashActivity injectSplashActivity(SplashActivity activity) {
            SplashActivity_MembersInjector.injectPresenter(activity, splashPresenter());
            return activity;
        }

        /**
         * Navigation combines the current activity with the activity-scoped URL navigation.
         */
        private SplashNavigation splashNavigation() {
            return new SplashNavigation(ActivityComponentImpl.getActivity(activityComponentImpl),
                    ActivityComponentImpl.urlNavigationOf(activityComponentImpl));
        }

        /**
         * Creates a new presenter on each call. The Crashlytics logger comes from a static factory
         * method, not from the main component. The splash idling resource is passed in so that
         * tests can wait for splash work to finish.
         */
        private SplashPresenter splashPresenter() {
            return new SplashPresenter(view, intent, openedWithUrl, splashNavigation(),
                    (DynamicUriFetcher) MainComponentImpl.getDynamicUriFetcherProvider(mainComponentImpl).get(),
                    MainComponentImpl.getJaldaviaUrlParser(mainComponentImpl),
                    (RemoteConfiguration) MainComponentImpl.getProvideFirebaseRemoteConfigurationProvider(mainComponentImpl).get(),
                    (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(),
                    (OpenedUrlsTracker) MainComponentImpl.getOpenedUrlsTrackerProvider(mainComponentImpl).get(),
                    (SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(),
                    (SplashIdlingResource) MainComponentImpl.getProvideSplashIdlingResourceProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        private SplashComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                LifecycleOwner view, Intent intent, String openedWithUrl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.view = view;
            this.intent = intent;
            this.openedWithUrl = openedWithUrl;
        }
    }

    public static final class OnboardingComponentImpl implements OnboardingComponent {
        private final OnboardingComponentImpl onboardingComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The activity and view arguments are accepted but never stored. The presenter built here
         * depends only on main-component repositories and analytics.
         */
        public OnboardingComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                OnboardingActivity activity, LifecycleOwner view, int ignored) {
            this(mainComponentImpl, activityComponentImpl, activity, view);
        }

        private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            OnboardingActivity_MembersInjector.injectPresenter(activity, onboardingPresenter());
            return activity;
        }

        private OnboardingPresenter onboardingPresenter() {
            return new OnboardingPresenter((SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(),
                    (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        @Override
        public void inject(OnboardingActivity activity) {
            injectOnboardingActivity(activity);
        }

        /**
         * The activity and view parameters are not kept. Only the two parent components are
         * stored.
         */
        private OnboardingComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, OnboardingActivity activity, LifecycleOwner view) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class CouponChooserComponentImpl implements CouponChooserComponent {
        private final CouponChooserComponentImpl couponChooserComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String productId;
        private final LocalDate chosenDate;
        private final PresenterView<CouponChooserPresentationModel> presenterView;
        private final CouponChooserActivity activity;
        private final Bundle savedInstanceState;

        /**
         * The trailing int only keeps this constructor's signature distinct from the private one
         * and is never used.
         */
        public CouponChooserComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                String productId, LocalDate chosenDate, CouponChooserActivity activity, PresenterView presenterView,
                Bundle savedInstanceState, int ignored) {
            this(mainComponentImpl, activityComponentImpl, productId, chosenDate, activity, presenterView,
                    savedInstanceState);
        }

        /**
         * Navigation uses the activity passed to the constructor, not one looked up from
         * activityComponentImpl. Error handling is delegated to the activity component's error
         * navigation.
         */
        private CouponChooserNavigation couponChooserNavigation() {
            return new CouponChooserNavigation(activity, ActivityComponentImpl.getErrorNavigation(activityComponentImpl));
        }

        /**
         * A new presenter is created per call with the product and chosen date fixed at
         * construction. chosenDate may be whatever the caller supplied, including null, since
         * nothing here checks it.
         */
        private CouponChooserPresenter couponChooserPresenter() {
            return new CouponChooserPresenter(productId, MainComponentImpl.getContext(mainComponentImpl), chosenDate,
                    presenterView, (CouponRepository) MainComponentImpl.getCouponRepositoryProvider(mainComponentImpl).get(),
                    (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(),
                    (OpenedUrlsTracker) MainComponentImpl.getOpenedUrlsTrackerProvider(mainComponentImpl).get(),
                    (CheckoutApi) MainComponentImpl.getCheckoutApiProvider(mainComponentImpl).get(), couponChooserNavigation(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get(),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger(), savedInstanceState);
        }

        private CouponChooserActivity injectCouponChooserActivity(CouponChooserActivity activity) {
            CouponChooserActivity_MembersInjector.injectPresenter(activity, couponChooserPresenter());
            return activity;
        }

        @Override
        public void inject(CouponChooserActivity activity) {
            injectCouponChooserActivity(activity);
        }

        private CouponChooserComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String productId, LocalDate chosenDate,
                CouponChooserActivity activity, PresenterView<CouponChooserPresentationModel> presenterView,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.productId = productId;
            this.chosenDate = chosenDate;
            this.presenterView = presenterView;
            this.activity = activity;
            this.savedInstanceState = savedInstanceState;
        }
    }

    public static final class WishListComponentImpl implements WishListComponent {
        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<WishListFragmentViewFactory> wishListFragmentViewFactoryProvider;
        private WishListFragmentView_Factory wishListFragmentViewProvider;
        private Provider<WishListPresenter> wishListPresenterProvider;
        private final WishListComponentImpl wishListComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The trailing int only separates this constructor from the private one. The Bundle
         * becomes the saved-state provider in initialize.
         */
        public WishListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                Bundle bundle, int ignored) {
            this(mainComponentImpl, activityComponentImpl, bundle);
        }

        /**
         * Order matters here: each provider is built from the ones created before it. Saved state
         * and the action listener must exist before the presenter provider, and the presenter and
         * binders providers before the fragment view factory. Reordering these lines would pass
         * null fields into the factories.
         */
        private void initialize(Bundle bundle) {
            // The Bundle is wrapped as a fixed instance, so every consumer receives the exact
            // object passed to the constructor, which may be null.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(bundle);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // The presenter factory is wrapped in CachedProvider, so the presenter is created once
            // per component. Every get() returns that same presenter, both for the fragment in
            // injectWishListFragment and for each view built by wishListFragmentViewProvider.
            // Without the wrapper, the fragment and its view would hold separate presenters.
            this.wishListPresenterProvider = DoubleCheck.provider(WishListPresenter_Factory.create(this.savedInstanceStateProvider, MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), MainComponentImpl.getWishListUiModulesRepositoryProvider(this.mainComponentImpl), WishListItemMapperFactory_Factory.create(), ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), this.presenterModuleActionListenerProvider));
            // This provider is not cached, so each get() builds a new DefaultViewHolderBinders.
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.wishListFragmentViewProvider = WishListFragmentView_Factory.create(this.wishListPresenterProvider, this.defaultViewHolderBindersProvider);
            // The assisted factory wraps the view provider. The fragment receives a factory rather
            // than a view and builds the view itself.
            this.wishListFragmentViewFactoryProvider = WishListFragmentViewFactory_Impl.createFactoryProvider(this.wishListFragmentViewProvider);
        }

        /**
         * The presenter is injected before the view factory. Both paths reach the same cached
         * presenter instance.
         */
        private WishListFragment injectWishListFragment(WishListFragment wishListFragment) {
            WishListFragment_MembersInjector.injectPresenter(wishListFragment, this.wishListPresenterProvider.get());
            WishListFragment_MembersInjector.injectViewFactory(wishListFragment, this.wishListFragmentViewFactoryProvider.get());
            return wishListFragment;
        }

        @Override
        public void inject(WishListFragment wishListFragment) {
            injectWishListFragment(wishListFragment);
        }

        private WishListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                Bundle bundle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            // initialize reads mainComponentImpl and activityComponentImpl, so it must run after
            // both fields are assigned.
            initialize(bundle);
        }
    }

    /**
     * Component for one NearbyProductsActivity instance. The repository and presenter providers
     * built here are the ones the sortable-items, map and options children read through the static
     * getters, so all of them work from the same provider objects for as long as this component
     * exists.
     */
    public static final class NearbyProductsComponentImpl implements NearbyProductsComponent {
        private Provider<SortableItemsContentType> initialContentTypeProvider;
        private Provider<String> initialTitleProvider;
        private Provider<SortableItemsListener> listenerProvider;
        private Provider<SortableItemsMode> modeProvider;
        private Provider<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
        private Provider<String> preselectedToggleProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<SortableItemsPresenter> sortableItemsPresenterProvider;
        private Provider<SortableItemsRepository> sortableItemsRepositoryProvider;
        /**
         * Kept as a field so factories created from this instance can pass the same component on
         * to children.
         */
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsActivity activity;
        private final PresenterView<NearbyProductsPresentationModel> view;
        private final Bundle savedInstanceState;

        /**
         * The trailing int only separates this public constructor from the private one. All other
         * arguments are forwarded in the same order.
         */
        public NearbyProductsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                NearbyProductsActivity activity, PresenterView view, Bundle savedInstanceState, String initialTitle,
                SortableItemsMode mode, SortableItemsContentType initialContentType, String preselectedToggle,
                JaldaviaUrlAction.SortableItems.Filter preselectedFilter, SortableItemsListener listener, int ignored) {
            this(mainComponentImpl, activityComponentImpl, activity, view, savedInstanceState, initialTitle, mode,
                    initialContentType, preselectedToggle, preselectedFilter, listener);
        }

        /**
         * This static accessor exposes the mode provider to code outside this class that needs to
         * reach it.
         */
        public static Provider getModeProvider(NearbyProductsComponentImpl component) {
            return component.modeProvider;
        }

        /**
         * This static accessor exposes the presenter provider to code outside the component.
         */
        public static Provider getSortableItemsPresenterProvider(NearbyProductsComponentImpl component) {
            return component.sortableItemsPresenterProvider;
        }

        /**
         * The activity, view and saved state are kept as fields because nearbyProductsPresenter()
         * and nearbyProductsNavigation() need them on every call. The remaining arguments are only
         * turned into providers in initialize() and are not stored directly.
         */
        private NearbyProductsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsActivity activity,
                PresenterView<NearbyProductsPresentationModel> view,
                Bundle savedInstanceState,
                String initialTitle,
                SortableItemsMode mode,
                SortableItemsContentType initialContentType,
                String preselectedToggle,
                JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
                SortableItemsListener listener) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.activity = activity;
            this.view = view;
            this.savedInstanceState = savedInstanceState;
            initialize(activity, view, savedInstanceState, initialTitle, mode, initialContentType,
                    preselectedToggle, preselectedFilter, listener);
        }

        // Gives the sibling subcomponents access to the shared repository provider.
        public static Provider getSortableItemsRepositoryProvider(NearbyProductsComponentImpl impl) {
            return impl.sortableItemsRepositoryProvider;
        }

        /**
         * Order matters here. The single-value providers must exist before
         * SortableItemsRepository_Factory.create reads them, and the repository provider must be
         * assigned before SortableItemsPresenter_Factory.create receives it. Moving a line upward
         * would hand a null provider to a factory.
         */
        private void initialize(NearbyProductsActivity activity,
                PresenterView<NearbyProductsPresentationModel> view, Bundle savedInstanceState,
                String initialTitle, SortableItemsMode mode,
                SortableItemsContentType initialContentType, String preselectedToggle,
                JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
                SortableItemsListener listener) {
            // mode and listener are wrapped with InstanceFactory.create, while the title, content type, saved
            // state, toggle and filter are wrapped with InstanceFactory.createNullable. Keep each value on the same wrapper
            // it uses now when adding or moving bindings.
            this.modeProvider = InstanceFactory.create(mode);
            this.initialTitleProvider = InstanceFactory.createNullable(initialTitle);
            this.initialContentTypeProvider = InstanceFactory.createNullable(initialContentType);
            this.listenerProvider = InstanceFactory.create(listener);
            // savedInstanceStateProvider is passed to both the repository and the sortable-items
            // presenter, so both are built from the same saved Bundle.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            this.preselectedToggleProvider = InstanceFactory.createNullable(preselectedToggle);
            this.preselectedFilterProvider = InstanceFactory.createNullable(preselectedFilter);
            // The repository depends on the mode, the preselected toggle and filter, the saved
            // state, and the API, cache and location providers from the main component. Its
            // provider is wrapped by DoubleCheck.provider.
            this.sortableItemsRepositoryProvider =
                    DoubleCheck.provider(SortableItemsRepository_Factory
                            .create(modeProvider, preselectedToggleProvider, preselectedFilterProvider,
                            MainComponentImpl.getProvideSortableItemsApiProvider(mainComponentImpl),
                            MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl),
                            MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl),
                            savedInstanceStateProvider));
            // The presenter receives sortableItemsRepositoryProvider itself rather than a new
            // repository factory, which ties it to the same repository provider that the children
            // use.
            this.sortableItemsPresenterProvider = DoubleCheck.provider(SortableItemsPresenter_Factory.create(
                    MainComponentImpl.getContextProvider(mainComponentImpl), modeProvider, initialTitleProvider,
                    initialContentTypeProvider, listenerProvider, savedInstanceStateProvider,
                    sortableItemsRepositoryProvider,
                    MainComponentImpl.getAnalyticsProvider(mainComponentImpl)));
        }

        @Override
        public void inject(NearbyProductsActivity activity) {
            injectNearbyProductsActivity(activity);
        }

        /**
         * Each call returns a new factory object, but every factory points at this component.
         * Sortable-items components created from it therefore share this component's repository
         * and presenter providers.
         */
        @Override
        public SortableItemsComponent.Factory sortableItemsFactory() {
            return new SortableItemsComponentFactory(
                    mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl);
        }

        /**
         * A new navigation object is built on every call, bound to the activity this component was
         * created for.
         */
        private NearbyProductsNavigation nearbyProductsNavigation() {
            return new NearbyProductsNavigation(activity);
        }

        /**
         * Each call builds a new NearbyProductsPresenter. The sortable-items presenter is taken
         * from sortableItemsPresenterProvider, and Analytics is read from the main component's
         * provider and cast, because that provider is untyped here. The raw savedInstanceState is
         * passed through, and it may be whatever the activity supplied, including null.
         */
        private NearbyProductsPresenter nearbyProductsPresenter() {
            return new NearbyProductsPresenter(
                    (LastKnownLocationRepository) MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl).get(),
                    nearbyProductsNavigation(),
                    view,
                    sortableItemsPresenterProvider.get(),
                    (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(),
                    savedInstanceState);
        }

        /**
         * Only the presenter is injected into the activity. It is created fresh during this call.
         */
        private NearbyProductsActivity injectNearbyProductsActivity(
                NearbyProductsActivity instance) {
            NearbyProductsActivity_MembersInjector
                    .injectPresenter(instance, nearbyProductsPresenter());
            return instance;
        }
    }

    /*
     * Holds the scoped component implementations for the nearby-products screen and its sortable-items
     * children. Each child keeps references to every parent so it can reach bindings further up the
     * chain, from the main component down through the activity and nearby-products components.
     */

    /**
     * Child component of NearbyProductsComponentImpl for a SortableItemsFragment. It has no
     * bindings of its own beyond the fragment view factory; the presenter always comes from the
     * parent.
     */
    public static final class SortableItemsComponentImpl implements SortableItemsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl = this;
        private SortableItemsFragmentView_Factory sortableItemsFragmentViewProvider;
        private Provider<SortableItemsFragmentViewFactory>
                sortableItemsFragmentViewFactoryProvider;

        private SortableItemsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            initialize();
        }

        /**
         * The view provider is created before the factory provider because createFactoryProvider
         * takes it as input.
         */
        private void initialize() {
            this.sortableItemsFragmentViewProvider =
                    SortableItemsFragmentView_Factory.create(NearbyProductsComponentImpl.getSortableItemsPresenterProvider(nearbyProductsComponentImpl));
            this.sortableItemsFragmentViewFactoryProvider =
                    SortableItemsFragmentViewFactory_Impl
                            .createFactoryProvider(sortableItemsFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsFragment fragment) {
            injectSortableItemsFragment(fragment);
        }

        /**
         * The list, map and options factories all receive this component together with its
         * parents. Their children can then reach the nearby-products repository provider.
         */
        @Override
        public SortableItemsListComponent.Factory listFactory() {
            return new SortableItemsListComponentFactory(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, sortableItemsComponentImpl);
        }

        @Override
        public SortableItemsMapComponent.Factory mapFactory() {
            return new SortableItemsMapComponentFactory(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, sortableItemsComponentImpl);
        }

        @Override
        public SortableItemsOptionsComponent.Factory optionsFactory() {
            return new SortableItemsOptionsComponentFactory(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, sortableItemsComponentImpl);
        }

        /**
         * The presenter injected here is obtained from the parent's provider, so it matches the
         * one passed into NearbyProductsPresenter through that provider.
         */
        private SortableItemsFragment injectSortableItemsFragment(SortableItemsFragment instance) {
            SortableItemsFragment_MembersInjector.injectPresenter(instance,
                    (SortableItemsPresenter) NearbyProductsComponentImpl.getSortableItemsPresenterProvider(nearbyProductsComponentImpl).get());
            SortableItemsFragment_MembersInjector.injectViewFactory(instance, sortableItemsFragmentViewFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Options child component. Only the selection key and saved state are bound here; the
     * repository comes from the nearby-products parent.
     */
    public static final class SortableItemsOptionsComponentImpl
            implements SortableItemsOptionsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl;
        private final SortableItemsOptionsComponentImpl sortableItemsOptionsComponentImpl = this;
        private Provider<String> selectionKeyProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<SortableItemsOptionsPresenter>
                sortableItemsOptionsPresenterProvider;

        private SortableItemsOptionsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl sortableItemsComponentImpl, String selectionKey,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize(selectionKey, savedInstanceState);
        }

        /**
         * selectionKeyProvider and savedInstanceStateProvider have to be set before the presenter
         * factory is created, since it takes both as inputs.
         */
        private void initialize(String selectionKey, Bundle savedInstanceState) {
            this.selectionKeyProvider = InstanceFactory.create(selectionKey);
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            // The options presenter is given the parent's repository provider, so options chosen
            // here act on the same repository provider as the list and map.
            this.sortableItemsOptionsPresenterProvider =
                    DoubleCheck.provider(SortableItemsOptionsPresenter_Factory.create(selectionKeyProvider,
                    NearbyProductsComponentImpl.getSortableItemsRepositoryProvider(nearbyProductsComponentImpl),
                    MainComponentImpl.getContextProvider(mainComponentImpl),
                    savedInstanceStateProvider));
        }

        @Override
        public void inject(SortableItemsOptionsFragment fragment) {
            injectSortableItemsOptionsFragment(fragment);
        }

        private SortableItemsOptionsFragment injectSortableItemsOptionsFragment(
                SortableItemsOptionsFragment instance) {
            SortableItemsOptionsFragment_MembersInjector
                    .injectPresenter(instance, sortableItemsOptionsPresenterProvider.get());
            return instance;
        }
    }

    /**
     * Map child component. It builds its own card mappers and wish-list helper, but the repository
     * comes from the nearby-products parent, and the URL navigation and activity come from the
     * activity component.
     */
    public static final class SortableItemsMapComponentImpl implements SortableItemsMapComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl;
        private final SortableItemsMapComponentImpl sortableItemsMapComponentImpl = this;
        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private Provider<ExhibitionCardCarouselMapper>
                exhibitionCardCarouselMapperProvider;
        private Provider<OfferingCardMediumMapperFactory>
                offeringCardMediumMapperFactoryProvider;
        private Provider<OfferingCardMediumCarouselMapper>
                offeringCardMediumCarouselMapperProvider;
        private Provider<OfferingCardSmallMapperFactory>
                offeringCardSmallMapperFactoryProvider;
        private Provider<OfferingCardSmallCarouselMapper>
                offeringCardSmallCarouselMapperProvider;
        private Provider<OfferingCardSquareCarouselMapper>
                offeringCardSquareCarouselMapperProvider;
        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;
        private Provider<PresenterModuleActionListener>
                presenterModuleActionListenerProvider;
        private Provider<SortableItemsMapPresenter> sortableItemsMapPresenterProvider;
        private SortableItemsMapFragmentView_Factory sortableItemsMapFragmentViewProvider;
        private Provider<SortableItemsMapFragmentViewFactory>
                sortableItemsMapFragmentViewFactoryProvider;

        private SortableItemsMapComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize();
        }

        /**
         * Each provider is assigned before the next one that uses it. The mapper factories feed
         * the carousel mappers, all mappers feed presenterWishListHelperProvider, that feeds the
         * map presenter, and the map presenter feeds the map view.
         */
        private void initialize() {
            this.wishListNotificationNavigationProvider =
                    WishListNotificationNavigation_Factory.create(
                            ActivityComponentImpl.getActivityProvider(activityComponentImpl),
                            ActivityComponentImpl.getMessageNavigationProvider(activityComponentImpl));
            // Every card mapper and the wish-list helper take the same wish-list repository
            // provider from the main component.
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory
                    .create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory
                    .create(exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider =
                    OfferingCardMediumMapperFactory_Factory.create(
                            MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider =
                    OfferingCardMediumCarouselMapper_Factory.create(
                            offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider =
                    OfferingCardSmallMapperFactory_Factory.create(
                            MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider =
                    OfferingCardSmallCarouselMapper_Factory.create(
                            offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider =
                    OfferingCardSquareCarouselMapper_Factory
                            .create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            // The special-offer carousel reuses offeringCardMediumMapperFactoryProvider instead of
            // building its own factory provider.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl),
                    offeringCardMediumMapperFactoryProvider);
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(
                    MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider,
                    MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl),
                    exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider,
                    offeringCardMediumMapperFactoryProvider,
                    offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider,
                    offeringCardSmallCarouselMapperProvider,
                    offeringCardSquareCarouselMapperProvider,
                    specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider =
                    PresenterModuleActionListener_Factory.create(
                            ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl),
                            MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // Only this presenter provider in the map component is wrapped by DoubleCheck.provider. The mapper
            // and helper providers above are passed on as plain factory providers.
            this.sortableItemsMapPresenterProvider = DoubleCheck.provider(SortableItemsMapPresenter_Factory.create(
                    MainComponentImpl.getContextProvider(mainComponentImpl),
                    NearbyProductsComponentImpl.getSortableItemsRepositoryProvider(nearbyProductsComponentImpl),
                    presenterWishListHelperProvider, offeringCardSmallMapperFactoryProvider,
                    MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl),
                    MainComponentImpl.getAnalyticsProvider(mainComponentImpl),
                    presenterModuleActionListenerProvider));
            // The map view needs the map presenter provider, a crash logger from
            // CrashlyticsModule, and the main component's map helper.
            this.sortableItemsMapFragmentViewProvider =
                    SortableItemsMapFragmentView_Factory.create(sortableItemsMapPresenterProvider,
                            CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(),
                            MainComponentImpl.getMapIdlingResourceProvider(mainComponentImpl));
            this.sortableItemsMapFragmentViewFactoryProvider =
                    SortableItemsMapFragmentViewFactory_Impl
                            .createFactoryProvider(sortableItemsMapFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsMapFragment fragment) {
            injectSortableItemsMapFragment(fragment);
        }

        /**
         * The view factory is injected before the presenter. Both come from providers set up in
         * initialize(), so this order only matters if the injector methods depend on it.
         */
        private SortableItemsMapFragment injectSortableItemsMapFragment(
                SortableItemsMapFragment instance) {
            SortableItemsMapFragment_MembersInjector
                    .injectViewFactory(instance, sortableItemsMapFragmentViewFactoryProvider.get());
            SortableItemsMapFragment_MembersInjector
                    .injectPresenter(instance, sortableItemsMapPresenterProvider.get());
            return instance;
        }
    }

    /**
     * List child component. Only its mapper and view-holder provider fields are declared here.
     */
    public static final class SortableItemsListComponentImpl
            implements SortableItemsListComponent {
        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private Provider<ExhibitionCardCarouselMapper>
                exhibitionCardCarouselMapperProvider;
        private Provider<OfferingCardMediumCarouselMapper>
                offeringCardMediumCarouselMapperProvider;
        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<SortableItemsListFragmentViewFactory> sortableItemsListFragmentViewFactoryProvider;
        private SortableItemsListFragmentView_Factory sortableItemsListFragmentViewProvider;
        private Provider<SortableItemsListPresenter> sortableItemsListPresenterProvider;
        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private final SortableItemsListComponentImpl sortableItemsListComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;
        private final SortableItemsComponentImpl sortableItemsComponentImpl;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public SortableItemsListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, NearbyProductsComponentImpl nearbyProductsComponentImpl, SortableItemsComponentImpl sortableItemsComponentImpl, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl, sortableItemsComponentImpl, savedInstanceState);
        }

        // Wires the providers behind the list presenter and the fragment's view factory.
        private void initialize(Bundle savedInstanceState) {
            // Every provider below captures the references of the providers passed to it when it
            // is created, so each one must be assigned before any line that uses it. Moving a line
            // above its inputs would hand a null provider to the factory.
            savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(activityComponentImpl));
            // The exhibition, medium, small and square mappers all read from the same wish list
            // repository provider held by the main component.
            exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
            offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
            offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
            offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            // The special offer carousel reuses the medium card mapper factory provider built
            // above rather than creating its own.
            specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
            // The wish list helper takes every card mapper built above, so all the mapper lines
            // must stay ahead of it.
            presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
            presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // Only the presenter provider is wrapped by DoubleCheck.provider. The fragment's view factory below
            // is built from this same wrapped provider, so the fragment and its view share
            // whatever the wrapper returns.
            sortableItemsListPresenterProvider = DoubleCheck.provider(SortableItemsListPresenter_Factory.create(NearbyProductsComponentImpl.getModeProvider(nearbyProductsComponentImpl), savedInstanceStateProvider, NearbyProductsComponentImpl.getSortableItemsRepositoryProvider(nearbyProductsComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl), presenterWishListHelperProvider, presenterModuleActionListenerProvider));
            defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            // The view gets the presenter provider rather than a presenter instance, so it
            // resolves the presenter when it is created, not here.
            sortableItemsListFragmentViewProvider = SortableItemsListFragmentView_Factory.create(sortableItemsListPresenterProvider, defaultViewHolderBindersProvider);
            sortableItemsListFragmentViewFactoryProvider = SortableItemsListFragmentViewFactory_Impl.createFactoryProvider(sortableItemsListFragmentViewProvider);
        }

        /**
         * The presenter and the view factory both come from providers set up in initialize, so
         * injection works only after the constructor has finished.
         */
        private SortableItemsListFragment injectSortableItemsListFragment(SortableItemsListFragment instance) {
            SortableItemsListFragment_MembersInjector.injectPresenter(instance, sortableItemsListPresenterProvider.get());
            SortableItemsListFragment_MembersInjector.injectViewFactory(instance, sortableItemsListFragmentViewFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsListFragment fragment) {
            injectSortableItemsListFragment(fragment);
        }

        /**
         * The component references are stored before initialize runs, because initialize reads the
         * main, activity and nearby products components to build its providers.
         */
        private SortableItemsListComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, NearbyProductsComponentImpl nearbyProductsComponentImpl, SortableItemsComponentImpl sortableItemsComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize(savedInstanceState);
        }
    }

    /**
     * Holds the fragment and its view, and builds a new presenter on every inject call instead of
     * keeping one.
     */
    public static final class SettingsComponentImpl implements SettingsComponent {
        private final SettingsComponentImpl settingsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SettingsFragment fragment;
        private final PresenterView<SettingsPresentationModel> presenterView;

        /**
         * The int argument is ignored. The raw PresenterView is handed on to the typed private
         * constructor unchecked.
         */
        public SettingsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SettingsFragment fragment, PresenterView presenterView, int marker) {
            this(mainComponentImpl, activityComponentImpl, fragment, presenterView);
        }

        /**
         * A new navigation object is built for each presenter. It holds this component's fragment
         * together with the activity taken from the activity component.
         */
        private SettingsNavigation settingsNavigation() {
            return new SettingsNavigation(ActivityComponentImpl.getActivity(activityComponentImpl), fragment, ActivityComponentImpl.getErrorNavigation(activityComponentImpl), ActivityComponentImpl.mailNavigationOf(activityComponentImpl), (NotificationSettingsHelper) MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl).get(), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), MainComponentImpl.getDranebexWrapper(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * Each call builds a fresh presenter and a fresh navigation. Repository, theme and
         * analytics objects are fetched from the main component's providers at that moment.
         */
        private SettingsPresenter settingsPresenter() {
            return new SettingsPresenter(MainComponentImpl.getContext(mainComponentImpl), presenterView, settingsNavigation(), (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), MainComponentImpl.getPackageInfo(mainComponentImpl), MainComponentImpl.getDranebexWrapper(mainComponentImpl), (ThemeManager) MainComponentImpl.getThemeManagerProvider(mainComponentImpl).get(), (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(), (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get());
        }

        /**
         * Injecting the same fragment twice replaces its presenter with a new one, not the earlier
         * instance.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
            return instance;
        }

        @Override
        public void inject(SettingsFragment fragment) {
            injectSettingsFragment(fragment);
        }

        private SettingsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SettingsFragment fragment, PresenterView<SettingsPresentationModel> presenterView) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.presenterView = presenterView;
            this.fragment = fragment;
        }
    }

    /**
     * Keeps the login source so that each presenter built here reports the same source to
     * analytics.
     */
    public static final class LoginComponentImpl implements LoginComponent {
        private final LoginComponentImpl loginComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final Analytics.LoginSource loginSource;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public LoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, LifecycleOwner lifecycleOwner, Analytics.LoginSource loginSource, int marker) {
            this(mainComponentImpl, activityComponentImpl, lifecycleOwner, loginSource);
        }

        /**
         * A new presenter is created for every inject call, combining the stored login source with
         * shared account and analytics objects.
         */
        private LoginPresenter loginPresenter() {
            return new LoginPresenter(loginSource, (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), ActivityComponentImpl.getErrorNavigation(activityComponentImpl));
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
            return instance;
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        private LoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, LifecycleOwner lifecycleOwner, Analytics.LoginSource loginSource) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.loginSource = loginSource;
        }
    }

    /**
     * Keeps the social type and saved state exactly as they were given and passes them to every
     * presenter built here.
     */
    public static final class SocialLoginComponentImpl implements SocialLoginComponent {
        private final SocialLoginComponentImpl socialLoginComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SocialType socialType;
        private final Bundle savedInstanceState;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public SocialLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SocialType socialType, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, socialType, savedInstanceState);
        }

        /**
         * The saved state is passed on as received, so the presenter gets the same Bundle
         * reference this component was created with.
         */
        private SocialLoginPresenter socialLoginPresenter() {
            return new SocialLoginPresenter(MainComponentImpl.getContext(mainComponentImpl), socialType, savedInstanceState, (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), (GlobalMessenger) MainComponentImpl.getGlobalMessengerProvider(mainComponentImpl).get());
        }

        private SocialLoginActivity injectSocialLoginActivity(SocialLoginActivity instance) {
            SocialLoginActivity_MembersInjector.injectPresenter(instance, socialLoginPresenter());
            return instance;
        }

        @Override
        public void inject(SocialLoginActivity socialLoginActivity) {
            injectSocialLoginActivity(socialLoginActivity);
        }

        private SocialLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SocialType socialType, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.socialType = socialType;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Holds the saved state that the verify email presenter is restored from.
     */
    public static final class VerifyEmailComponentImpl implements VerifyEmailComponent {
        private final VerifyEmailComponentImpl verifyEmailComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final Bundle savedInstanceState;

        /**
         * The int argument is ignored; this constructor only forwards to the private one.
         */
        public VerifyEmailComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, savedInstanceState);
        }

        private VerifyEmailPresenter verifyEmailPresenter() {
            // Unlike the other presenters here, this one also takes the account API object
            // directly from the main component, not from a provider.
            return new VerifyEmailPresenter(MainComponentImpl.getContext(mainComponentImpl), (SettingsRepository) MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl).get(), (StoredPersonalDetailsRepository) MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl).get(), (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), MainComponentImpl.getAccountApi(mainComponentImpl), (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), savedInstanceState);
        }

        private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
            // The crashlytics logger is set on the activity before the presenter, so it is already
            // in place once the presenter has been injected.
            VerifyEmailActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            VerifyEmailActivity_MembersInjector.injectPresenter(instance, verifyEmailPresenter());
            return instance;
        }

        @Override
        public void inject(VerifyEmailActivity verifyEmailActivity) {
            injectVerifyEmailActivity(verifyEmailActivity);
        }

        private VerifyEmailComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Holds the activity, its view, the email verification token and the saved state. All four are
     * fixed for the whole life of this component.
     */
    public static final class AutoLoginComponentImpl implements AutoLoginComponent {
        private final AutoLoginComponentImpl autoLoginComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final AutoLoginActivity activity;
        private final PresenterView<AutoLoginPresentationModel> view;
        private final String emailVerificationToken;
        private final Bundle savedInstanceState;

        /**
         * The int argument is ignored. The raw PresenterView is handed on to the typed private
         * constructor unchecked.
         */
        public AutoLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, AutoLoginActivity activity, PresenterView view, String emailVerificationToken, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, activity, view, emailVerificationToken, savedInstanceState);
        }

        /**
         * The navigation wraps the activity given to this component, not the activity held by the
         * activity component.
         */
        private AutoLoginNavigation autoLoginNavigation() {
            return new AutoLoginNavigation(activity, (GlobalMessenger) MainComponentImpl.getGlobalMessengerProvider(mainComponentImpl).get());
        }

        /**
         * Each call builds a new navigation along with the presenter. The token and saved state
         * are passed on exactly as stored.
         */
        private AutoLoginPresenter autoLoginPresenter() {
            return new AutoLoginPresenter(emailVerificationToken, view, (AccountRepository) MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl).get(), autoLoginNavigation(), MainComponentImpl.getContext(mainComponentImpl), savedInstanceState);
        }

        private AutoLoginActivity injectAutoLoginActivity(AutoLoginActivity instance) {
            AutoLoginActivity_MembersInjector.injectPresenter(instance, autoLoginPresenter());
            return instance;
        }

        @Override
        public void inject(AutoLoginActivity autoLoginActivity) {
            injectAutoLoginActivity(autoLoginActivity);
        }

        private AutoLoginComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, AutoLoginActivity activity, PresenterView<AutoLoginPresentationModel> view, String emailVerificationToken, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.emailVerificationToken = emailVerificationToken;
            this.view = view;
            this.activity = activity;
            this.savedInstanceState = savedInstanceState;
        }
    }

    /**
     * Builds the object graph for one VenueActivity. It keeps the per-screen arguments (venue id,
     * title, image URLs, shared element name, saved state) and takes everything else from the main
     * and activity components it was created with.
     */
    public static final class VenueComponentImpl implements VenueComponent {
        private final VenueComponentImpl venueComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private Provider<String> venueIdProvider;
        private Provider<String> venueTitleProvider;
        private Provider<List<String>> imageUrlsProvider;
        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;
        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<VenuePresenter> venuePresenterProvider;
        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private Provider<String> sharedElementNameProvider;
        private Provider<VenueAdapter> venueAdapterProvider;

        /**
         * The trailing int is never read. This overload only forwards to the private constructor,
         * which takes the same arguments without it.
         */
        public VenueComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, String venueId, String venueTitle, List imageUrls, String sharedElementName, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, venueId, venueTitle, imageUrls, sharedElementName, savedInstanceState);
        }

        /**
         * Assignment order matters here. Each provider field must be set before it is passed to a
         * later factory, or the factory gets a null field. For example, the exhibition card mapper
         * provider must exist before the carousel mapper and the wish list helper that take it.
         */
        private void initialize(final String venueId, final String venueTitle, final List<String> imageUrls, final String sharedElementName, final Bundle savedInstanceState) {
            this.venueIdProvider = InstanceFactory.create(venueId);
            this.venueTitleProvider = InstanceFactory.createNullable(venueTitle);
            this.imageUrlsProvider = InstanceFactory.create(imageUrls);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(this.activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider);
            // The medium mapper factory provider is used three times below: by the medium carousel
            // mapper, by the special offer carousel mapper and by the wish list helper. So it has
            // to be assigned before all three.
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            // The wish list helper takes every card mapper provider built above, plus the
            // notification navigation provider. It must stay after all of them.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            // The venue presenter is built from the constructor arguments (venue id, title, image
            // URLs and saved state) and from the wish list helper and action listener above. The
            // date picker and venue product card mapper factories are created inline, so nothing
            // else in this component shares them.
            this.venuePresenterProvider = DoubleCheck.provider(VenuePresenter_Factory.create(this.venueIdProvider, this.venueTitleProvider, this.imageUrlsProvider, MainComponentImpl.getProvideVenueApiProvider(this.mainComponentImpl), MainComponentImpl.getBookingStateRepositoryProvider(this.mainComponentImpl), DatePickerMapperFactory_Factory.create(), VenueProductCardMapperFactory_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), VenueFilterableProductCardsMapperFactory_Factory.create(), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, this.presenterModuleActionListenerProvider, MainComponentImpl.getProvideSystemTimeProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.sharedElementNameProvider = InstanceFactory.create(sharedElementName);
            // The adapter takes the same venuePresenterProvider object that injectVenueActivity
            // reads, so both work from one provider. It must be assigned after that provider and
            // after sharedElementNameProvider.
            this.venueAdapterProvider = DoubleCheck.provider(VenueAdapter_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), this.venuePresenterProvider, this.defaultViewHolderBindersProvider, MainComponentImpl.getLocaleHelperProvider(this.mainComponentImpl), this.sharedElementNameProvider));
        }

        /**
         * Fills the activity's members in place and returns the same instance. The presenter is
         * set before the adapter, and the share navigation comes from the activity component, not
         * from this component.
         */
        private VenueActivity injectVenueActivity(VenueActivity instance) {
            VenueActivity_MembersInjector.injectPresenter(instance, this.venuePresenterProvider.get());
            VenueActivity_MembersInjector.injectAdapter(instance, this.venueAdapterProvider.get());
            VenueActivity_MembersInjector.injectShareNavigation(instance, ActivityComponentImpl.shareNavigationOf(this.activityComponentImpl));
            return instance;
        }

        @Override
        public void inject(VenueActivity venueActivity) {
            injectVenueActivity(venueActivity);
        }

        /**
         * Both parent references are assigned before initialize() runs, because initialize() reads
         * shared providers through them. Calling it first would pass null components to the static
         * getters.
         */
        private VenueComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, String venueId, String venueTitle, List<String> imageUrls, String sharedElementName, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(venueId, venueTitle, imageUrls, sharedElementName, savedInstanceState);
        }
    }

    /**
     * Graph for one SortableItemsParentActivity. Its repository and presenter providers are
     * exposed through static getters, so child components reuse these same provider objects
     * instead of building their own.
     */
    public static final class SortableItemsParentComponentImpl implements SortableItemsParentComponent {
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<String> initialTitleProvider;
        private Provider<SortableItemsMode> modeProvider;
        private Provider<SortableItemsContentType> initialContentTypeProvider;
        private Provider<String> preselectedToggleProvider;
        private Provider<JaldaviaUrlAction.SortableItems.Filter> preselectedFilterProvider;
        private Provider<SortableItemsListener> listenerProvider;
        private Provider<SortableItemsRepository> sortableItemsRepositoryProvider;
        private Provider<SortableItemsPresenter> sortableItemsPresenterProvider;

        /**
         * The marker argument is ignored. The call only forwards to the private constructor.
         */
        public SortableItemsParentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, String initialTitle, SortableItemsMode mode, SortableItemsContentType initialContentType, String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter, SortableItemsListener listener, int marker) {
            this(mainComponentImpl, activityComponentImpl, savedInstanceState, initialTitle, mode, initialContentType, preselectedToggle, preselectedFilter, listener);
        }

        /**
         * These getters return the raw provider type. Callers must cast the value they get, as
         * injectSortableItemsFragment does for the presenter.
         */
        public static Provider getModeProvider(SortableItemsParentComponentImpl impl) {
            return impl.modeProvider;
        }

        public static Provider getSortableItemsPresenterProvider(SortableItemsParentComponentImpl impl) {
            return impl.sortableItemsPresenterProvider;
        }

        public static Provider getSortableItemsRepositoryProvider(SortableItemsParentComponentImpl impl) {
            return impl.sortableItemsRepositoryProvider;
        }

        /**
         * The mode, saved state, toggle and filter providers must be assigned before the
         * repository. The repository provider must be assigned before the presenter, which
         * receives it as an argument.
         */
        private void initialize(final Bundle savedInstanceState, final String initialTitle, final SortableItemsMode mode, final SortableItemsContentType initialContentType, final String preselectedToggle, final JaldaviaUrlAction.SortableItems.Filter preselectedFilter, final SortableItemsListener listener) {
            this.modeProvider = InstanceFactory.create(mode);
            this.initialTitleProvider = InstanceFactory.createNullable(initialTitle);
            this.initialContentTypeProvider = InstanceFactory.createNullable(initialContentType);
            this.listenerProvider = InstanceFactory.create(listener);
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            this.preselectedToggleProvider = InstanceFactory.createNullable(preselectedToggle);
            this.preselectedFilterProvider = InstanceFactory.createNullable(preselectedFilter);
            // Both the parent presenter and the options presenter in
            // cttsd_SortableItemsOptionsComponentImpl take this one repository provider field.
            this.sortableItemsRepositoryProvider = DoubleCheck.provider(SortableItemsRepository_Factory.create(this.modeProvider, this.preselectedToggleProvider, this.preselectedFilterProvider, MainComponentImpl.getProvideSortableItemsApiProvider(this.mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(this.mainComponentImpl), MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
            this.sortableItemsPresenterProvider = DoubleCheck.provider(SortableItemsPresenter_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), this.modeProvider, this.initialTitleProvider, this.initialContentTypeProvider, this.listenerProvider, this.savedInstanceStateProvider, this.sortableItemsRepositoryProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl)));
        }

        private SortableItemsParentActivity injectSortableItemsParentActivity(SortableItemsParentActivity instance) {
            SortableItemsParentActivity_MembersInjector.injectPresenter(instance, this.sortableItemsPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsParentActivity sortableItemsParentActivity) {
            injectSortableItemsParentActivity(sortableItemsParentActivity);
        }

        @Override
        public SortableItemsComponent.Factory sortableItemsFactory() {
            // Passes this instance, through the self-reference field, so the child component links
            // back to this parent and its providers. The trailing 0 fills the marker parameter.
            return new cttsd_SortableItemsComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, 0);
        }

        /**
         * The parent references are set first because initialize() reads main component providers
         * through mainComponentImpl.
         */
        private SortableItemsParentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, String initialTitle, SortableItemsMode mode, SortableItemsContentType initialContentType, String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter, SortableItemsListener listener) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(savedInstanceState, initialTitle, mode, initialContentType, preselectedToggle, preselectedFilter, listener);
        }
    }

    /**
     * Child of SortableItemsParentComponentImpl. The fragment is injected with the presenter from
     * the parent's provider, the same provider object the parent activity is injected from.
     */
    public static final class cttsd_SortableItemsComponentImpl implements SortableItemsComponent {
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private SortableItemsFragmentView_Factory sortableItemsFragmentViewProvider;
        private Provider<SortableItemsFragmentViewFactory> sortableItemsFragmentViewFactoryProvider;

        /**
         * The marker argument is not used.
         */
        public cttsd_SortableItemsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, int marker) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl);
        }

        /**
         * The fragment view factory is built on the parent's presenter provider, so views made by
         * it use the same provider as the fragment's own presenter.
         */
        private void initialize() {
            this.sortableItemsFragmentViewProvider = SortableItemsFragmentView_Factory.create(SortableItemsParentComponentImpl.getSortableItemsPresenterProvider(this.sortableItemsParentComponentImpl));
            this.sortableItemsFragmentViewFactoryProvider = SortableItemsFragmentViewFactory_Impl.createFactoryProvider(this.sortableItemsFragmentViewProvider);
        }

        private SortableItemsFragment injectSortableItemsFragment(SortableItemsFragment instance) {
            // The parent getter returns a raw provider, so its value is cast to
            // SortableItemsPresenter here.
            SortableItemsFragment_MembersInjector.injectPresenter(instance, (SortableItemsPresenter) SortableItemsParentComponentImpl.getSortableItemsPresenterProvider(this.sortableItemsParentComponentImpl).get());
            SortableItemsFragment_MembersInjector.injectViewFactory(instance, this.sortableItemsFragmentViewFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsFragment sortableItemsFragment) {
            injectSortableItemsFragment(sortableItemsFragment);
        }

        /**
         * Each child factory gets the main, activity and parent components and this instance. That
         * lets list, map and options components reach providers from every level above them.
         */
        @Override
        public SortableItemsListComponent.Factory listFactory() {
            return new cttsd_SortableItemsListComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, this._cttsd_SortableItemsComponentImpl, 0);
        }

        @Override
        public SortableItemsMapComponent.Factory mapFactory() {
            return new cttsd_SortableItemsMapComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, this._cttsd_SortableItemsComponentImpl, 0);
        }

        @Override
        public SortableItemsOptionsComponent.Factory optionsFactory() {
            return new cttsd_SortableItemsOptionsComponentFactory(this.mainComponentImpl, this.activityComponentImpl, this.sortableItemsParentComponentImpl, this._cttsd_SortableItemsComponentImpl, 0);
        }

        private cttsd_SortableItemsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            initialize();
        }
    }

    /**
     * Options screen graph. Its presenter is built per component from the selection key and saved
     * state, and reads data through the parent's repository provider.
     */
    public static final class cttsd_SortableItemsOptionsComponentImpl implements SortableItemsOptionsComponent {
        private final cttsd_SortableItemsOptionsComponentImpl _cttsd_SortableItemsOptionsComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl;
        private Provider<String> selectionKeyProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<SortableItemsOptionsPresenter> sortableItemsOptionsPresenterProvider;

        /**
         * The marker argument is not used.
         */
        public cttsd_SortableItemsOptionsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, String selectionKey, Bundle savedInstanceState, int marker) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, selectionKey, savedInstanceState);
        }

        /**
         * The selection key and saved state providers must be assigned before the presenter, which
         * is built from them.
         */
        private void initialize(final String selectionKey, final Bundle savedInstanceState) {
            this.selectionKeyProvider = InstanceFactory.create(selectionKey);
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            this.sortableItemsOptionsPresenterProvider = DoubleCheck.provider(SortableItemsOptionsPresenter_Factory.create(this.selectionKeyProvider, SortableItemsParentComponentImpl.getSortableItemsRepositoryProvider(this.sortableItemsParentComponentImpl), MainComponentImpl.getContextProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
        }

        private SortableItemsOptionsFragment injectSortableItemsOptionsFragment(SortableItemsOptionsFragment instance) {
            SortableItemsOptionsFragment_MembersInjector.injectPresenter(instance, this.sortableItemsOptionsPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(SortableItemsOptionsFragment sortableItemsOptionsFragment) {
            injectSortableItemsOptionsFragment(sortableItemsOptionsFragment);
        }

        /**
         * The parent references must be set before initialize(), which reads the repository and
         * context providers through them.
         */
        private cttsd_SortableItemsOptionsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, String selectionKey, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this._cttsd_SortableItemsComponentImpl = sortableItemsComponentImpl;
            initialize(selectionKey, savedInstanceState);
        }
    }

    /**
     * Child graph for the map fragment of a sortable-items screen. It keeps references to every
     * ancestor component because its providers draw from all of them.
     */
    public static final class cttsd_SortableItemsMapComponentImpl implements SortableItemsMapComponent {
        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;
        private Provider<SortableItemsMapFragmentViewFactory> sortableItemsMapFragmentViewFactoryProvider;
        private SortableItemsMapFragmentView_Factory sortableItemsMapFragmentViewProvider;
        private Provider<SortableItemsMapPresenter> sortableItemsMapPresenterProvider;
        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private final cttsd_SortableItemsMapComponentImpl _cttsd_SortableItemsMapComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl;

        /**
         * Fields are stored before initialize runs, because initialize reads mainComponentImpl,
         * activityComponentImpl and sortableItemsParentComponentImpl.
         */
        private cttsd_SortableItemsMapComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                SortableItemsParentComponentImpl sortableItemsParentComponentImpl,
                cttsd_SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this._cttsd_SortableItemsComponentImpl = sortableItemsComponentImpl;
            this.initialize();
        }

        /**
         * Assignment order matters. Each factory reads the provider fields at the moment it is
         * created, so a field used as an argument must already be set. Moving a line above the one
         * that fills its argument passes null into the factory.
         */
        private void initialize() {
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(this.activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            // This reuses the medium mapper factory provider from above instead of creating its
            // own, so it must run after that assignment.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            // This factory takes the same mapper providers that were built just above, so those
            // lines must stay before it. The repository, analytics and rate-app providers come
            // from the main component and are shared rather than rebuilt here.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // The presenter factory is wrapped in DoubleCheck.provider, and this same wrapped
            // provider is handed to the view factory below and read again when the fragment is
            // injected. Keep that single wrapped instance as the only source so the view and the
            // fragment are fed from one provider; wrapping it a second time elsewhere would give
            // them separate sources.
            this.sortableItemsMapPresenterProvider = DoubleCheck.provider(SortableItemsMapPresenter_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), SortableItemsParentComponentImpl.getSortableItemsRepositoryProvider(this.sortableItemsParentComponentImpl), this.presenterWishListHelperProvider, this.offeringCardSmallMapperFactoryProvider, MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(this.mainComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), this.presenterModuleActionListenerProvider));
            // The crashlytics logger factory is created fresh on every call, and the map idling
            // resource comes from the main component.
            this.sortableItemsMapFragmentViewProvider = SortableItemsMapFragmentView_Factory.create(this.sortableItemsMapPresenterProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), MainComponentImpl.getMapIdlingResourceProvider(this.mainComponentImpl));
            // The fragment receives this view factory, not the view provider, so it can build
            // views later, each one fed by the same presenter provider.
            this.sortableItemsMapFragmentViewFactoryProvider = SortableItemsMapFragmentViewFactory_Impl.createFactoryProvider(this.sortableItemsMapFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsMapFragment fragment) {
            this.injectSortableItemsMapFragment(fragment);
        }

        /**
         * The view factory is injected before the presenter. Both are taken from this component's
         * providers, so the view built later and the fragment's presenter come from the same
         * presenter provider.
         */
        private SortableItemsMapFragment injectSortableItemsMapFragment(SortableItemsMapFragment fragment) {
            SortableItemsMapFragment_MembersInjector.injectViewFactory(fragment, this.sortableItemsMapFragmentViewFactoryProvider.get());
            SortableItemsMapFragment_MembersInjector.injectPresenter(fragment, this.sortableItemsMapPresenterProvider.get());
            return fragment;
        }
    }

    /*
     * Holds the per-screen component implementations. Each is created with its parent components and
     * builds its providers once, in initialize, or constructs objects directly on each request.
     */

    /**
     * Child graph for the list fragment. It differs from the map component by also carrying the
     * saved state and a view-holder binder set.
     */
    public static final class cttsd_SortableItemsListComponentImpl implements SortableItemsListComponent {
        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;
        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;
        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;
        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;
        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;
        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;
        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;
        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;
        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;
        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<SortableItemsListFragmentViewFactory> sortableItemsListFragmentViewFactoryProvider;
        private SortableItemsListFragmentView_Factory sortableItemsListFragmentViewProvider;
        private Provider<SortableItemsListPresenter> sortableItemsListPresenterProvider;
        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;
        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;
        private final cttsd_SortableItemsListComponentImpl _cttsd_SortableItemsListComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;
        private final cttsd_SortableItemsComponentImpl _cttsd_SortableItemsComponentImpl;

        /**
         * The saved-state Bundle is passed only to initialize and not stored as a field. From then
         * on it is reachable only through savedInstanceStateProvider.
         */
        private cttsd_SortableItemsListComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                SortableItemsParentComponentImpl sortableItemsParentComponentImpl,
                cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this._cttsd_SortableItemsComponentImpl = sortableItemsComponentImpl;
            this.initialize(savedInstanceState);
        }

        /**
         * The same ordering rule applies as in the map component: each provider field must be set
         * before any line that passes it on.
         */
        private void initialize(Bundle savedInstanceState) {
            // The Bundle is wrapped through InstanceFactory.b, the same call used for saved state
            // in the barcode component. Nothing here guards against the Bundle being null.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            WishListNotificationNavigation_Factory wishListNotificationNavigation_Factory = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(this.activityComponentImpl));
            this.wishListNotificationNavigationProvider = wishListNotificationNavigation_Factory;
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // mode and the repository come from the parent sortable-items component, so the list
            // and map children of one parent read the same sources. The saved state is passed as a
            // provider of the Bundle given at construction.
            this.sortableItemsListPresenterProvider = DoubleCheck.provider(SortableItemsListPresenter_Factory.create(SortableItemsParentComponentImpl.getModeProvider(this.sortableItemsParentComponentImpl), this.savedInstanceStateProvider, SortableItemsParentComponentImpl.getSortableItemsRepositoryProvider(this.sortableItemsParentComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, this.presenterModuleActionListenerProvider));
            // Binders use the shared image loader and a crashlytics logger factory created fresh
            // here.
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.sortableItemsListFragmentViewProvider = SortableItemsListFragmentView_Factory.create(this.sortableItemsListPresenterProvider, this.defaultViewHolderBindersProvider);
            this.sortableItemsListFragmentViewFactoryProvider = SortableItemsListFragmentViewFactory_Impl.createFactoryProvider(this.sortableItemsListFragmentViewProvider);
        }

        @Override
        public void inject(SortableItemsListFragment fragment) {
            this.injectSortableItemsListFragment(fragment);
        }

        private SortableItemsListFragment injectSortableItemsListFragment(SortableItemsListFragment fragment) {
            // Here the presenter is injected before the view factory, the reverse of the map
            // fragment. Both read stored providers, so the order does not change which instances
            // are handed out.
            SortableItemsListFragment_MembersInjector.injectPresenter(fragment, this.sortableItemsListPresenterProvider.get());
            SortableItemsListFragment_MembersInjector.injectViewFactory(fragment, this.sortableItemsListFragmentViewFactoryProvider.get());
            return fragment;
        }
    }

    /**
     * Unlike the sortable-items components, this one stores no providers. Every dependency is
     * constructed on demand, so each inject call builds new objects, and only the presenter passed
     * in at creation is shared.
     */
    public static final class SearchComponentImpl implements SearchComponent {
        private final SearchComponentImpl searchComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final SearchPresenter presenter;

        private SearchComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SearchPresenter presenter) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.presenter = presenter;
        }

        /**
         * A fresh binder set per call. The image loader is taken from the main component's
         * provider, and the crashlytics logger is obtained directly rather than through a
         * provider.
         */
        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        @Override
        public void inject(SearchActivity activity) {
            this.injectSearchActivity(activity);
        }

        private SearchActivity injectSearchActivity(SearchActivity activity) {
            SearchActivity_MembersInjector.injectAdapter(activity, this.searchAdapter());
            // Url navigation is read from the activity component on each call, so the adapter's
            // listener and the activity both take it from that one component.
            SearchActivity_MembersInjector.injectUrlNavigation(activity, ActivityComponentImpl.urlNavigationOf(this.activityComponentImpl));
            return activity;
        }

        private PresenterModuleActionListener presenterModuleActionListener() {
            return new PresenterModuleActionListener(ActivityComponentImpl.urlNavigationOf(this.activityComponentImpl), (Analytics) MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl).get());
        }

        /**
         * A new adapter, action listener and binder set are built for each injection. The
         * presenter is the single instance this component was created with.
         */
        private SearchAdapter searchAdapter() {
            return new SearchAdapter(ActivityComponentImpl.getActivity(this.activityComponentImpl), this.presenter, this.presenterModuleActionListener(), this.defaultViewHolderBinders());
        }
    }

    /**
     * Activity-scoped graph for the fullscreen barcode screen, with the order id, barcode id and
     * saved state fixed when the component is created.
     */
    public static final class FullscreenBarcodeComponentImpl implements FullscreenBarcodeComponent {
        private Provider<String> orderIdProvider;
        private Provider<Bundle> savedInstanceStateProvider;
        private Provider<ShareTicketHelper> shareTicketHelperProvider;
        private final FullscreenBarcodeComponentImpl fullscreenBarcodeComponentImpl = this;
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final String orderId;
        private final String barcodesId;

        /**
         * The constructor keeps orderId and barcodesId for direct construction and passes all
         * three arguments to initialize. barcodesId has no provider because only the presenter
         * uses it.
         */
        private FullscreenBarcodeComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, String orderId, String barcodesId, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderId = orderId;
            this.barcodesId = barcodesId;
            this.initialize(orderId, barcodesId, savedInstanceState);
        }

        /**
         * A new presenter is constructed on each call. Only the share helper comes through the
         * stored provider, while the trips repository is fetched from the main component at call
         * time.
         */
        private FullscreenBarcodePresenter fullscreenBarcodePresenter() {
            return new FullscreenBarcodePresenter(this.orderId, this.barcodesId, MainComponentImpl.getContext(this.mainComponentImpl), (TripsRepository) MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl).get(), MainComponentImpl.getSystemTime(this.mainComponentImpl), this.shareTicketHelperProvider.get());
        }

        private void initialize(String orderId, String barcodesId, Bundle savedInstanceState) {
            // The order id is held both as a plain field for the presenter and as a provider for
            // ShareTicketHelper. Both come from the same constructor argument.
            this.orderIdProvider = InstanceFactory.create(orderId);
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            // ShareTicketHelper receives the order id and the saved state as providers, so both
            // must be assigned in the two lines above before this factory is created.
            ShareTicketHelper_Factory shareTicketHelper_Factory = ShareTicketHelper_Factory.create(this.orderIdProvider, MainComponentImpl.getContextProvider(this.mainComponentImpl), MainComponentImpl.getProvideImportBasketApiProvider(this.mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // Wrapped in DoubleCheck.provider and kept in a field, so every presenter built by
            // this component reads from this one wrapped provider.
            this.shareTicketHelperProvider = DoubleCheck.provider(shareTicketHelper_Factory);
        }

        @Override
        public void inject(FullscreenBarcodeActivity activity) {
            this.injectFullscreenBarcodeActivity(activity);
        }

        private FullscreenBarcodeActivity injectFullscreenBarcodeActivity(FullscreenBarcodeActivity activity) {
            // Each injection builds a fresh presenter through fullscreenBarcodePresenter().
            // Injecting the same activity twice replaces its presenter with another instance.
            FullscreenBarcodeActivity_MembersInjector.injectPresenter(activity, this.fullscreenBarcodePresenter());
            FullscreenBarcodeActivity_MembersInjector.injectCrashlyticsLogger(activity, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return activity;
        }
    }

    /*
     * Outer holder for the per-screen component implementations; each nested class keeps a reference
     * to the shared MainComponentImpl and the ActivityComponentImpl it was created under, and resolves
     * app-wide dependencies through them.
     */

    public static final class BasketImportedComponentImpl implements BasketImportedComponent {
        private final ActivityComponentImpl activityComponentImpl;

        private final BasketImportedActivity activity;

        private final ImportBasketResponse.Order order;

        /**
         * Self-reference kept alongside the other fields; nothing in this class reads it.
         */
        private final BasketImportedComponentImpl basketImportedComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private final PresenterView<BasketImportedPresentationModel> view;

        /**
         * Public entry point that delegates to the private constructor; the trailing int only
         * gives it a distinct signature and its value is never read.
         */
        public BasketImportedComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                BasketImportedActivity basketImportedActivity, PresenterView presenterView,
                ImportBasketResponse.Order order, Bundle bundle, int i) {
            // The raw PresenterView parameter is passed on to the typed private constructor, so
            // the caller must hand in a view for BasketImportedPresentationModel.
            this(mainComponentImpl, activityComponentImpl, basketImportedActivity, presenterView, order, bundle);
        }

        /**
         * Builds a new navigation bound to the stored activity on every call; nothing is cached.
         */
        private BasketImportedNavigation basketImportedNavigation() {
            return new BasketImportedNavigation(this.activity);
        }

        /**
         * Creates a fresh presenter on each call, so every inject receives its own instance.
         * App-wide dependencies (account, settings, analytics) are fetched from the main
         * component's providers at this moment.
         */
        private BasketImportedPresenter basketImportedPresenter() {
            return new BasketImportedPresenter(DaggerMainComponent.MainComponentImpl.getContext(this.mainComponentImpl), this.order, (AccountRepository) DaggerMainComponent.MainComponentImpl.getAccountRepositoryProvider(this.mainComponentImpl).get(), (SettingsRepository) DaggerMainComponent.MainComponentImpl.getSettingsRepositoryProvider(this.mainComponentImpl).get(), this.view, basketImportedNavigation(), (Analytics) DaggerMainComponent.MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl).get());
        }

        /**
         * Returns the same activity it was given, now with its presenter set.
         */
        private BasketImportedActivity injectBasketImportedActivity(BasketImportedActivity basketImportedActivity) {
            BasketImportedActivity_MembersInjector.injectPresenter(basketImportedActivity, basketImportedPresenter());
            return basketImportedActivity;
        }

        @Override // com.jaldavia.tiqetsapp.orderimport.BasketImportedComponent
        public void inject(BasketImportedActivity basketImportedActivity) {
            injectBasketImportedActivity(basketImportedActivity);
        }

        /**
         * Only stores the arguments; the bundle is accepted but not kept, and no providers are
         * built here.
         */
        private BasketImportedComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                BasketImportedActivity basketImportedActivity,
                PresenterView<BasketImportedPresentationModel> presenterView,
                ImportBasketResponse.Order order, Bundle bundle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.order = order;
            this.view = presenterView;
            this.activity = basketImportedActivity;
        }
    }

    public static final class ImportOrderComponentImpl implements ImportOrderComponent {
        private final ActivityComponentImpl activityComponentImpl;

        private final ImportData importData;

        private final ImportOrderComponentImpl importOrderComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private final Bundle savedInstanceState;

        /**
         * Public entry point; the trailing int only gives it a distinct signature and is never
         * read.
         */
        public ImportOrderComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                ImportOrderActivity importOrderActivity, ImportData importData, Bundle bundle,
                int i) {
            this(mainComponentImpl, activityComponentImpl, importOrderActivity, importData, bundle);
        }

        /**
         * A new presenter per call. savedInstanceState is passed through as received and may be
         * null on a first launch.
         */
        private ImportOrderPresenter importOrderPresenter() {
            return new ImportOrderPresenter(DaggerMainComponent.MainComponentImpl.getContext(this.mainComponentImpl), this.importData, DaggerMainComponent.MainComponentImpl.getImportBasketApi(this.mainComponentImpl), (TripsRepository) DaggerMainComponent.MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl).get(), (SettingsRepository) DaggerMainComponent.MainComponentImpl.getSettingsRepositoryProvider(this.mainComponentImpl).get(), this.savedInstanceState);
        }

        private ImportOrderActivity injectImportOrderActivity(ImportOrderActivity importOrderActivity) {
            ImportOrderActivity_MembersInjector.injectPresenter(importOrderActivity, importOrderPresenter());
            return importOrderActivity;
        }

        @Override // com.jaldavia.tiqetsapp.orderimport.ImportOrderComponent
        public void inject(ImportOrderActivity importOrderActivity) {
            injectImportOrderActivity(importOrderActivity);
        }

        /**
         * The activity argument is not stored; only the import data and saved state are kept for
         * building the presenter.
         */
        private ImportOrderComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                ImportOrderActivity importOrderActivity, ImportData importData, Bundle bundle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.importData = importData;
            this.savedInstanceState = bundle;
        }
    }

    /**
     * Component for the payment result screen. Unlike the basket and import components, it builds
     * a provider graph once in initialize and caches the presenter, so every consumer inside one
     * component shares a single presenter.
     */
    public static final class PaymentResultComponentImpl implements PaymentResultComponent {
        private Provider<Boolean> addonIncludedProvider;

        private Provider<String> adyenPaymentResultCodeProvider;

        private final ActivityComponentImpl activityComponentImpl;

        private Provider<BookedOrderData> bookedOrderDataProvider;

        private Provider<CheckoutId> checkoutIdProvider;

        private Provider<String> cityIdProvider;

        private Provider<String> currencyCodeProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<Boolean> flexibleTicketIncludedProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSquareCarouselMapper>
                offeringCardSquareCarouselMapperProvider;

        private Provider<OrderStatusRepository> orderStatusRepositoryProvider;

        private Provider<PaymentResultPresenter> paymentResultPresenterProvider;

        private final PaymentResultComponentImpl paymentResultComponentImpl = this;

        private Provider<PresenterModuleActionListener>
                presenterModuleActionListenerProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<String> productIdProvider;

        private Provider<String> productTitleProvider;

        private final MainComponentImpl mainComponentImpl;

        private Provider<Bundle> savedInstanceStateProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<BigDecimal> totalPriceProvider;

        private Provider<String> venueIdProvider;

        private Provider<WishListNotificationNavigation>
                wishListNotificationNavigationProvider;

        /**
         * Public entry point; the trailing int only gives it a distinct signature and is never
         * read.
         */
        public PaymentResultComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutId checkoutId,
                String productId, String productTitle, String venueId, String cityId, BookedOrderData bookedOrderData,
                String currencyCode, BigDecimal totalPrice, Boolean flexibleTicketIncluded, Boolean addonIncluded,
                String adyenPaymentResultCode, Bundle bundle, int i) {
            this(mainComponentImpl, activityComponentImpl, checkoutId, productId, productTitle, venueId, cityId,
                    bookedOrderData, currencyCode, totalPrice, flexibleTicketIncluded, addonIncluded,
                    adyenPaymentResultCode, bundle);
        }

        /**
         * Order matters: each provider must be assigned before a later factory takes it as an
         * argument. The factories capture the provider reference at this point, so moving a line
         * below its first use would pass null.
         */
        private void initialize(final CheckoutId checkoutId, final String productId, final String productTitle,
                final String venueId, final String cityId, final BookedOrderData bookedOrderData,
                final String currencyCode, final BigDecimal totalPrice, final Boolean flexibleTicketIncluded,
                final Boolean addonIncluded, final String adyenPaymentResultCode, final Bundle bundle) {
            // Wrapped first because the order status repository below depends on it.
            this.bookedOrderDataProvider = InstanceFactory.create(bookedOrderData);
            this.orderStatusRepositoryProvider = OrderStatusRepository_Factory.create(DaggerMainComponent.MainComponentImpl.getCheckoutApiProvider(this.mainComponentImpl),
                    this.bookedOrderDataProvider, DaggerMainComponent.MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            this.checkoutIdProvider = InstanceFactory.create(checkoutId);
            this.productIdProvider = InstanceFactory.create(productId);
            this.productTitleProvider = InstanceFactory.create(productTitle);
            this.venueIdProvider = InstanceFactory.create(venueId);
            // Only cityId, the Adyen result code and the bundle are wrapped with ofNullable. Any
            // other argument that can be null would need the same treatment.
            this.cityIdProvider = InstanceFactory.createNullable(cityId);
            this.currencyCodeProvider = InstanceFactory.create(currencyCode);
            this.totalPriceProvider = InstanceFactory.create(totalPrice);
            this.flexibleTicketIncludedProvider = InstanceFactory.create(flexibleTicketIncluded);
            this.addonIncludedProvider = InstanceFactory.create(addonIncluded);
            this.adyenPaymentResultCodeProvider = InstanceFactory.createNullable(adyenPaymentResultCode);
            this.savedInstanceStateProvider = InstanceFactory.createNullable(bundle);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(DaggerMainComponent.ActivityComponentImpl.getActivityProvider(this.activityComponentImpl),
                    DaggerMainComponent.ActivityComponentImpl.getMessageNavigationProvider(this.activityComponentImpl));
            // The card mapper provider is assigned inside the call so the same instance feeds the
            // carousel mapper here and the wish list helper below.
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            // Assigned inline because the special offer mapper and the wish list helper also need
            // this medium mapper factory provider; it has to exist before those lines run.
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            // Relies on offeringCardMediumMapperFactoryProvider from the line above already being
            // set.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(DaggerMainComponent.MainComponentImpl.getContextProvider(this.mainComponentImpl),
                    this.offeringCardMediumMapperFactoryProvider);
            // Takes every card mapper provider built above, so it must stay after all of them.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl),
                    this.wishListNotificationNavigationProvider, DaggerMainComponent.MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider,
                    this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider,
                    this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider,
                    this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider,
                    this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(DaggerMainComponent.ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // CachingProvider makes get() return one presenter for the lifetime of this component,
            // so the activity's presenter and the modules adapter's presenter are the same object.
            // Without the wrap, each get() would build a separate presenter with separate state.
            this.paymentResultPresenterProvider = DoubleCheck.provider(PaymentResultPresenter_Factory.create(DaggerMainComponent.MainComponentImpl.getContextProvider(this.mainComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getProvideRecommendationsApiProvider(this.mainComponentImpl), DaggerMainComponent.MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl),
                    this.orderStatusRepositoryProvider, this.checkoutIdProvider, this.productIdProvider, this.productTitleProvider,
                    this.venueIdProvider, this.cityIdProvider, this.bookedOrderDataProvider, this.currencyCodeProvider, this.totalPriceProvider,
                    this.flexibleTicketIncludedProvider, this.addonIncludedProvider, this.adyenPaymentResultCodeProvider,
                    this.savedInstanceStateProvider, DaggerMainComponent.MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), DaggerMainComponent.MainComponentImpl.getPaymentProcessingIdlingResourceProvider(this.mainComponentImpl),
                    this.presenterWishListHelperProvider, DaggerMainComponent.MainComponentImpl.getNotificationSettingsHelperProvider(this.mainComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getProvideRiskifiedHelperProvider(this.mainComponentImpl), this.presenterModuleActionListenerProvider));
        }

        private PaymentResultActivity injectPaymentResultActivity(
                PaymentResultActivity paymentResultActivity) {
            // Resolves the cached presenter; on first call this constructs it and its whole
            // dependency chain.
            PaymentResultActivity_MembersInjector.injectPresenter(paymentResultActivity,
                    this.paymentResultPresenterProvider.get());
            PaymentResultActivity_MembersInjector.injectModulesAdapter(paymentResultActivity,
                    paymentResultModulesAdapter());
            return paymentResultActivity;
        }

        /**
         * A new adapter per call, but always bound to the shared cached presenter.
         */
        private PaymentResultModulesAdapter paymentResultModulesAdapter() {
            return new PaymentResultModulesAdapter(
                    this.paymentResultPresenterProvider.get());
        }

        @Override // com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultComponent
        public void inject(PaymentResultActivity paymentResultActivity) {
            injectPaymentResultActivity(paymentResultActivity);
        }

        /**
         * The main and activity components are stored before initialize runs, because initialize
         * reads providers from both.
         */
        private PaymentResultComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutId checkoutId,
                String productId, String productTitle, String venueId, String cityId, BookedOrderData
                bookedOrderData, String currencyCode, BigDecimal totalPrice, Boolean flexibleTicketIncluded,
                Boolean addonIncluded, String adyenPaymentResultCode, Bundle bundle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(checkoutId, productId, productTitle, venueId, cityId, bookedOrderData, currencyCode,
                    totalPrice, flexibleTicketIncluded, addonIncluded, adyenPaymentResultCode, bundle);
        }
    }

    /**
     * Component for the checkout flow. It exposes its private providers through static accessors
     * so that code outside this class can reuse the same provider instances, and with them the
     * same cached objects.
     *
     * Subcomponent scoped to a single checkout. It holds the checkout id plus all checkout-level
     * providers. The child components it creates read those providers through the static getters.
     */
    public static final class CheckoutComponentImpl implements CheckoutComponent {
        private Provider<BasicPersonalDetailsValidator> basicPersonalDetailsValidatorProvider;

        private final ActivityComponentImpl activityComponentImpl;

        private Provider<BookingCalculator> bookingCalculatorProvider;

        private Provider<BookingDetailsStateChecker> bookingDetailsStateCheckerProvider;

        private Provider<CheckoutCombiDealsRepository> checkoutCombiDealsRepositoryProvider;

        /**
         * Self reference, passed to the child factories so that they can reach this component's
         * providers.
         */
        private final CheckoutComponentImpl checkoutComponentImpl = this;

        private Provider<CheckoutDetailsDataSource> checkoutDetailsDataSourceProvider;

        private Provider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

        private final CheckoutId checkoutId;

        private Provider<CheckoutId> checkoutIdProvider;

        private Provider<CheckoutPresenter> checkoutPresenterProvider;

        private Provider<CombiDealStateChecker> combiDealStateCheckerProvider;

        private Provider<CombiDealsCheckoutDetailsDataSource> combiDealsCheckoutDetailsDataSourceProvider;

        private Provider<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;
        private final MainComponentImpl mainComponentImpl;

        private Provider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

        private Provider<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider;

        private Provider<PercentageFormat> percentageFormatProvider;

        private Provider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider;

        private Provider<PersonalDetailsValidator> personalDetailsValidatorProvider;

        private Provider<LocalDate> preselectedDateProvider;

        private Provider<Bundle> savedInstanceStateProvider;

        /**
         * Public entry point; the trailing int only gives it a distinct signature and is never
         * read.
         */
        public CheckoutComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutId checkoutId,
                LocalDate localDate, Bundle bundle, int i) {
            this(mainComponentImpl, activityComponentImpl, checkoutId, localDate, bundle);
        }

        /**
         * The static accessors return raw ValueProvider types, so callers must cast get() results
         * to the matching type themselves.
         */
        public static Provider getBookingCalculatorProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.bookingCalculatorProvider;
        }

        public static Provider getCheckoutCombiDealsRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutCombiDealsRepositoryProvider;
        }

        public static Provider getCheckoutDetailsRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutDetailsRepositoryProvider;
        }

        /**
         * Returns the plain CheckoutId value, unlike the accessor below, which returns its
         * provider wrapper.
         */
        public static CheckoutId getCheckoutId(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutId;
        }

        public static Provider getCheckoutIdProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutIdProvider;
        }

        public static Provider getCheckoutPresenterProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutPresenterProvider;
        }

        public static Provider getCombiDealsCheckoutDetailsRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.combiDealsCheckoutDetailsRepositoryProvider;
        }

        public static Provider getOrderSummaryViewModelCreatorProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.orderSummaryViewModelCreatorProvider;
        }

        public static Provider getPackageAvailabilityRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.packageAvailabilityRepositoryProvider;
        }

        /**
         * All providers are built eagerly in initialize() at construction time. The checkout id is
         * also kept as a plain field for direct reads.
         */
        private CheckoutComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutId checkoutId, LocalDate preselectedDate,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutId = checkoutId;
            initialize(checkoutId, preselectedDate, savedInstanceState);

        }

        /**
         * Order matters here. Each Factory.create call receives the provider fields as they stand at
         * that moment. A field read before its own assignment is still null, and that null would be
         * captured. Every provider must therefore be assigned above the first line that passes it on.
         */
        private void initialize(final CheckoutId checkoutId, final LocalDate preselectedDate,
                final Bundle savedInstanceState) {
            // checkoutIdProvider is passed to the checkout-details, package-availability and combi-deals
            // repository factories below, so it must be set first.
            this.checkoutIdProvider = InstanceFactory.create(checkoutId);
            // The saved state is wrapped through a different method of InstanceFactory than the checkout id. The
            // same wrapping is used for preselectedDate further down.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            // This data source and the combi-deals one below both receive the same
            // savedInstanceStateProvider, so both start from the same saved Bundle.
            this.checkoutDetailsDataSourceProvider = CheckoutDetailsDataSource_Factory.create(MainComponentImpl.getCheckoutApiProvider(mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl), savedInstanceStateProvider);
            // The checkout-details repository is handed to the personal-details form repository, both
            // state checkers and the checkout presenter. It must be assigned before any of them.
            this.checkoutDetailsRepositoryProvider = DoubleCheck.provider(CheckoutDetailsRepository_Factory.create(checkoutIdProvider, checkoutDetailsDataSourceProvider));
            this.combiDealsCheckoutDetailsDataSourceProvider = CombiDealsCheckoutDetailsDataSource_Factory.create(MainComponentImpl.getCheckoutApiProvider(mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl), savedInstanceStateProvider);
            this.combiDealsCheckoutDetailsRepositoryProvider = DoubleCheck.provider(CombiDealsCheckoutDetailsRepository_Factory.create(combiDealsCheckoutDetailsDataSourceProvider));
            // This line depends on checkoutDetailsRepositoryProvider and savedInstanceStateProvider,
            // both set above.
            this.personalDetailsFormRepositoryProvider = DoubleCheck.provider(PersonalDetailsFormRepository_Factory.create(checkoutDetailsRepositoryProvider, MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl), MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl), savedInstanceStateProvider));
            this.packageAvailabilityRepositoryProvider = DoubleCheck.provider(PackageAvailabilityRepository_Factory.create(checkoutIdProvider, MainComponentImpl.getCheckoutApiProvider(mainComponentImpl), MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl)));
            this.checkoutCombiDealsRepositoryProvider = DoubleCheck.provider(CheckoutCombiDealsRepository_Factory.create(checkoutIdProvider, MainComponentImpl.getCheckoutApiProvider(mainComponentImpl)));
            this.bookingCalculatorProvider = DoubleCheck.provider(BookingCalculator_Factory.create());
            // This checker reads packageAvailabilityRepositoryProvider, so that field must be assigned
            // first. Its own provider is stored without the DoubleCheck.provider wrapping used for the repositories.
            this.bookingDetailsStateCheckerProvider = BookingDetailsStateChecker_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), checkoutDetailsRepositoryProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), packageAvailabilityRepositoryProvider);
            // This checker needs checkoutCombiDealsRepositoryProvider, which is assigned just above.
            this.combiDealStateCheckerProvider = CombiDealStateChecker_Factory.create(checkoutDetailsRepositoryProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), checkoutCombiDealsRepositoryProvider, MainComponentImpl.getContextProvider(mainComponentImpl));
            // basicPersonalDetailsValidatorProvider is only used to build
            // personalDetailsValidatorProvider on the next line.
            this.basicPersonalDetailsValidatorProvider = BasicPersonalDetailsValidator_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl));
            this.personalDetailsValidatorProvider = DoubleCheck.provider(PersonalDetailsValidator_Factory.create(basicPersonalDetailsValidatorProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
            // This provider is wrapped with SingleCheck.provider, unlike the others. It is shared by the checkout
            // presenter and the order summary creator below.
            this.percentageFormatProvider = SingleCheck.provider(PercentageFormat_Factory.create());
            // The preselected date is wrapped the same way as the saved Bundle, not the way the checkout
            // id is.
            this.preselectedDateProvider = InstanceFactory.createNullable(preselectedDate);
            // The presenter pulls in nearly every provider built above. It has to be the last provider
            // that consumes them, apart from the order summary creator, so that none of its arguments is
            // still null.
            this.checkoutPresenterProvider = DoubleCheck.provider(CheckoutPresenter_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), checkoutIdProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), personalDetailsFormRepositoryProvider, MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl), packageAvailabilityRepositoryProvider, checkoutCombiDealsRepositoryProvider, bookingCalculatorProvider, bookingDetailsStateCheckerProvider, combiDealStateCheckerProvider, personalDetailsValidatorProvider, MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl), percentageFormatProvider, MainComponentImpl.getBrazeHelperProvider(mainComponentImpl), preselectedDateProvider, savedInstanceStateProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl)));
            // This reuses the bookingCalculatorProvider and percentageFormatProvider instances above, so
            // the order summary and the presenter draw on the same providers.
            this.orderSummaryViewModelCreatorProvider = DoubleCheck.provider(OrderSummaryViewModelCreator_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), bookingCalculatorProvider, MainComponentImpl.getMoneyFormatProvider(mainComponentImpl), percentageFormatProvider, MainComponentImpl.getLocaleHelperProvider(mainComponentImpl)));
        }

        /**
         * Static accessors let the sibling component classes read private provider fields without
         * holding instances of them.
         */
        public static Provider getPercentageFormatProvider(CheckoutComponentImpl impl) {
            return impl.percentageFormatProvider;
        }

        public static Provider getPersonalDetailsFormRepositoryProvider(CheckoutComponentImpl impl) {
            return impl.personalDetailsFormRepositoryProvider;
        }

        public static Provider getPersonalDetailsValidatorProvider(CheckoutComponentImpl impl) {
            return impl.personalDetailsValidatorProvider;
        }

        /**
         * Each call builds a new factory object. The trailing 0 only selects the factory's public
         * constructor and carries no value.
         */
        @Override
        public BookingDetailsComponent.Factory bookingDetailsFactory() {
            return new BookingDetailsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public PersonalDetailsComponent.Factory personalDetailsFactory() {
            return new PersonalDetailsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public PaymentComponent.Factory paymentFactory() {
            return new PaymentComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public AddonProductTimeslotPickerComponent.Factory addonProductTimeslotPickerFactory() {
            return new AddonProductTimeslotPickerComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public PackageDatePickerComponent.Factory packageDatePickerFactory() {
            return new PackageDatePickerComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public PackageVariantsComponent.Factory packageVariantsFactory() {
            return new PackageVariantsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public PackageTicketOptionsComponent.Factory packageTicketOptionsComponent() {
            return new PackageTicketOptionsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public PackageBookingDetailsComponent.Factory packageBookingDetailsFactory() {
            return new PackageBookingDetailsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public CombiDealVariantsComponent.Factory combiDealVariantsFactory() {
            return new CombiDealVariantsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public CombiDealsDatePickerComponent.Factory combiDealsDatePickerFactory() {
            return new CombiDealsDatePickerComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public CombiDealTimeslotPickerComponent.Factory combiDealTimeslotFactory() {
            return new CombiDealTimeslotPickerComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public CheckoutCombiDealsComponent.Factory checkoutCombiDealsFactory() {
            return new CheckoutCombiDealsComponentFactory(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }

        @Override
        public void inject(CheckoutActivity activity) {
            injectCheckoutActivity(activity);
        }

        /**
         * The presenter comes from checkoutPresenterProvider.get(), so injecting again reuses whatever
         * that provider hands out. The URL navigation comes from the enclosing activity component.
         */
        private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
            CheckoutActivity_MembersInjector.injectPresenter(instance, checkoutPresenterProvider.get());
            CheckoutActivity_MembersInjector.injectUrlNavigation(instance, ActivityComponentImpl.urlNavigationOf(activityComponentImpl));
            return instance;
        }
    }

    /**
     * Per-fragment subcomponent for the add-on product timeslot picker. It is bound to one
     * addonProductId and to the fragment's saved state.
     */
    public static final class AddonProductTimeslotPickerComponentImpl implements AddonProductTimeslotPickerComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        /**
         * Self reference kept for symmetry with the other components. It is not read anywhere in this
         * class.
         */
        private final AddonProductTimeslotPickerComponentImpl addonProductTimeslotPickerComponentImpl = this;

        private final Bundle savedInstanceState;

        private final String addonProductId;

        // The trailing int only distinguishes this signature; its value is ignored.
        public AddonProductTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState, String addonProductId, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, addonProductId);
        }

        private AddonProductTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState, String addonProductId) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.addonProductId = addonProductId;
            this.savedInstanceState = savedInstanceState;
        }

        /**
         * A new presenter is built on every call, so each inject() gives the fragment a fresh
         * presenter. The repositories inside it are drawn from the checkout and main component
         * providers.
         */
        private AddonProductTimeslotPickerPresenter addonProductTimeslotPickerPresenter() {
            return new AddonProductTimeslotPickerPresenter(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), addonProductId, savedInstanceState, (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get());
        }

        /**
         * Only the presenter is injected. The fragment gets no other members from this component.
         */
        private AddonProductTimeslotPickerFragment injectAddonProductTimeslotPickerFragment(
                AddonProductTimeslotPickerFragment instance) {
            AddonProductTimeslotPickerFragment_MembersInjector.injectPresenter(instance, addonProductTimeslotPickerPresenter());
            return instance;
        }

        @Override
        public void inject(AddonProductTimeslotPickerFragment fragment) {
            injectAddonProductTimeslotPickerFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the combi-deal timeslot picker. Unlike the add-on picker it
     * takes no id and no saved state.
     *
     * Only stores its three parents. It defines no inject method and can only be built through its
     * private constructor.
     */
    public static final class CombiDealTimeslotPickerComponentImpl implements CombiDealTimeslotPickerComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final CombiDealTimeslotPickerComponentImpl combiDealTimeslotPickerComponentImpl = this;

        // The trailing int only distinguishes this signature; its value is ignored.
        public CombiDealTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private CombiDealTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        /**
         * A fresh presenter is created for each injection. Both checkout-level repositories come from
         * the parent checkout component.
         */
        private CombiDealTimeslotPickerPresenter combiDealTimeslotPickerPresenter() {
            return new CombiDealTimeslotPickerPresenter((CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get());
        }

        private CombiDealTimeslotPickerFragment injectCombiDealTimeslotPickerFragment(
                CombiDealTimeslotPickerFragment instance) {
            CombiDealTimeslotPickerFragment_MembersInjector.injectPresenter(instance, combiDealTimeslotPickerPresenter());
            return instance;
        }

        @Override
        public void inject(CombiDealTimeslotPickerFragment fragment) {
            injectCombiDealTimeslotPickerFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for combi-deal variants. It keeps the fragment's saved Bundle for
     * the presenter.
     */
    public static final class CombiDealVariantsComponentImpl implements CombiDealVariantsComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final CombiDealVariantsComponentImpl combiDealVariantsComponentImpl = this;

        private final Bundle savedInstanceState;

        // The trailing int only distinguishes this signature; its value is ignored.
        public CombiDealVariantsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState);
        }

        private CombiDealVariantsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }

        /**
         * A new helper is created for every presenter. It combines the checkout id and context with
         * the checkout-scoped BookingCalculator and the main component's MoneyFormat.
         */
        private VariantsPickerPresenterHelper variantsPickerPresenterHelper() {
            return new VariantsPickerPresenterHelper(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), MainComponentImpl.getContext(mainComponentImpl), (BookingCalculator) CheckoutComponentImpl.getBookingCalculatorProvider(checkoutComponentImpl).get(), (MoneyFormat) MainComponentImpl.getMoneyFormatProvider(mainComponentImpl).get());
        }

        /**
         * The helper is built first and passed in with the repositories. The saved Bundle goes last so
         * that the presenter can restore its state.
         */
        private CombiDealVariantsPresenter combiDealVariantsPresenter() {
            return new CombiDealVariantsPresenter(variantsPickerPresenterHelper(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), savedInstanceState);
        }

        private CombiDealVariantsFragment injectCombiDealVariantsFragment(
                CombiDealVariantsFragment instance) {
            CombiDealVariantsFragment_MembersInjector.injectPresenter(instance, combiDealVariantsPresenter());
            return instance;
        }

        @Override
        public void inject(CombiDealVariantsFragment fragment) {
            injectCombiDealVariantsFragment(fragment);
        }
    }

    /*
     * Holds the checkout sub-components. Each one keeps references to its main, activity and checkout
     * parents and pulls shared objects from their providers. It builds its own presenter each time a
     * fragment is injected.
     */

    public static final class PackageVariantsComponentImpl implements PackageVariantsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;
        private final PackageVariantsComponentImpl packageVariantsComponentImpl = this;
        /**
         * Kept as given, including null, and handed to the presenter so it can restore state. It
         * is never read or changed here.
         */
        private final Bundle savedInstanceState;

        // The trailing int only sets this accessible constructor apart from the private one.
        public PackageVariantsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState, int i) {
            // Delegates to the private constructor; the int is ignored.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState);
        }

        private PackageVariantsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }

        private VariantsPickerPresenterHelper variantsPickerPresenterHelper() {
            // The checkout id is read from the checkout component, so the helper and the presenter
            // it is handed to share the same id.
            return new VariantsPickerPresenterHelper(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), MainComponentImpl.getContext(mainComponentImpl),
                    (BookingCalculator) CheckoutComponentImpl.getBookingCalculatorProvider(checkoutComponentImpl).get(), (MoneyFormat) MainComponentImpl.getMoneyFormatProvider(mainComponentImpl).get());
        }

        private PackageVariantsPresenter packageVariantsPresenter() {
            // The helper is created inline here, once per presenter. Two presenters never share
            // one helper.
            return new PackageVariantsPresenter(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), variantsPickerPresenterHelper(),
                    (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(),
                    savedInstanceState, (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        private PackageVariantsFragment injectPackageVariantsFragment(PackageVariantsFragment instance) {
            PackageVariantsFragment_MembersInjector.injectPresenter(instance, packageVariantsPresenter());
            return instance;
        }

        @Override
        public void inject(PackageVariantsFragment fragment) {
            // Each call builds a new presenter and a new VariantsPickerPresenterHelper. Nothing is
            // cached between injections.
            injectPackageVariantsFragment(fragment);
        }
    }

    public static final class PaymentComponentImpl implements PaymentComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;
        private final PaymentComponentImpl paymentComponentImpl = this;
        /**
         * Kept as given, including null. It is shared by PaymentMethodsRepository,
         * PerformBookingRepository and PaymentPresenter.
         */
        private final Bundle savedInstanceState;
        /**
         * Only assigned in initialize(). It is left non-final so it can be set after the
         * constructor's field assignments.
         */
        private Provider<ActivityResultLauncher<com.adyen.checkout.dropin.DropInResultContractParams>> dropInLauncherProvider;
        private Provider<AdyenHelper> adyenHelperProvider;

        // The trailing int only sets this accessible constructor apart from the private one.
        public PaymentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState, ActivityResultLauncher dropInLauncher, int i) {
            // The launcher arrives with a raw type here. It is passed on to the typed private
            // constructor unchanged.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, dropInLauncher);
        }

        private PaymentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState,
                ActivityResultLauncher<com.adyen.checkout.dropin.DropInResultContractParams> dropInLauncher) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceState;
            // Fields are assigned first because initialize() reads activityComponentImpl,
            // checkoutComponentImpl and mainComponentImpl through their static accessors.
            initialize(savedInstanceState, dropInLauncher);
        }

        /**
         * Must run from the constructor before any presenter is built. Both
         * paymentMethodsRepository() and paymentPresenter() dereference adyenHelperProvider, and
         * it stays null until this method has run.
         */
        private void initialize(final Bundle savedInstanceState, final ActivityResultLauncher<com.adyen.checkout.dropin.DropInResultContractParams> dropInLauncher) {
            // The launcher passed in at construction is wrapped as is. Every get() returns that
            // exact object, so the launcher's lifetime is owned by whoever created this component.
            this.dropInLauncherProvider = InstanceFactory.create(dropInLauncher);
            // DoubleCheck memoizes the factory, so this component creates at most one AdyenHelper.
            // The payment methods repository and the payment presenter both receive that same
            // instance. Replacing DoubleCheck with the bare factory would give each of them a
            // separate helper, and with it a separate copy of the drop-in launcher state.
            this.adyenHelperProvider =
                    DoubleCheck.provider(AdyenHelper_Factory.create(ActivityComponentImpl.getProvideActivityProvider(activityComponentImpl), dropInLauncherProvider, CheckoutComponentImpl.getBookingCalculatorProvider(checkoutComponentImpl), MainComponentImpl.getLocaleHelperProvider(mainComponentImpl), MainComponentImpl.getMoneyFormatProvider(mainComponentImpl)));
        }

        private PaymentMethodsRepository paymentMethodsRepository() {
            // A new repository per call. Today only paymentPresenter() calls it, once per
            // injection.
            return new PaymentMethodsRepository(savedInstanceState, (PaymentApi) MainComponentImpl.getProvidePaymentApiProvider(mainComponentImpl).get(), adyenHelperProvider.get(), (UserTokensRepository) MainComponentImpl.getUserTokensRepositoryProvider(mainComponentImpl).get());
        }

        private PaymentPresenterListener paymentPresenterListener() {
            // Payment results are reported through a listener derived from the checkout-level
            // CheckoutPresenter. The payment fragment therefore talks back to whatever presenter
            // the checkout component holds.
            return PaymentModule_ProvidePresenterListenerFactory.providePresenterListener((CheckoutPresenter) CheckoutComponentImpl.getCheckoutPresenterProvider(checkoutComponentImpl).get());
        }

        private PerformBookingRepository performBookingRepository() {
            // The Crashlytics logger comes straight from the module's static method, not from a
            // parent provider.
            return new PerformBookingRepository(savedInstanceState, (PerformBookingApi) MainComponentImpl.getProvidePerformBookingApiProvider(mainComponentImpl).get(), (OngoingPaymentRepository) MainComponentImpl.getOngoingPaymentRepositoryProvider(mainComponentImpl).get(), (OpenedUrlsTracker) MainComponentImpl.getOpenedUrlsTrackerProvider(mainComponentImpl).get(), (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        private PaymentPresenter paymentPresenter() {
            // Builds a new PerformBookingRepository and PaymentMethodsRepository on every call.
            // Only the AdyenHelper is shared within this component; the rest come from the parent
            // components' providers. Both repositories and the presenter get the same
            // savedInstanceState, so they restore from one Bundle.
            return new PaymentPresenter(savedInstanceState, MainComponentImpl.getContext(mainComponentImpl), paymentPresenterListener(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (PersonalDetailsFormRepository) CheckoutComponentImpl.getPersonalDetailsFormRepositoryProvider(checkoutComponentImpl).get(), performBookingRepository(), paymentMethodsRepository(), (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), (BookingCalculator) CheckoutComponentImpl.getBookingCalculatorProvider(checkoutComponentImpl).get(), (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get(), adyenHelperProvider.get());
        }

        private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
            PaymentFragment_MembersInjector.injectPresenter(instance, paymentPresenter());
            return instance;
        }

        @Override
        public void inject(PaymentFragment fragment) {
            // Each call creates a fresh presenter graph. Injecting the same fragment twice
            // replaces its presenter with a new, unrelated one.
            injectPaymentFragment(fragment);
        }
    }

    public static final class PersonalDetailsComponentImpl implements PersonalDetailsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;
        private final PersonalDetailsComponentImpl personalDetailsComponentImpl = this;
        private final Bundle savedInstanceState;

        // The trailing int only sets this accessible constructor apart from the private one.
        public PersonalDetailsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState, int i) {
            // Delegates to the private constructor; the int is ignored.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState);
        }

        private PersonalDetailsComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }

        private PersonalDetailsPresenter personalDetailsPresenter() {
            // The presenter takes its error navigation from the activity component. It is the one
            // presenter in this file that uses an activity-level dependency besides the Adyen
            // helper.
            return new PersonalDetailsPresenter(MainComponentImpl.getContext(mainComponentImpl), (PersonalDetailsFormRepository) CheckoutComponentImpl.getPersonalDetailsFormRepositoryProvider(checkoutComponentImpl).get(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (PersonalDetailsValidator) CheckoutComponentImpl.getPersonalDetailsValidatorProvider(checkoutComponentImpl).get(), (StoredPersonalDetailsRepository) MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl).get(), (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get(), (OrderSummaryViewModelCreator) CheckoutComponentImpl.getOrderSummaryViewModelCreatorProvider(checkoutComponentImpl).get(), (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get(), ActivityComponentImpl.getErrorNavigation(activityComponentImpl), savedInstanceState);
        }

        private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
            // The presenter is set before the LocaleHelper. Anything in the fragment's setters
            // that relies on both must tolerate this order.
            PersonalDetailsFragment_MembersInjector.injectPresenter(instance, personalDetailsPresenter());
            // The LocaleHelper is injected as a field on the fragment, in addition to whatever the
            // presenter receives.
            PersonalDetailsFragment_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            return instance;
        }

        @Override
        public void inject(PersonalDetailsFragment fragment) {
            // A fresh presenter is created on every call. The stored personal details and phone
            // number repositories come from the main component.
            injectPersonalDetailsFragment(fragment);
        }
    }

    public static final class CombiDealsDatePickerComponentImpl implements CombiDealsDatePickerComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;
        private final CombiDealsDatePickerComponentImpl combiDealsDatePickerComponentImpl = this;
        private final Bundle savedInstanceState;

        // The trailing int only sets this accessible constructor apart from the private one.
        public CombiDealsDatePickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState, int i) {
            // Delegates to the private constructor; the int is ignored.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState);
        }

        private CombiDealsDatePickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }

        private CombiDealsDatePickerPresenter combiDealsDatePickerPresenter() {
            // Reads the current time through the main component's system time accessor, not
            // directly. This lets the date picker's notion of "now" be supplied from one place.
            return new CombiDealsDatePickerPresenter((CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), MainComponentImpl.getSystemTime(mainComponentImpl), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), savedInstanceState);
        }

        private CombiDealsDatePickerFragment injectCombiDealsDatePickerFragment(CombiDealsDatePickerFragment instance) {
            CombiDealsDatePickerFragment_MembersInjector.injectPresenter(instance, combiDealsDatePickerPresenter());
            return instance;
        }

        @Override
        public void inject(CombiDealsDatePickerFragment fragment) {
            // Builds a new date-picker presenter per injection, restoring from the Bundle captured
            // at construction.
            injectCombiDealsDatePickerFragment(fragment);
        }
    }

    /**
     * Takes no Bundle, so its presenter is built without saved state.
     */
    public static final class CheckoutCombiDealsComponentImpl implements CheckoutCombiDealsComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;
        private final CheckoutCombiDealsComponentImpl checkoutCombiDealsComponentImpl = this;

        // The trailing int only sets this accessible constructor apart from the private one.
        public CheckoutCombiDealsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int i) {
            // Delegates to the private constructor; the int is ignored.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private CheckoutCombiDealsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        private CheckoutCombiDealsPresenterListener checkoutCombiDealsPresenterListener() {
            // As in the payment component, the listener wraps the checkout-level
            // CheckoutPresenter. Combi-deal events are routed to the checkout flow rather than
            // kept local to this fragment.
            return CheckoutCombiDealsModule_ProvidePresenterListenerFactory.providePresenterListener((CheckoutPresenter) CheckoutComponentImpl.getCheckoutPresenterProvider(checkoutComponentImpl).get());
        }

        private CheckoutCombiDealsPresenter checkoutCombiDealsPresenter() {
            // Needs both checkout detail repositories plus the combi-deals repository, all from
            // the same checkout component. That keeps them consistent for one checkout id.
            return new CheckoutCombiDealsPresenter(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (CheckoutCombiDealsRepository) CheckoutComponentImpl.getCheckoutCombiDealsRepositoryProvider(checkoutComponentImpl).get(), (OrderSummaryViewModelCreator) CheckoutComponentImpl.getOrderSummaryViewModelCreatorProvider(checkoutComponentImpl).get(), (PercentageFormat) CheckoutComponentImpl.getPercentageFormatProvider(checkoutComponentImpl).get(), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), MainComponentImpl.getContext(mainComponentImpl), checkoutCombiDealsPresenterListener(), (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get());
        }

        private CheckoutCombiDealsFragment injectCheckoutCombiDealsFragment(CheckoutCombiDealsFragment instance) {
            CheckoutCombiDealsFragment_MembersInjector.injectPresenter(instance, checkoutCombiDealsPresenter());
            return instance;
        }

        @Override
        public void inject(CheckoutCombiDealsFragment fragment) {
            // A fresh presenter and listener are created on every call.
            injectCheckoutCombiDealsFragment(fragment);
        }
    }

    /**
     * Holds the saved instance state given at creation for the date picker screen, alongside
     * references to the main, activity and checkout components.
     */
    public static final class PackageDatePickerComponentImpl implements PackageDatePickerComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;
        private final PackageDatePickerComponentImpl packageDatePickerComponentImpl = this;
        private final Bundle savedInstanceState;

        // The trailing int only sets this accessible constructor apart from the private one.
        public PackageDatePickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState, int i) {
            // Delegates to the private constructor; the int is ignored.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState);
        }

        private PackageDatePickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceState;
        }

        private PackageDatePickerPresenter packageDatePickerPresenter() {
            // Gets its time source from the main component, like the combi-deals date picker.
            // Availability comes from the checkout-level PackageAvailabilityRepository.
            return new PackageDatePickerPresenter(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), MainComponentImpl.getContext(mainComponentImpl), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (PackageAvailabilityRepository) CheckoutComponentImpl.getPackageAvailabilityRepositoryProvider(checkoutComponentImpl).get(), MainComponentImpl.getSystemTime(mainComponentImpl), savedInstanceState, (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        private PackageDatePickerFragment injectPackageDatePickerFragment(PackageDatePickerFragment instance) {
            PackageDatePickerFragment_MembersInjector.injectPresenter(instance, packageDatePickerPresenter());
            return instance;
        }

        @Override
        public void inject(PackageDatePickerFragment fragment) {
            // Builds a new date-picker presenter per injection, restoring from the Bundle captured
            // at construction.
            injectPackageDatePickerFragment(fragment);
        }
    }

    /*
     * Component implementations that inject the package date, ticket option,
     * timeslot, calendar and booking detail screens.
     */

    /**
     * Component for one child product's ticket options; it owns the repositories keyed by that child
     * product and hands them to the calendar and timeslot components created from it.
     */
    public static final class PackageTicketOptionsComponentImpl implements PackageTicketOptionsComponent {
        private Provider<Bundle> savedInstanceStateProvider;

        private Provider<String> childProductIdProvider;

        private Provider<PackageAlternativesAvailabilityRepository> packageAlternativesAvailabilityRepositoryProvider;

        private Provider<PackageAlternativeOptionsRepository> packageAlternativeOptionsRepositoryProvider;

        private Provider<PackageChildUserSelectionRepository> packageChildUserSelectionRepositoryProvider;

        @Override
        public void inject(PackageTicketOptionsFragment packageTicketOptionsFragment) {
            injectPackageTicketOptionsFragment(packageTicketOptionsFragment);
        }

        private PackageTicketOptionsFragment injectPackageTicketOptionsFragment(
                PackageTicketOptionsFragment instance) {
            // The presenter is injected before the locale helper; both are plain field injections, so a
            // fragment must not use either before inject has run.
            PackageTicketOptionsFragment_MembersInjector.injectPresenter(instance, packageTicketOptionsPresenter());
            PackageTicketOptionsFragment_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            return instance;
        }

        /**
         * A new presenter is built on every call, so each inject gets its own presenter while the
         * repositories behind it come from the providers shared across the component.
         */
        private PackageTicketOptionsPresenter packageTicketOptionsPresenter() {
            return new PackageTicketOptionsPresenter(
                CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), 
                PackageTicketOptionsComponentImpl.getChildProductId(packageTicketOptionsComponentImpl), 
                MainComponentImpl.getContext(mainComponentImpl), 
                (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), 
                (PackageAlternativesAvailabilityRepository) PackageTicketOptionsComponentImpl.getPackageAlternativesAvailabilityRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                (PackageAlternativeOptionsRepository) PackageTicketOptionsComponentImpl.getPackageAlternativeOptionsRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                (PackageChildUserSelectionRepository) PackageTicketOptionsComponentImpl.getPackageChildUserSelectionRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                MainComponentImpl.getSystemTime(mainComponentImpl), 
                (MoneyFormat) MainComponentImpl.getMoneyFormatProvider(mainComponentImpl).get(), 
                (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        @Override
        public PackageChildCalendarComponent.Factory packageChildCalendarFactory() {
            // The child calendar factory receives this component, so calendars created from it share the
            // child product id and repository providers set up in initialize. The trailing 0 only
            // selects the non-private constructor.
            return new PackageChildCalendarComponentFactory(mainComponentImpl, activityComponentImpl,
                    checkoutComponentImpl, packageTicketOptionsComponentImpl, 0);
        }

        @Override
        public PackageTimeslotPickerComponent.Factory packageTimeslotPickerFactory() {
            // Same sharing as the calendar factory: timeslot pickers built here read the alternative
            // options and user selection through this component's providers.
            return new PackageTimeslotPickerComponentFactory(mainComponentImpl, activityComponentImpl,
                    checkoutComponentImpl, packageTicketOptionsComponentImpl, 0);
        }

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final String childProductId;

        /**
         * Self reference used so presenter construction and child factories can pass this component
         * through the same static accessor style as the other components.
         */
        private final PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl = this;

        // Non-private entry point; the int only tells it apart from the private constructor.
        public PackageTicketOptionsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceStateParam, String childProductIdParam, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceStateParam,
                    childProductIdParam);
        }

        /**
         * All fields are assigned before initialize runs, because initialize reads the checkout and
         * main components through these fields.
         */
        private PackageTicketOptionsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceStateParam, String childProductIdParam) {

            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.childProductId = childProductIdParam;
            initialize(savedInstanceStateParam, childProductIdParam);

        }

        /**
         * Field order matters here: the saved-state and child-product-id providers are assigned first
         * because the three repository factories below take them as arguments, and moving those
         * assignments later would hand the factories null providers. Each repository provider is
         * created once per component instance and kept in a field, so every screen built from this
         * component reads the same provider objects.
         */
        private void initialize(Bundle savedInstanceStateParam, final String childProductIdParam) {
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceStateParam);
            this.childProductIdProvider = InstanceFactory.create(childProductIdParam);
            // The availability and alternative-options repositories are keyed by the checkout id from
            // the checkout component plus the child product id of this component, so two ticket-options
            // components for different child products get separate providers.
            this.packageAlternativesAvailabilityRepositoryProvider = DoubleCheck.provider(PackageAlternativesAvailabilityRepository_Factory.create(CheckoutComponentImpl.getCheckoutIdProvider(checkoutComponentImpl), childProductIdProvider, MainComponentImpl.getCheckoutApiProvider(mainComponentImpl)));
            this.packageAlternativeOptionsRepositoryProvider = DoubleCheck.provider(PackageAlternativeOptionsRepository_Factory.create(CheckoutComponentImpl.getCheckoutIdProvider(checkoutComponentImpl), childProductIdProvider, MainComponentImpl.getCheckoutApiProvider(mainComponentImpl)));
            // Only the user-selection repository also receives the saved instance state and the shared
            // booking state provider, so it is the one that can carry selections across a restored
            // fragment.
            this.packageChildUserSelectionRepositoryProvider = DoubleCheck.provider(PackageChildUserSelectionRepository_Factory.create(CheckoutComponentImpl.getCheckoutIdProvider(checkoutComponentImpl), childProductIdProvider, savedInstanceStateProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl)));
        }

        public static String getChildProductId(PackageTicketOptionsComponentImpl instance) {
            return instance.childProductId;
        }

        /**
         * These static getters expose the providers to the timeslot and calendar components, which
         * hold a reference to this component instead of building their own repositories; that sharing
         * is what lets those screens see the same selection and options as the ticket-options screen.
         */
        public static Provider getPackageAlternativesAvailabilityRepositoryProvider(
                PackageTicketOptionsComponentImpl instance) {
            return instance.packageAlternativesAvailabilityRepositoryProvider;
        }

        public static Provider getPackageAlternativeOptionsRepositoryProvider(
                PackageTicketOptionsComponentImpl instance) {
            return instance.packageAlternativeOptionsRepositoryProvider;
        }

        public static Provider getPackageChildUserSelectionRepositoryProvider(
                PackageTicketOptionsComponentImpl instance) {
            return instance.packageChildUserSelectionRepositoryProvider;
        }
    }

    /**
     * Child of the ticket-options component; it owns no providers of its own and reads everything
     * through its parent and the main and checkout components.
     */
    public static final class PackageTimeslotPickerComponentImpl implements PackageTimeslotPickerComponent {
        @Override
        public void inject(PackageTimeslotPickerFragment packageTimeslotPickerFragment) {
            injectPackageTimeslotPickerFragment(packageTimeslotPickerFragment);
        }

        private PackageTimeslotPickerFragment injectPackageTimeslotPickerFragment(
                PackageTimeslotPickerFragment instance) {
            PackageTimeslotPickerFragment_MembersInjector.injectPresenter(instance, packageTimeslotPickerPresenter());
            return instance;
        }

        /**
         * The timeslot presenter takes its child product id and both repositories from the parent
         * ticket-options component, not from the checkout component, so it always works on the child
         * product that parent was created for.
         */
        private PackageTimeslotPickerPresenter packageTimeslotPickerPresenter() {
            return new PackageTimeslotPickerPresenter(
                PackageTicketOptionsComponentImpl.getChildProductId(packageTicketOptionsComponentImpl), 
                MainComponentImpl.getContext(mainComponentImpl), 
                (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), 
                (PackageAlternativeOptionsRepository) PackageTicketOptionsComponentImpl.getPackageAlternativeOptionsRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                (PackageChildUserSelectionRepository) PackageTicketOptionsComponentImpl.getPackageChildUserSelectionRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        private final PackageTimeslotPickerComponentImpl packageTimeslotPickerComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl;

        // Non-private entry point; the int only tells it apart from the private constructor.
        public PackageTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, packageTicketOptionsComponentImpl);
        }

        private PackageTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl) {

            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.packageTicketOptionsComponentImpl = packageTicketOptionsComponentImpl;

        }
    }

    /**
     * Child of the ticket-options component that also keeps its own saved state for the calendar
     * presenter.
     */
    public static final class PackageChildCalendarComponentImpl implements PackageChildCalendarComponent {
        private final Bundle savedInstanceState;

        @Override
        public void inject(PackageChildCalendarFragment packageChildCalendarFragment) {
            injectPackageChildCalendarFragment(packageChildCalendarFragment);
        }

        private PackageChildCalendarFragment injectPackageChildCalendarFragment(
                PackageChildCalendarFragment instance) {
            PackageChildCalendarFragment_MembersInjector.injectPresenter(instance, packageChildCalendarPresenter());
            return instance;
        }

        /**
         * The calendar presenter mixes scopes: checkout id and checkout details come from the checkout
         * component, the availability and user-selection repositories from the parent ticket-options
         * component, and the saved state from this component's own constructor argument.
         */
        private PackageChildCalendarPresenter packageChildCalendarPresenter() {
            return new PackageChildCalendarPresenter(
                CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), 
                MainComponentImpl.getContext(mainComponentImpl), 
                (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), 
                (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), 
                (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), 
                (PackageAlternativesAvailabilityRepository) PackageTicketOptionsComponentImpl.getPackageAlternativesAvailabilityRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                (PackageChildUserSelectionRepository) PackageTicketOptionsComponentImpl.getPackageChildUserSelectionRepositoryProvider(packageTicketOptionsComponentImpl).get(), 
                MainComponentImpl.getSystemTime(mainComponentImpl), 
                savedInstanceState);
        }

        private final PackageChildCalendarComponentImpl packageChildCalendarComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl;

        // Non-private entry point; the int only tells it apart from the private constructor.
        public PackageChildCalendarComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl, Bundle savedInstanceStateParam,
                int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, packageTicketOptionsComponentImpl,
                    savedInstanceStateParam);
        }

        private PackageChildCalendarComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl, Bundle savedInstanceStateParam) {

            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.packageTicketOptionsComponentImpl = packageTicketOptionsComponentImpl;
            this.savedInstanceState = savedInstanceStateParam;

        }
    }

    /**
     * Component for package booking details; it keeps only the saved state and references to its
     * enclosing components.
     */
    public static final class PackageBookingDetailsComponentImpl implements PackageBookingDetailsComponent {
        private final Bundle savedInstanceState;

        @Override
        public void inject(PackageBookingDetailsFragment packageBookingDetailsFragment) {
            injectPackageBookingDetailsFragment(packageBookingDetailsFragment);
        }

        private PackageBookingDetailsFragment injectPackageBookingDetailsFragment(
                PackageBookingDetailsFragment instance) {
            PackageBookingDetailsFragment_MembersInjector.injectPresenter(instance, packageBookingDetailsPresenter());
            return instance;
        }

        /**
         * The presenter gets the checkout id and saved state from this component, and every
         * repository, calculator and formatter from the checkout or main component, so nothing here is
         * owned by the package booking screen itself.
         */
        private PackageBookingDetailsPresenter packageBookingDetailsPresenter() {
            return new PackageBookingDetailsPresenter(
                MainComponentImpl.getContext(mainComponentImpl), 
                packageBookingDetailsPresenterListener(), 
                (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), 
                (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), 
                (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), 
                (PackageAvailabilityRepository) CheckoutComponentImpl.getPackageAvailabilityRepositoryProvider(checkoutComponentImpl).get(), 
                (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), 
                (BookingCalculator) CheckoutComponentImpl.getBookingCalculatorProvider(checkoutComponentImpl).get(), 
                (MoneyFormat) MainComponentImpl.getMoneyFormatProvider(mainComponentImpl).get(), 
                (OrderSummaryViewModelCreator) CheckoutComponentImpl.getOrderSummaryViewModelCreatorProvider(checkoutComponentImpl).get(), 
                CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), 
                savedInstanceState, 
                (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), 
                (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get());
        }

        /**
         * The listener is derived from the checkout presenter held by the checkout component, so
         * booking-detail events reach that presenter rather than a per-screen object.
         */
        private PackageBookingDetailsPresenterListener packageBookingDetailsPresenterListener() {
            return PackageBookingDetailsModule_ProvidePresenterListenerFactory.providePresenterListener((CheckoutPresenter) CheckoutComponentImpl.getCheckoutPresenterProvider(checkoutComponentImpl).get());
        }

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final PackageBookingDetailsComponentImpl packageBookingDetailsComponentImpl = this;

        // Non-private entry point; the int only tells it apart from the private constructor.
        public PackageBookingDetailsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceStateParam, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceStateParam);
        }

        private PackageBookingDetailsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceStateParam) {

            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceStateParam;

        }
    }

    /**
     * Component for regular booking details; it builds the presenter, its listener and an event
     * tracker on each inject call.
     */
    public static final class BookingDetailsComponentImpl implements BookingDetailsComponent {
        private final Bundle savedInstanceState;

        @Override
        public void inject(BookingDetailsFragment bookingDetailsFragment) {
            injectBookingDetailsFragment(bookingDetailsFragment);
        }

        /**
         * Three fields are injected in order: presenter, locale helper, then the idling resource from
         * the main component used by instrumentation tests.
         */
        private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
            BookingDetailsFragment_MembersInjector.injectPresenter(instance, bookingDetailsPresenter());
            BookingDetailsFragment_MembersInjector.injectLocaleHelper(instance, (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get());
            BookingDetailsFragment_MembersInjector.injectIdlingResource(instance, (BookingDetailsIdlingResource) MainComponentImpl.getBookingDetailsIdlingResourceProvider(mainComponentImpl).get());
            return instance;
        }

        /**
         * Saved state is passed straight through, so a null bundle on first creation reaches the
         * presenter unchanged.
         */
        private BookingDetailsPresenter bookingDetailsPresenter() {
            return new BookingDetailsPresenter(
                MainComponentImpl.getContext(mainComponentImpl), 
                savedInstanceState, 
                CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), 
                bookingDetailsPresenterListener(), 
                (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), 
                (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), 
                (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), 
                (MoneyFormat) MainComponentImpl.getMoneyFormatProvider(mainComponentImpl).get(), 
                (PercentageFormat) CheckoutComponentImpl.getPercentageFormatProvider(checkoutComponentImpl).get(), 
                (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), 
                (OrderSummaryViewModelCreator) CheckoutComponentImpl.getOrderSummaryViewModelCreatorProvider(checkoutComponentImpl).get(), 
                (Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get(), 
                (RiskifiedHelper) MainComponentImpl.getProvideRiskifiedHelperProvider(mainComponentImpl).get(), 
                bookingDetailsViewEventTracker());
        }

        /**
         * Same derivation as the package variant, using the booking-details module's listener factory
         * over the checkout presenter.
         */
        private BookingDetailsPresenterListener bookingDetailsPresenterListener() {
            return BookingDetailsModule_ProvidePresenterListenerFactory.providePresenterListener((CheckoutPresenter) CheckoutComponentImpl.getCheckoutPresenterProvider(checkoutComponentImpl).get());
        }

        /**
         * A fresh tracker is created for each presenter; it only wraps the analytics instance from the
         * main component.
         */
        private BookingDetailsViewEventTracker bookingDetailsViewEventTracker() {
            return new BookingDetailsViewEventTracker((Analytics) MainComponentImpl.getAnalyticsProvider(mainComponentImpl).get());
        }

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final BookingDetailsComponentImpl bookingDetailsComponentImpl = this;

        // Non-private entry point; the int only tells it apart from the private constructor.
        public BookingDetailsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceStateParam, int ignored) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceStateParam);
        }

        private BookingDetailsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
                Bundle savedInstanceStateParam) {

            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.savedInstanceState = savedInstanceStateParam;

        }
    }

    /**
     * Per-screen graph for ExhibitionActivity. The screen arguments (id, title, image urls, source
     * page) and the view are bound here. Shared services are read from the enclosing main and
     * activity components.
     */
    public static final class ExhibitionComponentImpl implements ExhibitionComponent {
        private final ExhibitionComponentImpl exhibitionComponentImpl = this;

        private Provider<String> exhibitionIdProvider;

        private Provider<String> exhibitionTitleProvider;

        private Provider<List<String>> imageUrlsProvider;

        private Provider<String> sourcePageProvider;

        private Provider<ExhibitionNavigation> exhibitionNavigationProvider;

        private Provider<PresenterView<SimplePagePresentationModel>> viewProvider;

        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<ExhibitionPresenter> exhibitionPresenterProvider;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final Lifecycle lifecycle;

        /**
         * savedState is only forwarded to initialize. lifecycle is both stored and forwarded, because
         * exhibitionModuleAdapter needs it after construction.
         */
        private ExhibitionComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String exhibitionId, String exhibitionTitle,
                List<String> imageUrls, String sourcePage, Bundle savedState, Lifecycle lifecycle,
                PresenterView<SimplePagePresentationModel> view) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.lifecycle = lifecycle;
            initialize(exhibitionId, exhibitionTitle, imageUrls, sourcePage, savedState, lifecycle, view);
        }

        /**
         * Assignment order matters. Each factory receives provider fields, not values, at the moment
         * of the call. So a provider must be set before any line that passes it on: the card mapper
         * before its carousel mapper, the medium mapper factory before the medium carousel and special
         * offer mappers, and all mappers before the wish list helper.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final String exhibitionId, final String exhibitionTitle,
                final List<String> imageUrls, final String sourcePage, final Bundle savedState,
                final Lifecycle lifecycle, final PresenterView<SimplePagePresentationModel> view) {
            this.exhibitionIdProvider = InstanceFactory.create(exhibitionId);
            this.exhibitionTitleProvider = InstanceFactory.createNullable(exhibitionTitle);
            this.imageUrlsProvider = InstanceFactory.create(imageUrls);
            this.sourcePageProvider = InstanceFactory.createNullable(sourcePage);
            // Navigation providers come from the activity component. Data, analytics and context
            // providers come from the main component, which outlives the activity.
            this.exhibitionNavigationProvider = ExhibitionNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl));
            this.viewProvider = InstanceFactory.create(view);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
            // The wish list helper is the last consumer of the eight mapper providers. It also takes the
            // wish list repository provider, which each mapper factory gets from the main component.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // This local shadows the field of the same name. The presenter factory takes fourteen
            // providers, and every one used here is already assigned above it; a field read before its
            // assignment would be passed in as null.
            Provider<ExhibitionPresenter> exhibitionPresenterProvider = ExhibitionPresenter_Factory.create(exhibitionIdProvider, exhibitionTitleProvider, imageUrlsProvider, sourcePageProvider, MainComponentImpl.getContextProvider(mainComponentImpl), MainComponentImpl.getProvideExhibitionApiProvider(mainComponentImpl), exhibitionNavigationProvider, viewProvider, presenterWishListHelperProvider, HeroHeaderMapper_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl), presenterModuleActionListenerProvider);
            // The field keeps only the DoubleCheck.provider result, never the bare factory held in the local above, so
            // every later get() on exhibitionPresenterProvider goes through that wrapper.
            this.exhibitionPresenterProvider = DoubleCheck.provider(exhibitionPresenterProvider);
        }

        /**
         * A new binder set is built on every call, with the image loader fetched at call time. The raw
         * provider returns an untyped value, hence the cast.
         */
        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * The presenter is injected before the module adapter. Both take their presenter from the same
         * exhibitionPresenterProvider field.
         */
        private ExhibitionActivity injectExhibitionActivity(ExhibitionActivity instance) {
            ExhibitionActivity_MembersInjector.injectPresenter(instance, exhibitionPresenterProvider.get());
            ExhibitionActivity_MembersInjector.injectModuleAdapter(instance, exhibitionModuleAdapter());
            return instance;
        }

        @Override
        public void inject(ExhibitionActivity activity) {
            injectExhibitionActivity(activity);
        }

        /**
         * The adapter is built per injection and gets the lifecycle given to this component, so it
         * follows that screen's lifecycle only.
         */
        private ExhibitionModuleAdapter exhibitionModuleAdapter() {
            return new ExhibitionModuleAdapter(lifecycle, exhibitionPresenterProvider.get(), defaultViewHolderBinders());
        }
    }

    /**
     * Per-screen graph for RegionActivity, wired like the exhibition graph. It has no source page
     * argument and takes a toolbar view, which the module adapter needs.
     */
    public static final class RegionComponentImpl implements RegionComponent {
        private final RegionComponentImpl regionComponentImpl = this;

        private Provider<String> regionIdProvider;

        private Provider<String> regionTitleProvider;

        private Provider<List<String>> imageUrlsProvider;

        private Provider<PresenterView<SimplePagePresentationModel>> viewProvider;

        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<RegionPresenter> regionPresenterProvider;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final Lifecycle lifecycle;

        private final View toolbar;

        private RegionComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String regionId, String regionTitle,
                List<String> imageUrls, Bundle savedState, Lifecycle lifecycle,
                PresenterView<SimplePagePresentationModel> view, View toolbar) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.lifecycle = lifecycle;
            // The toolbar is kept only to hand to SimplePageModuleAdapter at injection time.
            this.toolbar = toolbar;
            initialize(regionId, regionTitle, imageUrls, savedState, lifecycle, view, toolbar);
        }

        /**
         * The same ordering rule as in the exhibition graph applies. Providers passed on to later
         * factories must be assigned first.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final String regionId, final String regionTitle,
                final List<String> imageUrls, final Bundle savedState, final Lifecycle lifecycle,
                final PresenterView<SimplePagePresentationModel> view, final View toolbar) {
            this.regionIdProvider = InstanceFactory.create(regionId);
            this.regionTitleProvider = InstanceFactory.createNullable(regionTitle);
            this.imageUrlsProvider = InstanceFactory.create(imageUrls);
            this.viewProvider = InstanceFactory.create(view);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // Unlike the exhibition presenter, this takes URL navigation directly from the activity
            // component rather than a screen-specific navigation provider. It takes no context provider.
            Provider<RegionPresenter> regionPresenterProvider = RegionPresenter_Factory.create(regionIdProvider, regionTitleProvider, imageUrlsProvider, MainComponentImpl.getProvideRegionApiProvider(mainComponentImpl), ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), viewProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), presenterWishListHelperProvider, HeroHeaderMapper_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl), presenterModuleActionListenerProvider);
            // Only the wrapped provider is stored. The injected presenter and the page presenter given
            // to the adapter are both read through this field.
            this.regionPresenterProvider = DoubleCheck.provider(regionPresenterProvider);
        }

        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * The adapter gets its presenter via simplePagePresenterOf, which reads
         * regionPresenterProvider again rather than reusing the value injected on the line above.
         */
        private RegionActivity injectRegionActivity(RegionActivity instance) {
            RegionActivity_MembersInjector.injectPresenter(instance, regionPresenterProvider.get());
            RegionActivity_MembersInjector.injectModuleAdapter(instance, simplePageModuleAdapter());
            return instance;
        }

        @Override
        public void inject(RegionActivity activity) {
            injectRegionActivity(activity);
        }

        /**
         * SimplePageModuleAdapter works with the generic SimplePagePresenter type. The region
         * presenter is adapted to it through the region module.
         */
        private SimplePageModuleAdapter simplePageModuleAdapter() {
            return new SimplePageModuleAdapter(lifecycle, simplePagePresenterOf(), defaultViewHolderBinders(), toolbar);
        }

        /**
         * The wildcard type reflects that the module method returns a SimplePagePresenter of
         * unspecified model type for any given region presenter.
         */
        private SimplePagePresenter<?> simplePagePresenterOf() {
            return RegionModule_ProvidePagePresenterFactory.providePagePresenter(regionPresenterProvider.get());
        }
    }

    /**
     * Per-screen graph for the country page, holding the same mapper and helper provider set as the
     * region graph, plus a toolbar view.
     *
     * Component for a country page. The country id, title, image URLs, view, lifecycle and toolbar
     * are fixed when it is built, so a different country needs a new component.
     */
    public static final class CountryComponentImpl implements CountryComponent {
        private final CountryComponentImpl countryComponentImpl = this;

        private Provider<String> countryIdProvider;

        private Provider<String> countryTitleProvider;

        private Provider<List<String>> imageUrlsProvider;

        private Provider<PresenterView<SimplePagePresentationModel>> viewProvider;

        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<CountryPresenter> countryPresenterProvider;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final Lifecycle lifecycle;

        private final View toolbar;

        /**
         * Same binder construction as the other graphs: a new instance per call, with the image loader
         * read from the main component each time.
         */
        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * The lifecycle and toolbar are kept as fields because the module adapter is built only at
         * injection time, after initialize has returned.
         */
        private CountryComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String countryId, String countryTitle,
                List<String> imageUrls, Bundle savedInstanceState, Lifecycle lifecycle,
                PresenterView<SimplePagePresentationModel> view, View toolbar) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

            this.lifecycle = lifecycle;
            this.toolbar = toolbar;
            initialize(countryId, countryTitle, imageUrls, savedInstanceState, lifecycle, view, toolbar);

        }

        /**
         * Order matters throughout. Each factory receives the current value of the provider fields
         * passed to it, so a field read before it is assigned would hand that factory null. That is
         * why the notification navigation and every mapper are set up before the wish-list helper, and
         * the helper and listener before the presenter.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final String countryId, final String countryTitle,
                final List<String> imageUrls, final Bundle savedInstanceState, final Lifecycle lifecycle,
                final PresenterView<SimplePagePresentationModel> view, final View toolbar) {
            this.countryIdProvider = InstanceFactory.create(countryId);
            this.countryTitleProvider = InstanceFactory.createNullable(countryTitle);
            this.imageUrlsProvider = InstanceFactory.create(imageUrls);
            this.viewProvider = InstanceFactory.create(view);
            // Needs the activity and its snackbar host, which is why this lives in a per-activity
            // component rather than in the main one.
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            // The carousel mapper wraps the single-card mapper assigned just above, so the two steps
            // cannot be swapped.
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            // Shares the medium-card mapper factory with the medium carousel, so it must come after that
            // factory is assigned.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
            // Takes all the card and carousel mappers, plus the notification navigation, so every one of
            // them must already be assigned.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // The header and venue-card mapper factories are created inline because they depend on
            // nothing else in this component.
            this.countryPresenterProvider = DoubleCheck.provider(CountryPresenter_Factory.create(countryIdProvider, countryTitleProvider, imageUrlsProvider, MainComponentImpl.getCountryApiProvider(mainComponentImpl), ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), viewProvider, presenterWishListHelperProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl), HeroHeaderMapper_Factory.create(), VenueProductCard2MapperFactory_Factory.create(), presenterModuleActionListenerProvider));

        }

        /**
         * The only entry point. It fills the activity's presenter and module adapter.
         */
        @Override
        public void inject(CountryActivity countryActivity) {
            injectCountryActivity(countryActivity);
        }

        /**
         * The presenter is injected before the adapter. Building the adapter asks the presenter
         * provider again, so the activity and the adapter both take their presenter from the same
         * provider.
         */
        private CountryActivity injectCountryActivity(CountryActivity instance) {
            CountryActivity_MembersInjector.injectPresenter(instance, countryPresenterProvider.get());
            CountryActivity_MembersInjector.injectModuleAdapter(instance, simplePageModuleAdapter());
            return instance;
        }

        /**
         * Exposes the country presenter through the module's generic page-presenter type, which the
         * shared module adapter expects.
         */
        private SimplePagePresenter<?> simplePagePresenterOf() {
            return CountryModule_ProvidePagePresenterFactory.providePagePresenter(countryPresenterProvider.get());
        }

        /**
         * A new adapter is built on every call. It takes the lifecycle and toolbar that were stored
         * when the component was built.
         */
        private SimplePageModuleAdapter simplePageModuleAdapter() {
            return new SimplePageModuleAdapter(lifecycle, simplePagePresenterOf(), defaultViewHolderBinders(), toolbar);
        }
    }

    /*
     * Holds the per-screen components that wire presenters, mappers and adapters onto activities and
     * fragments. Each one keeps references to the main and activity components so it can reach their
     * shared providers.
     */

    /**
     * Component for a single trip order screen. It is built with the saved state, the order id and
     * whether to scroll to the add-ons carousel.
     */
    public static final class TripOrderComponentImpl implements TripOrderComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final TripOrderComponentImpl tripOrderComponentImpl = this;

        private Provider<Bundle> savedInstanceStateProvider;

        private Provider<String> orderIdProvider;

        private Provider<Boolean> scrollToAddonsCarouselProvider;

        private Provider<ShareTicketHelper> shareTicketHelperProvider;

        private Provider<BarcodeCarouselMapperFactory> barcodeCarouselMapperFactoryProvider;

        private Provider<DownloadPdfMapper> downloadPdfMapperProvider;

        private Provider<TripOrderAnalytics> tripOrderAnalyticsProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<TripOrderPresenter> tripOrderPresenterProvider;

        /**
         * The lifecycle owner and toolbar are stored for the adapter, which is created at injection
         * time rather than in initialize.
         */
        private TripOrderComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState, String orderId,
                Boolean scrollToAddonsCarousel, LifecycleOwner lifecycleOwner, View toolbar) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

            this.lifecycleOwner = lifecycleOwner;
            this.toolbar = toolbar;
            initialize(savedInstanceState, orderId, scrollToAddonsCarousel, lifecycleOwner, toolbar);

        }

        private final LifecycleOwner lifecycleOwner;

        private final View toolbar;

        /**
         * Providers are assigned before anything that takes them. The share helper comes before the
         * barcode mapper and the presenter, and the order id and saved state come before the share
         * helper.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Bundle savedInstanceState, final String orderId,
                final Boolean scrollToAddonsCarousel, final LifecycleOwner lifecycleOwner,
                final View toolbar) {
            // The saved state is taken through a different creation call from the order id and the
            // scroll flag.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            this.orderIdProvider = InstanceFactory.create(orderId);
            this.scrollToAddonsCarouselProvider = InstanceFactory.create(scrollToAddonsCarousel);
            // One share helper provider is passed to both the barcode mapper factory and the presenter,
            // so both draw from the same provider.
            this.shareTicketHelperProvider = DoubleCheck.provider(ShareTicketHelper_Factory.create(orderIdProvider, MainComponentImpl.getContextProvider(mainComponentImpl), MainComponentImpl.getProvideImportBasketApiProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), savedInstanceStateProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl)));
            this.barcodeCarouselMapperFactoryProvider = BarcodeCarouselMapperFactory_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), MainComponentImpl.getProvideSystemTimeProvider(mainComponentImpl), shareTicketHelperProvider);
            this.downloadPdfMapperProvider = DownloadPdfMapper_Factory.create(orderIdProvider, MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getPdfTicketsRepositoryProvider(mainComponentImpl));
            this.tripOrderAnalyticsProvider = TripOrderAnalytics_Factory.create(MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getProvideSystemTimeProvider(mainComponentImpl));
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // The expandable-button and icon-label mapper factories are created inline because they have
            // no dependencies here.
            this.tripOrderPresenterProvider = DoubleCheck.provider(TripOrderPresenter_Factory.create(savedInstanceStateProvider, orderIdProvider, scrollToAddonsCarouselProvider, MainComponentImpl.getContextProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getPdfTicketsRepositoryProvider(mainComponentImpl), barcodeCarouselMapperFactoryProvider, downloadPdfMapperProvider, ExpandableModulesButtonMapper_Factory.create(), IconLabelTextMapper_Factory.create(), tripOrderAnalyticsProvider, MainComponentImpl.getSmartAndroidSchedulerProvider(mainComponentImpl), presenterModuleActionListenerProvider, MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), shareTicketHelperProvider));

        }

        @Override
        public void inject(TripOrderActivity tripOrderActivity) {
            injectTripOrderActivity(tripOrderActivity);
        }

        /**
         * Injects the presenter, then the adapter, then the crash logger. The adapter asks the
         * presenter provider again, so both come from the same provider.
         */
        private TripOrderActivity injectTripOrderActivity(TripOrderActivity instance) {
            TripOrderActivity_MembersInjector.injectPresenter(instance, tripOrderPresenterProvider.get());
            TripOrderActivity_MembersInjector.injectAdapter(instance, tripOrderAdapter());
            TripOrderActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        /**
         * Builds a new set of view-holder binders on every call. The image loader is cast because the
         * main component's provider is read without its element type here.
         */
        private DefaultViewHolderBinders defaultViewHolderBinders() {
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        /**
         * A new adapter, with new binders, is built for each call.
         */
        private TripOrderAdapter tripOrderAdapter() {
            return new TripOrderAdapter(tripOrderPresenterProvider.get(), lifecycleOwner, defaultViewHolderBinders(), toolbar);
        }
    }

    /**
     * Component for the trips list fragment. Only the saved state comes from the caller; everything
     * else is drawn from the main and activity components.
     */
    public static final class TripsComponentImpl implements TripsComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final TripsComponentImpl tripsComponentImpl = this;

        private Provider<Bundle> savedInstanceStateProvider;

        private Provider<TripCityInfoRepository> tripCityInfoRepositoryProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<TripsPresenter> tripsPresenterProvider;

        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

        private TripsFragmentView_Factory tripsFragmentViewProvider;

        private Provider<TripsFragmentViewFactory> tripsFragmentViewFactoryProvider;

        private TripsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Bundle savedInstanceState) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

            initialize(savedInstanceState);

        }

        /**
         * The city info repository and action listener are set up first because the presenter takes
         * them. The binders come before the fragment view factory, which depends on them.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final Bundle savedInstanceState) {
            this.tripCityInfoRepositoryProvider = TripCityInfoRepository_Factory.create(MainComponentImpl.getProvideTripsApiProvider(mainComponentImpl));
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // The saved state is taken through the same creation call used for the other screens' saved
            // state.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            this.tripsPresenterProvider = DoubleCheck.provider(TripsPresenter_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), MainComponentImpl.getLocaleHelperProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), tripCityInfoRepositoryProvider, MainComponentImpl.getAccountRepositoryProvider(mainComponentImpl), MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl), MainComponentImpl.getTripsTabBadgeUnseenTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getNotificationsReminderRepositoryProvider(mainComponentImpl), MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl), MainComponentImpl.getProvideSystemTimeProvider(mainComponentImpl), presenterModuleActionListenerProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), savedInstanceStateProvider));
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.tripsFragmentViewProvider = TripsFragmentView_Factory.create(tripsPresenterProvider, MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl), defaultViewHolderBindersProvider);
            // The fragment receives a factory rather than a view, so its view can be created later, once
            // the fragment has the inputs needed to build it.
            this.tripsFragmentViewFactoryProvider = TripsFragmentViewFactory_Impl.createFactoryProvider(tripsFragmentViewProvider);

        }

        @Override
        public void inject(TripsFragment tripsFragment) {
            injectTripsFragment(tripsFragment);
        }

        /**
         * The presenter passed to the fragment and the one behind the view factory both come from the
         * same presenter provider.
         */
        private TripsFragment injectTripsFragment(TripsFragment instance) {
            TripsFragment_MembersInjector.injectPresenter(instance, tripsPresenterProvider.get());
            TripsFragment_MembersInjector.injectViewFactory(instance, tripsFragmentViewFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Component for city recommendations. The adapter listener and view are kept as fields so the
     * adapter can be built at injection time.
     *
     * Per-activity subcomponent that wires the city recommendations screen from the main and
     * activity components it was created with.
     */
    public static final class CityRecommendationsComponentImpl implements CityRecommendationsComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CityRecommendationsComponentImpl cityRecommendationsComponentImpl = this;

        private Provider<String> cityIdProvider;

        private Provider<Integer> initialPageProvider;

        private Provider<String> titleProvider;

        private Provider<List<String>> imageUrlsProvider;

        private Provider<String> sharedElementNameProvider;

        private Provider<PresenterView<CityRecommendationsPresentationModel>> viewProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<CityRecommendationsNavigation> cityRecommendationsNavigationProvider;

        private Provider<CityRecommendationsPresenter> cityRecommendationsPresenterProvider;

        private final CityRecommendationsAdapter.Listener adapterListener;

        private final PresenterView<CityRecommendationsPresentationModel> view;

        /**
         * A new adapter is built on every call. It uses the stored view and listener together with the
         * presenter from its provider.
         */
        private CityRecommendationsAdapter cityRecommendationsAdapter() {
            return new CityRecommendationsAdapter(view , cityRecommendationsPresenterProvider.get(), defaultViewHolderBinders(), adapterListener);
        }

        /**
         * The view and adapter listener are kept in fields as well as passed to initialize; the bundle
         * and recycler view are only passed on.
         */
        private CityRecommendationsComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Bundle bundle, String cityId, Integer initialPage,
                String title, List<String> imageUrls, String sharedElementName,
                PresenterView<CityRecommendationsPresentationModel> view,
                CityRecommendationsAdapter.Listener adapterListener, RecyclerView recyclerView) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.view = view;
            this.adapterListener = adapterListener;
            initialize(bundle, cityId, initialPage, title, imageUrls, sharedElementName, view, adapterListener, recyclerView);
        }

        private DefaultViewHolderBinders defaultViewHolderBinders() {
            // Each call builds new binders from the image loader provider and a Crashlytics logger.
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        private void initialize(Bundle bundle, String cityId, Integer initialPage, String title,
                List<String> imageUrls, String sharedElementName,
                PresenterView<CityRecommendationsPresentationModel> view,
                CityRecommendationsAdapter.Listener adapterListener, RecyclerView recyclerView) {
            this.cityIdProvider = InstanceFactory.create(cityId);
            this.initialPageProvider = InstanceFactory.create(initialPage);
            // The title is the only constructor argument here wrapped with createNullable; the other
            // instance providers are built with create.
            this.titleProvider = InstanceFactory.createNullable(title);
            this.imageUrlsProvider = InstanceFactory.create(imageUrls);
            this.sharedElementNameProvider = InstanceFactory.create(sharedElementName);
            this.viewProvider = InstanceFactory.create(view);
            this.cityRecommendationsNavigationProvider = CityRecommendationsNavigation_Factory.create(ActivityComponentImpl.getErrorNavigationProvider(this.activityComponentImpl), ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl));
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // DoubleCheck wraps the presenter factory so every get() on this component returns one
            // CityRecommendationsPresenter, while the navigation and action listener factories beneath
            // it are unscoped.
            this.cityRecommendationsPresenterProvider = DoubleCheck.provider(CityRecommendationsPresenter_Factory.create(this.cityIdProvider, this.initialPageProvider, this.titleProvider, this.imageUrlsProvider, this.sharedElementNameProvider, this.viewProvider, MainComponentImpl.getCityPageApiProvider(this.mainComponentImpl), this.cityRecommendationsNavigationProvider, HeaderSquareImageMapperFactory_Factory.create(), this.presenterModuleActionListenerProvider));
        }

        private CityRecommendationsActivity injectCityRecommendationsActivity(
                CityRecommendationsActivity instance) {
            CityRecommendationsActivity_MembersInjector.injectPresenter(instance, cityRecommendationsPresenterProvider.get());
            // A new CityRecommendationsAdapter is built on each inject call, unlike the presenter, which
            // is cached per component.
            CityRecommendationsActivity_MembersInjector.injectAdapter(instance, cityRecommendationsAdapter());
            return instance;
        }

        @Override
        public void inject(CityRecommendationsActivity cityRecommendationsActivity) {
            injectCityRecommendationsActivity(cityRecommendationsActivity);
        }
    }

    /**
     * Per-activity subcomponent that wires the city screen, sharing wish list mappers through
     * PresenterWishListHelper.
     */
    public static final class CityComponentImpl implements CityComponent {
        private final MainComponentImpl mainComponentImpl;

        /**
         * This self-reference is kept as a field.
         */
        private final CityComponentImpl cityComponentImpl = this;

        private final ActivityComponentImpl activityComponentImpl;

        private final Lifecycle lifecycle;

        private final View toolbar;

        private Provider<CityPresenter> cityPresenterProvider;

        private Provider<String> cityIdProvider;

        private Provider<CityNavigation> cityNavigationProvider;

        private Provider<String> cityTitleProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<PresenterView<CityPresentationModel>> viewProvider;

        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

        /**
         * Only the lifecycle and toolbar are kept in fields, for cityModuleAdapter; the other
         * arguments are wrapped as instance providers in initialize.
         */
        private CityComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                String cityId, String cityTitle, Lifecycle lifecycle, PresenterView<CityPresentationModel> view,
                View toolbar, RecyclerView recyclerView) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.lifecycle = lifecycle;
            this.toolbar = toolbar;
            initialize(cityId, cityTitle, lifecycle, view, toolbar, recyclerView);
        }

        private CityModuleAdapter cityModuleAdapter() {
            // This reads the scoped presenter provider, so it only works after initialize has run; a new
            // adapter and new view holder binders are made on every call.
            return new CityModuleAdapter(this.lifecycle, this.cityPresenterProvider.get(), defaultViewHolderBinders(), this.toolbar);
        }

        private DefaultViewHolderBinders defaultViewHolderBinders() {
            // Each call builds new binders from the image loader provider and a Crashlytics logger.
            return new DefaultViewHolderBinders((ImageLoader) MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        private void initialize(String cityId, String cityTitle, Lifecycle lifecycle,
                PresenterView<CityPresentationModel> view, View toolbar, RecyclerView recyclerView) {
            this.cityIdProvider = InstanceFactory.create(cityId);
            // The city title may be null; createNullable accepts that where create is used for the other
            // arguments.
            this.cityTitleProvider = InstanceFactory.createNullable(cityTitle);
            this.cityNavigationProvider = CityNavigation_Factory.create(ActivityComponentImpl.getProvideActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl));
            this.viewProvider = InstanceFactory.create(view);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(this.activityComponentImpl));
            // The assignment inside the call stores the ExhibitionCardMapper factory in its own field as
            // well, because PresenterWishListHelper below needs both the card mapper and the carousel
            // mapper built from it.
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            // SpecialOfferCarouselMapper reuses the medium-card mapper factory field set two lines
            // above, so this line must stay after that assignment or it would receive null.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            // Every mapper provider passed here is assigned earlier in initialize; moving this line up
            // would hand null providers to the helper factory.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // The presenter is scoped by DoubleCheck, so the activity and the module adapter built in
            // cityModuleAdapter share one CityPresenter instance.
            this.cityPresenterProvider = DoubleCheck.provider(CityPresenter_Factory.create(this.cityIdProvider, this.cityTitleProvider, MainComponentImpl.getCityPageApiProvider(this.mainComponentImpl), this.cityNavigationProvider, this.viewProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, MosaicCarouselMapper_Factory.create(), this.presenterModuleActionListenerProvider));
        }

        private CityActivity injectCityActivity(CityActivity instance) {
            // The presenter is injected before the adapter, but both resolve to the same cached
            // presenter, so the order does not change which instance the activity sees.
            CityActivity_MembersInjector.injectPresenter(instance, this.cityPresenterProvider.get());
            CityActivity_MembersInjector.injectModuleAdapter(instance, cityModuleAdapter());
            return instance;
        }

        @Override
        public void inject(CityActivity cityActivity) {
            injectCityActivity(cityActivity);
        }
    }

    /**
     * Per-activity subcomponent that wires the product screen with a scoped presenter and a scoped
     * module adapter.
     */
    public static final class ProductComponentImpl implements ProductComponent {
        private final MainComponentImpl mainComponentImpl;

        private final ProductComponentImpl productComponentImpl = this;

        private final ActivityComponentImpl activityComponentImpl;

        private Provider<ProductPresenter> productPresenterProvider;

        private Provider<Boolean> allowBottomBackButtonProvider;

        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<List<String>> imageUrlsProvider;

        private Provider<LifecycleOwner> lifecycleOwnerProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<ProductId> productIdProvider;

        private Provider<ProductModuleAdapter> productModuleAdapterProvider;

        private Provider<String> productTitleProvider;

        private Provider<Bundle> savedInstanceStateProvider;

        private Provider<String> sharedElementNameProvider;

        private Provider<Boolean> showAsSimplifiedProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

        /**
         * Constructor arguments are not stored in fields; they are only wrapped as providers inside
         * initialize.
         */
        private ProductComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, ProductId productId, String productTitle,
                List<String> imageUrls, Boolean showAsSimplified, Boolean allowBottomBackButton,
                Bundle savedInstanceState, LifecycleOwner lifecycleOwner, String sharedElementName) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(productId, productTitle, imageUrls, showAsSimplified, allowBottomBackButton, savedInstanceState, lifecycleOwner, sharedElementName);
        }

        private void initialize(final ProductId productId, final String productTitle,
                final List<String> imageUrls, final Boolean showAsSimplified,
                final Boolean allowBottomBackButton, final Bundle savedInstanceState,
                final LifecycleOwner lifecycleOwner, final String sharedElementName) {
            this.productIdProvider = InstanceFactory.create(productId);
            // The product title may be null and uses createNullable, while the product id, image URLs
            // and flags go through create.
            this.productTitleProvider = InstanceFactory.createNullable(productTitle);
            this.imageUrlsProvider = InstanceFactory.create(imageUrls);
            this.showAsSimplifiedProvider = InstanceFactory.create(showAsSimplified);
            this.allowBottomBackButtonProvider = InstanceFactory.create(allowBottomBackButton);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(this.activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(this.activityComponentImpl));
            // These mapper providers follow the same chain as in CityComponentImpl, so each card mapper
            // factory is kept in a field for PresenterWishListHelper.
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl));
            // This depends on offeringCardMediumMapperFactoryProvider, which is assigned in the line
            // above.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(this.mainComponentImpl), this.offeringCardMediumMapperFactoryProvider);
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(this.mainComponentImpl), this.wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider, this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider, this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider, this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider, this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl));
            // The saved instance state is null on a first launch, so it goes through createNullable.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            // The presenter is scoped, so the activity and the module adapter get the same
            // ProductPresenter instance.
            this.productPresenterProvider = DoubleCheck.provider(ProductPresenter_Factory.create(this.productIdProvider, this.productTitleProvider, this.imageUrlsProvider, this.showAsSimplifiedProvider, this.allowBottomBackButtonProvider, MainComponentImpl.getProvideProductApiProvider(this.mainComponentImpl), ActivityComponentImpl.getUrlNavigationProvider(this.activityComponentImpl), ActivityComponentImpl.getShareNavigationProvider(this.activityComponentImpl), MainComponentImpl.getAnalyticsProvider(this.mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(this.mainComponentImpl), this.presenterWishListHelperProvider, MainComponentImpl.getRateAppPromptHelperProvider(this.mainComponentImpl), ExpandableModulesButtonMapper_Factory.create(), this.presenterModuleActionListenerProvider, MainComponentImpl.getBookingStateRepositoryProvider(this.mainComponentImpl), this.savedInstanceStateProvider));
            // The lifecycle owner, binders and shared element name are assigned only here, just before
            // the adapter factory that reads them.
            this.lifecycleOwnerProvider = InstanceFactory.create(lifecycleOwner);
            // Binders are unscoped; with the adapter scoped above, they are created once per adapter
            // instance.
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(this.mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            this.sharedElementNameProvider = InstanceFactory.create(sharedElementName);
            // The module adapter is also scoped, unlike the city adapters, so repeated get() calls on
            // this component return one ProductModuleAdapter.
            this.productModuleAdapterProvider = DoubleCheck.provider(ProductModuleAdapter_Factory.create(this.lifecycleOwnerProvider, this.productPresenterProvider, this.defaultViewHolderBindersProvider, this.sharedElementNameProvider));
        }

        private ProductActivity injectProductActivity(ProductActivity instance) {
            ProductActivity_MembersInjector.injectPresenter(instance, this.productPresenterProvider.get());
            ProductActivity_MembersInjector.injectProductAdapter(instance, this.productModuleAdapterProvider.get());
            // The Crashlytics logger comes straight from the module method on each injection instead of
            // from a stored provider.
            ProductActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
            return instance;
        }

        @Override
        public void inject(ProductActivity productActivity) {
            injectProductActivity(productActivity);
        }
    }

    /*
     * Dependency injection component for the main app graph.
     * It holds the builders and injectors for the discover, home and several screen-scoped components,
     * which read shared providers from the main and activity components.
     */

    /**
     * Component for the discover fragment. It builds its providers from shared ones in the main and
     * activity components and from the hero carousel, saved state and analytics screen it is created
     * with.
     */
    public static final class DiscoverComponentImpl implements DiscoverComponent {
        private Provider<AnalyticsScreen> analyticsScreenProvider;

        private Provider<DefaultViewHolderBinders> defaultViewHolderBindersProvider;

        private Provider<DiscoverCompositeRepository> discoverCompositeRepositoryProvider;

        private Provider<DiscoverFragmentViewFactory> discoverFragmentViewFactoryProvider;

        private DiscoverFragmentView_Factory discoverFragmentViewProvider;

        private Provider<DiscoverHeroCarouselsRepository> discoverHeroCarouselsRepositoryProvider;

        private Provider<DiscoverPresenter> discoverPresenterProvider;

        private Provider<DiscoverRepository> discoverRepositoryProvider;

        private Provider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private Provider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private Provider<HeroCarouselType> initialHeroCarouselProvider;

        private Provider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private Provider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private Provider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private Provider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private Provider<OfferingCardSquareCarouselMapper> offeringCardSquareCarouselMapperProvider;

        private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

        private Provider<PresenterWishListHelper> presenterWishListHelperProvider;

        private Provider<RequestLocationMapper> requestLocationMapperProvider;

        private Provider<Bundle> savedInstanceStateProvider;

        private Provider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private Provider<TopVenuesCarouselMapperFactory> topVenuesCarouselMapperFactoryProvider;

        private Provider<UpcomingOrdersMapper> upcomingOrdersMapperProvider;

        private Provider<WishListNotificationNavigation> wishListNotificationNavigationProvider;

        private final DiscoverComponentImpl discoverComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        /**
         * Public entry point that passes on to the private constructor; the extra int is not read.
         */
        public DiscoverComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, HeroCarouselType initialHeroCarouselParam,
                Bundle savedInstanceStateParam, AnalyticsScreen analyticsScreenParam, int i) {
            this(mainComponentImpl, activityComponentImpl, initialHeroCarouselParam, savedInstanceStateParam, analyticsScreenParam);
        }

        private void initialize(final HeroCarouselType initialHeroCarousel,
                final Bundle savedInstanceState, final AnalyticsScreen analyticsScreen) {
            // The order of these assignments matters: each factory is given the current value of the
            // fields it reads, so a field read here before it is assigned would be passed as null. For
            // example, discoverCompositeRepositoryProvider must come after both repository providers it
            // wraps.
            this.discoverHeroCarouselsRepositoryProvider = DiscoverHeroCarouselsRepository_Factory.create(MainComponentImpl.getProvideDiscoverApiProvider(mainComponentImpl), MainComponentImpl.getProvideDataPersistenceProvider(mainComponentImpl), MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getVisitedPagesTrackerProvider(mainComponentImpl));
            this.discoverRepositoryProvider = DiscoverRepository_Factory.create(MainComponentImpl.getProvideDiscoverApiProvider(mainComponentImpl), MainComponentImpl.getProvideDataPersistenceProvider(mainComponentImpl), MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl), MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl));
            this.discoverCompositeRepositoryProvider = DiscoverCompositeRepository_Factory.create(discoverHeroCarouselsRepositoryProvider, discoverRepositoryProvider, MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getSettingsRepositoryProvider(mainComponentImpl));
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(ActivityComponentImpl.getActivityProvider(activityComponentImpl), ActivityComponentImpl.getMessageNavigationProvider(activityComponentImpl));
            this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
            this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(offeringCardMediumMapperFactoryProvider);
            this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(offeringCardSmallMapperFactoryProvider);
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            // Shares offeringCardMediumMapperFactoryProvider with the medium carousel mapper instead of
            // building a second one.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), offeringCardMediumMapperFactoryProvider);
            // Takes the wish list repository, analytics, rate-app helper and every card and carousel
            // mapper built above, so all of those must be assigned before this line.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl), wishListNotificationNavigationProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl), exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, offeringCardMediumMapperFactoryProvider, offeringCardMediumCarouselMapperProvider, offeringCardSmallMapperFactoryProvider, offeringCardSmallCarouselMapperProvider, offeringCardSquareCarouselMapperProvider, specialOfferCarouselMapperProvider);
            // Wraps the hero carousel passed to this component so the presenter can take it as a
            // provider like its other inputs.
            this.initialHeroCarouselProvider = InstanceFactory.createNullable(initialHeroCarousel);
            this.requestLocationMapperProvider = RequestLocationMapper_Factory.create(MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl));
            // The screen is wrapped before upcomingOrdersMapperProvider, which reads it on the next
            // line.
            this.analyticsScreenProvider = InstanceFactory.create(analyticsScreen);
            this.upcomingOrdersMapperProvider = UpcomingOrdersMapper_Factory.create(MainComponentImpl.getTripsRepositoryProvider(mainComponentImpl), MainComponentImpl.getProvideSystemTimeProvider(mainComponentImpl), analyticsScreenProvider);
            this.topVenuesCarouselMapperFactoryProvider = TopVenuesCarouselMapperFactory_Factory.create(MainComponentImpl.getWishListIdsRepositoryProvider(mainComponentImpl));
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(ActivityComponentImpl.getUrlNavigationProvider(activityComponentImpl), MainComponentImpl.getAnalyticsProvider(mainComponentImpl));
            // The saved state belongs to this component's creation, so each new DiscoverComponentImpl
            // carries its own Bundle.
            this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceState);
            // Both injectDiscoverFragment and the fragment view factory read the presenter through this
            // one provider, so the fragment and its view are handed it by the same path. It must be
            // built after every provider passed to it, including the saved state, hero carousel and
            // mapper providers above.
            this.discoverPresenterProvider = DoubleCheck.provider(DiscoverPresenter_Factory.create(MainComponentImpl.getContextProvider(mainComponentImpl), discoverCompositeRepositoryProvider, MainComponentImpl.getAnalyticsProvider(mainComponentImpl), MainComponentImpl.getProvideLastKnownLocationRepositoryProvider(mainComponentImpl), MainComponentImpl.getProvideSystemTimeProvider(mainComponentImpl), MainComponentImpl.getNotificationSettingsHelperProvider(mainComponentImpl), presenterWishListHelperProvider, initialHeroCarouselProvider, requestLocationMapperProvider, upcomingOrdersMapperProvider, RatePastOrdersMapperFactory_Factory.create(), topVenuesCarouselMapperFactoryProvider, presenterModuleActionListenerProvider, savedInstanceStateProvider));
            // The Crashlytics logger factory is created here directly and is not taken from the main
            // component.
            this.defaultViewHolderBindersProvider = DefaultViewHolderBinders_Factory.create(MainComponentImpl.getProvideImageLoaderProvider(mainComponentImpl), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create());
            // The fragment view factory is built last because it needs the presenter and the view holder
            // binders.
            this.discoverFragmentViewProvider = DiscoverFragmentView_Factory.create(discoverPresenterProvider, defaultViewHolderBindersProvider);
            this.discoverFragmentViewFactoryProvider = DiscoverFragmentViewFactory_Impl.createFactoryProvider(discoverFragmentViewProvider);
        }

        /**
         * Sets the presenter first and then the view factory on the given fragment, and returns the
         * same instance.
         */
        private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
            DiscoverFragment_MembersInjector.injectPresenter(instance, discoverPresenterProvider.get());
            DiscoverFragment_MembersInjector.injectViewFactory(instance, discoverFragmentViewFactoryProvider.get());
            return instance;
        }

        @Override
        public void inject(DiscoverFragment discoverFragment) {
            injectDiscoverFragment(discoverFragment);
        }

        /**
         * The two parent components must be stored before initialize runs, because initialize reads
         * providers from both.
         */
        private DiscoverComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, HeroCarouselType initialHeroCarouselParam,
                Bundle savedInstanceStateParam, AnalyticsScreen analyticsScreenParam) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

            initialize(initialHeroCarouselParam, savedInstanceStateParam, analyticsScreenParam);

        }
    }

    /**
     * Component for HomeActivity. It keeps the saved state and builds a new HomePresenter each time
     * it injects.
     */
    public static final class HomeComponentImpl implements HomeComponent {
        private final HomeComponentImpl homeComponentImpl = this;

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final Bundle savedInstanceState;

        public HomeComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Bundle savedInstanceStateParam, int i) {
            this(mainComponentImpl, activityComponentImpl, savedInstanceStateParam);
        }

        /**
         * Creates a new presenter on every call. Its inputs come from the main component's providers,
         * and the Bundle this component was created with is passed on.
         */
        private HomePresenter homePresenter() {
            return new HomePresenter((RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get(), (TripsTabBadgeUnseenTripsRepository) MainComponentImpl.getTripsTabBadgeUnseenTripsRepositoryProvider(mainComponentImpl).get(), savedInstanceState, MainComponentImpl.getDranebexWrapper(mainComponentImpl));
        }

        /**
         * Only the presenter is created here. The rate-app prompt helper and scheduler are taken from
         * the main component's providers.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            HomeActivity_MembersInjector.injectPresenter(instance, homePresenter());
            HomeActivity_MembersInjector.injectRateAppPromptHelper(instance, (RateAppPromptHelper) MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl).get());
            HomeActivity_MembersInjector.injectSmartAndroidScheduler(instance, (SmartAndroidScheduler) MainComponentImpl.getSmartAndroidSchedulerProvider(mainComponentImpl).get());
            return instance;
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
        }

        /**
         * The activity component is stored, but no code shown here reads it.
         */
        private HomeComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, Bundle savedInstanceStateParam) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

            this.savedInstanceState = savedInstanceStateParam;
        }
    }

    public static final class ActivityComponentFactory implements ActivityComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        public ActivityComponentFactory(MainComponentImpl mainComponentImpl, int unused) {
            this(mainComponentImpl);
        }

        private ActivityComponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public ActivityComponent create(AppCompatActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivityComponentImpl(mainComponentImpl, activity, 0);
        }
    }

    /**
     * Factory for the notification prompt component. Each create call returns a new component tied
     * to the given main and activity components.
     */
    public static final class NotificationPromptComponentFactory implements NotificationPromptComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public NotificationPromptComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public NotificationPromptComponent create(NotificationPromptSourceScreen sourceScreen) {
            // throws if sourceScreen is null
            sourceScreen.getClass();
            return new NotificationPromptComponentImpl(mainComponentImpl, activityComponentImpl, sourceScreen, 0);
        }

        private NotificationPromptComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }
    }

    /**
     * Factory for the calendar component. Neither the start date nor the Bundle is checked for null
     * here, so both are passed on as they are.
     */
    public static final class SimpleCalendarComponentFactory implements SimpleCalendarComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public SimpleCalendarComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public SimpleCalendarComponent create(LocalDate selectedDate, Bundle savedInstanceState) {
            return new SimpleCalendarComponentImpl(mainComponentImpl, activityComponentImpl, selectedDate, savedInstanceState, 0);
        }

        private SimpleCalendarComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }
    }

    /**
     * Factory for the lightbox component. The input must not be null.
     */
    public static final class LightboxComponentFactory implements LightboxComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public LightboxComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public LightboxComponent create(LightboxActivity.Input input) {
            // throws if input is null
            input.getClass();
            return new LightboxComponentImpl(mainComponentImpl, activityComponentImpl, input, 0);
        }

        private LightboxComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }
    }

    /**
     * Factory for the reviews component. It takes an activity and presenter that already exist and
     * does not create them.
     */
    public static final class ReviewsComponentFactory implements ReviewsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public ReviewsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public ReviewsComponent create(ReviewsActivity activity, ReviewsPresenter presenter) {
            // throw if activity or presenter is null
            activity.getClass();
            presenter.getClass();
            return new ReviewsComponentImpl(mainComponentImpl, activityComponentImpl, activity, presenter, 0);
        }

        private ReviewsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }
    }

    /**
     * Factory for the gallery component. The gallery data is required, while the saved state Bundle
     * may be null.
     */
    public static final class GalleryComponentFactory implements GalleryComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public GalleryComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public GalleryComponent create(Bundle savedInstanceState, GalleryData galleryData) {
            // throws if galleryData is null
            galleryData.getClass();
            return new GalleryComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, galleryData, 0);
        }

        private GalleryComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }
    }

    /**
     * Factory for the location request component. The source is required, while the saved state
     * Bundle is passed on unchecked.
     */
    public static final class LocationRequestComponentFactory implements LocationRequestComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public LocationRequestComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public LocationRequestComponent create(Analytics.LocationRequestSource source,
                Bundle savedInstanceState) {
            // throws if source is null
            source.getClass();
            return new LocationRequestComponentImpl(mainComponentImpl, activityComponentImpl, source, savedInstanceState, 0);
        }

        private LocationRequestComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }
    }

    /**
     * Holds the main and activity components. No create method is shown for this factory.
     */
    public static final class ContentGuideItemComponentFactory implements ContentGuideItemComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public ContentGuideItemComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private ContentGuideItemComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;

        }

        @Override
        public ContentGuideItemComponent create(PassthroughModuleActionListener actionListener,
                Lifecycle lifecycleOwner) {
            // Calling getClass() on each required argument throws a NullPointerException right
            // here, at the create call, when a caller passes null. That keeps the failure next to
            // the caller instead of somewhere inside the graph later on. Parameters that skip this
            // check, such as savedState, may be null.
            actionListener.getClass();
            lifecycleOwner.getClass();
            // The trailing 0 only chooses the constructor overload that takes a discriminator
            // argument. It carries no meaning, so the value can be anything.
            return new ContentGuideItemComponentImpl(mainComponentImpl, activityComponentImpl,
                    actionListener, lifecycleOwner, 0);
        }
    }

    /*
     * Holds the factories for subcomponents that hang off the activity scope. Each factory captures
     * the shared main and activity component instances and passes them on, so every subcomponent it
     * builds reuses the parent-scoped bindings instead of making its own.
     */

    public static final class RescheduleConfirmationComponentFactory
            implements RescheduleConfirmationComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        /**
         * The int parameter is never read. It only gives this public constructor a signature that
         * differs from the private one, so code outside the nested class can build the factory.
         * Any value works.
         */
        public RescheduleConfirmationComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public RescheduleConfirmationComponent create(RescheduleConfirmationData data,
                RescheduleConfirmationActivity activity,
                PresenterView<RescheduleConfirmationPresentationModel> view, Bundle savedState) {
            // The data, the activity and the view are required. savedState is passed through
            // unchecked, so a first launch with no saved Bundle is valid.
            data.getClass();
            activity.getClass();
            view.getClass();
            return new RescheduleConfirmationComponentImpl(mainComponentImpl, activityComponentImpl,
                    data, activity, view, savedState, 0);
        }

        private RescheduleConfirmationComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class RescheduleSelectionComponentFactory
            implements RescheduleSelectionComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public RescheduleSelectionComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public RescheduleSelectionComponent create(String url, Bundle savedState) {
            // Only the url is required. A null savedState is passed on as is.
            url.getClass();
            return new RescheduleSelectionComponentImpl(mainComponentImpl, activityComponentImpl,
                    url, savedState, 0);
        }

        private RescheduleSelectionComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class OrderCancellationComponentFactory
            implements OrderCancellationComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public OrderCancellationComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public OrderCancellationComponent create(String orderId,
                PresenterView<OrderCancellationPresentationModel> view, Bundle savedState) {
            // The order id and the view must be non-null. savedState may be null.
            orderId.getClass();
            view.getClass();
            return new OrderCancellationComponentImpl(mainComponentImpl, activityComponentImpl,
                    orderId, view, savedState, 0);
        }

        private OrderCancellationComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class AccountComponentFactory implements AccountComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public AccountComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public AccountComponent create() {
            // This factory takes no runtime arguments, so each call only pairs a new component
            // with the captured parent instances.
            return new AccountComponentImpl(mainComponentImpl, activityComponentImpl, 0);
        }

        private AccountComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class SplashComponentFactory implements SplashComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public SplashComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public SplashComponent create(LifecycleOwner viewModelStoreOwner, Intent startIntent,
                String openedWithUrl) {
            // startIntent and the view model store owner are required. openedWithUrl is not checked,
            // so a launch without a URL still builds the component and passes null through.
            viewModelStoreOwner.getClass();
            startIntent.getClass();
            return new SplashComponentImpl(mainComponentImpl, activityComponentImpl,
                    viewModelStoreOwner, startIntent, openedWithUrl, 0);
        }

        private SplashComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class OnboardingComponentFactory
            implements OnboardingComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public OnboardingComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public OnboardingComponent create(OnboardingActivity activity,
                LifecycleOwner viewModelStoreOwner) {
            // Both the activity and the view model store owner must be present before the
            // component is built.
            activity.getClass();
            viewModelStoreOwner.getClass();
            return new OnboardingComponentImpl(mainComponentImpl, activityComponentImpl, activity,
                    viewModelStoreOwner, 0);
        }

        private OnboardingComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class CouponChooserComponentFactory
            implements CouponChooserComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public CouponChooserComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public CouponChooserComponent create(String orderKey, LocalDate currentDate,
                CouponChooserActivity activity,
                PresenterView<CouponChooserPresentationModel> view, Bundle savedState) {
            // currentDate and savedState are not checked and may be null. orderKey, activity and
            // view are required.
            orderKey.getClass();
            activity.getClass();
            view.getClass();
            return new CouponChooserComponentImpl(mainComponentImpl, activityComponentImpl,
                    orderKey, currentDate, activity, view, savedState, 0);
        }

        private CouponChooserComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class WishListComponentFactory implements WishListComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public WishListComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public WishListComponent create(Bundle savedState) {
            // Every argument here is optional, so a null savedState builds a component for a fresh
            // screen.
            return new WishListComponentImpl(mainComponentImpl, activityComponentImpl, savedState,
                    0);
        }

        private WishListComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * This factory sits one level deeper than the rest. It also captures the nearby-products and
     * nearby-sortable-items parent components, so the options screen shares their bindings. The
     * factory must be created from inside a SortableItemsComponentImpl so that these
     * references point to the live parents.
     */
    public static final class SortableItemsOptionsComponentFactory
            implements SortableItemsOptionsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        private final SortableItemsComponentImpl nearbySortableItemsComponentImpl;

        /**
         * As with the other factories, the trailing int is only there to set this public
         * constructor apart from the private one. It is ignored.
         */
        public SortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl nearbySortableItemsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        @Override
        public SortableItemsOptionsComponent create(String sortableItemsOptionsActivityUrl,
                Bundle savedState) {
            // Only the options-screen url is required. savedState may be null.
            sortableItemsOptionsActivityUrl.getClass();
            return new SortableItemsOptionsComponentImpl(mainComponentImpl,
                    activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl, sortableItemsOptionsActivityUrl,
                    savedState);
        }

        private SortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl nearbySortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.nearbySortableItemsComponentImpl = nearbySortableItemsComponentImpl;
        }
    }

    /**
     * This factory captures the same chain of four parent components as the options and list
     * factories. The map component therefore sees the same nearby state as its sibling screens.
     */
    public static final class SortableItemsMapComponentFactory
            implements SortableItemsMapComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        private final SortableItemsComponentImpl nearbySortableItemsComponentImpl;

        public SortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl nearbySortableItemsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        @Override
        public SortableItemsMapComponent create() {
            // create() takes no arguments, so every map component built by one factory instance
            // shares the same parent components.
            return new SortableItemsMapComponentImpl(mainComponentImpl,
                    activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        private SortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl nearbySortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.nearbySortableItemsComponentImpl = nearbySortableItemsComponentImpl;
        }
    }

    /**
     * The list component takes a savedState that may be null, together with the same four parent
     * components as the map and options factories.
     */
    public static final class SortableItemsListComponentFactory
            implements SortableItemsListComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        private final SortableItemsComponentImpl nearbySortableItemsComponentImpl;

        public SortableItemsListComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl nearbySortableItemsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        @Override
        public SortableItemsListComponent create(Bundle savedState) {
            return new SortableItemsListComponentImpl(mainComponentImpl,
                    activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl, savedState, 0);
        }

        private SortableItemsListComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                SortableItemsComponentImpl nearbySortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
            this.nearbySortableItemsComponentImpl = nearbySortableItemsComponentImpl;
        }
    }

    /**
     * This factory is the middle layer of the nearby hierarchy. It holds the
     * NearbyProductsComponentImpl that the components it creates then hand to the list, map and
     * options factories below them.
     */
    public static final class SortableItemsComponentFactory
            implements SortableItemsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        public SortableItemsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl);
        }

        @Override
        public SortableItemsComponent create() {
            return new SortableItemsComponentImpl(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl);
        }

        private SortableItemsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.nearbyProductsComponentImpl = nearbyProductsComponentImpl;
        }
    }

    public static final class NearbyProductsComponentFactory
            implements NearbyProductsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public NearbyProductsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        /**
         * Of the many arguments, only activity, view, mode and listener are required. primaryText,
         * secondaryText, contentType, filter and savedState are passed through unchecked and may
         * be null.
         */
        @Override
        public NearbyProductsComponent create(NearbyProductsActivity activity,
                PresenterView<NearbyProductsPresentationModel> view, Bundle savedState,
                String primaryText, SortableItemsMode mode, SortableItemsContentType contentType,
                String secondaryText, JaldaviaUrlAction.SortableItems.Filter filter,
                SortableItemsListener listener) {
            activity.getClass();
            view.getClass();
            mode.getClass();
            listener.getClass();
            // The arguments go to the constructor in a different order from the create signature.
            // mode comes before contentType and secondaryText, and the trailing 0 selects the
            // overload. Keep this order in line with the constructor if either one changes.
            return new NearbyProductsComponentImpl(mainComponentImpl, activityComponentImpl,
                    activity, view, savedState, primaryText, mode, contentType, secondaryText,
                    filter, listener, 0);
        }

        private NearbyProductsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class SettingsComponentFactory implements SettingsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public SettingsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public SettingsComponent create(SettingsFragment settingsFragment,
                PresenterView<SettingsPresentationModel> view) {
            // The fragment and its view are both required for the settings component.
            settingsFragment.getClass();
            view.getClass();
            return new SettingsComponentImpl(mainComponentImpl, activityComponentImpl,
                    settingsFragment, view, 0);
        }

        private SettingsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class AutoLoginComponentFactory implements AutoLoginComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public AutoLoginComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public AutoLoginComponent create(AutoLoginActivity activity,
                PresenterView<AutoLoginPresentationModel> view, String autoLoginToken,
                Bundle savedState) {
            // The activity, the view and the auto-login token must all be non-null. Only
            // savedState is optional.
            activity.getClass();
            view.getClass();
            autoLoginToken.getClass();
            return new AutoLoginComponentImpl(mainComponentImpl, activityComponentImpl, activity,
                    view, autoLoginToken, savedState, 0);
        }

        private AutoLoginComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class VerifyEmailComponentFactory
            implements VerifyEmailComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public VerifyEmailComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public VerifyEmailComponent create(Bundle savedState) {
            // savedState is the only input and may be null.
            return new VerifyEmailComponentImpl(mainComponentImpl, activityComponentImpl,
                    savedState, 0);
        }

        private VerifyEmailComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class SocialLoginComponentFactory
            implements SocialLoginComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public SocialLoginComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public SocialLoginComponent create(SocialType socialType, Bundle savedState) {
            // socialType is required, and a null savedState is accepted.
            socialType.getClass();
            return new SocialLoginComponentImpl(mainComponentImpl, activityComponentImpl,
                    socialType, savedState, 0);
        }

        private SocialLoginComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    public static final class LoginComponentFactory implements LoginComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public LoginComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl);
        }

        @Override
        public LoginComponent create(LifecycleOwner viewModelStoreOwner,
                Analytics.LoginSource loginSource) {
            // Both the owner and the login source are required, and neither one has a default.
            viewModelStoreOwner.getClass();
            loginSource.getClass();
            return new LoginComponentImpl(mainComponentImpl, activityComponentImpl,
                    viewModelStoreOwner, loginSource, 0);
        }

        private LoginComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * This factory holds the two parent references like the others. It declares no constructors
     * and no create method here.
     *
     * Builds a VenueComponentImpl under the given main and activity components.
     */
    public static final class VenueComponentFactory implements VenueComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public VenueComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            // Both constructors store the same references; the public one only adds a trailing int, so
            // callers reach the private one through it.
            this(mainComponentImpl, activityComponentImpl);
        }

        private VenueComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public VenueComponent create(String venueId, String venueTitle,
                List<String> imageUrls, String sharedElementName, Bundle savedInstanceState) {
            // Preconditions.checkNotNull throws a NullPointerException here, before anything is built,
            // so a null venueId, imageUrls or sharedElementName fails fast. venueTitle and
            // savedInstanceState are not checked and may be passed through as null.
            Preconditions.checkNotNull(venueId);
            Preconditions.checkNotNull(imageUrls);
            Preconditions.checkNotNull(sharedElementName);
            // The same main and activity instances go into every VenueComponentImpl built by this
            // factory, so anything those parents hold is shared and not rebuilt.
            return new VenueComponentImpl(mainComponentImpl, activityComponentImpl, venueId, venueTitle, imageUrls, sharedElementName, savedInstanceState, 0);
        }
    }

    /*
     * Holds the factories that build the child components of MainComponentImpl. Each factory keeps the
     * parent component instances it was given and passes them on, so every child built by one factory
     * shares those same parents.
     */

    /**
     * Builds the options child of a cttsd_SortableItemsComponentImpl. The whole parent chain is kept,
     * from main through activity and the sortable-items parent, so the options component can reach
     * what each level holds.
     */
    public static final class cttsd_SortableItemsOptionsComponentFactory implements SortableItemsOptionsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

        private final cttsd_SortableItemsComponentImpl sortableItemsComponentImpl;

        // The int argument is unused.
        public cttsd_SortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
        }

        private cttsd_SortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
        }

        @Override
        public SortableItemsOptionsComponent create(String selectionKey, Bundle savedInstanceState) {
            // Only selectionKey is required. A null savedInstanceState is accepted and passed on
            // unchanged.
            Preconditions.checkNotNull(selectionKey);
            return new cttsd_SortableItemsOptionsComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, selectionKey, savedInstanceState, 0);
        }
    }

    /**
     * Builds the map child of a cttsd_SortableItemsComponentImpl under the same parent chain as the
     * options and list factories.
     */
    public static final class cttsd_SortableItemsMapComponentFactory implements SortableItemsMapComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

        private final cttsd_SortableItemsComponentImpl sortableItemsComponentImpl;

        // The int argument is unused.
        public cttsd_SortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
        }

        private cttsd_SortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
        }

        @Override
        public SortableItemsMapComponent create() {
            // Takes no arguments of its own, so all it receives comes from the stored parents.
            return new cttsd_SortableItemsMapComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
        }
    }

    /**
     * Builds the list child of a cttsd_SortableItemsComponentImpl under the same parent chain as the map
     * and options factories.
     */
    public static final class cttsd_SortableItemsListComponentFactory implements SortableItemsListComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

        private final cttsd_SortableItemsComponentImpl sortableItemsComponentImpl;

        // The int argument is unused.
        public cttsd_SortableItemsListComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl);
        }

        private cttsd_SortableItemsListComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, cttsd_SortableItemsComponentImpl sortableItemsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
            this.sortableItemsComponentImpl = sortableItemsComponentImpl;
        }

        @Override
        public SortableItemsListComponent create(Bundle savedInstanceState) {
            // savedInstanceState is not checked, so null is passed through.
            return new cttsd_SortableItemsListComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, sortableItemsComponentImpl, savedInstanceState);
        }
    }

    /**
     * Builds the cttsd_SortableItemsComponentImpl that the list, map and options factories take as their
     * parent. It must itself sit under a SortableItemsParentComponentImpl.
     */
    public static final class cttsd_SortableItemsComponentFactory implements SortableItemsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final SortableItemsParentComponentImpl sortableItemsParentComponentImpl;

        // The int argument is unused.
        public cttsd_SortableItemsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl);
        }

        private cttsd_SortableItemsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, SortableItemsParentComponentImpl sortableItemsParentComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.sortableItemsParentComponentImpl = sortableItemsParentComponentImpl;
        }

        @Override
        public SortableItemsComponent create() {
            return new cttsd_SortableItemsComponentImpl(mainComponentImpl, activityComponentImpl, sortableItemsParentComponentImpl, 0);
        }
    }

    /**
     * Builds the top of the sortable-items chain, under the main and activity components.
     */
    public static final class SortableItemsParentComponentFactory implements SortableItemsParentComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public SortableItemsParentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private SortableItemsParentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public SortableItemsParentComponent create(Bundle savedInstanceState,
                String initialTitle, SortableItemsMode mode, SortableItemsContentType initialContentType,
                String preselectedToggle, JaldaviaUrlAction.SortableItems.Filter preselectedFilter,
                SortableItemsListener listener) {
            // Only mode and listener must be non-null. savedInstanceState, initialTitle, initialContentType,
            // preselectedToggle and preselectedFilter are passed on even when null, so code that takes them
            // from this component has to handle null.
            Preconditions.checkNotNull(mode);
            Preconditions.checkNotNull(listener);
            // Arguments go to the constructor in the order of the create signature, after the two
            // parents. Keep that order if parameters are added or moved.
            return new SortableItemsParentComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, initialTitle, mode, initialContentType, preselectedToggle, preselectedFilter, listener, 0);
        }
    }

    /**
     * Builds a SearchComponentImpl around an existing presenter.
     */
    public static final class SearchComponentFactory implements SearchComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public SearchComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private SearchComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public SearchComponent create(SearchPresenter presenter) {
            // A null presenter throws here, so a built search component always has one.
            Preconditions.checkNotNull(presenter);
            return new SearchComponentImpl(mainComponentImpl, activityComponentImpl, presenter);
        }
    }

    /**
     * Builds a FullscreenBarcodeComponentImpl for a single ticket.
     */
    public static final class FullscreenBarcodeComponentFactory implements FullscreenBarcodeComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public FullscreenBarcodeComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private FullscreenBarcodeComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public FullscreenBarcodeComponent create(String orderId, String barcodesId,
                Bundle savedInstanceState) {
            // orderId and barcodesId are both required. savedInstanceState may be null.
            Preconditions.checkNotNull(orderId);
            Preconditions.checkNotNull(barcodesId);
            return new FullscreenBarcodeComponentImpl(mainComponentImpl, activityComponentImpl, orderId, barcodesId, savedInstanceState);
        }
    }

    /**
     * Builds a BasketImportedComponentImpl bound to a given activity, view and order.
     */
    public static final class BasketImportedComponentFactory implements BasketImportedComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public BasketImportedComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private BasketImportedComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public BasketImportedComponent create(BasketImportedActivity activity,
                PresenterView<BasketImportedPresentationModel> view, ImportBasketResponse.Order order,
                Bundle savedInstanceState) {
            // activity, view and order are required. Only savedInstanceState may be null.
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(order);
            return new BasketImportedComponentImpl(mainComponentImpl, activityComponentImpl, activity, view, order, savedInstanceState, 0);
        }
    }

    /**
     * Builds an ImportOrderComponentImpl bound to a given activity and ImportData.
     */
    public static final class ImportOrderComponentFactory implements ImportOrderComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public ImportOrderComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private ImportOrderComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public ImportOrderComponent create(ImportOrderActivity activity, ImportData importData,
                Bundle savedInstanceState) {
            // activity and importData are required. savedInstanceState may be null.
            Preconditions.checkNotNull(activity);
            Preconditions.checkNotNull(importData);
            return new ImportOrderComponentImpl(mainComponentImpl, activityComponentImpl, activity, importData, savedInstanceState, 0);
        }
    }

    /**
     * Builds a PaymentResultComponentImpl from the outcome of a checkout.
     */
    public static final class PaymentResultComponentFactory implements PaymentResultComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        // The int argument is unused.
        public PaymentResultComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private PaymentResultComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public PaymentResultComponent create(CheckoutId checkoutId, String productId,
                String productTitle, String venueId, String cityId,
                BookedOrderData bookedOrderData, String currencyCode, BigDecimal totalPrice,
                boolean flexibleTicketIncluded, boolean addonIncluded, String adyenPaymentResultCode,
                Bundle savedInstanceState) {
            // These non-null checks run in argument order, so the first null argument is the one
            // reported. cityId, adyenPaymentResultCode and savedInstanceState are not checked and
            // may be null.
            Preconditions.checkNotNull(checkoutId);
            Preconditions.checkNotNull(productId);
            Preconditions.checkNotNull(productTitle);
            Preconditions.checkNotNull(venueId);
            Preconditions.checkNotNull(bookedOrderData);
            Preconditions.checkNotNull(currencyCode);
            Preconditions.checkNotNull(totalPrice);
            // Boolean.valueOf always returns a non-null Boolean, so these two checks can never throw.
            // Primitive booleans cannot be null.
            Preconditions.checkNotNull(Boolean.valueOf(flexibleTicketIncluded));
            Preconditions.checkNotNull(Boolean.valueOf(addonIncluded));
            // The two booleans are boxed again here because the constructor takes Boolean objects.
            return new PaymentResultComponentImpl(mainComponentImpl, activityComponentImpl, checkoutId, productId, productTitle, venueId, cityId, bookedOrderData, currencyCode, totalPrice, Boolean.valueOf(flexibleTicketIncluded), Boolean.valueOf(addonIncluded), adyenPaymentResultCode, savedInstanceState, 0);
        }
    }

    public static final class CheckoutComponentFactory implements CheckoutComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public CheckoutComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private CheckoutComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public CheckoutComponent create(CheckoutId checkoutId, LocalDate preselectedDate, Bundle savedInstanceState) {
            Preconditions.checkNotNull(checkoutId);
            return new CheckoutComponentImpl(mainComponentImpl, activityComponentImpl, checkoutId, preselectedDate, savedInstanceState, 0);
        }
    }

    /**
     * Builds the add-on timeslot picker under a CheckoutComponentImpl, so it shares that checkout's
     * state with the other checkout children below.
     */
    public static final class AddonProductTimeslotPickerComponentFactory implements AddonProductTimeslotPickerComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public AddonProductTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private AddonProductTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public AddonProductTimeslotPickerComponent create(Bundle savedInstanceState, String productId) {
            // productId is required. savedInstanceState may be null.
            Preconditions.checkNotNull(productId);
            return new AddonProductTimeslotPickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, productId, 0);
        }
    }

    /**
     * Checkout child. It shares the stored CheckoutComponentImpl with every other component built
     * through it.
     */
    public static final class CombiDealVariantsComponentFactory implements CombiDealVariantsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public CombiDealVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private CombiDealVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public CombiDealVariantsComponent create(Bundle savedInstanceState) {
            // savedInstanceState is not checked, so null is passed through.
            return new CombiDealVariantsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    /**
     * Checkout child with no arguments of its own. Everything it receives comes from the stored
     * parents.
     */
    public static final class CombiDealTimeslotPickerComponentFactory implements CombiDealTimeslotPickerComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public CombiDealTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private CombiDealTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public CombiDealTimeslotPickerComponent create() {
            return new CombiDealTimeslotPickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }
    }

    /**
     * Checkout child. Its only argument is savedInstanceState, which may be null.
     */
    public static final class PackageVariantsComponentFactory implements PackageVariantsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public PackageVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private PackageVariantsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public PackageVariantsComponent create(Bundle savedInstanceState) {
            return new PackageVariantsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    /**
     * Builds the payment component under a CheckoutComponentImpl.
     */
    public static final class PaymentComponentFactory implements PaymentComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public PaymentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private PaymentComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public PaymentComponent create(Bundle savedInstanceState,
                ActivityResultLauncher<com.adyen.checkout.dropin.DropInResultContractParams> dropInLauncher) {
            // dropInLauncher is required. savedInstanceState may be null.
            Preconditions.checkNotNull(dropInLauncher);
            return new PaymentComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, dropInLauncher, 0);
        }
    }

    /**
     * Checkout child. Its only argument is savedInstanceState, which may be null.
     */
    public static final class PersonalDetailsComponentFactory implements PersonalDetailsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public PersonalDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private PersonalDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public PersonalDetailsComponent create(Bundle savedInstanceState) {
            return new PersonalDetailsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    /**
     * Checkout child. Its only argument is savedInstanceState, which may be null.
     */
    public static final class CombiDealsDatePickerComponentFactory implements CombiDealsDatePickerComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        // The int argument is unused.
        public CombiDealsDatePickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private CombiDealsDatePickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public CombiDealsDatePickerComponent create(Bundle savedInstanceState) {
            return new CombiDealsDatePickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    public static final class CheckoutCombiDealsComponentFactory implements CheckoutCombiDealsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        public CheckoutCombiDealsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private CheckoutCombiDealsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public CheckoutCombiDealsComponent create() {
            return new CheckoutCombiDealsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, 0);
        }
    }

    public static final class PackageDatePickerComponentFactory implements PackageDatePickerComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        public PackageDatePickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private PackageDatePickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public PackageDatePickerComponent create(Bundle savedInstanceState) {
            return new PackageDatePickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    public static final class PackageTicketOptionsComponentFactory implements PackageTicketOptionsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        public PackageTicketOptionsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private PackageTicketOptionsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public PackageTicketOptionsComponent create(Bundle savedInstanceState, String childProductId) {
            Preconditions.checkNotNull(childProductId);
            return new PackageTicketOptionsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, childProductId, 0);
        }
    }

    public static final class PackageTimeslotPickerComponentFactory implements PackageTimeslotPickerComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl;

        public PackageTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, packageTicketOptionsComponentImpl);
        }

        private PackageTimeslotPickerComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.packageTicketOptionsComponentImpl = packageTicketOptionsComponentImpl;
        }

        @Override
        public PackageTimeslotPickerComponent create() {
            return new PackageTimeslotPickerComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, packageTicketOptionsComponentImpl, 0);
        }
    }

    public static final class PackageChildCalendarComponentFactory implements PackageChildCalendarComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        private final PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl;

        public PackageChildCalendarComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, packageTicketOptionsComponentImpl);
        }

        private PackageChildCalendarComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, PackageTicketOptionsComponentImpl packageTicketOptionsComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
            this.packageTicketOptionsComponentImpl = packageTicketOptionsComponentImpl;
        }

        @Override
        public PackageChildCalendarComponent create(Bundle savedInstanceState) {
            return new PackageChildCalendarComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, packageTicketOptionsComponentImpl, savedInstanceState, 0);
        }
    }

    public static final class PackageBookingDetailsComponentFactory implements PackageBookingDetailsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        public PackageBookingDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private PackageBookingDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public PackageBookingDetailsComponent create(Bundle savedInstanceState) {
            return new PackageBookingDetailsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    public static final class BookingDetailsComponentFactory implements BookingDetailsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final CheckoutComponentImpl checkoutComponentImpl;

        public BookingDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl);
        }

        private BookingDetailsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
        }

        @Override
        public BookingDetailsComponent create(Bundle savedInstanceState) {
            return new BookingDetailsComponentImpl(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, 0);
        }
    }

    public static final class ExhibitionComponentFactory implements ExhibitionComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public ExhibitionComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private ExhibitionComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public ExhibitionComponent create(String exhibitionId, String exhibitionTitle, List<String> imageUrls, String sourcePage, Bundle savedInstanceState, Lifecycle lifecycle, PresenterView<SimplePagePresentationModel> view) {
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(view);
            return new ExhibitionComponentImpl(mainComponentImpl, activityComponentImpl, exhibitionId, exhibitionTitle, imageUrls, sourcePage, savedInstanceState, lifecycle, view);
        }
    }

    public static final class RegionComponentFactory implements RegionComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public RegionComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private RegionComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public RegionComponent create(String regionId, String regionTitle, List<String> imageUrls, Bundle savedInstanceState, Lifecycle lifecycle, PresenterView<SimplePagePresentationModel> view, View toolbar) {
            Preconditions.checkNotNull(regionId);
            Preconditions.checkNotNull(imageUrls);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(toolbar);
            return new RegionComponentImpl(mainComponentImpl, activityComponentImpl, regionId, regionTitle, imageUrls, savedInstanceState, lifecycle, view, toolbar);
        }
    }

    public static final class CountryComponentFactory implements CountryComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public CountryComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private CountryComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public CountryComponent create(String countryId, String countryTitle, List<String> imageUrls, Bundle savedInstanceState, Lifecycle lifecycle, PresenterView<SimplePagePresentationModel> view, View toolbar) {
            Preconditions.checkNotNull(countryId);
            Preconditions.checkNotNull(imageUrls);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(toolbar);
            return new CountryComponentImpl(mainComponentImpl, activityComponentImpl, countryId, countryTitle, imageUrls, savedInstanceState, lifecycle, view, toolbar);
        }
    }

    public static final class TripOrderComponentFactory implements TripOrderComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public TripOrderComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private TripOrderComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public TripOrderComponent create(Bundle savedInstanceState, String orderId, boolean scrollToAddonsCarousel, LifecycleOwner lifecycleOwner, View toolbar) {
            Preconditions.checkNotNull(orderId);
            Preconditions.checkNotNull(lifecycleOwner);
            Preconditions.checkNotNull(toolbar);
            return new TripOrderComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, orderId, scrollToAddonsCarousel, lifecycleOwner, toolbar);
        }
    }

    public static final class TripsComponentFactory implements TripsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public TripsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private TripsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public TripsComponent create(Bundle savedInstanceState) {
            return new TripsComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState);
        }
    }

    public static final class CityRecommendationsComponentFactory implements CityRecommendationsComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public CityRecommendationsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private CityRecommendationsComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public CityRecommendationsComponent create(Bundle savedInstanceState, String cityId, int initialPage, String title, List<String> imageUrls, String sharedElementName, PresenterView<CityRecommendationsPresentationModel> view, CityRecommendationsAdapter.Listener adapterListener, RecyclerView recyclerView) {
            Preconditions.checkNotNull(cityId);
            Preconditions.checkNotNull(imageUrls);
            Preconditions.checkNotNull(sharedElementName);
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(adapterListener);
            Preconditions.checkNotNull(recyclerView);
            return new CityRecommendationsComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, cityId, initialPage, title, imageUrls, sharedElementName, view, adapterListener, recyclerView);
        }
    }

    public static final class CityComponentFactory implements CityComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public CityComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private CityComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public CityComponent create(String cityId, String cityTitle, Lifecycle lifecycle, PresenterView<CityPresentationModel> view, View toolbar, RecyclerView recyclerView) {
            Preconditions.checkNotNull(cityId);
            Preconditions.checkNotNull(lifecycle);
            Preconditions.checkNotNull(view);
            Preconditions.checkNotNull(toolbar);
            Preconditions.checkNotNull(recyclerView);
            return new CityComponentImpl(mainComponentImpl, activityComponentImpl, cityId, cityTitle, lifecycle, view, toolbar, recyclerView);
        }
    }

    public static final class ProductComponentFactory implements ProductComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public ProductComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private ProductComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public ProductComponent create(ProductId productId, String productTitle, List<String> imageUrls, boolean showAsSimplified, boolean allowBottomBackButton, Bundle savedInstanceState, LifecycleOwner lifecycleOwner, String sharedElementName) {
            Preconditions.checkNotNull(productId);
            Preconditions.checkNotNull(imageUrls);
            Preconditions.checkNotNull(lifecycleOwner);
            Preconditions.checkNotNull(sharedElementName);
            return new ProductComponentImpl(mainComponentImpl, activityComponentImpl, productId, productTitle, imageUrls, showAsSimplified, allowBottomBackButton, savedInstanceState, lifecycleOwner, sharedElementName);
        }
    }

    public static final class DiscoverComponentFactory implements DiscoverComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public DiscoverComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private DiscoverComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public DiscoverComponent create(HeroCarouselType initialHeroCarousel, Bundle savedInstanceState, AnalyticsScreen analyticsScreen) {
            Preconditions.checkNotNull(analyticsScreen);
            return new DiscoverComponentImpl(mainComponentImpl, activityComponentImpl, initialHeroCarousel, savedInstanceState, analyticsScreen, 0);
        }
    }

    public static final class HomeComponentFactory implements HomeComponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        public HomeComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl, int unused) {
            this(mainComponentImpl, activityComponentImpl);
        }

        private HomeComponentFactory(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public HomeComponent create(Bundle savedInstanceState) {
            return new HomeComponentImpl(mainComponentImpl, activityComponentImpl, savedInstanceState, 0);
        }
    }
}
