package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.account.repositories.StoredPersonalDetailsRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerPresenter;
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
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerFragment;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsDatePickerPresenter;
import com.jaldavia.tiqetsapp.checkout.payment.AdyenHelper;
import com.jaldavia.tiqetsapp.checkout.payment.AdyenHelper_Factory;
import com.jaldavia.tiqetsapp.checkout.payment.OngoingPaymentRepository;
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
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Holds the checkout sub-components. Each one keeps references to its main, activity and checkout
 * parents and pulls shared objects from their providers. It builds its own presenter each time a
 * fragment is injected.
 */
public final class DaggerMainComponent {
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
                    savedInstanceState, (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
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
        private Provider<e.d_2<m9.e_2>> dropInLauncherProvider;
        private Provider<AdyenHelper> adyenHelperProvider;

        // The trailing int only sets this accessible constructor apart from the private one.
        public PaymentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState, e.d_2 dropInLauncher, int i) {
            // The launcher arrives with a raw type here. It is passed on to the typed private
            // constructor unchanged.
            this(mainComponentImpl, activityComponentImpl, checkoutComponentImpl, savedInstanceState, dropInLauncher);
        }

        private PaymentComponentImpl(MainComponentImpl mainComponentImpl, ActivityComponentImpl activityComponentImpl,
                CheckoutComponentImpl checkoutComponentImpl, Bundle savedInstanceState,
                e.d_2<m9.e_2> dropInLauncher) {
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
        private void initialize(final Bundle savedInstanceState, final e.d_2<m9.e_2> dropInLauncher) {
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
            return new PaymentMethodsRepository(savedInstanceState, (PaymentApi) MainComponentImpl.getPaymentApiProvider(mainComponentImpl).get(), adyenHelperProvider.get(), (UserTokensRepository) MainComponentImpl.getUserTokensRepositoryProvider(mainComponentImpl).get());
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
            return new PerformBookingRepository(savedInstanceState, (PerformBookingApi) MainComponentImpl.getPerformBookingApiProvider(mainComponentImpl).get(), (OngoingPaymentRepository) MainComponentImpl.getOngoingPaymentRepositoryProvider(mainComponentImpl).get(), (OpenedUrlsTracker) MainComponentImpl.getOpenedUrlsTrackerProvider(mainComponentImpl).get(), (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get(), CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
        }

        private PaymentPresenter paymentPresenter() {
            // Builds a new PerformBookingRepository and PaymentMethodsRepository on every call.
            // Only the AdyenHelper is shared within this component; the rest come from the parent
            // components' providers. Both repositories and the presenter get the same
            // savedInstanceState, so they restore from one Bundle.
            return new PaymentPresenter(savedInstanceState, MainComponentImpl.getContext(mainComponentImpl), paymentPresenterListener(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (PersonalDetailsFormRepository) CheckoutComponentImpl.getPersonalDetailsFormRepositoryProvider(checkoutComponentImpl).get(), performBookingRepository(), paymentMethodsRepository(), (CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), (BookingCalculator) CheckoutComponentImpl.getBookingCalculatorProvider(checkoutComponentImpl).get(), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get(), adyenHelperProvider.get());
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
            return new PersonalDetailsPresenter(MainComponentImpl.getContext(mainComponentImpl), (PersonalDetailsFormRepository) CheckoutComponentImpl.getPersonalDetailsFormRepositoryProvider(checkoutComponentImpl).get(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (PersonalDetailsValidator) CheckoutComponentImpl.getPersonalDetailsValidatorProvider(checkoutComponentImpl).get(), (StoredPersonalDetailsRepository) MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl).get(), (PhoneNumberRepository) MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl).get(), (OrderSummaryViewModelCreator) CheckoutComponentImpl.getOrderSummaryViewModelCreatorProvider(checkoutComponentImpl).get(), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get(), ActivityComponentImpl.getErrorNavigation(activityComponentImpl), savedInstanceState);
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

    /**
     * Only stores its three parents. It defines no inject method and can only be built through its
     * private constructor.
     */
    public static final class CombiDealTimeslotPickerComponentImpl implements CombiDealTimeslotPickerComponent {
        private final MainComponentImpl mainComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private final CheckoutComponentImpl checkoutComponentImpl;

        private CombiDealTimeslotPickerComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            this.checkoutComponentImpl = checkoutComponentImpl;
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
            return new CheckoutCombiDealsPresenter(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (CombiDealsCheckoutDetailsRepository) CheckoutComponentImpl.getCombiDealsCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (CheckoutCombiDealsRepository) CheckoutComponentImpl.getCheckoutCombiDealsRepositoryProvider(checkoutComponentImpl).get(), (OrderSummaryViewModelCreator) CheckoutComponentImpl.getOrderSummaryViewModelCreatorProvider(checkoutComponentImpl).get(), (PercentageFormat) CheckoutComponentImpl.getPercentageFormatProvider(checkoutComponentImpl).get(), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), MainComponentImpl.getContext(mainComponentImpl), checkoutCombiDealsPresenterListener(), (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get());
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
            return new PackageDatePickerPresenter(CheckoutComponentImpl.getCheckoutId(checkoutComponentImpl), MainComponentImpl.getContext(mainComponentImpl), (LocaleHelper) MainComponentImpl.getLocaleHelperProvider(mainComponentImpl).get(), (CheckoutDetailsRepository) CheckoutComponentImpl.getCheckoutDetailsRepositoryProvider(checkoutComponentImpl).get(), (BookingStateRepository) MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl).get(), (PackageAvailabilityRepository) CheckoutComponentImpl.getPackageAvailabilityRepositoryProvider(checkoutComponentImpl).get(), MainComponentImpl.getSystemTime(mainComponentImpl), savedInstanceState, (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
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
}
