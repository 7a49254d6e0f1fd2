/*
 * Runs a multi-stage checkout inside one activity and draws each CheckoutPresentationModel it
 * receives: toolbar title, step indicator, stacked sub-screen fragments, next button, terms text
 * and a dialog. User input goes to the presenter: the next button, back, up, and a result target
 * arriving through onNewIntent. The presenter answers with a new model or with calls such as
 * close, showSnackbar or redirectToWeb. The component must be built and injected before
 * super.onCreate. The presenter's state travels through the activity's saved bundle, and the
 * presenter is cleared in onDestroy.
 */
package com.jaldavia.tiqetsapp.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingDetailsFragment
import com.jaldavia.tiqetsapp.checkout.bookingdetails.LoadingFragment
import com.jaldavia.tiqetsapp.checkout.bookingdetails.PackageBookingDetailsFragment
import com.jaldavia.tiqetsapp.checkout.combideals.CheckoutCombiDealsFragment
import com.jaldavia.tiqetsapp.checkout.payment.PaymentFragment
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment
import com.jaldavia.tiqetsapp.databinding.ActivityCheckoutBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.extension.doOnApplySystemBarsInsets
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalEnter
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalExit
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindSystemBars
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.ui.FragmentScreenStack
import kotlinx.datetime.LocalDate

/**
 * Acts as the presenter's CheckoutView and as the CheckoutComponentHolder through which fragments
 * reach the shared checkoutComponent.
 */
class CheckoutActivity : AppCompatActivity(), CheckoutView, CheckoutComponentHolder {

    /**
     * Expected to be filled by checkoutComponent.inject in onCreate; as lateinit, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var presenter: CheckoutPresenter

    internal lateinit var urlNavigation: UrlNavigation

    /**
     * Built in onCreate before super.onCreate, so fragments restored by super can already reach
     * the same component through the activity.
     */
    override lateinit var checkoutComponent: CheckoutComponent
        private set

