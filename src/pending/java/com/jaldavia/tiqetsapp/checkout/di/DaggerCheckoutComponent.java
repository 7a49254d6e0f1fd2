/*
 * Wires the checkout screen's object graph with Dagger. One DaggerCheckoutComponent is created per
 * CheckoutActivity from a CheckoutDependencies object, the activity, a product id, an optional
 * initial title and an optional preselected date. It injects the activity and the phone-prefix
 * search screen, and hands out factories for booking-details, payment and personal-details child
 * components. The child components reach back into the parent's fields, so they share its state:
 * one CheckoutPresenter per parent, which each child adapts into its own listener, and one
 * memoized PhoneNumberRepository. Values from CheckoutDependencies are fetched on each request,
 * and null results fail fast except for the Leanplum tracker.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavia.tiqetsapp.account.repositories.PersonalDetailsRepository;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.navigation.BookingFeeInfoNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.checkout.AdditionalPersonalDetails;
import com.jaldavia.tiqetsapp.checkout.AdyenHelper;
import com.jaldavia.tiqetsapp.checkout.BookingCalculator_Factory;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsNavigation;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsNavigation_Factory;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.BookingDetailsView;
import com.jaldavia.tiqetsapp.checkout.BookingFormatter;
import com.jaldavia.tiqetsapp.checkout.BookingFormatter_Factory;
import com.jaldavia.tiqetsapp.checkout.CheckoutNavigation;
import com.jaldavia.tiqetsapp.checkout.CheckoutNavigation_Factory;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter;
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.PaymentListener;
import com.jaldavia.tiqetsapp.checkout.PaymentPresenter;
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsNavigation;
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsPresenter;
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsPresenterListener;
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsValidator;
import com.jaldavia.tiqetsapp.checkout.PersonalDetailsView;
import com.jaldavia.tiqetsapp.checkout.data.BookingData;
import com.jaldavia.tiqetsapp.checkout.data.MoneyFormat;
import com.jaldavia.tiqetsapp.checkout.data.PercentageFormat;
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails;
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.repositories.OngoingPaymentRepository;
import com.jaldavia.tiqetsapp.checkout.repositories.PaymentApi;
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository;
import com.jaldavia.tiqetsapp.checkout.repositories.SlowCheckoutApi;
import com.jaldavia.tiqetsapp.checkout.view.BookingDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.view.BookingDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.view.CheckoutActivity;
import com.jaldavia.tiqetsapp.checkout.view.CheckoutActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.view.PaymentFragment;
import com.jaldavia.tiqetsapp.checkout.view.PaymentFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.view.PersonalDetailsFragment;
import com.jaldavia.tiqetsapp.checkout.view.PersonalDetailsFragment_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.view.SearchPhonePrefixActivity;
import com.jaldavia.tiqetsapp.checkout.view.SearchPhonePrefixActivity_MembersInjector;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.leanplum.LeanplumTracker;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.uimodules.binders.SafetyMeasuresViewBinder;
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener;
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource;
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository_Factory;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Objects;

import javax.inject.Provider;

import org.joda.time.LocalDate;

/**
 * Holds the parent graph for one checkout session: the long-lived providers are built once in
 * initialize, and the three nested child components read those provider fields directly instead of
 * copying them.
 */
public final class DaggerCheckoutComponent implements CheckoutComponent {
  /**
   * Wraps the activity passed to the factory so CheckoutNavigation_Factory can take it as a
   * Provider; every get returns that same activity object.
   */
  private Provider<CheckoutActivity> checkoutActivityProvider;

  private Provider<ErrorNavigation> getErrorNavigationProvider;

  private Provider<BookingFeeInfoNavigation> getBookingFeeInfoNavigationProvider;

  private Provider<CheckoutNavigation> checkoutNavigationProvider;

  /**
   * Fixed product id for the whole session, shared by CheckoutPresenter and by each
   * BookingDetailsNavigation the booking-details child builds.
   */
  private Provider<String> productIdProvider;

  /**
   * Built with createNullable, so get may return null when the caller opened checkout without a
   * title.
   */
  private Provider<String> initialProductTitleProvider;

  private Provider<Context> getContextProvider;

  private Provider<MoneyFormat> getMoneyFormatProvider;

  private Provider<PercentageFormat> getPercentageFormatProvider;

  private Provider<BookingFormatter> bookingFormatterProvider;

