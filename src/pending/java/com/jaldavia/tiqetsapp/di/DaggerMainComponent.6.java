package com.jaldavia.tiqetsapp.di;

import android.content.SharedPreferences;
import com.jaldavia.tiqetsapp.UserTokensRepository;
import com.jaldavia.tiqetsapp.account.di.AccountComponent;
import com.jaldavia.tiqetsapp.account.di.AutoLoginComponent;
import com.jaldavia.tiqetsapp.account.di.LoginComponent;
import com.jaldavia.tiqetsapp.account.di.SocialLoginComponent;
import com.jaldavia.tiqetsapp.account.di.VerifyEmailComponent;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.WebViewActivity;
import com.jaldavia.tiqetsapp.base.WebViewActivity_MembersInjector;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarComponent;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigation;
import com.jaldavia.tiqetsapp.base.navigation.MailNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigation;
import com.jaldavia.tiqetsapp.base.navigation.ShareNavigationImpl;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation;
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigationImpl;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationComponent;
import com.jaldavia.tiqetsapp.checkout.CheckoutComponent;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserComponent;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponRepository;
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultComponent;
import com.jaldavia.tiqetsapp.checkout.personaldetails.SearchPhonePrefixActivity;
import com.jaldavia.tiqetsapp.checkout.personaldetails.SearchPhonePrefixActivity_MembersInjector;
import com.jaldavia.tiqetsapp.city.di.CityComponent;
import com.jaldavia.tiqetsapp.city.di.CityRecommendationsComponent;
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemComponent;
import com.jaldavia.tiqetsapp.country.di.CountryComponent;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.debug.view.BaseUrlChooserActivity;
import com.jaldavia.tiqetsapp.debug.view.DebugActivity;
import com.jaldavia.tiqetsapp.debug.view.DebugActivity_MembersInjector;
import com.jaldavia.tiqetsapp.discovery.home.di.DiscoverComponent;
import com.jaldavia.tiqetsapp.discovery.home.di.HomeComponent;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent;
import com.jaldavia.tiqetsapp.exhibition.di.ExhibitionComponent;
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager;
import com.jaldavia.tiqetsapp.gallery.di.GalleryComponent;
import com.jaldavia.tiqetsapp.help.view.HelpPhoneActivity;
import com.jaldavia.tiqetsapp.help.view.HelpPhoneActivity_MembersInjector;
import com.jaldavia.tiqetsapp.lightbox.di.LightboxComponent;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptComponent;
import com.jaldavia.tiqetsapp.onboarding.di.OnboardingComponent;
import com.jaldavia.tiqetsapp.orderimport.BasketImportedComponent;
import com.jaldavia.tiqetsapp.orderimport.ImportOrderComponent;
import com.jaldavia.tiqetsapp.product.di.ProductComponent;
import com.jaldavia.tiqetsapp.region.di.RegionComponent;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationComponent;
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity;
import com.jaldavia.tiqetsapp.reschedule.result.RescheduleResultActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionComponent;
import com.jaldavia.tiqetsapp.reviews.ReviewsComponent;
import com.jaldavia.tiqetsapp.search.SearchComponent;
import com.jaldavia.tiqetsapp.settings.SettingsCurrencyPresenter;
import com.jaldavia.tiqetsapp.settings.di.SettingsComponent;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity;
import com.jaldavia.tiqetsapp.settings.view.SettingsCurrencyActivity_MembersInjector;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsParentComponent;
import com.jaldavia.tiqetsapp.splash.SplashComponent;
import com.jaldavia.tiqetsapp.trips.fullbarcode.FullscreenBarcodeComponent;
import com.jaldavia.tiqetsapp.trips.order.TripOrderComponent;
import com.jaldavia.tiqetsapp.trips.pdf.PdfTicketsRepository;
import com.jaldavia.tiqetsapp.trips.trips.TripsComponent;
import com.jaldavia.tiqetsapp.upgradewall.RemoteSettingsRepository;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity;
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity_MembersInjector;
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity;
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity_MembersInjector;
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.location.LocationRequestComponent;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository;
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper;
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity;
import com.jaldavia.tiqetsapp.util.ui.RemoteSettingsLoadingActivity_MembersInjector;
import com.jaldavia.tiqetsapp.venue.VenueComponent;
import com.jaldavia.tiqetsapp.wishlist.di.WishListComponent;

public final class DaggerMainComponent {

  /*
   * Activity-scoped component: injects activities, provides their navigation objects
   * and creates the factories of the feature subcomponents.
   */
  public static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component; every repository, provider and API injected here is reached through its
     * static accessors, so all instances created by one ActivityComponentImpl share the parent's
     * singletons.
     */
    private final MainComponentImpl mainComponentImpl;

    /**
     * Self reference handed to every subcomponent factory below, so each subcomponent can reach
     * both this activity scope and the parent scope without holding the outer class.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * The single activity this component was built for; every navigation object created here wraps
     * this same instance, so the component must not outlive the activity.
     */
    private final h.c_2 activity;

    /**
     * Private: instances are only created from inside DaggerMainComponent. The activity is stored
     * before initialize runs, so anything initialize builds can already read it.
     */
    private ActivityComponentImpl(MainComponentImpl mainComponentImpl, h.c_2 activityParam) {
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
      DebugActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) MainComponentImpl.getSharedPreferencesProvider(mainComponentImpl).get());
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
      HelpPhoneActivity_MembersInjector.injectAnalytics(instance, (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
      return instance;
    }

    /**
     * This injector is also used for subclasses of RemoteSettingsLoadingActivity, since the inject
     * overload is picked from the static type of the argument.
     */
    private RemoteSettingsLoadingActivity injectRemoteSettingsLoadingActivity(RemoteSettingsLoadingActivity instance) {
      RemoteSettingsLoadingActivity_MembersInjector.injectRemoteSettingsRepository(instance, (RemoteSettingsRepository) MainComponentImpl.getRemoteSettingsRepositoryProvider(mainComponentImpl).get());
      RemoteSettingsLoadingActivity_MembersInjector.injectAnalytics(instance, (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
      RemoteSettingsLoadingActivity_MembersInjector.injectCrashlyticsLogger(instance, CrashlyticsModule_ProvideCrashlyticsLoggerFactory.provideCrashlyticsLogger());
      RemoteSettingsLoadingActivity_MembersInjector.injectRateAppPromptHelper(instance, (RateAppPromptHelper) MainComponentImpl.getRateAppPromptHelperProvider(mainComponentImpl).get());
      return instance;
    }

    /**
     * This injector is not called from any inject override in this class, so
     * UsefulDownloadActivity is never injected through this component.
     */
    private UsefulDownloadActivity injectUsefulDownloadActivity(UsefulDownloadActivity instance) {
      UsefulDownloadActivity_MembersInjector.injectImageLoader(instance, (ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get());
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
      return new SettingsCurrencyPresenter((CurrencyRepository) MainComponentImpl.getCurrencyRepositoryProvider(mainComponentImpl).get(), MainComponentImpl.getSettingsApi(mainComponentImpl), MainComponentImpl.getContext(mainComponentImpl), (Analytics) MainComponentImpl.getProvideAnalyticsProvider(mainComponentImpl).get());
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
  }
}
