package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsModule_ProvidePresenterListenerFactory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsViewEventTracker;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativeOptionsRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativeOptionsRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativesAvailabilityRepository;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAlternativesAvailabilityRepository_Factory;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageAvailabilityRepository;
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
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTicketOptionsPresenter;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerComponent;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerFragment;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageTimeslotPickerPresenter;
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository;
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator;
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator;
import com.jaldavia.tiqetsapp.checkout.util.PercentageFormat;
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;

import on.a_2;
import on.c_2;
import on.d_2;

/**
 * Component implementations that inject the package date, ticket option,
 * timeslot, calendar and booking detail screens.
 */
public final class DaggerMainComponent {

  /**
   * Holds the saved instance state given at creation for the date picker screen, alongside
   * references to the main, activity and checkout components.
   */
  public static final class PackageDatePickerComponentImpl implements PackageDatePickerComponent {
    private final Bundle savedInstanceState;

    @Override
    public void inject(PackageDatePickerFragment packageDatePickerFragment
    ) {
      injectPackageDatePickerFragment(packageDatePickerFragment);
    }

    private final MainComponentImpl mainComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final CheckoutComponentImpl checkoutComponentImpl;

    private PackageDatePickerComponentImpl(MainComponentImpl mainComponentImpl,
        ActivityComponentImpl activityComponentImpl, CheckoutComponentImpl checkoutComponentImpl,
        Bundle savedInstanceStateParam) {


      this.mainComponentImpl = mainComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.checkoutComponentImpl = checkoutComponentImpl;
      this.savedInstanceState = savedInstanceStateParam;


    }
  }

  /**
   * Component for one child product's ticket options; it owns the repositories keyed by that child
   * product and hands them to the calendar and timeslot components created from it.
   */
  public static final class PackageTicketOptionsComponentImpl implements PackageTicketOptionsComponent {
    private d_2<Bundle> savedInstanceStateProvider;

    private d_2<String> childProductIdProvider;

    private d_2<PackageAlternativesAvailabilityRepository> packageAlternativesAvailabilityRepositoryProvider;

    private d_2<PackageAlternativeOptionsRepository> packageAlternativeOptionsRepositoryProvider;

    private d_2<PackageChildUserSelectionRepository> packageChildUserSelectionRepositoryProvider;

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
        (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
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
      this.savedInstanceStateProvider = c_2.b(savedInstanceStateParam);
      this.childProductIdProvider = c_2.a(childProductIdParam);
      // The availability and alternative-options repositories are keyed by the checkout id from
      // the checkout component plus the child product id of this component, so two ticket-options
      // components for different child products get separate providers.
      this.packageAlternativesAvailabilityRepositoryProvider = a_2.a(PackageAlternativesAvailabilityRepository_Factory.create(CheckoutComponentImpl.getCheckoutIdProvider(checkoutComponentImpl), childProductIdProvider, MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl)));
      this.packageAlternativeOptionsRepositoryProvider = a_2.a(PackageAlternativeOptionsRepository_Factory.create(CheckoutComponentImpl.getCheckoutIdProvider(checkoutComponentImpl), childProductIdProvider, MainComponentImpl.getProvideCheckoutApiProvider(mainComponentImpl)));
      // Only the user-selection repository also receives the saved instance state and the shared
      // booking state provider, so it is the one that can carry selections across a restored
      // fragment.
      this.packageChildUserSelectionRepositoryProvider = a_2.a(PackageChildUserSelectionRepository_Factory.create(CheckoutComponentImpl.getCheckoutIdProvider(checkoutComponentImpl), childProductIdProvider, savedInstanceStateProvider, MainComponentImpl.getBookingStateRepositoryProvider(mainComponentImpl)));
    }

    public static String getChildProductId(PackageTicketOptionsComponentImpl instance) {
      return instance.childProductId;
    }

    /**
     * These static getters expose the providers to the timeslot and calendar components, which
     * hold a reference to this component instead of building their own repositories; that sharing
     * is what lets those screens see the same selection and options as the ticket-options screen.
     */
    public static d_2 getPackageAlternativesAvailabilityRepositoryProvider(
        PackageTicketOptionsComponentImpl instance) {
      return instance.packageAlternativesAvailabilityRepositoryProvider;
    }

    public static d_2 getPackageAlternativeOptionsRepositoryProvider(
        PackageTicketOptionsComponentImpl instance) {
      return instance.packageAlternativeOptionsRepositoryProvider;
    }

    public static d_2 getPackageChildUserSelectionRepositoryProvider(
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
        (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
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
        (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), 
        (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get());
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
        (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get(), 
        (RiskifiedHelper) MainComponentImpl.getRiskifiedHelperProvider(mainComponentImpl).get(), 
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
      return new BookingDetailsViewEventTracker((Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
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
}