  private Provider<Analytics> getAnalyticsProvider;

  private Provider<CrashlyticsLogger> getCrashlyticsLoggerProvider;

  /**
   * Memoized with DoubleCheck, so the activity and the listeners adapted for the booking-details,
   * payment and personal-details children all receive one and the same CheckoutPresenter instance
   * for the life of this component.
   */
  private Provider<CheckoutPresenter> checkoutPresenterProvider;

  private Provider<PhoneNumberUtilProvider> getPhoneNumberUtilProvider;

  private Provider<LocaleHelper> getLocaleHelperProvider;

  /**
   * Memoized with SingleCheck, so the phone-prefix screen, the basic validator and the
   * personal-details presenter normally share one repository; SingleCheck caches without a lock,
   * which differs from the locking DoubleCheck above.
   */
  private Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private Provider<CheckoutApi> getCheckoutApiProvider;

  private Provider<MessageNavigation> getMessageNavigationProvider;

  /**
   * Nullable like the title: a null date from the factory is passed straight through to
   * BookingDetailsPresenter.
   */
  private Provider<LocalDate> preselectedDateProvider;

  /**
   * Derives its listener from checkoutPresenterProvider on each get, so it always ends up wrapping
   * the single memoized checkout presenter.
   */
  private Provider<BookingDetailsPresenterListener> provideBookingDetailsPresenterListenerProvider;

  private Provider<CurrencyRepository> getCurrencyRepositoryProvider;

  private Provider<LeanplumTracker> getLeanplumTrackerProvider;

  private Provider<UrlNavigation> getUrlNavigationProvider;

  /**
   * Kept alongside the providers because several methods and child components call the FromDeps
   * helpers on it directly rather than going through a Provider.
   */
  private final CheckoutDependencies checkoutDependencies;

  private final CheckoutActivity checkoutActivity;

  /**
   * Self-reference handed to child factories so they can reach this component's private provider
   * fields.
   */
  private final DaggerCheckoutComponent checkoutComponent = this;

  /**
   * Private so instances come only from Factory.create, which has already null-checked the
   * dependencies, activity and product id.
   */
  private DaggerCheckoutComponent(CheckoutDependencies checkoutDependencies,
      CheckoutActivity checkoutActivityParam, String productIdParam,
      String initialProductTitleParam, LocalDate preselectedDateParam) {
    this.checkoutDependencies = checkoutDependencies;
    this.checkoutActivity = checkoutActivityParam;
    // Runs after the two final fields are set; initialize only fills Provider fields and does not
    // read checkoutActivity directly.
    initialize(checkoutDependencies, checkoutActivityParam, productIdParam, initialProductTitleParam, preselectedDateParam);
  }

  /**
   * Builds a fresh CheckoutNavigation on every call, reading the error and booking-fee navigations
   * from the dependencies at that moment; the payment child uses this instead of
   * checkoutNavigationProvider.
   */
  private CheckoutNavigation checkoutNavigation() {
    return new CheckoutNavigation(checkoutActivity, getErrorNavigationFromDeps(checkoutDependencies), getBookingFeeInfoNavigationFromDeps(checkoutDependencies));
  }

