/*
 * Builds the object graph for the payment result screen. Factory.create(...) null-checks the
 * required screen arguments and reaches the private constructor, whose initialize step wraps each
 * argument and each dependency getter in an a_2 object and chains them into navigation helpers,
 * card mappers, a wish-list helper and finally the presenter field. inject(...) then reads that
 * presenter field and hands the activity both a presenter and a modules adapter built around one.
 * The nested adapter classes call their dependency getter only inside get(), never in their
 * constructor, and throw NullPointerException when the getter returns null. create(...) must run
 * before inject(...), because only create can build the component.
 */
package com.jaldavia.tiqetsapp.checkout.di;

import android.app.Activity;
import android.os.Bundle;

import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.navigation.ErrorNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MessageNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.checkout.PaymentResultNavigation;
import com.jaldavia.tiqetsapp.checkout.PaymentResultNavigation_Factory;
import com.jaldavia.tiqetsapp.checkout.PaymentResultPresentationModel;
import com.jaldavia.tiqetsapp.checkout.PaymentResultPresenter;
import com.jaldavia.tiqetsapp.checkout.PaymentResultPresenter_Factory;
import com.jaldavia.tiqetsapp.checkout.repositories.CheckoutApi;
import com.jaldavia.tiqetsapp.checkout.repositories.RecommendationsApi;
import com.jaldavia.tiqetsapp.checkout.view.PaymentResultActivity;
import com.jaldavia.tiqetsapp.checkout.view.PaymentResultActivity_MembersInjector;
import com.jaldavia.tiqetsapp.checkout.view.PaymentResultModulesAdapter;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2MediumMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallMapperFactory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SmallMapperFactory_Factory;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SquareCarouselMapper;
import com.jaldavia.tiqetsapp.uimodules.mappers.ProductCard2SquareCarouselMapper_Factory;
import com.jaldavia.tiqetsapp.util.espresso.PaymentProcessingIdlingResource;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener_Factory;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper;
import com.jaldavia.tiqetsapp.util.presenter.PresenterWishListHelper_Factory;
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation;
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation_Factory;
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository;

import g.c_2;

import java.math.BigDecimal;
import java.util.Objects;

import ld.a_2;

public final class DaggerPaymentResultComponent implements PaymentResultComponent {
  private final DaggerPaymentResultComponent paymentResultComponent = this;

  /**
   * Every a_2 field here starts null and is assigned exactly once in initialize(...); outside it,
   * only paymentResultPresenterProvider is read.
   */
  private a_2<CheckoutApi> getCheckoutApiProvider;

  private a_2<RecommendationsApi> getRecommendationsApiProvider;

  private a_2<WalletRepository> getWalletRepositoryProvider;

  private a_2<Activity> getActivityProvider;

  /**
   * Holds the product id only after initialize has null-checked it; productTitleProvider below
   * gets no such check.
   */
  private a_2<String> productIdProvider;

  /**
   * Built with ic.c_2.b and no null check, as are cityIdProvider, paymentMethodTypeProvider,
   * adyenPaymentResultCodeProvider and savedInstanceStateProvider.
   */
  private a_2<String> productTitleProvider;

  private a_2<ErrorNavigation> getErrorNavigationProvider;

  private a_2<UrlNavigation> getUrlNavigationProvider;

  /**
   * Combines the activity, product id, product title, error navigation and url navigation objects;
   * the presenter is its only consumer.
   */
  private a_2<PaymentResultNavigation> paymentResultNavigationProvider;

  /**
   * Wraps the view passed to create(...), which is null-checked twice before it is stored.
   */
  private a_2<PresenterView<PaymentResultPresentationModel>> viewProvider;

  private a_2<String> cityIdProvider;

  private a_2<String> orderUuidProvider;

  private a_2<String> orderPathProvider;

  private a_2<String> paymentMethodTypeProvider;

  private a_2<String> currencyCodeProvider;

  /**
   * The total arrives as a BigDecimal, so it keeps its exact decimal digits; both create and
   * initialize reject null.
   */
  private a_2<BigDecimal> totalPriceProvider;

  /**
   * Both flag fields come from primitive booleans in create(...), boxed to Boolean for the
   * constructor and initialize.
   */
  private a_2<Boolean> flexibleTicketIncludedProvider;

  private a_2<Boolean> addonIncludedProvider;

  private a_2<String> adyenPaymentResultCodeProvider;

