/*
 * Builds the screen model for booking a package and turns user taps into navigation, analytics and
 * dialog-state changes. While the view is active, changes from the checkout, combi-deal,
 * booking-state and availability repositories are merged, and each one triggers onViewUpdate to
 * rebuild the whole module list. The first part of the list always holds the package overview.
 * Product cards and the order summary are added only once participants are chosen and the selected
 * start date is still available. Whether the booking-fee dialog is shown is kept in a small
 * parcelable State, which is saved and restored through the Bundle.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.combideals.CombiDealsCheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator
import com.jaldavia.tiqetsapp.checkout.util.getPackageProductDetails
import com.jaldavia.tiqetsapp.checkout.util.getVariantsSummary
import com.jaldavia.tiqetsapp.checkout.util.isAvailable
import com.jaldavia.tiqetsapp.checkout.util.MoneyFormat
import com.jaldavia.tiqetsapp.checkout.util.OrderSummaryViewModelCreator
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonAppearance
import com.jaldavia.tiqetsapp.common.base.view.SelectionButtonViewModel
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.common.uimodules.remote.Paragraph
import com.jaldavia.tiqetsapp.common.util.YearMonth
import com.jaldavia.tiqetsapp.riskified.RiskifiedDataPoint
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.uimodules.OrderSummary
import com.jaldavia.tiqetsapp.uimodules.PackageBookingOverview
import com.jaldavia.tiqetsapp.uimodules.PackageProductCard
import com.jaldavia.tiqetsapp.uimodules.PackageProductCardListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.OrderSummaryListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.PackageBookingOverviewViewListener
import com.jaldavia.tiqetsapp.util.DateFormat
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.WeekdayFormat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Acts as the listener for the overview, order summary, product cards and dialog. It reads every
 * repository synchronously while rendering and only subscribes to their streams to know when to
 * re-render.
 */
