package com.jaldavia.tiqetsapp.di;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.i0_2;
import com.jaldavia.tiqetsapp.account.AutoLoginPresentationModel;
import com.jaldavia.tiqetsapp.account.di.AccountComponent;
import com.jaldavia.tiqetsapp.account.di.AutoLoginComponent;
import com.jaldavia.tiqetsapp.account.di.LoginComponent;
import com.jaldavia.tiqetsapp.account.di.SocialLoginComponent;
import com.jaldavia.tiqetsapp.account.di.VerifyEmailComponent;
import com.jaldavia.tiqetsapp.account.repositories.SocialType;
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity;
import com.jaldavia.tiqetsapp.analytics.Analytics;
import com.jaldavia.tiqetsapp.base.PresenterView;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationComponent;
import com.jaldavia.tiqetsapp.cancellation.OrderCancellationPresentationModel;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserComponent;
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserPresentationModel;
import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener;
import com.jaldavia.tiqetsapp.common.urls.SortableItemsContentType;
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction;
import com.jaldavia.tiqetsapp.contentguideitem.ContentGuideItemComponent;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.NearbyProductsPresentationModel;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.di.NearbyProductsComponent;
import com.jaldavia.tiqetsapp.discovery.nearbyproducts.view.NearbyProductsActivity;
import com.jaldavia.tiqetsapp.onboarding.di.OnboardingComponent;
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationActivity;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationComponent;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationData;
import com.jaldavia.tiqetsapp.reschedule.confirmation.RescheduleConfirmationPresentationModel;
import com.jaldavia.tiqetsapp.reschedule.selection.RescheduleSelectionComponent;
import com.jaldavia.tiqetsapp.settings.SettingsPresentationModel;
import com.jaldavia.tiqetsapp.settings.di.SettingsComponent;
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsListener;
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsListComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsMapComponent;
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsOptionsComponent;
import com.jaldavia.tiqetsapp.splash.SplashComponent;
import com.jaldavia.tiqetsapp.venue.VenueComponent;
import com.jaldavia.tiqetsapp.wishlist.di.WishListComponent;

import kotlinx.datetime.LocalDate;

/**
 * Holds the factories for subcomponents that hang off the activity scope. Each factory captures
 * the shared main and activity component instances and passes them on, so every subcomponent it
 * builds reuses the parent-scoped bindings instead of making its own.
 */
public final class DaggerMainComponent {

    public static final class ContentGuideItemComponentFactory
            implements ContentGuideItemComponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        @Override
        public ContentGuideItemComponent create(PassthroughModuleActionListener actionListener,
                b0_2 lifecycleOwner) {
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

        private ContentGuideItemComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

    }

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
        public SplashComponent create(i0_2 viewModelStoreOwner, Intent startIntent,
                String referrer) {
            // startIntent and the view model store owner are required. referrer is not checked, so
            // a launch without a referrer still builds the component and passes null through.
            viewModelStoreOwner.getClass();
            startIntent.getClass();
            return new SplashComponentImpl(mainComponentImpl, activityComponentImpl,
                    viewModelStoreOwner, startIntent, referrer, 0);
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
                i0_2 viewModelStoreOwner) {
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
     * factory must be created from inside a NearbySortableItemsComponentImpl so that these
     * references point to the live parents.
     */
    public static final class NearbySortableItemsOptionsComponentFactory
            implements SortableItemsOptionsComponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        private final NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl;

        /**
         * As with the other factories, the trailing int is only there to set this public
         * constructor apart from the private one. It is ignored.
         */
        public NearbySortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        @Override
        public SortableItemsOptionsComponent create(String sortableItemsOptionsActivityUrl,
                Bundle savedState) {
            // Only the options-screen url is required. savedState may be null.
            sortableItemsOptionsActivityUrl.getClass();
            return new NearbySortableItemsOptionsComponentImpl(mainComponentImpl,
                    activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl, sortableItemsOptionsActivityUrl,
                    savedState, 0);
        }

        private NearbySortableItemsOptionsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl) {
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
    public static final class NearbySortableItemsMapComponentFactory
            implements SortableItemsMapComponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        private final NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl;

        public NearbySortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        @Override
        public SortableItemsMapComponent create() {
            // create() takes no arguments, so every map component built by one factory instance
            // shares the same parent components.
            return new NearbySortableItemsMapComponentImpl(mainComponentImpl,
                    activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl, 0);
        }

        private NearbySortableItemsMapComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl) {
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
    public static final class NearbySortableItemsListComponentFactory
            implements SortableItemsListComponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        private final NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl;

        public NearbySortableItemsListComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl);
        }

        @Override
        public SortableItemsListComponent create(Bundle savedState) {
            return new NearbySortableItemsListComponentImpl(mainComponentImpl,
                    activityComponentImpl, nearbyProductsComponentImpl,
                    nearbySortableItemsComponentImpl, savedState, 0);
        }

        private NearbySortableItemsListComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl,
                NearbySortableItemsComponentImpl nearbySortableItemsComponentImpl) {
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
    public static final class NearbySortableItemsComponentFactory
            implements SortableItemsComponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final NearbyProductsComponentImpl nearbyProductsComponentImpl;

        public NearbySortableItemsComponentFactory(MainComponentImpl mainComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                NearbyProductsComponentImpl nearbyProductsComponentImpl, int i) {
            this(mainComponentImpl, activityComponentImpl, nearbyProductsComponentImpl);
        }

        @Override
        public SortableItemsComponent create() {
            return new NearbySortableItemsComponentImpl(mainComponentImpl, activityComponentImpl,
                    nearbyProductsComponentImpl, 0);
        }

        private NearbySortableItemsComponentFactory(MainComponentImpl mainComponentImpl,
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
        public LoginComponent create(i0_2 viewModelStoreOwner,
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
     */
    public static final class VenueComponentFactory implements VenueComponent.Factory {

        private final MainComponentImpl mainComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

    }
}