  /**
   * No null check is applied to the saved state bundle anywhere in this class; it is wrapped with
   * ic.c_2.b like the other unchecked arguments.
   */
  private a_2<Bundle> savedInstanceStateProvider;

  private a_2<Analytics> getAnalyticsProvider;

  private a_2<CrashlyticsLogger> getCrashlyticsLoggerProvider;

  private a_2<PaymentProcessingIdlingResource> getPaymentProcessingIdlingResourceProvider;

  /**
   * The one wish-list ids object is shared by five consumers: the exhibition card mapper, the
   * medium and small mapper factories, the square carousel mapper and the wish-list helper.
   */
  private a_2<WishListIdsRepository> getWishListIdsRepositoryProvider;

  /**
   * Filled from getAppCompatActivity(); its only consumer is the wish-list notification
   * navigation.
   */
  private a_2<c_2> getAppCompatActivityProvider;

  private a_2<MessageNavigation> getMessageNavigationProvider;

  private a_2<WishListNotificationNavigation> wishListNotificationNavigationProvider;

  private a_2<ExhibitionCardMapper> exhibitionCardMapperProvider;

  private a_2<ExhibitionCardCarouselMapper> exhibitionCardCarouselMapperProvider;

  private a_2<ProductCard2MediumMapperFactory> productCard2MediumMapperFactoryProvider;

  private a_2<ProductCard2MediumCarouselMapper> productCard2MediumCarouselMapperProvider;

  private a_2<ProductCard2SmallMapperFactory> productCard2SmallMapperFactoryProvider;

  private a_2<ProductCard2SmallCarouselMapper> productCard2SmallCarouselMapperProvider;

  private a_2<ProductCard2SquareCarouselMapper> productCard2SquareCarouselMapperProvider;

  /**
   * Built from ten inputs, among them every card mapper object declared above.
   */
  private a_2<PresenterWishListHelper> presenterWishListHelperProvider;

  private a_2<PresenterModuleActionListener> presenterModuleActionListenerProvider;

  /**
   * The only field read after initialize; both the presenter injection and the modules adapter
   * call get() on it.
   */
  private a_2<PaymentResultPresenter> paymentResultPresenterProvider;

  /**
   * Private, so the component is created only through Factory.create, which has already rejected
   * null for the required arguments.
   */
  private DaggerPaymentResultComponent(PaymentResultDependencies paymentResultDependenciesParam,
      PresenterView<PaymentResultPresentationModel> viewParam, String productIdParam,
      String productTitleParam, String cityIdParam, String orderUuidParam, String orderPathParam,
      String currencyCodeParam, BigDecimal totalPriceParam, Boolean flexibleTicketIncludedParam,
      Boolean addonIncludedParam, String paymentMethodTypeParam, String adyenPaymentResultCodeParam,
      Bundle savedInstanceStateParam) {

    // Arguments are positional and many are String, so a swapped pair still compiles; this order
    // must match initialize's parameter list exactly.
    initialize(paymentResultDependenciesParam, viewParam, productIdParam, productTitleParam, cityIdParam, orderUuidParam, orderPathParam, currencyCodeParam, totalPriceParam, flexibleTicketIncludedParam, addonIncludedParam, paymentMethodTypeParam, adyenPaymentResultCodeParam, savedInstanceStateParam);

  }

  /**
   * Callers obtain a Factory here and pass all screen arguments to its create(...) method.
   */
  public static PaymentResultComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Sets the activity's presenter and modules adapter through
   * PaymentResultActivity_MembersInjector; the presenter and the adapter's presenter come from two
   * separate get() calls on the same field.
   */
  private PaymentResultActivity injectPaymentResultActivity(PaymentResultActivity instance) {
    PaymentResultActivity_MembersInjector.injectPresenter(instance, paymentResultPresenterProvider.get());
    PaymentResultActivity_MembersInjector.injectModulesAdapter(instance, paymentResultModulesAdapter());
    return instance;
  }

  /**
   * Builds a new adapter on every call, around whatever paymentResultPresenterProvider.get()
   * returns at that moment.
   */
  private PaymentResultModulesAdapter paymentResultModulesAdapter() {
    return new PaymentResultModulesAdapter(paymentResultPresenterProvider.get());
  }

  /**
   * Changes the given activity in place; call it only on a component returned by create(...),
   * since the fields it reads are set during construction.
   */
  @Override
  public void inject(PaymentResultActivity activity) {
    injectPaymentResultActivity(activity);
  }