internal class PackageBookingDetailsPresenter(
  private val context: Context,
  private val listener: PackageBookingDetailsPresenterListener,
  private val checkoutDetailsRepository: CheckoutDetailsRepository,
  private val combiDealsCheckoutDetailsRepository: CombiDealsCheckoutDetailsRepository,
  private val bookingStateRepository: BookingStateRepository,
  private val availabilityRepository: PackageAvailabilityRepository,
  private val localeHelper: LocaleHelper,
  private val bookingCalculator: BookingCalculator,
  private val moneyFormat: MoneyFormat,
  private val orderSummaryViewModelCreator: OrderSummaryViewModelCreator,
  private val checkoutId: CheckoutId,
  savedInstanceState: Bundle?,
  private val analytics: Analytics,
  private val riskified: RiskifiedHelper,
) : PackageBookingOverviewViewListener,
  OrderSummaryListener,
  PackageProductCardListener,
  ReactiveSimpleDialogListener<SimpleDialogAction> {

  /**
   * Holds the only state that must survive recreation, because the dialog is rebuilt from it on
   * every render.
   */
  @Parcelize
  data class State(
    val showBookingFeeInfoDialog: Boolean,
  ) : Parcelable

  /**
   * The view holder calls back into this presenter when a view attaches, becomes active or
   * inactive, or when updateView is requested.
   */
  private val viewHolder = PresenterViewHolder(
    onViewUpdate = this::onViewUpdate,
    onViewActive = this::onViewActive,
    onViewInactive = this::onViewInactive,
  )

  /**
   * Exposed so the screen can attach its view; the presenter itself only ever uses the view
   * holder.
   */
  val observable: PresenterObservable<PackageBookingDetailsView> = viewHolder

  /**
   * Set in onViewActive and disposed in onViewInactive, so there is one subscription per active
   * period.
   */
  private var disposable: Disposable? = null

  /**
   * Restores the saved State if a bundle is given; with no bundle, or no usable value under
   * STATE_KEY, the dialog starts hidden.
   */
  @Suppress("DEPRECATION")
  private var state = savedInstanceState?.let { bundle ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // The type-safe getParcelable overload exists only from API 33; older versions use the
      // deprecated one with a safe cast.
      bundle.getParcelable(STATE_KEY, State::class.java)
    } else {
      bundle.getParcelable(STATE_KEY) as? State
    }
  } ?: State(false)

  /**
   * Builds the product section. Products with usesArrivalDate false come first, under a "reserve
   * your tickets" header, and show their own ticket choice. Products with usesArrivalDate true
   * follow and show a "valid from" line built from the package start date.
   */
  private fun getPackageProductCards(
    checkoutDetails: CheckoutDetails,
    bookingState: BookingState,
    formattedAvailableSelectedDate: String,
  ): List<PresentableUiModule> {
    // A null product list is treated as empty, so the result is then an empty list.
    val packageProductDetails = checkoutDetails.packageProductDetails.orEmpty()
    // Package that don't require start date
    val independentProducts = packageProductDetails.filter { !it.usesArrivalDate }
    // Sized for one card per product; headers can make the list grow past this.
    val products = ArrayList<PresentableUiModule>(packageProductDetails.size)

    if (independentProducts.isNotEmpty()) {
      products += Header(
        Header.Type.MEDIUM,
        context.getString(R.string.reserve_your_tickets),
      )

      independentProducts.mapTo(products) { packageDetailsModel ->
        val childState = bookingState.packageChildStates[packageDetailsModel.id]
        val ticketSelection = if (childState != null) {
          PackageProductCard.TicketSelection.Selected(
            productTitle = childState.ticketOption.title,
            selectedDate = localeHelper.formatVisitDate(
              date = childState.selectedDate,
              dateFormat = DateFormat.FULL,
              weekdayFormat = WeekdayFormat.MEDIUM,
            ),
            selectedTimeslot = childState.timeslot?.title,
          )
        } else {
          PackageProductCard.TicketSelection.NotSelected
        }
        PackageProductCard(
          productId = packageDetailsModel.id,
          title = packageDetailsModel.title,
          image = packageDetailsModel.thumbnail,
          timeToSpendHint = packageDetailsModel.timeToSpendHint,
          isImageClickable = false,
          ticketSelection = ticketSelection,
        )
      }
    }

    // Products that do require a start date
    val prerequisiteProducts =
      packageProductDetails.filter { product ->
        product.usesArrivalDate
      }

    // The header wording depends on whether independent products were listed above. With none, it
    // reads "products included" and no paragraph is added.
    if (prerequisiteProducts.isNotEmpty()) {
      // listOfNotNull drops the null paragraph. For example, with two independent products this
      // gives a header and a paragraph; with none, only the header.
      val validationHints = listOfNotNull(
        Header(
          Header.Type.MEDIUM,
          context.getString(
            if (independentProducts.isEmpty()) {
              R.string.products_included
            } else {
              R.string.products_also_included
            },
          ),
        ),
        if (independentProducts.isEmpty()) {
          null
        } else {
          Paragraph(context.getString(R.string.no_date_timeslot_required))
        },
      )

      products += validationHints

      for (product in prerequisiteProducts) {
        products += PackageProductCard(
          productId = product.id,
          title = product.title,
          image = product.thumbnail,
          timeToSpendHint = product.timeToSpendHint,
          isImageClickable = true,
          validFromMessage = context.getString(
            R.string.valid_from_start_date,
            formattedAvailableSelectedDate,
          ),
        )
      }
    }

    return products
  }

  /**
   * Shared by the more-information, product-image and pricing-image taps, so each of them also
   * logs the same product-viewed data point.
   */
  private fun navigateToSimplifiedProductScreen(productId: String) {
    viewHolder.view?.navigateToSimplifiedProductScreen(
      ProductId(productId),
    )
    riskified.log(context, RiskifiedDataPoint.ProductDetailsViewedFromCheckout)
  }

  /**
   * Reads the current snapshot from each repository and builds the full presentation model from
   * scratch. As a result, repeated calls with the same data produce the same model, apart from the
   * one-time data-point log.
   */
  private fun onViewUpdate(view: PackageBookingDetailsView) {
    val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
    val combiDealsCheckoutDetails = combiDealsCheckoutDetailsRepository.state.checkoutDetails
    val packageBookingState = bookingStateRepository.getPackageBookingState(checkoutId)
    val variantsSelected = packageBookingState.variants.isNotEmpty()
    val packageName = checkoutDetails?.productTitle.orEmpty()
    // The package title goes on a second line under the fixed "plan your visit" text; a missing
    // title leaves that line empty.
    val page1Title = "${context.getString(R.string.package_plan_your_visit)}\n$packageName"

    val participantSummary = if (variantsSelected) {
      checkoutDetails?.getVariantsSummary(packageBookingState.variants)
    } else {
      context.getString(R.string.select_package_participants)
    }

    val priceText = if (variantsSelected) {
      val partialTotalPrice = bookingCalculator.calculatePartialPrice(
        checkoutDetails,
        packageBookingState.variants,
      )
      moneyFormat.format(partialTotalPrice)
    } else {
      // With nothing selected, the price keeps the currency layout but hides the digits. For
      // example, if zero formats as "€0.00", the shown text is "€-.--".
      moneyFormat.format(BigDecimal.ZERO).replace('0', '-')
    }

    val selectedDate = packageBookingState.date
    // No date means no availability lookup. A fetch is allowed only once variants are chosen, so a
    // date alone does not start a request.
    val availabilityState = selectedDate?.let { date ->
      availabilityRepository.getAvailabilityState(
        month = YearMonth(date),
        fetchIfNeeded = variantsSelected,
      )
    }

    // Only set when the selected date is still available
    val formattedStartDate = if (selectedDate != null &&
      availabilityState?.availability.isAvailable(selectedDate)
    ) {
      localeHelper.formatVisitDate(
        date = selectedDate,
        weekdayFormat = WeekdayFormat.SHORT,
      )
    } else {
      null
    }

    // The branches are checked in order. With no variants the button looks disabled, even when a
    // date exists. While the month is loading, a spinner is shown. After that comes the formatted
    // date, and only then the prompt.
    val dateButtonViewModel = when {
      !variantsSelected -> SelectionButtonViewModel(
        title = context.getString(R.string.select_package_start_date),
        appearance = SelectionButtonAppearance.APPEAR_DISABLED,
      )
      availabilityState is PackageAvailabilityState.Fetching -> SelectionButtonViewModel(
        appearance = SelectionButtonAppearance.DISABLED,
        showLoading = true,
      )
      formattedStartDate != null -> SelectionButtonViewModel(
        title = formattedStartDate,
      )
      else -> SelectionButtonViewModel(
        title = context.getString(R.string.select_package_start_date),
      )
    }

    // Page 2 is shown only with details loaded, participants chosen and a date that is still
    // available. If the date becomes unavailable, the cards and the summary disappear.
    val productSections = if (checkoutDetails != null &&
      formattedStartDate != null &&
      variantsSelected
    ) {
      val page2PackageProducts = getPackageProductCards(
        checkoutDetails,
        packageBookingState,
        formattedStartDate,
      )
      val orderSummaryViewModel = orderSummaryViewModelCreator.getOrderSummaryViewModel(
        checkoutDetails = checkoutDetails,
        combiDealCheckoutDetails = combiDealsCheckoutDetails,
        bookingState = packageBookingState,
      )
      page2PackageProducts + listOf(
        Header(
          header_type = Header.Type.MEDIUM,
          title = context.getString(R.string.booking_overview_title),
        ),
        OrderSummary(orderSummaryViewModel),
      )
    } else {
      emptyList()
    }

    val page1 = listOf(
      PackageBookingOverview(
        featureImageUrl = checkoutDetails?.heroImageUrl,
        title = page1Title,
        variantsButton = SelectionButtonViewModel(
          title = participantSummary,
        ),
        startDateButton = dateButtonViewModel,
        showFromLabel = checkoutDetails?.hasPackageAlternatives ?: false,
        price = priceText,
        priceIsSet = variantsSelected,
      ),
    )

    val modules = page1 + productSections

    // The dialog is part of the model, so it comes back after recreation while the flag stays
    // true.
    val bookingFeeInfoDialog = if (state.showBookingFeeInfoDialog) {
      CommonDialogs.createBookingFeeInfoDialog(context, SimpleDialogAction.DISMISS)
    } else {
      null
    }

    val presentationModel = PackageBookingDetailsPresentationModel(
      modules = modules,
      dialog = bookingFeeInfoDialog,
    )

    // Logs the booking-details data point only once per active period, and only after checkout
    // details are present; onViewActive resets the flag.
    if (!riskifiedTracked && checkoutDetails != null) {
      riskifiedTracked = true
      riskified.log(
        context,
        RiskifiedDataPoint.BookingDetailsViewed(true, checkoutDetails.productId),
      )
    }

    view.onPresentationModel(presentationModel)
  }

  /**
   * Shared between onViewUpdate and onViewActive.
   */
  private var riskifiedTracked = false

  /**
   * Every state change re-renders immediately, so the dialog appears or closes right away.
   */
  private fun setState(state: State) {
    this.state = state
    viewHolder.updateView()
  }

  /**
   * combineLatest emits nothing until all four streams have emitted at least once. After that, it
   * emits on any change. The values are thrown away because onViewUpdate reads the repositories
   * directly.
   */
  private fun onViewActive() {
    riskifiedTracked = false
    disposable = Observable.combineLatest(
      checkoutDetailsRepository.observable,
      combiDealsCheckoutDetailsRepository.observable,
      bookingStateRepository.observable,
      availabilityRepository.observable,
    ) { _, _, _, _ -> }
      .subscribe { viewHolder.updateView() }
  }

  /**
   * The disposable is left set after dispose; the next onViewActive replaces it.
   */
  private fun onViewInactive() {
    disposable?.dispose()
  }

  private companion object {
    const val STATE_KEY = "PackageBookingDetailsPresenter.STATE"
  }

  /**
   * Saves the State under the same key the constructor reads.
   */
  fun onSaveInstanceState(outState: Bundle) {
    outState.putParcelable(STATE_KEY, state)
  }

  /**
   * Does nothing when no view is attached or checkout details have not loaded, so no analytics
   * event is sent then.
   */
  override fun onVariantPickerClicked() {
    val view = viewHolder.view ?: return
    val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return

    analytics.onBookingDetailsParticipantsInteracted(
      checkoutDetails.productId,
      checkoutDetails.productType,
    )

    view.navigateToPackageVariantsSelection()
  }

  override fun onMoreInformationClicked() {
    val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
    navigateToSimplifiedProductScreen(checkoutDetails.productId)
  }

  override fun onProductImageClicked(productId: String) {
    navigateToSimplifiedProductScreen(productId)
  }

  /**
   * Checkout details may be null here. The event is then sent with a null product type, but
   * navigation still happens.
   */
  override fun onSelectTicketOptionsButtonClicked(productId: String) {
    val view = viewHolder.view ?: return
    val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails
    val productType = checkoutDetails?.getPackageProductDetails(productId)?.productType

    analytics.onBookingDetailsSelectTicketOptionInteracted(
      productId = productId,
      productType = productType,
    )

    view.navigateToTicketOptionsSelection(productId)
  }

  /**
   * Unlike selecting options, changing a selection sends no analytics event.
   */
  override fun onChangeSelectionClicked(productId: String) {
    viewHolder.view?.navigateToTicketOptionsSelection(productId)
  }

  override fun onPricingDetailsProductImageClick(productId: String) {
    navigateToSimplifiedProductScreen(productId)
  }

  /**
   * Participants must be chosen before a start date can be picked. Without them, a snackbar is
   * shown, and neither analytics nor navigation happens.
   */
  override fun onPackageStartDateClicked() {
    val view = viewHolder.view ?: return
    val checkoutDetails = checkoutDetailsRepository.state.checkoutDetails ?: return
    val packageBookingState = bookingStateRepository.getPackageBookingState(checkoutId)

    if (packageBookingState.variants.isEmpty()) {
      listener.showSnackbar(context.getString(R.string.toast_no_variants_selected))
      return
    }

    analytics.onBookingDetailsStartDateInteracted(
      checkoutDetails.productId,
      checkoutDetails.productType,
    )

    view.navigateToPackageStartDateSelection()
  }

  override fun onBookingFeeInfoClick() {
    setState(state.copy(showBookingFeeInfoDialog = true))
  }

  /**
   * Every dialog action closes the dialog, whatever action is passed.
   */
  override fun onDialogAction(action: SimpleDialogAction) {
    setState(state.copy(showBookingFeeInfoDialog = false))
  }
}
