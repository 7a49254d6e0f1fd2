/*
 * Shows the checkout booking-details screen by rendering each BookingDetailsPresentationModel that
 * the presenter emits and sending every user action back to that presenter. The presenter is
 * injected in onCreate through the hosting activity's checkout component, and the fragment then
 * subscribes to presenter.observable with subscribeWhileStarted. The view bindings, date adapter
 * and dialogs exist only between onCreateView/onViewCreated and onDestroyView, so
 * onPresentationModel draws nothing while any of them is null. The presenter also calls back into
 * the fragment to scroll to a section, open other screens or show pickers. Auto-scrolls raise
 * flags on an Espresso idling resource so UI tests wait for them to finish.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Bundle
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.DatePickerAdapter
import com.jaldavia.tiqetsapp.base.view.DatePickerItem
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialog
import com.jaldavia.tiqetsapp.checkout.CheckoutComponentHolder
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity
import com.jaldavia.tiqetsapp.databinding.FragmentBookingDetailsBinding
import com.jaldavia.tiqetsapp.databinding.ModuleDisclaimerBinding
import com.jaldavia.tiqetsapp.lightbox.LightboxActivity
import com.jaldavia.tiqetsapp.lightbox.LightboxImage
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.uimodules.binders.DisclaimerViewBinder
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.util.extension.dpToPx
import com.jaldavia.tiqetsapp.util.extension.replaceView
import com.jaldavia.tiqetsapp.util.extension.requestLayout
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import com.jaldavia.tiqetsapp.util.extension.subscribeWhileStarted
import com.jaldavia.tiqetsapp.util.extension.update
import kotlinx.datetime.LocalDate
import kotlin.math.roundToInt

class BookingDetailsFragment : Fragment(), BookingDetailsView {
    companion object {
        /**
         * Delay in milliseconds between replacing the date picker's dates and auto-scrolling it to
         * a date.
         */
        private const val DATE_PICKER_AUTO_SCROLL_DELAY = 400L

        fun newInstance(): BookingDetailsFragment = BookingDetailsFragment()
    }

    /**
     * Both bindings are set in onCreateView and cleared in onDestroyView, so every use reads them
     * through a local null check.
     */
    private var binding: FragmentBookingDetailsBinding? = null
    private var disclaimerBinding: ModuleDisclaimerBinding? = null

    /**
     * These three are created in onViewCreated; onPresentationModel returns early unless all three
     * and both bindings are non-null.
     */
    private var datePickerAdapter: DatePickerAdapter? = null
    private var dialog: ReactiveSimpleDialog<BookingDetailsDialogAction>? = null
    private var languagePickerDialog: LanguagePickerDialog? = null

    /**
     * Filled by inject(this) in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("LateinitUsage") // Assigned in onCreate
    internal lateinit var presenter: BookingDetailsPresenter

    @Suppress("LateinitUsage") // Assigned in onCreate
    internal lateinit var localeHelper: LocaleHelper

    @Suppress("LateinitUsage") // Assigned in onCreate
    internal lateinit var idlingResource: BookingDetailsIdlingResource

    /**
     * Scrolls to the first SELECTED date, or to the first NORMAL date if none is selected. For
     * example, states [other, NORMAL, SELECTED] give index 2, and [other, NORMAL, NORMAL] give
     * index 1.
     */
    private fun scrollToSelectedOrFirstAvailableDate() {
        val binding = binding ?: return
        val datePickerAdapter = datePickerAdapter ?: return

        val dates = datePickerAdapter.dates
        val dateIndex = dates.indexOfFirst { date ->
            date.state == DatePickerItem.State.SELECTED
        }.takeIf { index ->
            index >= 0
        } ?: dates.indexOfFirst { date ->
            date.state == DatePickerItem.State.NORMAL
        }

        // No SELECTED or NORMAL date exists, so the picker keeps its current position.
        if (dateIndex < 0) {
            return
        }

        // The idling resource is told about the scroll before it starts, so tests can wait on this
        // RecyclerView.
        idlingResource.onDatePickerAutoScrollStart(binding.datePicker)
        binding.datePicker.smoothScrollToPosition(dateIndex)
    }

    private fun scrollTo(view: View, textView: TextView) {
        val binding = binding ?: return

        // The flag is raised before posting, so a test cannot go idle in the gap before the layout
        // callback runs. It is cleared after performScrollTo even when that returns without
        // scrolling.
        idlingResource.waitForVerticalAutoScroll = true
        binding.scrollView.post {
            // Scroll only once the section has been laid out
            view.requestLayout {
                performScrollTo(view, textView)
                idlingResource.waitForVerticalAutoScroll = false
            }
        }
    }

    private fun performScrollTo(view: View, textView: TextView) {
        val binding = binding ?: return

        val scrollY = binding.scrollView.scrollY
        // Skips scrolling when the section already fits in the viewport. For example, scrollY=100
        // with height 800 shows 100..900, so a view at y=300 with height 200 (ending at 500) is
        // left in place.
        if (scrollY <= view.y && scrollY + binding.scrollView.height >= view.y + view.height) {
            // The section is already fully visible
            return
        }
        val offset = resources.getDimensionPixelOffset(R.dimen.scroll_to_view_spacing)
        // Leaves a margin above the section: with view.y=1200.4 and an offset of 48 px, the target
        // is 1152.
        val targetScrollY = (view.y - offset).roundToInt()
        idlingResource.onVerticalAutoScrollStart(binding.scrollView)
        binding.scrollView.smoothScrollTo(0, targetScrollY)
        // Moves accessibility focus to the section's label, which is announced along with the
        // scroll.
        textView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Registered in a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val couponChooserLauncher = registerForActivityResult(
        CouponChooserActivity.Contract(),
        ::onCouponChooserResult,
    )

    private fun onCouponChooserResult(discount: RedeemableDiscount?) {
        // A null discount is passed to the presenter unchanged.
        presenter.onDiscountResult(discount)
    }

    /**
     * Injection runs before super.onCreate, and it receives savedInstanceState so the presenter
     * can restore what onSaveInstanceState wrote. subscribeWhileStarted uses presenter, so
     * presenter must be set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (this.activity as CheckoutComponentHolder)
            .checkoutComponent
            .bookingDetailsFactory()
            .create(savedInstanceState)
            .inject(this)
        super.onCreate(savedInstanceState)
        subscribeWhileStarted(presenter.observable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the view references keeps a fragment that outlives its view from holding that
        // view; models that arrive later fail the null checks and are ignored.
        binding = null
        disclaimerBinding = null
        datePickerAdapter = null
        dialog = null
        languagePickerDialog = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentBookingDetailsBinding.inflate(inflater, container, false)
            .also { binding = it }
            .run {
                // The disclaimer is inflated separately and takes the placeholder's place in
                // mainContainer, keeping the placeholder's position in the layout.
                val disclaimerBinding = DisclaimerViewBinder.inflate(inflater, mainContainer, attachToParent = false)
                mainContainer.replaceView(
                    old = disclaimerPlaceholder, new = disclaimerBinding.root,
                )
                this@BookingDetailsFragment.disclaimerBinding = disclaimerBinding

                root
            }

    @Suppress("LongMethod")
    override fun onPresentationModel(presentationModel: BookingDetailsPresentationModel) {
        // Any missing view-side object means the view is not ready, and the whole model is
        // skipped.
        val binding = binding ?: return
        val disclaimerBinding = disclaimerBinding ?: return
        val datePickerAdapter = datePickerAdapter ?: return
        val dialog = dialog ?: return
        val languagePickerDialog = languagePickerDialog ?: return

        with(binding) {
            swipeRefreshLayout.isRefreshing = presentationModel.showLoading

            DisclaimerViewBinder.onBind(disclaimerBinding, presentationModel.disclaimer)
            // A null disclaimer hides the module after binding null into it.
            disclaimerBinding.root.isGone = presentationModel.disclaimer == null

            productTitle.isGone = presentationModel.productTitle == null
            productTitle.text = presentationModel.productTitle

            mustKnowInfoContainer.isGone = presentationModel.mustKnowInfo == null
            mustKnowInfo.setStyledText(presentationModel.mustKnowInfo)

            variantLanguageSection.isGone = presentationModel.variantLanguageSection == null
            variantLanguage.update(presentationModel.variantLanguageSection) {
                presenter.onMainProductLanguageButtonClicked()
            }

            datePickerSection.isGone = presentationModel.datePickerSection == null

            val checkoutDates = presentationModel.datePickerSection?.checkoutDates ?: emptyList()
            // Dates are replaced, and an auto-scroll is scheduled, only when the new list is not
            // equal to the current one. Repeated models with the same dates therefore leave the
            // user's scroll position alone.
            if (datePickerAdapter.dates != checkoutDates) {
                datePickerAdapter.dates = checkoutDates

                // Raised before the delayed post and cleared only after the scroll call, so tests
                // wait through the whole 400 ms delay.
                idlingResource.waitForDatePickerAutoScroll = true
                datePicker.postDelayed(
                    /* action = */ {
                        scrollToSelectedOrFirstAvailableDate()
                        idlingResource.waitForDatePickerAutoScroll = false
                    },
                    /* delayMillis = */ DATE_PICKER_AUTO_SCROLL_DELAY,
                )
            }

            timeslotsSection.isGone = presentationModel.timeslotsSection == null
            timeslotsLabel.text = presentationModel.timeslotsSection?.title
            timeslotsLabel.isGone = presentationModel.timeslotsSection?.title == null
            timeslotsMessage.text = presentationModel.timeslotsSection?.message
            timeslotsMessage.isGone = presentationModel.timeslotsSection?.message == null
            // A missing section gives an empty timeslot list, not stale timeslots.
            timeslots.timeslots = presentationModel.timeslotsSection?.timeslots ?: emptyList()

            // False when the variants section is null, which also hides the variants label below.
            val showHeaderLabels =
                presentationModel.variantsSection
                    ?.showHeaderLabels == true

            variantsSection.isGone = presentationModel.variantsSection == null
            variantsLabel.isGone = !showHeaderLabels
            cancellationIncludedContainer.isGone = presentationModel.variantsSection?.cancellationIncludedMessage == null
            cancellationIncludedMessage.setStyledText(presentationModel.variantsSection?.cancellationIncludedMessage)
            prePurchaseInfo.isGone = presentationModel.variantsSection?.prePurchaseInfo == null
            prePurchaseInfo.setStyledText(presentationModel.variantsSection?.prePurchaseInfo)
            variantsContainer.variants = presentationModel.variantsSection?.variants ?: emptyList()

            val cancellationUpsell = presentationModel.variantsSection?.cancellationUpsellViewModel
            cancellationUpsellContainer.isVisible = cancellationUpsell != null
            // The deadline is inserted into the localized message with a medium sans-serif span;
            // with no deadline the text is cleared.
            cancellationUpsellInfo.text = cancellationUpsell?.deadline?.let { deadline ->
                getString(R.string.cancellation_info_message).getStyledString(
                    deadline,
                    TypefaceSpan("sans-serif-medium"),
                )
            }
            // The checkbox state always comes from the model; clicks only notify the presenter,
            // which decides the new state.
            cancellationUpsellCheckbox.isChecked = cancellationUpsell?.isCheckboxChecked == true
            cancellationUpsellCost.text = cancellationUpsell?.percentage?.let { percentage ->
                requireContext().getString(R.string.cancellation_cost, percentage)
            }

            val showAddons =
                presentationModel.variantsSection
                    ?.showAddons == true

            // Addon title and message need both showAddons and showHeaderLabels, while the
            // container needs only showAddons. Without header labels, the container gets a 16 dp
            // top margin in place of the labels' spacing; with them the margin is 0.
            addonsTitle.isGone = !showAddons || !showHeaderLabels
            addonsMessage.isGone = !showAddons || !showHeaderLabels
            addonGroupsContainer.isGone = !showAddons
            addonGroupsContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = binding.context
                    .dpToPx(if (showHeaderLabels) 0f else 16f)
                    .roundToInt()
            }
            addonGroupsContainer.addonGroups = presentationModel.variantsSection?.addonGroups ?: emptyList()

            val addonProducts = presentationModel.addonProductsSection?.products ?: emptyList()
            // An addon products section with an empty list is hidden just like a missing section.
            val showAddonProducts = addonProducts.isNotEmpty()
            addonProductsTitle.isGone = !showAddonProducts
            addonProductsContainer.isGone = !showAddonProducts
            // Callbacks are reassigned on every model before the products are set.
            addonProductsContainer.onAddonProductMoreInfoClick = presenter::onAddonProductImageClicked
            addonProductsContainer.onAddonProductLanguageButtonClick = presenter::onAddonProductLanguageButtonClicked
            addonProductsContainer.onAddonProductTimeslotButtonClick = presenter::onAddonProductTimeSlotButtonClicked
            addonProductsContainer.addonProducts = addonProducts

            val discount = presentationModel.discountViewModel
            discountTitle.isVisible = discount != null
            discountMessage.isVisible = discount != null
            discountMessage.text = discount?.message?.let { message -> getString(message.id) }
            // Only one of these is shown: DiscountButton shows the add button, while
            // AppliedDiscount shows the overview with its code and description. The remove button
            // also needs showRemoveButton to be true.
            discountButton.isVisible = discount is DiscountViewModel.DiscountButton
            discountOverview.isVisible = discount is DiscountViewModel.AppliedDiscount
            discountCodeView.text = (discount as? DiscountViewModel.AppliedDiscount)?.title
            discountDescriptionView.text = (discount as? DiscountViewModel.AppliedDiscount)?.description
            removeDiscountButton.isVisible = (discount as? DiscountViewModel.AppliedDiscount)?.showRemoveButton == true

            orderSummary.setViewModel(presentationModel.orderSummaryViewModel)

            // Both dialogs are driven by model state: each update shows, changes or hides its
            // dialog according to the given data.
            dialog.update(presentationModel.dialog)
            languagePickerDialog.update(presentationModel.languagePickerDialogData)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the presenter's state is stored in the same bundle that onCreate
        // later passes to the factory.
        presenter.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        with(binding) {
            // Pull-to-refresh is disabled; the layout only shows loading through isRefreshing.
            swipeRefreshLayout.isEnabled = false

            // The second argument of the click callback is ignored; only the date reaches the
            // presenter.
            datePickerAdapter = DatePickerAdapter(
                /* context = */ view.context,
                /* localeHelper = */ localeHelper,
                /* onDateClick = */ { date, _ -> presenter.onDateClicked(date) },
            ).also(datePicker::setAdapter)

            timeslots.onTimeslotSelected = presenter::onTimeslotSelected

            // The presenter itself is the quantity listener for variants, addon groups and addon
            // products.
            variantsContainer.quantityListener = presenter

            addonGroupsContainer.onGroupMoreInfoClick = presenter::onAddonGroupMoreInfoClick
            addonGroupsContainer.onGroupImageClick = presenter::onAddonGroupImageClick
            addonGroupsContainer.addonQuantityListener = presenter

            addonProductsContainer.addonQuantityListener = presenter

            // Both the checkbox and its title send the same toggle event.
            cancellationUpsellCheckbox.setOnClickListener {
                presenter.onCancellationUpsellCheckboxClicked()
            }
            cancellationUpsellTitle.setOnClickListener {
                presenter.onCancellationUpsellCheckboxClicked()
            }

            orderSummary.setOnBookingFeeInfoClick(presenter::onBookingFeeInfoClick)
            discountButton.setOnClickListener {
                presenter.onAddDiscountClicked()
            }
            removeDiscountButton.setOnClickListener {
                presenter.onRemoveDiscountClicked()
            }
            orderSummary.setOnPricingDetailsProductImageClick(presenter::onPricingDetailsProductImageClick)
        }

        // Both dialogs are bound to the view lifecycle, not the fragment's, and use the presenter
        // for their actions.
        dialog = ReactiveSimpleDialog(
            /* context = */ requireContext(),
            /* lifecycleOwner = */ viewLifecycleOwner,
            /* actionDispatch = */ presenter,
        )

        languagePickerDialog = LanguagePickerDialog(
            /* context = */ requireContext(),
            /* lifecycleOwner = */ viewLifecycleOwner,
            /* onDismiss = */ presenter::onLanguagePickerDismiss,
            /* onSelection = */ presenter::onLanguagePickerSelection,
        )
    }

    override fun scrollToTimeslotsSection() {
        val binding = binding ?: return
        // Each scroll target passes its section and its label; the label gets the accessibility
        // focus event.
        scrollTo(binding.timeslotsSection, binding.timeslotsLabel)
    }

    override fun scrollToDatePickerSection() {
        val binding = binding ?: return
        scrollTo(binding.datePickerSection, binding.datePickerLabel)
    }

    override fun scrollToVariantsSection() {
        val binding = binding ?: return
        scrollTo(binding.variantsSection, binding.variantsLabel)
    }

    override fun navigateToSimplifiedProductScreen(productId: ProductId) {
        // Opens the product screen in simplified mode with a bottom back button.
        startActivity(
            ProductActivity.newIntent(
                /* context = */ requireContext(),
                /* productId = */ productId,
                showAsSimplified = true,
                allowBottomBackButton = true,
            ),
        )
    }

    override fun showAddon(addonGroup: CheckoutDetails.AddonGroup) {
        AddonGroupActivity
            .newIntent(
                /* context = */ requireContext(),
                /* addonGroup = */ addonGroup,
            ).also(::startActivity)
    }

    override fun showFullscreenImage(id: ProductId?, imageUrl: String) {
        // The same URL serves as both the fullscreen and the placeholder image, and the optional
        // third field is null.
        LightboxActivity.Contract()
            .createIntent(
                context = requireContext(),
                input = LightboxActivity.Input(
                    productId = id,
                    items = listOf(
                        LightboxImage(
                            fullscreenImageUrl = imageUrl,
                            placeholderImageUrl = imageUrl,
                            null,
                        ),
                    ),
                ),
            ).also(::startActivity)
    }

    override fun showAddonProductTimeslotPicker(addonProductId: String) {
        // Shown in the child fragment manager with no tag.
        AddonProductTimeslotPickerFragment.newInstance(addonProductId)
            .show(this.childFragmentManager, /* tag = */ null)
    }

    override fun showCouponChooser(productId: String, date: LocalDate?) {
        // The chosen coupon comes back through onCouponChooserResult, which hands it to the
        // presenter.
        couponChooserLauncher.launch(
            CouponChooserActivity.Input(productId, date),
        )
    }
}