  /**
   * Entry point for callers; each create call on the returned factory yields an independent graph
   * with its own checkout presenter.
   */
  public static CheckoutComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order matters here: each *_Factory.create call keeps the Provider objects it is given, so
   * every field must be assigned before it is passed along. A field used while still null would
   * hand a null provider to the factory and fail only when something is later requested.
   */
  private void initialize(final CheckoutDependencies checkoutDependencies,
      final CheckoutActivity checkoutActivityParam, final String productIdParam,
      final String initialProductTitleParam, final LocalDate preselectedDateParam) {
    // Assigned first because both the formatter and the checkout presenter factories take it later
    // in this method.
    this.getContextProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getContext(checkoutDependencies);
    // InstanceFactory.create rejects null, which is consistent with the activity already having
    // been checked in Factory.create.
    this.checkoutActivityProvider = InstanceFactory.create(checkoutActivityParam);
    this.getErrorNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getErrorNavigation(checkoutDependencies);
    this.getBookingFeeInfoNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getBookingFeeInfoNavigation(checkoutDependencies);
    // Unscoped factory: each get builds a new CheckoutNavigation from the three providers set just
    // above.
    this.checkoutNavigationProvider = CheckoutNavigation_Factory.create(checkoutActivityProvider, getErrorNavigationProvider, getBookingFeeInfoNavigationProvider);
    this.productIdProvider = InstanceFactory.create(productIdParam);
    // createNullable allows a null title, so unlike the product id no null check happens anywhere
    // on this path.
    this.initialProductTitleProvider = InstanceFactory.createNullable(initialProductTitleParam);
    this.getMoneyFormatProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getMoneyFormat(checkoutDependencies);
    this.getPercentageFormatProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getPercentageFormat(checkoutDependencies);
    // Unscoped, so the checkout presenter and every booking-details presenter may each get a
    // separate BookingFormatter built from the same context and format providers.
    this.bookingFormatterProvider = BookingFormatter_Factory.create(getContextProvider, getMoneyFormatProvider, getPercentageFormatProvider);
    this.getAnalyticsProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getAnalytics(checkoutDependencies);
    this.getCrashlyticsLoggerProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCrashlyticsLogger(checkoutDependencies);
    // Depends on seven earlier providers, which is why it comes this late; the DoubleCheck wrapper
    // makes the first get create the presenter and every later get return it.
    this.checkoutPresenterProvider = DoubleCheck.provider(CheckoutPresenter_Factory.create(getContextProvider, checkoutNavigationProvider, productIdProvider, initialProductTitleProvider, bookingFormatterProvider, getAnalyticsProvider, getCrashlyticsLoggerProvider));
    this.getPhoneNumberUtilProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getPhoneNumberUtilProvider(checkoutDependencies);
    this.getLocaleHelperProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getLocaleHelper(checkoutDependencies);
    // Built from the PhoneNumberUtil, locale and crash-logger providers; the first get creates the
    // repository and later gets reuse it.
    this.phoneNumberRepositoryProvider = SingleCheck.provider(PhoneNumberRepository_Factory.create(getPhoneNumberUtilProvider, getLocaleHelperProvider, getCrashlyticsLoggerProvider));
    this.getCheckoutApiProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCheckoutApi(checkoutDependencies);
    this.getMessageNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getMessageNavigation(checkoutDependencies);
    // A null date is accepted here, meaning the booking-details presenter sees no preselection.
    this.preselectedDateProvider = InstanceFactory.createNullable(preselectedDateParam);
    // Must come after checkoutPresenterProvider, which it receives as its only input.
    this.provideBookingDetailsPresenterListenerProvider = CheckoutActivityModule_ProvideBookingDetailsPresenterListenerFactory.create(checkoutPresenterProvider);
    this.getCurrencyRepositoryProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCurrencyRepository(checkoutDependencies);
    // This provider can yield null, because getLeanplumTrackerFromDeps skips the null check that
    // the other dependency lookups apply.
    this.getLeanplumTrackerProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getLeanplumTracker(checkoutDependencies);
    this.getUrlNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getUrlNavigation(checkoutDependencies);
  }

  @Override
  public void inject(CheckoutActivity activity) {
    injectCheckoutActivity(activity);
  }

