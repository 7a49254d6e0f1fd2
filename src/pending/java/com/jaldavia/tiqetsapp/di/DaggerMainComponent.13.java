package com.jaldavia.tiqetsapp.di;

import android.os.Bundle;

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsStateChecker;
import com.jaldavia.tiqetsapp.checkout.CheckoutComponent;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsDataSource;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealStateChecker;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsDataSource;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.paymentresult.BookedOrderData;
import com.jaldavia.tiqetsapp.checkout.paymentresult.OrderStatusRepository;
import com.jaldavia.tiqetsapp.checkout.paymentresult.OrderStatusRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultComponent;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultModulesAdapter;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultPresenter;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedActivity_MembersInjector;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedComponent;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedNavigation;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedPresentationModel;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedPresenter;
import com.jaldavia.tiqetsapp.orderimport.ImportBasketResponse;
import com.jaldavia.tiqetsapp.orderimport.ImportData;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity_MembersInjector;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderComponent;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderPresenter;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeComponent;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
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
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;

import java.math.BigDecimal;

import kotlinx.datetime.LocalDate;

import injection.CachingProvider;
import injection.ValueFactory;
import injection.ValueProvider;

/**
 * Outer holder for the per-screen component implementations; each nested class keeps a reference
 * to the shared MainComponentImpl and the ActivityComponentImpl it was created under, and resolves
 * app-wide dependencies through them.
 */
public final class DaggerMainComponent {
    public static final class FullscreenBarcodeComponentImpl implements FullscreenBarcodeComponent {
        private final ActivityComponentImpl activityComponentImpl;

        private final String barcodesId;

        private final MainComponentImpl mainComponentImpl;

        private final String orderId;

