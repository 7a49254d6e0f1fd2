/*
 * Runs the home screen: the home component is built from the saved state and injects the
 * presenter, the four tab fragments are created only on a fresh start, and the bottom bar is
 * filled from TAB_ITEMS. Bar taps and tab intents are only forwarded to the presenter.
 * onPresentationModel then checks the matching bar item, sets the trips and options badges and
 * shows that tab's fragment. Showing a fragment moves the single uiStateDisposable subscription
 * onto that fragment's UI state, which sets the toolbar's visibility, elevation, title and
 * navigation icon. The companion's builders make intents that pick a tab and carry extras for the
 * discover and trips tabs.
 */
package com.jaldavia.tiqetsapp.discovery.home.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler
import com.jaldavia.tiqetsapp.common.urls.HeroCarouselType
import com.jaldavia.tiqetsapp.databinding.ActivityHomeBinding
import com.jaldavia.tiqetsapp.discovery.home.HomePresentationModel
import com.jaldavia.tiqetsapp.discovery.home.HomePresenter
import com.jaldavia.tiqetsapp.discovery.home.HomeTab
import com.jaldavia.tiqetsapp.discovery.home.HomeView
import com.jaldavia.tiqetsapp.settings.view.SettingsFragment
import com.jaldavia.tiqetsapp.trips.trips.TripsFragment
import com.jaldavia.tiqetsapp.upgradewall.UpgradeState
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper
import com.jaldavia.tiqetsapp.util.ui.TabbedFragmentsHelper
import com.jaldavia.tiqetsapp.wishlist.view.WishListFragment
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * The main screen: a bottom bar over the discover, trips, wish list and options tabs. Each tab is a
 * fragment kept alive and only shown or hidden, and it sets the toolbar through its UI state.
 */
class HomeActivity : AppCompatActivity(), HomeView {

    /**
     * Receives tab selections from bar taps and intents, and adds its own state to the saved
     * bundle.
     */
    @Inject
    internal lateinit var presenter: HomePresenter

    /**
     * Told on every resume that home was viewed, so also when the user comes back from another
     * screen.
     */
    @Inject
    internal lateinit var rateAppPromptHelper: RateAppPromptHelper

    /**
     * UI state is observed on this scheduler before any view is touched in applyUiState.
     */
    @Inject
    internal lateinit var smartAndroidScheduler: SmartAndroidScheduler

    private lateinit var binding: ActivityHomeBinding
    /**
     * Shows and hides the tab fragments in fragmentsContainer. It is created before any intent is
     * handled, because onTabIntent and onPresentationModel both go through it.
     */
    private lateinit var tabs: TabbedFragmentsHelper
    /**
     * At most one subscription exists: each shown tab replaces it, and onDestroy disposes of it.
     */
    private var uiStateDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the
        // superclass restores fragments. The component receives the same bundle that
        // onSaveInstanceState filled through the presenter.
        MainApplication.activityComponent(this)
            .homeComponentFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With the toolbar as the action bar, the title set in applyUiState appears on it.
        setSupportActionBar(binding.toolbar)

