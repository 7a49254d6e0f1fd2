package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsStateChecker;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsStateChecker_Factory;
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity;
import com.jaldavia.tiqetsapp.checkout.CheckoutActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.CheckoutComponent;
import com.jaldavia.tiqetsapp.checkout.CheckoutId;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.AddonProductTimeslotPickerPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsDataSource;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsDataSource_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageDatePickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageVariantsComponent;
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsComponent;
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
import com.jaldavia.tiqetsapp.checkout.payment.PaymentComponent;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFormRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator;
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator_Factory;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator_Factory;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator_Factory;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat_Factory;
import com.jaldavia.tiqetsapp.checkout.util.VariantsPickerPresenterHelper;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator_Factory;

import kotlinx.datetime.LocalDate;

import on.a_2;
import on.c_2;
import on.d_2;
import on.f_2;

public final class DaggerMainComponent {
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

  /**
   * Subcomponent scoped to a single checkout. It holds the checkout id plus all checkout-level
   * providers. The child components it creates read those providers through the static getters.
   */
  public static final class CheckoutComponentImpl implements CheckoutComponent {
    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Self reference, passed to the child factories so that they can reach this component's
     * providers.
     */
    private final CheckoutComponentImpl checkoutComponentImpl = this;

    private final CheckoutId checkoutId;

    private d_2<Bundle> savedInstanceStateProvider;

    private d_2<CheckoutId> checkoutIdProvider;

    private d_2<CheckoutDetailsDataSource> checkoutDetailsDataSourceProvider;

    private d_2<CheckoutDetailsRepository> checkoutDetailsRepositoryProvider;

    private d_2<CombiDealsCheckoutDetailsDataSource> combiDealsCheckoutDetailsDataSourceProvider;

    private d_2<CombiDealsCheckoutDetailsRepository> combiDealsCheckoutDetailsRepositoryProvider;

    private d_2<BasicPersonalDetailsValidator> basicPersonalDetailsValidatorProvider;

    private d_2<PersonalDetailsValidator> personalDetailsValidatorProvider;

    private d_2<PersonalDetailsFormRepository> personalDetailsFormRepositoryProvider;

    private d_2<PackageAvailabilityRepository> packageAvailabilityRepositoryProvider;

    private d_2<CheckoutCombiDealsRepository> checkoutCombiDealsRepositoryProvider;

    private d_2<BookingCalculator> bookingCalculatorProvider;

    private d_2<BookingDetailsStateChecker> bookingDetailsStateCheckerProvider;

    private d_2<CombiDealStateChecker> combiDealStateCheckerProvider;

    private d_2<PercentageFormat> percentageFormatProvider;

    private d_2<LocalDate> preselectedDateProvider;

    private d_2<CheckoutPresenter> checkoutPresenterProvider;