  /**
   * Its constructor is private, so factory() is the way to get one.
   */
  public static final class Factory implements PaymentResultComponent.Factory {
    private Factory() {
    }

    /**
     * Throws NullPointerException, before any wiring starts, when dependencies, view, product id,
     * order uuid, order path, currency code or total price is null; product title, city id,
     * payment method type, the payment result code and the saved state pass through unchecked.
     */
    @Override
    public PaymentResultComponent create(PaymentResultDependencies paymentResultDependencies,
        PresenterView<PaymentResultPresentationModel> view, String productId, String productTitle,
        String cityId, String orderUuid, String orderPath, String currencyCode, BigDecimal totalPrice,
        boolean flexibleTicketIncluded, boolean addonIncluded, String paymentMethodType,
        String adyenPaymentResultCode, Bundle savedInstanceState) {
      Objects.requireNonNull(paymentResultDependencies);
      Objects.requireNonNull(view);
      Objects.requireNonNull(productId);
      Objects.requireNonNull(orderUuid);
      Objects.requireNonNull(orderPath);
      Objects.requireNonNull(currencyCode);
      Objects.requireNonNull(totalPrice);
      // The two flags are boxed from primitives for these calls, so both true and false pass.
      Objects.requireNonNull(flexibleTicketIncluded);
      Objects.requireNonNull(addonIncluded);
      // Argument order here differs from create's own parameter order, with currency code and
      // total price ahead of the flags and payment method type; it follows the constructor's list.
      return new DaggerPaymentResultComponent(paymentResultDependencies, view, productId, productTitle, cityId, orderUuid, orderPath, currencyCode, totalPrice, flexibleTicketIncluded, addonIncluded, paymentMethodType, adyenPaymentResultCode, savedInstanceState);
    }
  }

