/*
 * Runs the booking-details step of checkout. It gets its presenter and helpers from the host
 * activity's checkout component, sends widget callbacks to that presenter, and draws each
 * BookingDetailsViewModel the presenter pushes through onViewModel. The binding and the date
 * adapter exist only from onCreateView/onViewCreated until onDestroyView, and every method that
 * touches the UI returns early when they are null. Automatic date-picker and vertical scrolls are
 * wrapped in idling-resource flags, set before the scroll is scheduled and cleared once it has
 * run. Coupon selection goes through a separate activity, and its result is passed back to the
 * presenter.
 */
package com.jaldavia.tiqetsapp.checkout.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.DatePickerAdapter
import com.jaldavia.tiqetsapp.checkout.BookingDetailsPresenter
import com.jaldavia.tiqetsapp.checkout.BookingDetailsView
import com.jaldavia.tiqetsapp.checkout.BookingDetailsViewModel
import com.jaldavia.tiqetsapp.checkout.DiscountViewModel.AppliedDiscount
import com.jaldavia.tiqetsapp.checkout.DiscountViewModel.DiscountButton
import com.jaldavia.tiqetsapp.databinding.FragmentBookingDetailsBinding
import com.jaldavia.tiqetsapp.uimodules.binders.DisclaimerViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.SafetyMeasuresViewBinder
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.espresso.BookingDetailsIdlingResource
import com.jaldavia.tiqetsapp.util.extension.getStyledString
import com.jaldavia.tiqetsapp.util.extension.getViewBinding
import com.jaldavia.tiqetsapp.util.extension.inflateViewBinding
import com.jaldavia.tiqetsapp.util.extension.requestLayout
import com.jaldavia.tiqetsapp.util.extension.setStyledText
import javax.inject.Inject
import kotlin.math.roundToInt

class BookingDetailsFragment : Fragment(), CheckoutFragment, BookingDetailsView {

    /**
     * Receives the user input, the saved state and the next-button clicks. Being lateinit, it can
     * be used only after inject runs in onCreate.
     */
    @Inject
    internal lateinit var presenter: BookingDetailsPresenter

    @Inject
    internal lateinit var localeHelper: LocaleHelper

    @Inject
    internal lateinit var idlingResource: BookingDetailsIdlingResource

    @Inject
    internal lateinit var safetyMeasuresBinder: SafetyMeasuresViewBinder

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views once they
     * are destroyed. Null also means view-model updates are dropped.
     */
    private var binding: FragmentBookingDetailsBinding? = null