    private d_2<OrderSummaryViewModelCreator> orderSummaryViewModelCreatorProvider;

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
      this.checkoutIdProvider = c_2.a(checkoutId);
      // The saved state is wrapped through a different method of c_2 than the checkout id. The
      // same wrapping is used for preselectedDate further down.
      this.savedInstanceStateProvider = c_2.b(savedInstanceState);
      // This data source and the combi-deals one below both receive the same
      // savedInstanceStateProvider, so both start from the same saved Bundle.
      this.checkoutDetailsDataSourceProvider = CheckoutDetailsDataSource_Factory.create(MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl), savedInstanceStateProvider);
      // The checkout-details repository is handed to the personal-details form repository, both
      // state checkers and the checkout presenter. It must be assigned before any of them.
      this.checkoutDetailsRepositoryProvider = a_2.a(CheckoutDetailsRepository_Factory.create(checkoutIdProvider, checkoutDetailsDataSourceProvider));
      this.combiDealsCheckoutDetailsDataSourceProvider = CombiDealsCheckoutDetailsDataSource_Factory.create(MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl), MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl), savedInstanceStateProvider);
      this.combiDealsCheckoutDetailsRepositoryProvider = a_2.a(CombiDealsCheckoutDetailsRepository_Factory.create(combiDealsCheckoutDetailsDataSourceProvider));
      // This line depends on checkoutDetailsRepositoryProvider and savedInstanceStateProvider,
      // both set above.
      this.personalDetailsFormRepositoryProvider = a_2.a(PersonalDetailsFormRepository_Factory.create(checkoutDetailsRepositoryProvider, MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl), MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl), savedInstanceStateProvider));
      this.packageAvailabilityRepositoryProvider = a_2.a(PackageAvailabilityRepository_Factory.create(checkoutIdProvider, MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl), MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl)));
      this.checkoutCombiDealsRepositoryProvider = a_2.a(CheckoutCombiDealsRepository_Factory.create(checkoutIdProvider, MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl)));
      this.bookingCalculatorProvider = a_2.a(BookingCalculator_Factory.create());
      // This checker reads packageAvailabilityRepositoryProvider, so that field must be assigned
      // first. Its own provider is stored without the a_2.a wrapping used for the repositories.
      this.bookingDetailsStateCheckerProvider = BookingDetailsStateChecker_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), checkoutDetailsRepositoryProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), packageAvailabilityRepositoryProvider);
      // This checker needs checkoutCombiDealsRepositoryProvider, which is assigned just above.
      this.combiDealStateCheckerProvider = CombiDealStateChecker_Factory.create(checkoutDetailsRepositoryProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), checkoutCombiDealsRepositoryProvider, MainComponentImpl.getProvideContextProvider(mainComponentImpl));
      // basicPersonalDetailsValidatorProvider is only used to build
      // personalDetailsValidatorProvider on the next line.
      this.basicPersonalDetailsValidatorProvider = BasicPersonalDetailsValidator_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), MainComponentImpl.getPhoneNumberRepositoryProvider(mainComponentImpl));
      this.personalDetailsValidatorProvider = a_2.a(PersonalDetailsValidator_Factory.create(basicPersonalDetailsValidatorProvider, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.create()));
      // This provider is wrapped with f_2.a, unlike the others. It is shared by the checkout
      // presenter and the order summary creator below.
      this.percentageFormatProvider = f_2.a(PercentageFormat_Factory.create());
      // The preselected date is wrapped the same way as the saved Bundle, not the way the checkout
      // id is.
      this.preselectedDateProvider = c_2.b(preselectedDate);
      // The presenter pulls in nearly every provider built above. It has to be the last provider
      // that consumes them, apart from the order summary creator, so that none of its arguments is
      // still null.
      this.checkoutPresenterProvider = a_2.a(CheckoutPresenter_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), checkoutIdProvider, checkoutDetailsRepositoryProvider, combiDealsCheckoutDetailsRepositoryProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl), personalDetailsFormRepositoryProvider, MainComponentImpl.getStoredPersonalDetailsRepositoryProvider(mainComponentImpl), packageAvailabilityRepositoryProvider, checkoutCombiDealsRepositoryProvider, bookingCalculatorProvider, bookingDetailsStateCheckerProvider, combiDealStateCheckerProvider, personalDetailsValidatorProvider, MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl), percentageFormatProvider, MainComponentImpl.getBrazeHelperProvider(mainComponentImpl), preselectedDateProvider, savedInstanceStateProvider, MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl)));
      // This reuses the bookingCalculatorProvider and percentageFormatProvider instances above, so
      // the order summary and the presenter draw on the same providers.
      this.orderSummaryViewModelCreatorProvider = a_2.a(OrderSummaryViewModelCreator_Factory.create(MainComponentImpl.getProvideContextProvider(mainComponentImpl), bookingCalculatorProvider, MainComponentImpl.getMoneyFormatProvider(mainComponentImpl), percentageFormatProvider, MainComponentImpl.getLocaleHelperProvider(mainComponentImpl)));
    }

    /**
     * Static accessors let the sibling component classes read private provider fields without
     * holding instances of them.
     */
    public static d_2 getPercentageFormatProvider(CheckoutComponentImpl impl) {
      return impl.percentageFormatProvider;
    }

    public static d_2 getPersonalDetailsFormRepositoryProvider(CheckoutComponentImpl impl) {
      return impl.personalDetailsFormRepositoryProvider;
    }

    public static d_2 getPersonalDetailsValidatorProvider(CheckoutComponentImpl impl) {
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
}