  /**
   * Assigns the fields in dependency order: each factory call reads fields that must already be
   * set, because an unassigned field is still null and would be passed on as null. For example
   * paymentResultNavigationProvider is built only after the activity, product id, product title,
   * error navigation and url navigation fields, and the presenter comes last, after all twenty-two
   * of its inputs.
   */
  private void initialize(final PaymentResultDependencies paymentResultDependenciesParam,
      final PresenterView<PaymentResultPresentationModel> viewParam, final String productIdParam,
      final String productTitleParam, final String cityIdParam, final String orderUuidParam,
      final String orderPathParam, final String currencyCodeParam, final BigDecimal totalPriceParam,
      final Boolean flexibleTicketIncludedParam, final Boolean addonIncludedParam,
      final String paymentMethodTypeParam, final String adyenPaymentResultCodeParam,
      final Bundle savedInstanceStateParam) {
    // Constructing these adapters only stores the dependencies object; none of its getters run
    // here.
    this.getCheckoutApiProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getCheckoutApi(paymentResultDependenciesParam);
    this.getRecommendationsApiProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getRecommendationsApi(paymentResultDependenciesParam);
    this.getWalletRepositoryProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getWalletRepository(paymentResultDependenciesParam);
    this.getActivityProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getActivity(paymentResultDependenciesParam);
    // Each required argument is checked again, with the message "instance cannot be null", before
    // it is wrapped with the ic.c_2 constructor; optional ones go through ic.c_2.b with no check.
    Objects.requireNonNull(productIdParam, "instance cannot be null");
    this.productIdProvider = new ic.c_2<>(productIdParam);
    this.productTitleProvider = ic.c_2.b(productTitleParam);
    this.getErrorNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getErrorNavigation(paymentResultDependenciesParam);
    this.getUrlNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getUrlNavigation(paymentResultDependenciesParam);
    // Needs the five fields assigned just above, which is why the error and url navigation
    // adapters are created before this line.
    this.paymentResultNavigationProvider = PaymentResultNavigation_Factory.create(getActivityProvider, productIdProvider, productTitleProvider, getErrorNavigationProvider, getUrlNavigationProvider);
    Objects.requireNonNull(viewParam, "instance cannot be null");
    this.viewProvider = new ic.c_2<>(viewParam);
    this.cityIdProvider = ic.c_2.b(cityIdParam);
    Objects.requireNonNull(orderUuidParam, "instance cannot be null");
    this.orderUuidProvider = new ic.c_2<>(orderUuidParam);
    Objects.requireNonNull(orderPathParam, "instance cannot be null");
    this.orderPathProvider = new ic.c_2<>(orderPathParam);
    this.paymentMethodTypeProvider = ic.c_2.b(paymentMethodTypeParam);
    Objects.requireNonNull(currencyCodeParam, "instance cannot be null");
    this.currencyCodeProvider = new ic.c_2<>(currencyCodeParam);
    Objects.requireNonNull(totalPriceParam, "instance cannot be null");
    this.totalPriceProvider = new ic.c_2<>(totalPriceParam);
    Objects.requireNonNull(flexibleTicketIncludedParam, "instance cannot be null");
    this.flexibleTicketIncludedProvider = new ic.c_2<>(flexibleTicketIncludedParam);
    Objects.requireNonNull(addonIncludedParam, "instance cannot be null");
    this.addonIncludedProvider = new ic.c_2<>(addonIncludedParam);
    this.adyenPaymentResultCodeProvider = ic.c_2.b(adyenPaymentResultCodeParam);
    this.savedInstanceStateProvider = ic.c_2.b(savedInstanceStateParam);
    this.getAnalyticsProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getAnalytics(paymentResultDependenciesParam);
    this.getCrashlyticsLoggerProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getCrashlyticsLogger(paymentResultDependenciesParam);
    this.getPaymentProcessingIdlingResourceProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getPaymentProcessingIdlingResource(paymentResultDependenciesParam);
    this.getWishListIdsRepositoryProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getWishListIdsRepository(paymentResultDependenciesParam);
    this.getAppCompatActivityProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getAppCompatActivity(paymentResultDependenciesParam);
    this.getMessageNavigationProvider = new com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getMessageNavigation(paymentResultDependenciesParam);
    // Depends on the c_2 and message navigation adapters from the two lines above.
    this.wishListNotificationNavigationProvider = WishListNotificationNavigation_Factory.create(getAppCompatActivityProvider, getMessageNavigationProvider);
    // This exhibition card mapper object is passed to both the carousel mapper and the wish-list
    // helper, so they share one source of exhibition cards.
    this.exhibitionCardMapperProvider = ExhibitionCardMapper_Factory.create(getWishListIdsRepositoryProvider);
    this.exhibitionCardCarouselMapperProvider = ExhibitionCardCarouselMapper_Factory.create(exhibitionCardMapperProvider);
    // Medium and small cards follow the same two-step pattern, a mapper factory and then a
    // carousel mapper built on it, while the square carousel mapper is built straight from the
    // repository.
    this.productCard2MediumMapperFactoryProvider = ProductCard2MediumMapperFactory_Factory.create(getWishListIdsRepositoryProvider);
    this.productCard2MediumCarouselMapperProvider = ProductCard2MediumCarouselMapper_Factory.create(productCard2MediumMapperFactoryProvider);
    this.productCard2SmallMapperFactoryProvider = ProductCard2SmallMapperFactory_Factory.create(getWishListIdsRepositoryProvider);
    this.productCard2SmallCarouselMapperProvider = ProductCard2SmallCarouselMapper_Factory.create(productCard2SmallMapperFactoryProvider);
    this.productCard2SquareCarouselMapperProvider = ProductCard2SquareCarouselMapper_Factory.create(getWishListIdsRepositoryProvider);
    // Takes the repository, the notification navigation, analytics and all seven mapper objects;
    // every mapper here was built from the same wish-list ids object.
    this.presenterWishListHelperProvider = PresenterWishListHelper_Factory.create(getWishListIdsRepositoryProvider, wishListNotificationNavigationProvider, getAnalyticsProvider, exhibitionCardMapperProvider, exhibitionCardCarouselMapperProvider, productCard2MediumMapperFactoryProvider, productCard2MediumCarouselMapperProvider, productCard2SmallMapperFactoryProvider, productCard2SmallCarouselMapperProvider, productCard2SquareCarouselMapperProvider);
    // Reuses the url navigation object already passed to the payment result navigation.
    this.presenterModuleActionListenerProvider = PresenterModuleActionListener_Factory.create(getUrlNavigationProvider, getAnalyticsProvider);
    // The argument list must follow PaymentResultPresenter_Factory.create's parameter order; seven
    // neighbouring inputs are a_2 of String, from product id to currency code, so a swap would
    // compile and pass wrong values. The result is wrapped with ic.a_2.a before it is stored.
    this.paymentResultPresenterProvider = ic.a_2.a(PaymentResultPresenter_Factory.create(getCheckoutApiProvider, getRecommendationsApiProvider, getWalletRepositoryProvider, paymentResultNavigationProvider, viewProvider, productIdProvider, productTitleProvider, cityIdProvider, orderUuidProvider, orderPathProvider, paymentMethodTypeProvider, currencyCodeProvider, totalPriceProvider, flexibleTicketIncludedProvider, addonIncludedProvider, adyenPaymentResultCodeProvider, savedInstanceStateProvider, getAnalyticsProvider, getCrashlyticsLoggerProvider, getPaymentProcessingIdlingResourceProvider, presenterWishListHelperProvider, presenterModuleActionListenerProvider));
  }

