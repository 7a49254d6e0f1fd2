/*
 * Keeps the user's timeslot choice for one add-on apart from the booking state and writes it to
 * the booking state only on save. The starting choice comes from a saved bundle or, failing that,
 * from the add-on's current timeslot in the booking state. The list is rebuilt in onViewUpdate
 * from the current repository state, each time either repository emits or the selection changes.
 * onClear must be called to end the repository subscription.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.util.getAddonProductDetail
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.parcelize.Parcelize

class AddonProductTimeslotPickerPresenter(
	private val checkoutId: CheckoutId,
	private val addonProductId: String,
	savedInstanceState: Bundle?,
	private val checkoutDetailsRepository: CheckoutDetailsRepository,
	private val bookingStateRepository: BookingStateRepository,
) {
	/**
	 * Assigned in init and disposed in onClear.
	 */
	private var disposable: Disposable
	/**
	 * A restored bundle takes priority. Otherwise the add-on's existing timeslot id is used, which
	 * is null when the add-on has no child state yet. On older APIs the safe cast turns a missing
	 * entry into null, so it falls back too.
	 */
	private var state =
		savedInstanceState?.let { bundle ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				AddonTimeslotPickerStateReader.getTimeslotPickerState(bundle) as State?
			} else {
				@Suppress("DEPRECATION")
				(bundle.getParcelable<Parcelable>(STATE_KEY) as? State)
			}
		} ?: State(bookingStateRepository.getRegularBookingState(checkoutId).addonChildStates[addonProductId]?.timeslotId)

	/**
	 * onViewUpdate is the holder's render function; the fragment attaches through observable.
	 */
	private val viewHolder = PresenterViewHolder(::onViewUpdate)

	val observable: PresenterObservable<AddonProductTimeslotPickerView> = viewHolder

	init {
		// Refresh the view whenever checkout details or booking state change
		val observable = Observable.combineLatest(
			checkoutDetailsRepository.observable,
			bookingStateRepository.observable,
		) { _, _ -> }
		disposable = observable.subscribe { viewHolder.updateView() }
	}

	private fun onViewUpdate(view: AddonProductTimeslotPickerView) {
		val addonDetails =
			checkoutDetailsRepository.state.checkoutDetails?.getAddonProductDetail(addonProductId)
		val checkoutBookingState = bookingStateRepository.getRegularBookingState(checkoutId)
		val existingLanguageCode = checkoutBookingState.addonChildStates[addonProductId]?.language

		val availableTimeslots =
			addonDetails?.timeslotPickerTimeslotsOrNull?.let { timeslots ->
				if (addonDetails.hasVariantLanguages) {
					timeslots.filter { timeslot ->
						existingLanguageCode != null && timeslot.variants.any { variant -> existingLanguageCode in variant.languageCodes }
					}
				} else {
					timeslots
				}
			} ?: emptyList()
		view.onPresentationModel(
			AddonProductTimeslotPickerPresentationModel(
				timeslots = availableTimeslots.map { timeslot ->
					TimeslotViewModel(
						id = timeslot.id,
						title = timeslot.title,
						isEnabled = true,
						isSelected = timeslot.id == state.selectedTimeslotId,
					)
				},
				saveButtonEnabled = state.selectedTimeslotId != null,
			)
		)
	}

	fun onTimeslotSelected(selectedTimeslotId: String) {
		setState(state.copy(selectedTimeslotId = selectedTimeslotId))
	}

	private fun setState(newState: State) {
		state = newState
		viewHolder.updateView()
	}

	fun onClear() {
		disposable.dispose()
	}

	fun onSaveInstanceState(outState: Bundle) {
		outState.putParcelable(STATE_KEY, state)
	}

	fun onCloseClicked() {
		viewHolder.view?.close()
	}

	fun onSaveButtonClicked() {
		// A local copy lets selectedTimeslotId smart-cast to non-null for the call.
		val state = state
		if (state.selectedTimeslotId != null) {
			bookingStateRepository.setAddonProductTimeslotId(
				mainCheckoutId = checkoutId,
				addonProductId = addonProductId,
				timeslotId = state.selectedTimeslotId
			)
		}
		// Closes whether or not anything was saved.
		viewHolder.view?.close()
	}

	@Parcelize
	data class State(
		val selectedTimeslotId: String?,
	) : Parcelable

	companion object {
		private const val STATE_KEY = "AddonProductTimeslotPickerPresenter.STATE"
	}
}
