package com.jaldavia.tiqetsapp.di;
import android.os.Bundle;

import androidx.lifecycle.b0_2;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarComponent;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarFragment;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarFragment_MembersInjector;
import com.jaldavia.tiqetsapp.base.calendar.SimpleCalendarPresenter;
import com.jaldavia.tiqetsapp.common.reviews.ReviewsPresenter;
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener;
import com.jaldavia.tiqetsapp.contentguide.view.ContentGuideActivity;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemActivity;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemActivity_MembersInjector;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemComponent;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemModuleAdapter;
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsModule_ProvideCrashlyticsLoggerFactory;
import com.jaldavia.tiqetsapp.gallery.GalleryActivity;
import com.jaldavia.tiqetsapp.gallery.GalleryActivity_MembersInjector;
import com.jaldavia.tiqetsapp.gallery.GalleryData;
import com.jaldavia.tiqetsapp.gallery.GalleryPresenter;
import com.jaldavia.tiqetsapp.gallery.di.GalleryComponent;
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity;
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity_MembersInjector;
import com.jaldavia.tiqetsapp.lightbox.LightboxPresenter;
import com.jaldavia.tiqetsapp.lightbox.di.LightboxComponent;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptComponent;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptFragment_MembersInjector;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptPresenter;
import com.jaldavia.tiqetsapp.messaging.dialog.NotificationPromptSourceScreen;
import com.jaldavia.tiqetsapp.reschedule.RescheduleDialogsHelper;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationComponent;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationNavigation;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationPresentationModel;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationPresenter;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleOrderRepository;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionComponent;
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity;
import com.jaldavia.tiqetsapp.reviews.ReviewsActivity_MembersInjector;
import com.jaldavia.tiqetsapp.reviews.ReviewsComponent;
import com.jaldavia.tiqetsapp.reviews.ReviewsModuleAdapter;
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository;
import com.jaldavia.tiqetsapp.trips.TripsRepository;
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders;
import com.jaldavia.tiqetsapp.usefuldownloads.UsefulDownloadActivity;
import com.jaldavia.tiqetsapp.util.LocaleHelper;
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper;
import com.jaldavia.tiqetsapp.util.SettingsRepository;
import com.jaldavia.tiqetsapp.util.location.LocationHelper;
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity;
import com.jaldavia.tiqetsapp.util.location.LocationRequestActivity_MembersInjector;
import com.jaldavia.tiqetsapp.util.location.LocationRequestComponent;
import com.jaldavia.tiqetsapp.util.location.LocationRequestPresenter;
import com.jaldavia.tiqetsapp.util.network.ImageLoader;
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener;

import kotlinx.datetime.LocalDate;

/**
 * Holds the subcomponent implementations that wire screens to shared dependencies. Each
 * subcomponent keeps a reference to the main component and the activity component, and resolves
 * shared objects through static accessors on MainComponentImpl.
 */
public final class DaggerMainComponent {

    /**
     * Injection into these two activities is delegated to dedicated member-injection helpers; this
     * class adds no state of its own for them.
     */
    public static final class ActivityComponentImpl implements ActivityComponent {

        @Override
        public void inject(ContentGuideActivity activity) {
            injectContentGuideActivity(activity);
        }

        @Override
        public void inject(UsefulDownloadActivity activity) {
            injectUsefulDownloadActivity(activity);
        }
    }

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
                    (ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get());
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
                    (ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get(),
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
        private final b0_2 lifecycle;
        private final PassthroughModuleActionListener passthroughModuleActionListener;

        // Accessor constructor; the trailing int only distinguishes its signature.
        public ContentGuideItemComponentImpl(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                PassthroughModuleActionListener passthroughModuleActionListener, b0_2 lifecycle, int unused) {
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
                    (ImageLoader) MainComponentImpl.getImageLoaderProvider(mainComponentImpl).get(),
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
                PassthroughModuleActionListener passthroughModuleActionListener, b0_2 lifecycle) {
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
    }
}
