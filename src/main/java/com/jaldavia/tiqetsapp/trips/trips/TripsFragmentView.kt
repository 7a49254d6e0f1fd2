/*
 * Renders the trips screen and routes its events: user input (pull-to-refresh on either container,
 * the refresh menu item, the Upcoming/Past tab buttons and the no-trips buttons) goes to
 * TripsPresenter, and the screen is driven back through the TripsView methods. Each
 * TripsPresentationModel from presenter.observable is drawn in full by onPresentationModel, which
 * switches between the module list and the no-trips placeholder and refreshes the tabs, modules,
 * snackbar and dialog. Navigation starts activities from the fragment, while order import and
 * auto-login run through result launchers whose outcomes are passed back to the presenter.
 */
package com.jaldavia.tiqetsapp.trips.trips

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.account.view.AutoLoginActivity
import com.jaldavia.tiqetsapp.account.view.LoginActivity
import com.jaldavia.tiqetsapp.account.view.VerifyEmailActivity
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.base.BaseFragmentView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.base.view.SnackbarHolder
import com.jaldavia.tiqetsapp.databinding.FragmentTripsBinding
import com.jaldavia.tiqetsapp.databinding.ViewNoTripsBinding
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.orderimport.ImportData
import com.jaldavia.tiqetsapp.orderimport.ImportOrderActivity
import com.jaldavia.tiqetsapp.productrating.ProductRatingActivity
import com.jaldavia.tiqetsapp.trips.order.TripOrderActivity
import com.jaldavia.tiqetsapp.trips.trips.TripsPresentationModel.NoTripsScreen
import com.jaldavia.tiqetsapp.uimodules.adapters.DefaultViewHolderBinders
import com.jaldavia.tiqetsapp.util.NotificationSettingsHelper
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.consumeWindowInsets
import com.jaldavia.tiqetsapp.util.extension.setOnClickListener
import com.jaldavia.tiqetsapp.util.extension.stickyUpdate
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.trackViewEvents
import com.jaldavia.tiqetsapp.util.extension.update