    /**
     * Created in onViewCreated. Its current dates are compared with each incoming view model to
     * decide whether to replace them and auto-scroll.
     */
    private var datePickerAdapter: DatePickerAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for the coupon request are handled. Cancelled results, other request
        // codes and results that parse to null are ignored.
        if (requestCode == COUPON_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = CouponChooserActivity.getResult(data)
            if (result != null) {
                presenter.onDiscountResult(result.code, result.response)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as CheckoutActivity).checkoutComponent
            .bookingDetailsComponentFactory()
            .create(fragment = this, savedInstanceState = savedInstanceState, view = this)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): SwipeRefreshLayout {
        // Inflated without attaching to the container. The layout root is the SwipeRefreshLayout
        // returned to the framework.
        return FragmentBookingDetailsBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            // The disclaimer and safety-measures layouts are inflated once into their containers
            // here. onViewModel later fetches them with getViewBinding and fills them.
            binding.disclaimerContainer.inflateViewBinding(inflater, DisclaimerViewBinder::inflate)
            binding.safetyMeasuresContainer
                .inflateViewBinding(inflater, safetyMeasuresBinder::inflate)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Pull-to-refresh is disabled for the user. The spinner is shown only through
            // showLoading in onViewModel.
            srBookingDetailsRefresh.isEnabled = false

            // The presenter is passed in as the adapter's collaborator, so date interactions reach
            // it.
            datePickerAdapter = DatePickerAdapter(view.context, presenter, localeHelper)
                .also { dpDatePicker.adapter = it }

            timeslots.listener = presenter
            variantsContainer.quantityListener = presenter
            addonGroupsContainer.onGroupMoreInfoClick = presenter::onAddonGroupMoreInfoClick
            addonGroupsContainer.onGroupImageClick = presenter::onAddonGroupImageClick
            addonGroupsContainer.addonQuantityListener = presenter

            // Only the click is forwarded. The checked state is set again from
            // cancellationViewModel on each render.
            freeCancellationCheckbox.setOnClickListener {
                presenter.onFreeCancellationCheckboxClicked()
            }

            boBookingDetailsBookingOverview.onBookingFeeInfoClickListener =
                presenter::onBookingFeeInfoClick

            discountButton.setOnClickListener { presenter.onAddDiscountClicked() }

            removeDiscountButton.setOnClickListener { presenter.onRemoveDiscountClicked() }
        }
    }

    override fun onViewModel(viewModel: BookingDetailsViewModel) {
        // A view model that arrives before the view exists, or after it is destroyed, is not
        // drawn.
        val binding = binding ?: return
        val datePickerAdapter = datePickerAdapter ?: return

        binding.srBookingDetailsRefresh.isRefreshing = viewModel.showLoading

        with(binding) {
            viewModel.disclaimer.let { disclaimerViewModel ->
                if (disclaimerViewModel == null) {
                    disclaimerContainer.isVisible = false
                } else {
                    disclaimerContainer.isVisible = true
                    DisclaimerViewBinder.bind(disclaimerContainer.getViewBinding(), disclaimerViewModel)
                }
            }

            viewModel.safetyMeasures.let { safetyMeasuresViewModel ->
                if (safetyMeasuresViewModel == null) {
                    safetyMeasuresContainer.isVisible = false
                } else {
                    safetyMeasuresContainer.isVisible = true
                    safetyMeasuresBinder.bind(
                        container = safetyMeasuresContainer.getViewBinding(),
                        viewModel = safetyMeasuresViewModel
                    )
                }
            }

            llMustKnowInfoContainer.isVisible = viewModel.mustKnowInfo != null
            tvMustKnowInfo.setStyledText(viewModel.mustKnowInfo)

            vgDateContainer.isVisible = viewModel.showDates
            dpDatePicker.isEnabled = viewModel.showDates
            // Runs only when the date list has changed, so re-renders with equal dates do not
            // scroll again. The flag stays true until the delayed scroll has been started.
            if (datePickerAdapter.dates != viewModel.checkoutDates) {
                datePickerAdapter.dates = viewModel.checkoutDates
                idlingResource.setWaitForDatePickerAutoScroll(true)
                dpDatePicker.postDelayed({
                    scrollToSelectedOrFirstAvailableDate()
                    idlingResource.setWaitForDatePickerAutoScroll(false)
                }, DATE_PICKER_AUTO_SCROLL_DELAY)
            }
            vgTimeslotsContainer.isVisible = viewModel.showTimeslots
            tvTimeslotTitle.text = viewModel.timeslotStepTitle
            tvTimeslotTitle.isVisible = !viewModel.timeslotStepTitle.isNullOrEmpty()
            // With no timeslots, the list is cleared and a fixed message is always shown, whatever
            // timeslotStepText holds.
            if (viewModel.timeslots.isNotEmpty()) {
                timeslots.setTimeslots(viewModel.timeslots)
                tvTimeslotsMessage.text = viewModel.timeslotStepText
                tvTimeslotsMessage.isVisible = !viewModel.timeslotStepText.isNullOrEmpty()
            } else {
                timeslots.setTimeslots(emptyList())
                tvTimeslotsMessage.text = getString(R.string.checkout_no_timeslots_available)
                tvTimeslotsMessage.isVisible = true
            }
            vgVariantsContainer.isVisible = viewModel.showVariants
            tvPrePurchaseInfo.isVisible = viewModel.prePurchaseInfo != null
            tvPrePurchaseInfo.setStyledText(viewModel.prePurchaseInfo)
            variantsContainer.setVariants(viewModel.variants)
            freeCancellationContainer.isVisible = viewModel.cancellationViewModel != null
            // Null when there is no cancellation model or no deadline. Otherwise the deadline is
            // put into the message with a sans-serif-medium span.
            freeCancellationInfo.text = viewModel.cancellationViewModel?.deadline?.let { deadline ->
                requireContext().getStyledString(
                    R.string.cancellation_info_message,
                    deadline,
                    TypefaceSpan("sans-serif-medium")
                )
            }
            // Unchecked when there is no cancellation model.
            freeCancellationCheckbox.isChecked =
                viewModel.cancellationViewModel?.isCheckboxChecked ?: false
            freeCancellationPercentage.text = viewModel.cancellationViewModel?.percentage
            addonsTitle.isVisible = viewModel.showAddons
            addonsMessage.isVisible = viewModel.showAddons
            addonGroupsContainer.isVisible = viewModel.showAddons
            addonGroupsContainer.setAddonGroups(viewModel.addonGroups)
            // The message is set for every discount state.
            discountMessage.setText(viewModel.discountViewModel.message.id)
            // The button and the overview are never both visible. If the model is neither
            // DiscountButton nor AppliedDiscount, both are hidden.
            discountButton.isVisible = viewModel.discountViewModel is DiscountButton
            discountOverview.isVisible = viewModel.discountViewModel is AppliedDiscount
            (viewModel.discountViewModel as? AppliedDiscount).let { appliedDiscount ->
                discountCodeView.text = appliedDiscount?.title
                discountDescriptionView.text = appliedDiscount?.description
            }
            removeDiscountButton.isVisible =
                (viewModel.discountViewModel as? AppliedDiscount)?.showRemoveButton ?: false
            // The overview is hidden rather than cleared, so it may still hold the previous
            // model's content.
            if (viewModel.bookingOverviewViewModel != null) {
                boBookingDetailsBookingOverview.isVisible = true
                boBookingDetailsBookingOverview.setViewModel(viewModel.bookingOverviewViewModel)
            } else {
                boBookingDetailsBookingOverview.isVisible = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into the same bundle that onCreate later hands to the
        // component.
        presenter.onSaveInstanceState(outState)
    }

    override fun onNextButtonClick() {
        // Host calls from CheckoutFragment are forwarded unchanged. The presenter decides what
        // follows.
        presenter.onNextButtonClick()
    }

    override fun onDisabledNextButtonClick() {
        presenter.onDisabledNextButtonClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // References are dropped after super, so any delayed scroll or late view model returns
        // early.
        binding = null
        datePickerAdapter = null
    }

    private fun scrollToSelectedOrFirstAvailableDate() {
        val binding = binding ?: return
        val adapter = datePickerAdapter ?: return
        // The first selected date wins, otherwise the first available one. For [unavailable,
        // available, selected] the result is index 2; for [unavailable, available] it is index 1;
        // if neither kind is present it is -1 and nothing scrolls.
        val position = adapter.dates.indexOfFirst { it.isSelected }
            .takeIf { it >= 0 }
            ?: adapter.dates.indexOfFirst { it.isAvailable }
        if (position >= 0) {
            idlingResource.onDatePickerAutoScrollStart(binding.dpDatePicker)
            binding.dpDatePicker.scrollToPosition(position)
        }
    }

    /**
     * The caller picks the target through a lambda over the binding. The scroll runs after a post
     * to the scroll view and the callback of the requestLayout extension, so the view's position
     * is taken after layout. The vertical-scroll flag covers that whole wait.
     */
    fun scrollTo(getView: (FragmentBookingDetailsBinding) -> View) {
        val binding = binding ?: return
        val view = getView(binding)
        idlingResource.setWaitForVerticalAutoScroll(true)
        binding.svScroll.post {
            view.requestLayout {
                performScrollTo(view)
                idlingResource.setWaitForVerticalAutoScroll(false)
            }
        }
    }

    private fun performScrollTo(view: View) {
        val binding = binding ?: return
        // Nothing to do when the view is already fully on screen.
        if (binding.svScroll.scrollY <= view.y &&
            binding.svScroll.scrollY + binding.svScroll.height >= view.y + view.height
        ) {
            return
        }
        // The target leaves spacing above the view. For example, view.y of 1200.4 with a spacing
        // of 48 gives 1152.4, which rounds to 1152.
        val topSpacing = resources.getDimensionPixelOffset(R.dimen.scroll_to_view_spacing)
        val targetY = (view.y - topSpacing).roundToInt()

        // The scroll view is handed to the idling resource before the smooth scroll begins.
        idlingResource.onVerticalAutoScrollStart(binding.svScroll)
        binding.svScroll.smoothScrollTo(0, targetY)
        // When the target is one of the three section containers, its heading gets a focus
        // accessibility event. Any other view gets none.
        when (view) {
            binding.vgDateContainer -> binding.tvSelectDate.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
            binding.vgTimeslotsContainer -> binding.tvTimeslotTitle.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
            binding.vgVariantsContainer -> binding.variantsTitle.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    fun startCouponChooserActivity(productId: String) {
        // The request code is the one onActivityResult checks, so the chosen coupon returns to the
        // presenter.
        startActivityForResult(
            CouponChooserActivity.newIntent(requireContext(), productId),
            COUPON_CHOOSER_REQUEST_CODE
        )
    }

    companion object {
        private const val COUPON_CHOOSER_REQUEST_CODE = 1
        /**
         * Delay in milliseconds before the date picker scrolls after new dates are set.
         */
        private const val DATE_PICKER_AUTO_SCROLL_DELAY = 400L

        fun newInstance(): BookingDetailsFragment = BookingDetailsFragment()
    }
}