    /**
     * Read lazily, first while building the component in onCreate; the !! throws if the intent was
     * not made with an id extra.
     */
    private val checkoutId: CheckoutId by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_PRODUCT_ID, CheckoutId::class.java)!!
    }
    /**
     * Null when newIntent got no title; it is only passed on when up navigation relaunches the
     * product page.
     */
    private val productTitle: String? by lazy { intent.getStringExtra(EXTRA_PRODUCT_TITLE) }

    private lateinit var binding: ActivityCheckoutBinding
    /**
     * Built with every CheckoutSubScreen entry, its transition and createFragment, so the
     * presenter only names which sub-screens to show.
     */
    private lateinit var screens: FragmentScreenStack<CheckoutSubScreen>
    private lateinit var dialog: ReactiveSimpleDialog<CheckoutDialogAction>
    /**
     * Keeps the last snackbar so hideSnackbar can dismiss it; showSnackbar overwrites the
     * reference without dismissing an earlier one.
     */
    private var snackbar: Snackbar? = null

    /**
     * The when is exhaustive over the enum, so a new CheckoutSubScreen entry fails to compile
     * until it gets a fragment here; each call returns a new instance.
     */
    private fun createFragment(subScreen: CheckoutSubScreen): Fragment = when (subScreen) {
        CheckoutSubScreen.BOOKING_DETAILS_LOADING -> LoadingFragment.newInstance()
        CheckoutSubScreen.REGULAR_BOOKING_DETAILS -> BookingDetailsFragment.newInstance()
        CheckoutSubScreen.PACKAGE_BOOKING_DETAILS -> PackageBookingDetailsFragment.newInstance()
        CheckoutSubScreen.COMBI_DEALS -> CheckoutCombiDealsFragment.newInstance()
        CheckoutSubScreen.PERSONAL_DETAILS -> PersonalDetailsFragment.newInstance()
        CheckoutSubScreen.PAYMENT -> PaymentFragment.newInstance()
    }

    /**
     * Every exit path (close, redirectToWeb, up navigation) goes through here, so all of them play
     * the modal exit transition.
     */
    override fun finish() {
        super.finish()
        overrideTransitionModalExit()
    }

    override fun onBackPressed() {
        // The presenter steps back through the checkout stages; on the first stage back leaves.
        if (presenter.onBackPressed()) return
        super.onBackPressed()
    }

    /**
     * The preselected date comes back from the ISO text that newIntent stored with toString;
     * LocalDate.parse throws on malformed text. savedInstanceState is also handed to the component
     * so restored state reaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored by super may already
        // need the component and presenter.
        checkoutComponent = MainApplication.activityComponent(this)
            .checkoutComponentFactory()
            .create(
                checkoutId = checkoutId,
                preselectedDate = intent.getStringExtra(EXTRA_PRESELECTED_DATE)?.let { LocalDate.parse(it) },
                savedInstanceState = savedInstanceState,
            )
        checkoutComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityCheckoutBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Content is drawn under the status and navigation bars, so the insets below pad the
        // toolbar and bottom container clear of them.
        window.setDrawViewBehindSystemBars()

        binding.root.doOnApplySystemBarsInsets { insets ->
            binding.toolbarContainer.updatePadding(top = insets.top)
            binding.llBottomContainer.updatePadding(bottom = insets.bottom)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is shown in the checkoutTitle view driven by the model, not in the action bar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Clicks always reach the presenter, whatever the button's enabled look.
        binding.btNext.root.setOnClickListener { presenter.onNextButtonClicked() }

        screens = FragmentScreenStack(
            supportFragmentManager,
            R.id.flFragmentsContainer,
            CheckoutSubScreen.entries,
            CheckoutSubScreen::getTransition,
            ::createFragment,
        )
        dialog = ReactiveSimpleDialog(this, this, presenter)
        // Subscribed last, once binding, screens and dialog exist, because onPresentationModel
        // uses all of them.
        subscribeWhileStarted(presenter.observable)

        // The modal enter transition only plays on a fresh start, not after recreation.
        if (savedInstanceState == null) {
            overrideTransitionModalEnter()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation, since a fresh component and presenter are
        // built in each onCreate.
        presenter.onClear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent passed here is not stored with setIntent, so getIntent() still returns the
        // original launch intent; only the result target is taken from the new one.
        val resultTarget = IntentCompat.getParcelableExtra(intent, EXTRA_RESULT_TARGET, CheckoutResultTarget::class.java)
            ?: return
        presenter.onResultTarget(resultTarget)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes into the same bundle that comes back as savedInstanceState to the
        // component factory.
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning false when the presenter went a stage back keeps the activity open; up then
        // behaves like back within the checkout steps.
        if (presenter.onBackPressed()) return false
        // Only a ProductId relaunches the product page; any other CheckoutId just finishes.
        if (needsUpNavigation()) {
            (checkoutId as? ProductId)?.let { startActivity(ProductActivity.newIntent(this, it, productTitle)) }
        }
        finish()
        return true
    }

    /**
     * Every field is reapplied on each model, so a null title or steps indicator hides its view
     * rather than keeping an old value.
     */
    override fun onPresentationModel(presentationModel: CheckoutPresentationModel) {
        binding.checkoutTitle.text = presentationModel.title
        binding.checkoutTitle.isGone = presentationModel.title == null

        val stepsIndicator = presentationModel.stepsIndicator
        binding.checkoutSteps.isGone = stepsIndicator == null
        if (stepsIndicator != null) {
            binding.checkoutSteps.numSteps = stepsIndicator.stepsCount
            binding.checkoutSteps.currentStep = stepsIndicator.currentStep
        }

        // The full list of visible sub-screens is passed; the screen stack decides which fragments
        // to add or remove.
        screens.show(presentationModel.subScreens)
        updateNextButton(presentationModel.nextButton)
        binding.termsAndConditions.isVisible = presentationModel.showTermsAndConditions
        dialog.update(presentationModel.dialog)
    }

    override fun close() = finish()

    /**
     * The action, if any, only dismisses the snackbar; LENGTH_LONG hides it on its own otherwise.
     */
    override fun showSnackbar(text: String, actionTitle: String?) {
        snackbar = Snackbar.make(binding.coordinator, text, Snackbar.LENGTH_LONG)
            .apply { if (actionTitle != null) setAction(actionTitle) { dismiss() } }
            .also { it.show() }
    }

    override fun hideSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * The checkout is closed once the URL is opened, so returning does not land back in it.
     */
    override fun redirectToWeb(url: String) {
        urlNavigation.goToWebUrl(url)
        finish()
    }

    private fun updateNextButton(nextButton: CheckoutPresentationModel.NextButton?) {
        binding.llBottomContainer.isGone = nextButton == null
        // A missing next button counts as disabled. A disabled button still takes clicks, so the
        // presenter can say what is missing.
        val nextButtonEnabled = nextButton?.isEnabled == true
        binding.btNext.root.setBackgroundResource(
            if (nextButtonEnabled) R.drawable.button_background_purple
            else R.drawable.button_background_grey
        )
        val onNextButtonTextColor = resolveColor(
            if (nextButtonEnabled) R.attr.colorOnColorful
            else R.attr.colorOnSurfaceLight
        )
        binding.btNext.tvNextButtonTitle.setTextColor(onNextButtonTextColor)
        binding.btNext.tvNextButtonSubtitle.setTextColor(onNextButtonTextColor)
        // The chevron uses the same color as both texts, so the whole button switches look
        // together.
        binding.btNext.ivChevron.setColorFilter(onNextButtonTextColor)
        binding.btNext.tvNextButtonTitle.text = nextButton?.title
        binding.btNext.tvNextButtonSubtitle.text = nextButton?.subtitle
        binding.btNext.tvNextButtonSubtitle.isGone = nextButton?.subtitle == null
    }

    companion object {

        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_PRODUCT_TITLE = "EXTRA_PRODUCT_TITLE"
        private const val EXTRA_PRESELECTED_DATE = "EXTRA_PRESELECTED_DATE"
        private const val EXTRA_RESULT_TARGET = "EXTRA_RESULT_TARGET"

        /**
         * The date is stored as text and read back with LocalDate.parse; a null title, date or
         * target simply leaves that extra null.
         */
        fun newIntent(
            context: Context,
            productId: CheckoutId,
            productTitle: String? = null,
            initialBookingDate: LocalDate? = null,
            resultTarget: CheckoutResultTarget? = null,
        ) = Intent(context, CheckoutActivity::class.java).apply {
            putExtra(EXTRA_PRODUCT_ID, productId)
            putExtra(EXTRA_PRODUCT_TITLE, productTitle)
            putExtra(EXTRA_PRESELECTED_DATE, initialBookingDate?.toString())
            // The cast picks the Parcelable overload of putExtra, matching the getParcelableExtra
            // call in onNewIntent.
            putExtra(EXTRA_RESULT_TARGET, resultTarget as Parcelable?)
        }
    }
}