        /**
         * Stores the ids before calling initialize, so anything initialize reads from these fields
         * is already set.
         */
        private FullscreenBarcodeComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, String orderId, String barcodesId, Bundle bundle) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.orderId = orderId;
            this.barcodesId = barcodesId;
            initialize(orderId, barcodesId, bundle);
        }
    }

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
            return new BasketImportedPresenter(DaggerMainComponent.MainComponentImpl.getContext(this.mainComponentImpl), this.order, (AccountRepository) DaggerMainComponent.MainComponentImpl.getAccountRepositoryProvider(this.mainComponentImpl).get(), (SettingsRepository) DaggerMainComponent.MainComponentImpl.getSettingsRepositoryProvider(this.mainComponentImpl).get(), this.view, basketImportedNavigation(), (Analytics) DaggerMainComponent.MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl).get());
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
        private ValueProvider<Boolean> addonIncludedProvider;

        private ValueProvider<String> adyenPaymentResultCodeProvider;

        private final ActivityComponentImpl activityComponentImpl;

        private ValueProvider<BookedOrderData> bookedOrderDataProvider;

        private ValueProvider<CheckoutId> checkoutIdProvider;

        private ValueProvider<String> cityIdProvider;

        private ValueProvider<String> currencyCodeProvider;

        private ValueProvider<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

        private ValueProvider<ExhibitionCardMapper> exhibitionCardMapperProvider;

        private ValueProvider<Boolean> flexibleTicketIncludedProvider;

        private ValueProvider<OfferingCardMediumCarouselMapper> offeringCardMediumCarouselMapperProvider;

        private ValueProvider<OfferingCardMediumMapperFactory> offeringCardMediumMapperFactoryProvider;

        private ValueProvider<OfferingCardSmallCarouselMapper> offeringCardSmallCarouselMapperProvider;

        private ValueProvider<OfferingCardSmallMapperFactory> offeringCardSmallMapperFactoryProvider;

        private ValueProvider<OfferingCardSquareCarouselMapper>
                offeringCardSquareCarouselMapperProvider;

        private ValueProvider<OrderStatusRepository> orderStatusRepositoryProvider;

        private ValueProvider<PaymentResultPresenter> paymentResultPresenterProvider;

        private final PaymentResultComponentImpl paymentResultComponentImpl = this;

        private ValueProvider<PresenterModuleActionListener>
                presenterModuleActionListenerProvider;

        private ValueProvider<PresenterWishListHelper> presenterWishListHelperProvider;

        private ValueProvider<String> productIdProvider;

        private ValueProvider<String> productTitleProvider;

        private final MainComponentImpl mainComponentImpl;

        private ValueProvider<Bundle> savedInstanceStateProvider;

        private ValueProvider<SpecialOfferCarouselMapper> specialOfferCarouselMapperProvider;

        private ValueProvider<BigDecimal> totalPriceProvider;

        private ValueProvider<String> venueIdProvider;

        private ValueProvider<WishListNotificationNavigation>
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
            this.bookedOrderDataProvider = ValueFactory.of(bookedOrderData);
            this.orderStatusRepositoryProvider = OrderStatusRepository_Factory.create(DaggerMainComponent.MainComponentImpl.getOrderStatusApiProvider(this.mainComponentImpl),
                    this.bookedOrderDataProvider, DaggerMainComponent.MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            this.checkoutIdProvider = ValueFactory.of(checkoutId);
            this.productIdProvider = ValueFactory.of(productId);
            this.productTitleProvider = ValueFactory.of(productTitle);
            this.venueIdProvider = ValueFactory.of(venueId);
            // Only cityId, the Adyen result code and the bundle are wrapped with ofNullable. Any
            // other argument that can be null would need the same treatment.
            this.cityIdProvider = ValueFactory.ofNullable(cityId);
            this.currencyCodeProvider = ValueFactory.of(currencyCode);
            this.totalPriceProvider = ValueFactory.of(totalPrice);
            this.flexibleTicketIncludedProvider = ValueFactory.of(flexibleTicketIncluded);
            this.addonIncludedProvider = ValueFactory.of(addonIncluded);
            this.adyenPaymentResultCodeProvider = ValueFactory.ofNullable(adyenPaymentResultCode);
            this.savedInstanceStateProvider = ValueFactory.ofNullable(bundle);
            this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(DaggerMainComponent.ActivityComponentImpl.getActivityProvider(this.activityComponentImpl),
                    DaggerMainComponent.ActivityComponentImpl.getNavigationHelperProvider(this.activityComponentImpl));
            // The card mapper provider is assigned inside the call so the same instance feeds the
            // carousel mapper here and the wish list helper below.
            this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListRepositoryProvider(this.mainComponentImpl)));
            // Assigned inline because the special offer mapper and the wish list helper also need
            // this medium mapper factory provider; it has to exist before those lines run.
            this.offeringCardMediumCarouselMapperProvider = OfferingCardMediumCarouselMapper_Factory.create(this.offeringCardMediumMapperFactoryProvider = OfferingCardMediumMapperFactory_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSmallCarouselMapperProvider = OfferingCardSmallCarouselMapper_Factory.create(this.offeringCardSmallMapperFactoryProvider = OfferingCardSmallMapperFactory_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListRepositoryProvider(this.mainComponentImpl)));
            this.offeringCardSquareCarouselMapperProvider = OfferingCardSquareCarouselMapper_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListRepositoryProvider(this.mainComponentImpl));
            // Relies on offeringCardMediumMapperFactoryProvider from the line above already being
            // set.
            this.specialOfferCarouselMapperProvider = SpecialOfferCarouselMapper_Factory.create(DaggerMainComponent.MainComponentImpl.getContextProvider(this.mainComponentImpl),
                    this.offeringCardMediumMapperFactoryProvider);
            // Takes every card mapper provider built above, so it must stay after all of them.
            this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(DaggerMainComponent.MainComponentImpl.getWishListRepositoryProvider(this.mainComponentImpl),
                    this.wishListNotificationNavigationProvider, DaggerMainComponent.MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getWishListHelperDependencyProvider(this.mainComponentImpl), this.exhibitionCardMapperProvider,
                    this.exhibitionCardCarouselMapperProvider, this.offeringCardMediumMapperFactoryProvider,
                    this.offeringCardMediumCarouselMapperProvider, this.offeringCardSmallMapperFactoryProvider,
                    this.offeringCardSmallCarouselMapperProvider, this.offeringCardSquareCarouselMapperProvider,
                    this.specialOfferCarouselMapperProvider);
            this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(DaggerMainComponent.ActivityComponentImpl.getPresenterNavigationProvider(this.activityComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl));
            // CachingProvider makes get() return one presenter for the lifetime of this component,
            // so the activity's presenter and the modules adapter's presenter are the same object.
            // Without the wrap, each get() would build a separate presenter with separate state.
            this.paymentResultPresenterProvider = CachingProvider.wrap(PaymentResultPresenter_Factory.create(DaggerMainComponent.MainComponentImpl.getContextProvider(this.mainComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getCheckoutApiProvider(this.mainComponentImpl), DaggerMainComponent.MainComponentImpl.getTripsRepositoryProvider(this.mainComponentImpl),
                    this.orderStatusRepositoryProvider, this.checkoutIdProvider, this.productIdProvider, this.productTitleProvider,
                    this.venueIdProvider, this.cityIdProvider, this.bookedOrderDataProvider, this.currencyCodeProvider, this.totalPriceProvider,
                    this.flexibleTicketIncludedProvider, this.addonIncludedProvider, this.adyenPaymentResultCodeProvider,
                    this.savedInstanceStateProvider, DaggerMainComponent.MainComponentImpl.getProvideAnalyticsProvider(this.mainComponentImpl),
                    CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create(), DaggerMainComponent.MainComponentImpl.getPaymentResultHelperProvider(this.mainComponentImpl),
                    this.presenterWishListHelperProvider, DaggerMainComponent.MainComponentImpl.getPaymentResultRepositoryProvider(this.mainComponentImpl),
                    DaggerMainComponent.MainComponentImpl.getPaymentResultConfigProvider(this.mainComponentImpl), this.presenterModuleActionListenerProvider));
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
     */
    public static final class CheckoutComponentImpl implements CheckoutComponent {
        private ValueProvider<BasicPersonalDetailsValidator> basicPersonalDetailsValidatorProvider;

        private final ActivityComponentImpl activityComponentImpl;

        private ValueProvider<BookingCalculator> bookingCalculatorProvider;

        private ValueProvider<BookingDetailsStateChecker> bookingDetailsStateCheckerProvider;

        private ValueProvider<CheckoutCombiDealsRepository> checkoutCombiDealsRepositoryProvider;

        private final CheckoutComponentImpl checkoutComponentImpl = this;

        private ValueProvider<CheckoutDetailsDataSource> checkoutDetailsDataSourceProvider;

        private ValueProvider<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

        private final CheckoutId checkoutId;

        private ValueProvider<CheckoutId> checkoutIdProvider;

        private ValueProvider<CheckoutPresenter> checkoutPresenterProvider;

        private ValueProvider<CombiDealStateChecker> combiDealStateCheckerProvider;

        private ValueProvider<CombiDealsCheckoutDetailsDataSource> combiDealsCheckoutDetailsDataSourceProvider;

        private ValueProvider<CombiDealsCheckoutDetailsRepository>
                combiDealsCheckoutDetailsRepositoryProvider;

        private final MainComponentImpl mainComponentImpl;

        private ValueProvider<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

        private ValueProvider<PackageAvailabilityRepository>
                packageAvailabilityRepositoryProvider;

        private ValueProvider<PercentageFormat> percentageFormatProvider;

        private ValueProvider<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider;

        private ValueProvider<PersonalDetailsValidator> personalDetailsValidatorProvider;

        private ValueProvider<LocalDate> preselectedDateProvider;

        private ValueProvider<Bundle> savedInstanceStateProvider;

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
        public static ValueProvider getBookingCalculatorProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.bookingCalculatorProvider;
        }

        public static ValueProvider getCheckoutCombiDealsRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutCombiDealsRepositoryProvider;
        }

        public static ValueProvider getCheckoutDetailsRepositoryProvider(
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

        public static ValueProvider getCheckoutIdProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutIdProvider;
        }

        public static ValueProvider getCheckoutPresenterProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.checkoutPresenterProvider;
        }

        public static ValueProvider getCombiDealsCheckoutDetailsRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.combiDealsCheckoutDetailsRepositoryProvider;
        }

        public static ValueProvider getOrderSummaryViewModelCreatorProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.orderSummaryViewModelCreatorProvider;
        }

        public static ValueProvider getPackageAvailabilityRepositoryProvider(
                CheckoutComponentImpl checkoutComponentImpl) {
            return checkoutComponentImpl.packageAvailabilityRepositoryProvider;
        }
    }
}