        tabs = TabbedFragmentsHelper(supportFragmentManager)
        // A recreated activity gets its tab fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // The fragments are listed in the same order as TAB_ITEMS. The discover fragment gets
            // the launching intent's carousel, which is null when that extra is missing.
            tabs.init(
                R.id.fragmentsContainer,
                listOf(
                    DiscoverFragment.newInstance(intent.heroCarousel()),
                    TripsFragment.newInstance(),
                    WishListFragment.newInstance(),
                    SettingsFragment.newInstance(),
                ),
            )
        }
        // The menu items are added in code, with their index in TAB_ITEMS as the menu order, so
        // TAB_ITEMS is the one list of tabs.
        TAB_ITEMS.forEachIndexed { order, item ->
            binding.bottomNavigationBar.menu
                .add(Menu.NONE, item.itemId, order, item.titleRes)
                .setIcon(item.iconRes)
        }
        // A tap is forwarded to the presenter only when TAB_ITEMS knows the item's id. Returning
        // true lets the bar mark the tapped item right away, and the fragment changes when the
        // next presentation model arrives.
        binding.bottomNavigationBar.setOnItemSelectedListener { menuItem ->
            TAB_ITEMS.firstOrNull { it.itemId == menuItem.itemId }?.let { presenter.onTabSelected(it.tab) }
            true
        }
        // The launching intent's tab is read only on a fresh start. After recreation that intent
        // has already been handled, and handling it again would pass the trips extras a second
        // time.
        if (savedInstanceState == null) {
            onTabIntent(intent)
        }
        subscribeWhileStarted(presenter.observable)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newest intent, so a later recreation sees it
        // instead of the first one.
        setIntent(intent)
        onTabIntent(intent)
        // The discover tab was made with the first intent's carousel, so a new one is passed to it.
        intent.heroCarousel()?.let { carousel -> tabs.get(DiscoverFragment::class) { it.onHeroCarouselRequested(carousel) } }
    }

    override fun onResume() {
        super.onResume()
        rateAppPromptHelper.onHomeScreenViewed(this)
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops any UI state from reaching the views of a
        // destroyed activity.
        uiStateDisposable?.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A tab may consume back itself, for example to close a search of its own.
        if (!tabs.onBackPressed()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    private fun onTabIntent(intent: Intent) {
        // An intent without a tab extra, such as the one from getIntent, leaves the current tab as
        // it is.
        val tab = intent.homeTab() ?: return
        presenter.onTabSelected(tab)
        // Only the trips tab carries extras. Each of the three may be null, and all of them are
        // passed together to the trips fragment through tabs.get.
        if (tab == HomeTab.TRIPS) {
            val emailVerificationToken = intent.getStringExtra(EXTRA_EMAIL_VERIFICATION_TOKEN)
            val importBasketUuid = intent.getStringExtra(EXTRA_IMPORT_BASKET_UUID)
            val shareOrderUuid = intent.getStringExtra(EXTRA_SHARE_ORDER_UUID)
            tabs.get(TripsFragment::class) {
                it.onIntentExtras(emailVerificationToken, importBasketUuid, shareOrderUuid)
            }
        }
    }

    override fun onPresentationModel(presentationModel: HomePresentationModel) {
        // first throws when no TabItem has the model's tab.
        val item = TAB_ITEMS.first { it.tab == presentationModel.currentTab }
        // Checking the item only when it differs leaves the menu alone when a tap has already
        // selected it. Setting isChecked does not fire the selection listener, so this does not
        // loop back to the presenter.
        if (binding.bottomNavigationBar.selectedItemId != item.itemId) {
            binding.bottomNavigationBar.menu.findItem(item.itemId).isChecked = true
        }
        // getOrCreateBadge creates the badge on its first use, and from then on isVisible only
        // shows or hides it.
        binding.bottomNavigationBar.getOrCreateBadge(R.id.main_tab_trips).isVisible =
            presentationModel.showTripsBadge
        binding.bottomNavigationBar.getOrCreateBadge(R.id.main_tab_settings).isVisible =
            presentationModel.showOptionsBadge
        // The callback receives the shown fragment, so the toolbar follows whichever tab is
        // visible.
        tabs.show(item.fragmentClass) { fragment -> observeUiState(fragment) }
    }

    private fun observeUiState(fragment: Fragment) {
        uiStateDisposable?.dispose()
        // A fragment that is not a HomeTabFragment leaves this null once the old subscription is
        // disposed, and the toolbar keeps the last state that was applied.
        uiStateDisposable = (fragment as? HomeTabFragment)?.uiStateObservable
            ?.observeOn(smartAndroidScheduler)
            ?.subscribe(::applyUiState)
    }

    private fun applyUiState(uiState: HomeTabFragment.UiState) {
        // NONE hides the whole container. WITH_ELEVATION gets the medium elevation dimension, and
        // every other state gets 0.
        binding.toolbarContainer.isVisible = uiState.toolbarState != HomeTabFragment.ToolbarState.NONE
        binding.toolbarContainer.elevation = if (uiState.toolbarState == HomeTabFragment.ToolbarState.WITH_ELEVATION) {
            resources.getDimension(R.dimen.elevation_medium)
        } else {
            0f
        }
        // A null title resource clears the title.
        title = uiState.title?.let(::getString)
        // A non-null value is a drawable resource id. A null one clears the icon through the
        // property.
        if (uiState.navigationIcon != null) {
            binding.toolbar.setNavigationIcon(uiState.navigationIcon)
        } else {
            binding.toolbar.navigationIcon = null
        }
    }

    override fun showUpgradeWall(upgradeState: UpgradeState.NeedsUpgrade) {
        // The upgrade wall starts on top, and this activity stays open beneath it.
        startActivity(UpgradeWallActivity.getIntent(this, upgradeState))
    }

    /**
     * Links a tab to its bar item id, title, icon and fragment class. Taps look an item up by id,
     * and presentation models look it up by tab.
     */
    private class TabItem(
        val tab: HomeTab,
        val itemId: Int,
        val titleRes: Int,
        val iconRes: Int,
        val fragmentClass: KClass<out Fragment>,
    )

    companion object {
        private const val EXTRA_TAB = "EXTRA_TAB"
        private const val EXTRA_HERO_CAROUSEL = "EXTRA_HERO_CAROUSEL"
        private const val EXTRA_EMAIL_VERIFICATION_TOKEN = "EXTRA_EMAIL_VERIFICATION_TOKEN"
        private const val EXTRA_IMPORT_BASKET_UUID = "EXTRA_IMPORT_BASKET_UUID"
        private const val EXTRA_SHARE_ORDER_UUID = "EXTRA_SHARE_ORDER_UUID"

        private val TAB_ITEMS = listOf(
            TabItem(HomeTab.DISCOVER, R.id.main_tab_discover, R.string.tab_discover, R.drawable.ic_search_24, DiscoverFragment::class),
            TabItem(HomeTab.TRIPS, R.id.main_tab_trips, R.string.tab_trips, R.drawable.ic_ticket_24, TripsFragment::class),
            TabItem(HomeTab.WISH_LIST, R.id.main_tab_wish_list, R.string.tab_wish_list, R.drawable.ic_heart_24, WishListFragment::class),
            TabItem(HomeTab.OPTIONS, R.id.main_tab_settings, R.string.options, R.drawable.ic_person_24, SettingsFragment::class),
        )

        /**
         * On API 33 and later the typed getParcelableExtra is used. Older versions read any
         * Parcelable and cast it with as?, so an extra of another type gives null.
         */
        private fun Intent.homeTab(): HomeTab? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(EXTRA_TAB, HomeTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra<Parcelable>(EXTRA_TAB) as? HomeTab
            }

        /**
         * The extra holds an enum name as written by getDiscoverTabIntent, and a missing extra
         * gives null.
         */
        private fun Intent.heroCarousel(): HeroCarouselType? =
            getStringExtra(EXTRA_HERO_CAROUSEL)?.let(HeroCarouselType::valueOf)

        /**
         * The tab is stored as a Parcelable so that homeTab can read it back. CLEAR_TOP together
         * with SINGLE_TOP hands the intent to a running home through onNewIntent instead of
         * creating a second one.
         */
        private fun tabIntent(context: Context, tab: HomeTab): Intent =
            Intent(context, HomeActivity::class.java)
                .putExtra(EXTRA_TAB, tab as Parcelable)
                // Home is the root of the app, so the tasks above it are cleared.
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        /**
         * Carries no tab extra, so onTabIntent keeps the current tab.
         */
        fun getIntent(context: Context): Intent =
            Intent(context, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        /**
         * A null carousel is written as a null string extra, and heroCarousel reads that back as
         * null.
         */
        fun getDiscoverTabIntent(context: Context, heroCarousel: HeroCarouselType? = null): Intent =
            tabIntent(context, HomeTab.DISCOVER).putExtra(EXTRA_HERO_CAROUSEL, heroCarousel?.name)

        /**
         * Each extra may be null; it is written as null and read back as null in onTabIntent.
         */
        fun getTripsTabIntent(
            context: Context,
            emailVerificationToken: String? = null,
            importBasketUuid: String? = null,
            shareOrderUuid: String? = null,
        ): Intent = tabIntent(context, HomeTab.TRIPS)
            .putExtra(EXTRA_EMAIL_VERIFICATION_TOKEN, emailVerificationToken)
            .putExtra(EXTRA_IMPORT_BASKET_UUID, importBasketUuid)
            .putExtra(EXTRA_SHARE_ORDER_UUID, shareOrderUuid)

        fun getWishListTabIntent(context: Context): Intent = tabIntent(context, HomeTab.WISH_LIST)
    }
}
