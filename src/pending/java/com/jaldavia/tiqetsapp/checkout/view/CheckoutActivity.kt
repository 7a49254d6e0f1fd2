package com.jaldavia.tiqetsapp.checkout.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.MotionThresholdDetector
import com.jaldavia.tiqetsapp.checkout.AdditionalPersonalDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutPresenter
import com.jaldavia.tiqetsapp.checkout.CheckoutResultTarget
import com.jaldavia.tiqetsapp.checkout.CheckoutStage
import com.jaldavia.tiqetsapp.checkout.CheckoutView
import com.jaldavia.tiqetsapp.checkout.CheckoutViewModel
import com.jaldavia.tiqetsapp.checkout.ProductTitleState
import com.jaldavia.tiqetsapp.checkout.data.BookingData
import com.jaldavia.tiqetsapp.checkout.data.ProductDetails
import com.jaldavia.tiqetsapp.checkout.di.CheckoutComponent
import com.jaldavia.tiqetsapp.checkout.di.DaggerCheckoutComponent
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.databinding.ActivityCheckoutBinding
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.PostableAction
import com.jaldavia.tiqetsapp.util.extension.clearFocusAndHideKeyboard
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.doOnApplyWindowInsets
import com.jaldavia.tiqetsapp.util.extension.getFocusedEditText
import com.jaldavia.tiqetsapp.util.extension.needsUpNavigation
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalEnter
import com.jaldavia.tiqetsapp.util.extension.overrideTransitionModalExit
import com.jaldavia.tiqetsapp.util.extension.resolveColor
import com.jaldavia.tiqetsapp.util.extension.setDrawViewBehindStatusBar
import com.jaldavia.tiqetsapp.util.extension.setSmartNavigationBarColor
import com.jaldavia.tiqetsapp.util.extension.setupForAccessibility
import javax.inject.Inject
import org.joda.time.LocalDate

class CheckoutActivity : AppCompatActivity(), CheckoutView {

    @Inject
    internal lateinit var presenter: CheckoutPresenter

    @Inject
    internal lateinit var crashlyticsLogger: CrashlyticsLogger

    /**
     * Built lazily so fragments can reach the same component through the activity; the intent is
     * read on first access, so it must not be touched before the intent is set.
     */
    internal val checkoutComponent: CheckoutComponent by lazy {
        DaggerCheckoutComponent.factory().create(
            MainApplication.activityComponent(this),
            checkoutActivity = this,
            productId = productId,
            productTitle = productTitle,
            preselectedDate = intent.getStringExtra(EXTRA_PRESELECTED_DATE)?.let { LocalDate.parse(it) },
        )
    }