class TripsFragmentView(
    fragment: BaseFragment,
    private val presenter: TripsPresenter,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    defaultViewHolderBinders: DefaultViewHolderBinders,
) : BaseFragmentView(fragment), TripsView {

    /**
     * Inflated once at construction; root exposes its root view, and every render writes into
     * these same views.
     */
    private val binding = FragmentTripsBinding.inflate(inflater)
    /**
     * Holds the module list that onPresentationModel replaces on each render.
     */
    private val adapter = TripsAdapter(this, presenter, defaultViewHolderBinders)
    /**
     * Shows the model's snackbarMessage on the coordinator at each render.
     */
    private val errorMessage = SnackbarHolder()
    private val dialog = ReactiveSimpleDialog<SimpleDialogAction>(context, this, presenter)
    /**
     * Started by startImport; its result is a nullable order reference id handed to
     * onImportOrderResult.
     */
    private val importOrderLauncher = registerForActivityResult(
        ImportOrderActivity.Contract(),
        ::onImportOrderResult,
    )

    /**
     * Started by autoLogin; the raw ActivityResult goes to onAutoLoginResult.
     */
    private val autoLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onAutoLoginResult,
    )

    override val root: View
        get() = binding.root

    /**
     * A null reference id means no order came back, so the presenter is not told anything.
     */
    private fun onImportOrderResult(referenceId: String?) {
        if (referenceId != null) {
            presenter.onOrderImported(referenceId)
        }
    }

    /**
     * Any result code other than RESULT_TOKEN_EXPIRED, including a cancel, is ignored here.
     */
    private fun onAutoLoginResult(result: ActivityResult) {
        if (result.resultCode == AutoLoginActivity.RESULT_TOKEN_EXPIRED) {
            presenter.onAutoLoginTokenExpired()
        }
    }

    /**
     * Listeners and the adapter are wired before subscribing, so any model delivered after
     * subscription finds the list already attached to its adapter.
     */
    init {
        root.consumeWindowInsets()

        // Both swipe containers trigger the same refresh; onPresentationModel enables only the one
        // that is currently shown.
        binding.tripsContainer.setOnRefreshListener { presenter.onManualRefresh() }
        binding.noTripsContainer.setOnRefreshListener { presenter.onManualRefresh() }
        binding.upcomingTabButton.setOnClickListener { presenter.onUpcomingTabClicked() }
        binding.pastTabButton.setOnClickListener { presenter.onPastTabClicked() }

        binding.tripsModules.setAdapter(adapter)
        trackViewEvents(presenter, binding.tripsModules)

        subscribeWhileStarted(presenter.observable)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_trips, menu)
    }

    override fun onPrepareMenu(menu: Menu) {}
    override fun onMenuClosed(menu: Menu) {}

    /**
     * Only the refresh item is handled here, returning true to mark it consumed; other items fall
     * through to the base class.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.getItemId()) {
        R.id.menu_item_refresh -> {
            presenter.onManualRefresh()
            true
        }
        else -> super.onMenuItemSelected(menuItem)
    }

    /**
     * Whether the screen is empty depends only on noTripsScreen being non-null. For example, a
     * null noTripsScreen with showLoading true hides and disables the no-trips container, enables
     * the trips container, and sets both spinners to refreshing.
     */
    override fun onPresentationModel(presentationModel: TripsPresentationModel) {
        val isNoTrips = presentationModel.noTripsScreen != null
        binding.noTripsContainer.visibility = when (isNoTrips) {
            true -> VISIBLE
            false -> GONE
        }
        binding.noTripsContainer.isEnabled = isNoTrips
        binding.noTripsContainer.isRefreshing = presentationModel.showLoading
        binding.tripsContainer.isEnabled = !isNoTrips
        binding.tripsContainer.isRefreshing = presentationModel.showLoading

        // Each tab button is marked selected when activeTab equals its tab.
        binding.upcomingTabButton.update(
            context.getString(R.string.upcoming),
            presentationModel.activeTab == TripsTab.UPCOMING,
        )
        binding.pastTabButton.update(
            context.getString(R.string.past),
            presentationModel.activeTab == TripsTab.PAST,
        )

        // A null screen still goes through update, which clears the placeholder's icon, texts and
        // secondary button.
        update(binding.noTrips, presentationModel.noTripsScreen, presenter::onNoTripsButtonClicked)
        // The modules are set inside stickyUpdate so that replacing the module list does not disturb
        // how the list is shown while it changes.
        binding.tripsModules.stickyUpdate {
            this@TripsFragmentView.adapter.modules = presentationModel.modules
        }
        errorMessage.show(binding.coordinator, presentationModel.snackbarMessage)
        dialog.update(presentationModel.dialog)
    }

    override fun goToDiscover() {
        fragment.startActivity(HomeActivity.getDiscoverTabIntent(context))
    }

    override fun openLoginScreen() {
        fragment.startActivity(LoginActivity.newIntent(context, Analytics.LoginSource.TRIPS))
    }

    /**
     * The snackbar stays until dismissed; the OK action has an empty body because tapping a
     * Snackbar action dismisses it.
     */
    override fun showOrderImportedMessage(orderReferenceId: String) {
        val importedOrderMessage = Snackbar.make(
            binding.coordinator,
            context.getString(R.string.import_order_tickets_imported, orderReferenceId),
            Snackbar.LENGTH_INDEFINITE,
        )
        importedOrderMessage.setAction(android.R.string.ok) {}
        importedOrderMessage.show()
    }

    override fun navigateToOrder(orderId: String) {
        fragment.startActivity(TripOrderActivity.newIntent(context, orderId))
    }

    override fun navigateToProductRating(reviewToken: String, rating: Int, reviewer: String?, reviewerCountry: String?) {
        fragment.startActivity(
            ProductRatingActivity.newIntent(
                context,
                reviewToken,
                rating,
                reviewer,
                reviewerCountry,
            ),
        )
    }

    override fun openEmailVerificationScreen() {
        fragment.startActivity(VerifyEmailActivity.newIntent(context, Analytics.LoginSource.TRIPS))
    }

    override fun navigateToNotificationsSettings() {
        // The helper receives the fragment's startActivity, so the settings screen is launched
        // from the fragment.
        notificationSettingsHelper.openNotificationSettings(context, fragment::startActivity)
    }

    /**
     * Goes through autoLoginLauncher rather than startActivity so an expired-token result can
     * reach the presenter.
     */
    override fun autoLogin(emailVerificationToken: String) {
        autoLoginLauncher.launch(
            AutoLoginActivity.newIntent(
                context,
                emailVerificationToken,
            ),
            null,
        )
    }

    /**
     * Called on every render, so each view is reset from screen: a null screen gives icon resource
     * 0 (no image), null texts and hidden message and secondary button. The primary button's
     * visibility is never changed here, only its text and listener.
     */
    private fun update(
        binding: ViewNoTripsBinding,
        screen: NoTripsScreen?,
        onNoTripsButtonClicked: (NoTripsScreen.Button) -> Unit,
    ) {
        binding.icon.setImageResource(
            when (screen?.icon) {
                NoTripsScreen.Icon.TRAVEL -> R.drawable.illustration_travel
                NoTripsScreen.Icon.CALENDAR -> R.drawable.illustration_calendar
                null -> 0
            },
        )
        binding.title.text = screen?.title
        binding.message.text = screen?.message
        binding.message.visibility = if (screen?.message != null) VISIBLE else GONE
        binding.primaryButton.text = screen?.primaryButton?.getTitle(binding.context)
        // The listeners capture the screen from this render and are replaced on the next one, so a
        // click reports the button shown at that time.
        binding.primaryButton.setOnClickListener { onPrimaryNoTripsButtonClick(screen, onNoTripsButtonClicked, it) }
        binding.secondaryButton.visibility = when (screen?.secondaryButton) {
            null -> GONE
            else -> VISIBLE
        }
        binding.secondaryButton.text = screen?.secondaryButton?.getTitle(binding.context)
        binding.secondaryButton.setOnClickListener { onSecondaryNoTripsButtonClick(screen, onNoTripsButtonClicked, it) }
    }

    /**
     * The flag picks the import mode: true gives AFTER_FAILED_AUTO_LOGIN, false gives NORMAL.
     */
    override fun startImport(importData: ImportData, afterFailedAutoLogin: Boolean) {
        importOrderLauncher.launch(
            ImportOrderActivity.Input(
                importData,
                if (afterFailedAutoLogin) ImportOrderActivity.Mode.AFTER_FAILED_AUTO_LOGIN else ImportOrderActivity.Mode.NORMAL,
            ),
            null,
        )
    }

    /**
     * Maps each button kind to its label string; the when covers both enum values, so adding one
     * requires a new branch.
     */
    private fun NoTripsScreen.Button.getTitle(context: Context): String = when (this) {
        NoTripsScreen.Button.LOGIN -> context.getString(R.string.login_or_sign_up)
        NoTripsScreen.Button.DISCOVER -> context.getString(R.string.discover_experiences)
    }

    /**
     * Forwards the screen's primary button to the callback; nothing happens when the screen or its
     * primary button is null.
     */
    private fun onPrimaryNoTripsButtonClick(
        screen: NoTripsScreen?,
        onNoTripsButtonClicked: (NoTripsScreen.Button) -> Unit,
        it: View,
    ) {
        screen?.primaryButton?.let(onNoTripsButtonClicked)
    }

    /**
     * Same as the primary handler, but for the secondary button, which is hidden when absent.
     */
    private fun onSecondaryNoTripsButtonClick(
        screen: NoTripsScreen?,
        onNoTripsButtonClicked: (NoTripsScreen.Button) -> Unit,
        it: View,
    ) {
        screen?.secondaryButton?.let(onNoTripsButtonClicked)
    }
}