  /**
   * Adapts getCheckoutApi() on the dependencies object to a_2; the getter runs on each get() call,
   * not when the adapter is built.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getCheckoutApi implements a_2<CheckoutApi> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getCheckoutApi(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public CheckoutApi get() {
      // Whether repeated calls return one object or several depends on the dependencies object,
      // not on this adapter.
      CheckoutApi instance = paymentResultDependencies.getCheckoutApi();
      // A null from the getter becomes a NullPointerException here, so a missing object fails when
      // it is first requested.
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Same shape as the checkout adapter, for getRecommendationsApi(); its only consumer is the
   * presenter.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getRecommendationsApi implements a_2<RecommendationsApi> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getRecommendationsApi(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public RecommendationsApi get() {
      RecommendationsApi instance = paymentResultDependencies.getRecommendationsApi();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getWalletRepository(); in initialize it feeds only the presenter.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getWalletRepository implements a_2<WalletRepository> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getWalletRepository(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public WalletRepository get() {
      WalletRepository instance = paymentResultDependencies.getWalletRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getActivity(); the payment result navigation is its only consumer.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getActivity implements a_2<Activity> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getActivity(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public Activity get() {
      Activity instance = paymentResultDependencies.getActivity();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getErrorNavigation(); used only to build the payment result navigation.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getErrorNavigation implements a_2<ErrorNavigation> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getErrorNavigation(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public ErrorNavigation get() {
      ErrorNavigation instance = paymentResultDependencies.getErrorNavigation();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getUrlNavigation(); the one object feeds both the payment result navigation and the
   * module action listener.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getUrlNavigation implements a_2<UrlNavigation> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getUrlNavigation(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public UrlNavigation get() {
      UrlNavigation instance = paymentResultDependencies.getUrlNavigation();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getAnalytics(); passed to the wish-list helper, the module action listener and the
   * presenter, so a null getter result fails whichever of these asks first.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getAnalytics implements a_2<Analytics> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getAnalytics(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public Analytics get() {
      Analytics instance = paymentResultDependencies.getAnalytics();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getCrashlyticsLogger(); the presenter is its only consumer.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getCrashlyticsLogger implements a_2<CrashlyticsLogger> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getCrashlyticsLogger(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public CrashlyticsLogger get() {
      CrashlyticsLogger instance = paymentResultDependencies.getCrashlyticsLogger();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getPaymentProcessingIdlingResource(); like the logger, it is handed only to the
   * presenter.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getPaymentProcessingIdlingResource implements a_2<PaymentProcessingIdlingResource> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getPaymentProcessingIdlingResource(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public PaymentProcessingIdlingResource get() {
      PaymentProcessingIdlingResource instance = paymentResultDependencies.getPaymentProcessingIdlingResource();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getWishListIdsRepository(); five consumers in initialize reach this one adapter, and
   * each of their get() calls repeats the getter call.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getWishListIdsRepository implements a_2<WishListIdsRepository> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getWishListIdsRepository(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public WishListIdsRepository get() {
      WishListIdsRepository instance = paymentResultDependencies.getWishListIdsRepository();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getAppCompatActivity(), whose return type is c_2; only the wish-list notification
   * navigation uses it.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getAppCompatActivity implements a_2<c_2> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getAppCompatActivity(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public c_2 get() {
      c_2 instance = paymentResultDependencies.getAppCompatActivity();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }

  /**
   * Adapts getMessageNavigation(); paired with the c_2 adapter to build the wish-list notification
   * navigation.
   */
  public static final class com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getMessageNavigation implements a_2<MessageNavigation> {
    private final PaymentResultDependencies paymentResultDependencies;

    public com_jaldavia_tiqetsapp_checkout_di_PaymentResultDependencies_getMessageNavigation(PaymentResultDependencies paymentResultDependencies) {
      this.paymentResultDependencies = paymentResultDependencies;
    }

    @Override
    public MessageNavigation get() {
      MessageNavigation instance = paymentResultDependencies.getMessageNavigation();
      if (instance == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return instance;
    }
  }
}