    /**
     * Throws if the extra is missing; intentForProduct always puts it.
     */
    private val productId: String by lazy { intent.getStringExtra(EXTRA_PRODUCT_ID)!! }
    private val productTitle: String? by lazy { intent.getStringExtra(EXTRA_PRODUCT_TITLE) }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setPrimaryNavigationFragment(fragment)
            .apply {
                // The first fragment is added without animation or a back stack entry, so back
                // from the first step finishes the activity rather than leaving an empty
                // container.
                if (supportFragmentManager.fragments.isEmpty()) {
                    add(R.id.flFragmentsContainer, fragment)
                } else {
                    setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    replace(R.id.flFragmentsContainer, fragment)
                    // The entry is named after the fragment class so popPaymentFragment can find
                    // the payment step by name.
                    addToBackStack(fragment::class.java.name)
                }
            }
            .commit()
    }

    private lateinit var binding: ActivityCheckoutBinding

    override fun addBookingDetailsFragment() = addFragment(BookingDetailsFragment.newInstance())

    override fun addPaymentFragment(bookingData: BookingData) =
        addFragment(PaymentFragment.newInstance(bookingData))

    override fun addPersonalDetailsFragment(
        details: AdditionalPersonalDetails?,
        events: ProductDetails.LeanplumEvents?,
    ) = addFragment(PersonalDetailsFragment.newInstance(details, events))

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The keyboard is hidden only once a vertical drag passes the 32dp threshold, so taps
        // still reach edit fields; posting defers the work until after this dispatch.
        if (motionThresholdDetector.detect(event)) {
            hideKeyboardAction.post()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        overrideTransitionModalExit()
    }

    override fun getParentActivityIntent(): Intent =
        ProductActivity.newIntent(this, productId, productTitle)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    override fun onBackPressed() {
        if (popFragmentBackStack()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored by super may already
        // need the component and presenter.
        checkoutComponent.inject(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityCheckoutBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        window.setDrawViewBehindStatusBar()
        window.setSmartNavigationBarColor(android.R.attr.colorBackground)

        binding.root.doOnApplyWindowInsets { windowInsets ->
            binding.toolbarContainer.updatePadding(top = windowInsets.systemWindowInsetTop)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        motionThresholdDetector = MotionThresholdDetector(
            MotionThresholdDetector.Direction.VERTICAL,
            dpToPx(32f),
        )
        supportFragmentManager.setupForAccessibility()
        binding.csCheckoutSteps.numSteps = CheckoutStage.values().size
        binding.btNext.root.setOnClickListener { onNextButtonClicked() }
        binding.checkoutBookingOverview.setOnBookingFeeInfoClickListener {
            presenter.showBookingFeeInfo()
        }

        binding.bookingSummaryContainer.setOnClickListener { onBookingSummaryClicked() }

        // Presenter state is restored before setView so the first view model pushed to the view
        // already reflects the saved state.
        if (savedInstanceState != null) {
            presenter.onRestoreInstanceState(savedInstanceState)
        }
        presenter.setView(this)

        // The modal enter transition only plays on a fresh start, not after recreation.
        if (savedInstanceState == null) {
            overrideTransitionModalEnter()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent passed here is not stored with setIntent, so getIntent() still returns the
        // original launch intent; only the result target is taken from the new one.
        val resultTarget = intent.getSerializableExtra(EXTRA_RESULT_TARGET) as CheckoutResultTarget?
            ?: return
        presenter.onResultTarget(resultTarget)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returning false when a fragment was popped keeps the activity open; up then behaves like
        // back within the checkout steps.
        if (popFragmentBackStack()) return false
        if (needsUpNavigation()) {
            startActivity(ProductActivity.newIntent(this, productId, productTitle))
        }
        finish()
        return true
    }

    override fun onViewModelUpdate(viewModel: CheckoutViewModel) {
        // The step index is the stage's position in CheckoutStage, matching numSteps set in
        // onCreate.
        viewModel.stage?.let { binding.csCheckoutSteps.currentStep = CheckoutStage.values().indexOf(it) }

        when (val nameState = viewModel.productTitleState) {
            is ProductTitleState.Hidden -> binding.tvProductTitle.visibility = View.GONE
            is ProductTitleState.ShowingMultiline -> {
                binding.tvProductTitle.text = nameState.value
                binding.tvProductTitle.maxLines = Int.MAX_VALUE
                binding.tvProductTitle.ellipsize = null
                binding.tvProductTitle.visibility = View.VISIBLE
            }
            is ProductTitleState.ShowingSingleLine -> {
                binding.tvProductTitle.text = nameState.value
                binding.tvProductTitle.maxLines = 1
                binding.tvProductTitle.ellipsize = TextUtils.TruncateAt.END
                binding.tvProductTitle.visibility = View.VISIBLE
            }
        }

        updateNextButton(viewModel)

        viewModel.bookingViewModel?.let { bookingViewModel ->
            binding.bookingContainer.visibility = View.VISIBLE
            binding.bookingSummary.setViewModel(bookingViewModel.summary)
            binding.checkoutBookingOverview.setViewModel(bookingViewModel.overview)
        } ?: run {
            binding.bookingContainer.visibility = View.GONE
        }
    }

    override fun popPaymentFragment() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        if (backStackEntryCount == 0) return

        val fragmentManager = supportFragmentManager
        val backStackEntry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1)
        if (backStackEntry.name != PaymentFragment::class.java.name) return
        // Entry 1 is POP_BACK_STACK_INCLUSIVE, so the payment transaction itself is popped along
        // with anything above it; the name check above ensures it is the top entry.
        if (supportFragmentManager.popBackStackImmediate(PaymentFragment::class.java.name, 1)) {
            presenter.onFragmentPop()
        }
    }

    override fun removeAllFragments() {
        // remove backstack
        if (supportFragmentManager.backStackEntryCount > 0) {
            // Popping inclusively to the oldest entry empties the whole back stack in one step.
            val entry = supportFragmentManager.getBackStackEntryAt(0)
            supportFragmentManager.popBackStackImmediate(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // remove current fragment
        val currentFragments = supportFragmentManager.fragments
        // After the back stack is cleared, only the root fragment added without a back stack entry
        // should be left.
        val currentFragment = currentFragments.firstOrNull()
        currentFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNow()
        }
    }

    private fun popFragmentBackStack(): Boolean {
        // Popping after state is saved would throw, so back and up fall through to the default
        // handling instead.
        if (supportFragmentManager.isStateSaved) return false
        val entryCount = supportFragmentManager.backStackEntryCount
        if (supportFragmentManager.popBackStackImmediate()) {
            // The presenter is told only when the stack really shrank, so a pop that changed
            // nothing does not move the checkout stage.
            if (entryCount != supportFragmentManager.backStackEntryCount) {
                presenter.onFragmentPop()
            }
            return true
        }
        return false
    }

    private lateinit var motionThresholdDetector: MotionThresholdDetector
    private val hideKeyboardAction = PostableAction(::postedHideKeyboard)
    private fun postedHideKeyboard() {
        // The posted action may run after the activity is destroyed, when there is nothing left to
        // unfocus.
        if (isDestroyed) return
        getFocusedEditText()?.clearFocusAndHideKeyboard()
    }

    private var nextButtonEnabled = false

    private fun onNextButtonClicked() {
        // The click is ignored when no fragment is shown yet; a non-checkout fragment is logged
        // instead of crashing.
        val fragment = supportFragmentManager.findFragmentById(R.id.flFragmentsContainer) ?: return
        if (fragment !is CheckoutFragment) {
            crashlyticsLogger.logException(
                RuntimeException(
                    """
                            Next Button Clicked while a non-CheckoutFragment was shown.
                            Fragment: $fragment
                            ViewModel: ${presenter.viewModel}
                        """.trimIndent()
                )
            )
            return
        }
        // A disabled button still takes clicks so the fragment can react, for example by showing
        // what is missing.
        if (nextButtonEnabled) {
            fragment.onNextButtonClick()
        } else {
            fragment.onDisabledNextButtonClick()
        }
    }

    private fun updateNextButton(viewModel: CheckoutViewModel) {
        binding.rlBottomContainer.visibility =
            if (viewModel.nextButton == null) View.GONE else View.VISIBLE
        // A missing next button counts as disabled.
        nextButtonEnabled = viewModel.nextButton?.isEnabled == true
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
        binding.btNext.ivChevron.setColorFilter(onNextButtonTextColor)
        binding.btNext.tvNextButtonTitle.text = viewModel.nextButton?.title
        binding.btNext.tvNextButtonSubtitle.text = viewModel.nextButton?.subtitle
        binding.btNext.tvNextButtonSubtitle.visibility =
            if (viewModel.nextButton?.subtitle == null) View.GONE else View.VISIBLE
    }

    private fun onBookingSummaryClicked() {
        toggleFullBookingOverview()
    }

    private fun toggleFullBookingOverview() {
        // The arrow rotation is chosen from the current state before toggling: 90 when open, so it
        // turns as the overview collapses, and 270 when closed.
        val rotation = if (binding.collapsibleBookingOverview.visibility == View.VISIBLE) {
            90f
        } else {
            270f
        }
        binding.ivDropdown.animate().rotation(rotation).start()
        binding.collapsibleBookingOverview.let {
            it.setExpanded(it.isVisible.not(), true)
        }
    }

    companion object {

        private const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
        private const val EXTRA_PRODUCT_TITLE = "EXTRA_PRODUCT_TITLE"
        private const val EXTRA_PRESELECTED_DATE = "EXTRA_PRESELECTED_DATE"
        private const val EXTRA_RESULT_TARGET = "EXTRA_RESULT_TARGET"

        fun intentForProduct(
            context: Context,
            productId: String,
            productTitle: String? = null,
            preselectedDate: LocalDate? = null,
            resultTarget: CheckoutResultTarget? = null,
        ) = Intent(context, CheckoutActivity::class.java).apply {
            putExtra(EXTRA_PRODUCT_ID, productId)
            putExtra(EXTRA_PRODUCT_TITLE, productTitle)
            putExtra(EXTRA_PRESELECTED_DATE, preselectedDate?.toString())
            putExtra(EXTRA_RESULT_TARGET, resultTarget)
        }
    }
}