  /**
   * Requests the memoized presenter before reading the crash logger, so the first injection is
   * also what creates the CheckoutPresenter; the returned instance is the same object that was
   * passed in.
   */
  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    CheckoutActivity_MembersInjector.injectPresenter(instance, checkoutPresenterProvider.get());
    // Read straight from the dependencies rather than through getCrashlyticsLoggerProvider; it
    // throws NullPointerException if the dependencies return null.
    CheckoutActivity_MembersInjector.injectCrashlyticsLogger(instance, getCrashlyticsLoggerFromDeps(checkoutDependencies));
    return instance;
  }

  @Override
  public void inject(SearchPhonePrefixActivity activity) {
    injectSearchPhonePrefixActivity(activity);
  }

  /**
   * Gives the phone-prefix screen the same memoized PhoneNumberRepository that the
   * personal-details validator uses, plus a LocaleHelper read fresh from the dependencies.
   */
  private SearchPhonePrefixActivity injectSearchPhonePrefixActivity(
      SearchPhonePrefixActivity instance) {
    SearchPhonePrefixActivity_MembersInjector.injectLocaleHelper(instance, getLocaleHelperFromDeps(checkoutDependencies));
    SearchPhonePrefixActivity_MembersInjector.injectPhoneNumberRepository(instance, phoneNumberRepositoryProvider.get());
    return instance;
  }

  @Override
  public BookingDetailsComponent.Factory bookingDetailsComponentFactory() {
    // Returns a new lightweight factory per call; all of them point back to this component, so
    // children created from any of them share its checkout presenter.
    return new BookingDetailsComponentFactory(checkoutComponent);
  }

  @Override
  public PaymentComponent.Factory paymentComponentFactory() {
    return new PaymentComponentFactory(checkoutComponent);
  }

  @Override
  public PersonalDetailsComponent.Factory personalDetailsComponentFactory() {
    return new PersonalDetailsComponentFactory(checkoutComponent);
  }

  /**
   * Only way to build the parent component; it holds no state, so one instance may serve any
   * number of create calls.
   */
  public static final class Factory implements CheckoutComponent.Factory {
    private Factory() {}

    @Override
    public CheckoutComponent create(CheckoutDependencies checkoutDependencies,
        CheckoutActivity checkout, String productId, String initialProductTitle,
        LocalDate preselectedDate) {
      // Only the dependencies, activity and product id are required; a null in any of them throws
      // here before any graph is built.
      Preconditions.checkNotNull(checkoutDependencies);
      Preconditions.checkNotNull(checkout);
      Preconditions.checkNotNull(productId);
      // initialProductTitle and preselectedDate are passed on unchecked and may be null.
      return new DaggerCheckoutComponent(checkoutDependencies, checkout, productId, initialProductTitle, preselectedDate);
    }
  }

  /**
   * Creates one booking-details child per call, bound to the parent passed in at construction.
   */
  public static final class BookingDetailsComponentFactory implements BookingDetailsComponent.Factory {
    private final DaggerCheckoutComponent checkoutComponent;

    @Override
    public BookingDetailsComponent create(BookingDetailsView view, Bundle savedInstanceState,
        BookingDetailsFragment fragment) {
      // The view and fragment must be non-null; savedInstanceState is not checked because a first
      // launch has no saved state.
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(fragment);
      return new BookingDetailsComponentImpl(checkoutComponent, view, savedInstanceState, fragment);
    }

    private BookingDetailsComponentFactory(DaggerCheckoutComponent checkoutComponent) {
      this.checkoutComponent = checkoutComponent;

    }
  }

  /**
   * Child graph for one booking-details screen: it adds a scoped presenter of its own and borrows
   * the parent's context, API, formatting, analytics and listener providers by direct field
   * access.
   */
  public static final class BookingDetailsComponentImpl implements BookingDetailsComponent {
    private Provider<BookingDetailsFragment> fragmentProvider;

    private Provider<BookingDetailsNavigation> bookingDetailsNavigationProvider;

    private Provider<BookingDetailsView> viewProvider;

    private Provider<Bundle> savedInstanceStateProvider;

    private Provider<PresenterModuleActionListener> presenterModuleActionListenerProvider;

    private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

    private final BookingDetailsComponentImpl bookingDetailsComponentImpl = this;

    private final DaggerCheckoutComponent checkoutComponent;

    /**
     * The fragment provider is set before BookingDetailsNavigation_Factory captures it, and both
     * view and navigation providers must exist before the presenter factory is created.
     */
    private void initialize(final BookingDetailsView viewParam, final Bundle savedInstanceStateParam,
        final BookingDetailsFragment fragmentParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // Nullable provider, so the presenter receives null when the fragment was not restored from
      // saved state.
      this.savedInstanceStateProvider = InstanceFactory.createNullable(savedInstanceStateParam);
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Unscoped; a new BookingDetailsNavigation would be built on each get, but in practice get
      // is called only once because the presenter that consumes it is memoized.
      this.bookingDetailsNavigationProvider = BookingDetailsNavigation_Factory.create(fragmentProvider, checkoutComponent.productIdProvider, checkoutComponent.getErrorNavigationProvider, checkoutComponent.getMessageNavigationProvider, checkoutComponent.getBookingFeeInfoNavigationProvider);
      this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(checkoutComponent.getUrlNavigationProvider, checkoutComponent.getAnalyticsProvider);
      // DoubleCheck keeps one presenter per child component. BookingCalculator_Factory.create()
      // takes no inputs, so the presenter's calculator needs nothing from the parent graph. The
      // listener provider comes from the parent, so this presenter reports back to the shared
      // checkout presenter.
      this.bookingDetailsPresenterProvider = DoubleCheck.provider(BookingDetailsPresenter_Factory.create(checkoutComponent.getContextProvider, viewProvider, savedInstanceStateProvider, checkoutComponent.getCheckoutApiProvider, bookingDetailsNavigationProvider, checkoutComponent.productIdProvider, checkoutComponent.preselectedDateProvider, checkoutComponent.provideBookingDetailsPresenterListenerProvider, checkoutComponent.getCurrencyRepositoryProvider, checkoutComponent.getMoneyFormatProvider, checkoutComponent.getPercentageFormatProvider, BookingCalculator_Factory.create(), checkoutComponent.bookingFormatterProvider, checkoutComponent.getAnalyticsProvider, checkoutComponent.getLeanplumTrackerProvider, presenterModuleActionListenerProvider));
    }

    @Override
    public void inject(BookingDetailsFragment fragment) {
      injectBookingDetailsFragment(fragment);
    }

    /**
     * The presenter is injected first, and the safety-measures binder then requests the same
     * memoized presenter, so both the fragment and the binder see one BookingDetailsPresenter.
     */
    private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
      BookingDetailsFragment_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
      // A new SafetyMeasuresViewBinder is built on each injection; it is not cached.
      BookingDetailsFragment_MembersInjector.injectSafetyMeasuresBinder(instance, safetyMeasuresViewBinder());
      BookingDetailsFragment_MembersInjector.injectLocaleHelper(instance, getLocaleHelperFromDeps(checkoutComponent.checkoutDependencies));
      // Read directly from the dependencies and must be non-null, otherwise a NullPointerException
      // is thrown during injection.
      BookingDetailsFragment_MembersInjector.injectIdlingResource(instance, getBookingDetailsIdlingResourceFromDeps(checkoutComponent.checkoutDependencies));
      return instance;
    }

    private SafetyMeasuresViewBinder safetyMeasuresViewBinder() {
      return new SafetyMeasuresViewBinder(uIModuleActionListener());
    }

    /**
     * Adapts the memoized booking-details presenter into a UIModuleActionListener; calling it
     * before initialize would fail because the provider field would still be null.
     */
    private UIModuleActionListener uIModuleActionListener() {
      return BookingDetailsModule_ProvideUiModuleActionListenerFactory.provideUiModuleActionListener(bookingDetailsPresenterProvider.get());
    }

    private BookingDetailsComponentImpl(DaggerCheckoutComponent checkoutComponent, BookingDetailsView viewParam, Bundle savedInstanceStateParam,
        BookingDetailsFragment fragmentParam) {
      this.checkoutComponent = checkoutComponent;
      initialize(viewParam, savedInstanceStateParam, fragmentParam);

    }
  }

  /**
   * Creates one payment child per BookingData; each child is bound to that single booking.
   */
  public static final class PaymentComponentFactory implements PaymentComponent.Factory {
    private final DaggerCheckoutComponent checkoutComponent;

    @Override
    public PaymentComponent create(BookingData bookingData) {
      Preconditions.checkNotNull(bookingData);
      return new PaymentComponentImpl(checkoutComponent, bookingData);
    }

    private PaymentComponentFactory(DaggerCheckoutComponent checkoutComponent) {
      this.checkoutComponent = checkoutComponent;

    }
  }

  /**
   * Child graph for the payment screen with no cached providers: every object is built fresh on
   * each injection, apart from the parent's shared checkout presenter.
   */
  public static final class PaymentComponentImpl implements PaymentComponent {
    private final BookingData bookingData;

    private final PaymentComponentImpl paymentComponentImpl = this;

    private final DaggerCheckoutComponent checkoutComponent;

    /**
     * Combines the booking with the Activity, locale and money format from the dependencies, not
     * with the CheckoutActivity passed to the parent factory; a new helper is built on each call.
     */
    private AdyenHelper adyenHelper() {
      return new AdyenHelper(bookingData, getActivityFromDeps(checkoutComponent.checkoutDependencies), getLocaleHelperFromDeps(checkoutComponent.checkoutDependencies), getMoneyFormatFromDeps(checkoutComponent.checkoutDependencies));
    }

    /**
     * Always wraps the parent's memoized CheckoutPresenter, so payment results flow back to the
     * same presenter the activity holds.
     */
    private PaymentListener paymentListener() {
      return PaymentModule_ProvidePaymentListenerFactory.providePaymentListener(checkoutComponent.checkoutPresenterProvider.get());
    }

    /**
     * Collects eleven collaborators at call time, including a fresh CheckoutNavigation and
     * AdyenHelper. Any non-nullable dependency that returns null throws during injection rather
     * than when the component is created.
     */
    private PaymentPresenter paymentPresenter() {
      return new PaymentPresenter(bookingData, getSlowCheckoutApiFromDeps(checkoutComponent.checkoutDependencies), getPaymentApiFromDeps(checkoutComponent.checkoutDependencies), checkoutComponent.checkoutNavigation(), paymentListener(), getOngoingPaymentRepositoryFromDeps(checkoutComponent.checkoutDependencies), getSettingsRepositoryFromDeps(checkoutComponent.checkoutDependencies), getOpenedUrlsTrackerFromDeps(checkoutComponent.checkoutDependencies), getAnalyticsFromDeps(checkoutComponent.checkoutDependencies), getCrashlyticsLoggerFromDeps(checkoutComponent.checkoutDependencies), adyenHelper());
    }

    @Override
    public void inject(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    /**
     * Builds a brand-new PaymentPresenter on every injection, so injecting a second fragment from
     * the same component gives it a separate presenter.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectPresenter(instance, paymentPresenter());
      return instance;
    }

    private PaymentComponentImpl(DaggerCheckoutComponent checkoutComponent, BookingData bookingDataParam) {
      this.checkoutComponent = checkoutComponent;
      this.bookingData = bookingDataParam;

    }
  }

  /**
   * Creates one personal-details child per call, capturing the fragment, view and optional extras.
   */
  public static final class PersonalDetailsComponentFactory implements PersonalDetailsComponent.Factory {
    private final DaggerCheckoutComponent checkoutComponent;

    @Override
    public PersonalDetailsComponent create(Fragment fragment, PersonalDetailsView view,
        AdditionalPersonalDetails additionalDetails, ProductDetails.LeanplumEvents leanplumEvents,
        Bundle savedInstanceState) {
      // Only the fragment and view are checked; additionalDetails, leanplumEvents and
      // savedInstanceState are passed on even when null.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(view);
      return new PersonalDetailsComponentImpl(checkoutComponent, fragment, view, additionalDetails, leanplumEvents, savedInstanceState);
    }

    private PersonalDetailsComponentFactory(DaggerCheckoutComponent checkoutComponent) {
      this.checkoutComponent = checkoutComponent;

    }
  }

  /**
   * Child graph for the personal-details form; like the payment child, it caches nothing itself
   * and relies on the parent for the shared checkout presenter and phone repository.
   */
  public static final class PersonalDetailsComponentImpl implements PersonalDetailsComponent {
    private final Fragment fragment;

    private final PersonalDetailsView view;

    private final Bundle savedInstanceState;

    private final AdditionalPersonalDetails additionalDetails;

    private final ProductDetails.LeanplumEvents leanplumEvents;

    private final PersonalDetailsComponentImpl personalDetailsComponentImpl = this;

    private final DaggerCheckoutComponent checkoutComponent;

    /**
     * Uses the parent's memoized PhoneNumberRepository, so validation and the presenter's phone
     * handling share one repository instance.
     */
    private BasicPersonalDetailsValidator basicPersonalDetailsValidator() {
      return new BasicPersonalDetailsValidator(getContextFromDeps(checkoutComponent.checkoutDependencies), checkoutComponent.phoneNumberRepositoryProvider.get());
    }

    /**
     * Navigation is anchored on the generic Fragment handed to the factory, together with the
     * error navigation from the dependencies.
     */
    private PersonalDetailsNavigation personalDetailsNavigation() {
      return new PersonalDetailsNavigation(fragment, getErrorNavigationFromDeps(checkoutComponent.checkoutDependencies));
    }

    /**
     * Same pattern as the payment listener: the personal-details presenter reports back to the
     * single checkout presenter.
     */
    private PersonalDetailsPresenterListener personalDetailsPresenterListener() {
      return PersonalDetailsModule_ProvidePersonalDetailsPresenterListenerFactory.providePersonalDetailsPresenterListener(checkoutComponent.checkoutPresenterProvider.get());
    }

    /**
     * Layers the additional-details rules over the basic validator; additionalDetails may be null
     * here because the factory does not check it.
     */
    private PersonalDetailsValidator personalDetailsValidator() {
      return new PersonalDetailsValidator(basicPersonalDetailsValidator(), additionalDetails, getCrashlyticsLoggerFromDeps(checkoutComponent.checkoutDependencies));
    }

    /**
     * Each call builds a new presenter, navigation, listener and validator. The Leanplum tracker
     * may be null, and savedInstanceState, additionalDetails and leanplumEvents are whatever the
     * factory received.
     */
    private PersonalDetailsPresenter personalDetailsPresenter() {
      return new PersonalDetailsPresenter(view, getPersonalDetailsRepositoryFromDeps(checkoutComponent.checkoutDependencies), additionalDetails, leanplumEvents, personalDetailsNavigation(), personalDetailsPresenterListener(), personalDetailsValidator(), checkoutComponent.phoneNumberRepositoryProvider.get(), getAnalyticsFromDeps(checkoutComponent.checkoutDependencies), getLeanplumTrackerFromDeps(checkoutComponent.checkoutDependencies), savedInstanceState);
    }

    @Override
    public void inject(PersonalDetailsFragment fragment) {
      injectPersonalDetailsFragment(fragment);
    }

    /**
     * The presenter is built before the LocaleHelper is read, so a null from
     * getPersonalDetailsRepository or another required lookup aborts injection before any field is
     * set.
     */
    private PersonalDetailsFragment injectPersonalDetailsFragment(PersonalDetailsFragment instance) {
      PersonalDetailsFragment_MembersInjector.injectPresenter(instance, personalDetailsPresenter());
      PersonalDetailsFragment_MembersInjector.injectLocaleHelper(instance, getLocaleHelperFromDeps(checkoutComponent.checkoutDependencies));
      return instance;
    }

    /**
     * Stores the factory arguments as they were received; nothing here validates the optional
     * ones.
     */
    private PersonalDetailsComponentImpl(DaggerCheckoutComponent checkoutComponent, Fragment fragmentParam, PersonalDetailsView viewParam,
        AdditionalPersonalDetails additionalDetailsParam, ProductDetails.LeanplumEvents leanplumEventsParam,
        Bundle savedInstanceStateParam) {
      this.checkoutComponent = checkoutComponent;
      this.fragment = fragmentParam;
      this.view = viewParam;
      this.savedInstanceState = savedInstanceStateParam;
      this.additionalDetails = additionalDetailsParam;
      this.leanplumEvents = leanplumEventsParam;

    }
  }

  /**
   * Each FromDeps helper calls the dependency method once and throws NullPointerException with a
   * fixed message if it returns null, so a misconfigured dependency fails at the first request
   * instead of later inside a presenter.
   */
  private static Context getContextFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  private static ErrorNavigation getErrorNavigationFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getErrorNavigation(), "Cannot return null from a non-@Nullable component method");
  }

  private static BookingFeeInfoNavigation getBookingFeeInfoNavigationFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getBookingFeeInfoNavigation(), "Cannot return null from a non-@Nullable component method");
  }

  private static MoneyFormat getMoneyFormatFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getMoneyFormat(), "Cannot return null from a non-@Nullable component method");
  }

  private static PercentageFormat getPercentageFormatFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getPercentageFormat(), "Cannot return null from a non-@Nullable component method");
  }

  private static CrashlyticsLogger getCrashlyticsLoggerFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getCrashlyticsLogger(), "Cannot return null from a non-@Nullable component method");
  }

  private static Analytics getAnalyticsFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }

  private static LocaleHelper getLocaleHelperFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getLocaleHelper(), "Cannot return null from a non-@Nullable component method");
  }

  private static CurrencyRepository getCurrencyRepositoryFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getCurrencyRepository(), "Cannot return null from a non-@Nullable component method");
  }

  private static BookingDetailsIdlingResource getBookingDetailsIdlingResourceFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getBookingDetailsIdlingResource(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Supplies the Activity for AdyenHelper; this comes from the dependencies and is not taken from
   * checkoutActivity.
   */
  private static Activity getActivityFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getActivity(), "Cannot return null from a non-@Nullable component method");
  }

  private static SettingsRepository getSettingsRepositoryFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getSettingsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  private static PersonalDetailsRepository getPersonalDetailsRepositoryFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getPersonalDetailsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  private static PhoneNumberUtilProvider getPhoneNumberUtilProviderFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getPhoneNumberUtilProvider(), "Cannot return null from a non-@Nullable component method");
  }

  private static CheckoutApi getCheckoutApiFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getCheckoutApi(), "Cannot return null from a non-@Nullable component method");
  }

  private static MessageNavigation getMessageNavigationFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getMessageNavigation(), "Cannot return null from a non-@Nullable component method");
  }

  // The leanplum tracker may be null.
  private static LeanplumTracker getLeanplumTrackerFromDeps(
      CheckoutDependencies checkoutDependencies) {
    // Returned as is, so both the booking-details presenter, through getLeanplumTrackerProvider,
    // and the personal-details presenter may be given null.
    return checkoutDependencies.getLeanplumTracker();
  }

  private static UrlNavigation getUrlNavigationFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getUrlNavigation(), "Cannot return null from a non-@Nullable component method");
  }

  private static SlowCheckoutApi getSlowCheckoutApiFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getSlowCheckoutApi(), "Cannot return null from a non-@Nullable component method");
  }

  private static PaymentApi getPaymentApiFromDeps(CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getPaymentApi(), "Cannot return null from a non-@Nullable component method");
  }

  private static OngoingPaymentRepository getOngoingPaymentRepositoryFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getOngoingPaymentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  private static OpenedUrlsTracker getOpenedUrlsTrackerFromDeps(
      CheckoutDependencies checkoutDependencies) {
    return Objects.requireNonNull(checkoutDependencies.getOpenedUrlsTracker(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Adapts one CheckoutDependencies method into a Provider so factories can consume it. The same
   * pattern repeats in the classes below, one per dependency method used through a provider.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getContext implements Provider<Context> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getContext(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public Context get() {
      // No caching: each get calls into the dependencies again, so a component whose dependencies
      // change would see the new value on the next request.
      return getContextFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getErrorNavigation implements Provider<ErrorNavigation> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getErrorNavigation(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public ErrorNavigation get() {
      return getErrorNavigationFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getBookingFeeInfoNavigation implements Provider<BookingFeeInfoNavigation> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getBookingFeeInfoNavigation(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public BookingFeeInfoNavigation get() {
      return getBookingFeeInfoNavigationFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getMoneyFormat implements Provider<MoneyFormat> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getMoneyFormat(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public MoneyFormat get() {
      return getMoneyFormatFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getPercentageFormat implements Provider<PercentageFormat> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getPercentageFormat(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public PercentageFormat get() {
      return getPercentageFormatFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getAnalytics implements Provider<Analytics> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getAnalytics(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public Analytics get() {
      return getAnalyticsFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCrashlyticsLogger implements Provider<CrashlyticsLogger> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCrashlyticsLogger(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public CrashlyticsLogger get() {
      return getCrashlyticsLoggerFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getPhoneNumberUtilProvider implements Provider<PhoneNumberUtilProvider> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getPhoneNumberUtilProvider(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public PhoneNumberUtilProvider get() {
      return getPhoneNumberUtilProviderFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getLocaleHelper implements Provider<LocaleHelper> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getLocaleHelper(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public LocaleHelper get() {
      return getLocaleHelperFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCheckoutApi implements Provider<CheckoutApi> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCheckoutApi(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public CheckoutApi get() {
      return getCheckoutApiFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getMessageNavigation implements Provider<MessageNavigation> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getMessageNavigation(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public MessageNavigation get() {
      return getMessageNavigationFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCurrencyRepository implements Provider<CurrencyRepository> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getCurrencyRepository(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public CurrencyRepository get() {
      return getCurrencyRepositoryFromDeps(checkoutDependencies);
    }
  }

  /**
   * The one adapter whose get can return null, since it delegates to the unchecked Leanplum
   * lookup.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getLeanplumTracker implements Provider<LeanplumTracker> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getLeanplumTracker(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public LeanplumTracker get() {
      // A null result from here is passed to BookingDetailsPresenter, because the memoizing
      // DoubleCheck wraps only the presenter and not this value.
      return getLeanplumTrackerFromDeps(checkoutDependencies);
    }
  }

  public static final class com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getUrlNavigation implements Provider<UrlNavigation> {
    private final CheckoutDependencies checkoutDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_CheckoutDependencies_getUrlNavigation(CheckoutDependencies checkoutDependencies) {
      this.checkoutDependencies = checkoutDependencies;
    }

    @Override
    public UrlNavigation get() {
      // Checked by requireNonNull in getUrlNavigationFromDeps; it is used only for the presenter
      // module action listener in the booking-details child.
      return getUrlNavigationFromDeps(checkoutDependencies);
    }
  }
}
