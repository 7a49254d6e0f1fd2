/*
 * Runs the app's location-access flow as a state machine held in a parcelable State. The flow asks
 * for the runtime permission, then offers a settings dialog, then asks for the location setting,
 * and finally waits for a location fix. Each time the attached view updates, onViewUpdate steps
 * through checkState until the state stops changing, then sends the view a presentation model.
 * View callbacks and the dialog listener move the machine out of its waiting states. The state is
 * saved to and restored from a Bundle, and analytics events record each prompt shown and how the
 * user answered it.
 */
package com.jaldavia.tiqetsapp.util.location

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.common.base.logError
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.parcelize.Parcelize

class LocationRequestPresenter(
    private val context: Context,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    private val analytics: Analytics,
    private val source: Analytics.LocationRequestSource,
    savedInstanceState: Bundle?,
) : ReactiveSimpleDialogListener<LocationRequestDialogAction> {

    /**
     * The holder calls onViewUpdate with the attached view, and setState asks it to refresh;
     * observable exposes the same holder so a view can attach.
     */
    private val viewHolder = PresenterViewHolder(::onViewUpdate)
    val observable: PresenterObservable<LocationRequestView> = viewHolder

    /**
     * This is the subscription for the pending location update; it is replaced on each request and
     * disposed in onClear.
     */
    private var disposable: Disposable? = null
    /**
     * It is always assigned in init, either from the saved bundle or as the initial
     * CheckPermission.
     */
    private var state: State

    init {
        // A missing bundle, or a stored value that is not a State, falls through to null and
        // starts the flow from CheckPermission.
        val savedState: State? = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                LocationRequestStateReader.getPresenterState(savedInstanceState) as State?
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>(STATE_KEY) as? State
            }
        } else {
            null
        }
        // For example, a saved AwaitingLocation(3) becomes CheckLocation(attempt = 3), so a
        // restored presenter requests a fresh update without resetting the attempt count.
        state = when (savedState) {
            null -> State.CheckPermission
            // a pending location request is not kept, so check the location again
            is State.AwaitingLocation -> State.CheckLocation(attempt = savedState.attempt)
            else -> savedState
        }
    }

    /**
     * This handles one transition per call, and checkState's only side effects are analytics, view
     * requests and setState. The Awaiting and dialog states do nothing here, so the machine pauses
     * until a callback moves it on.
     */
    private fun checkState(state: State, view: LocationRequestView) =
        when (state) {
            is State.CheckPermission ->
                if (lastKnownLocationRepository.hasLocationPermission) {
                    // With permission already held, the flow skips the system prompt; the false
                    // default keeps analytics from logging an interaction.
                    setState(State.CheckManualPermission())
                } else {
                    analytics.onLocationPermissionRequestViewedScreen(
                        source,
                        Analytics.LocationRequestType.SYSTEM
                    )
                    // The state is set to AwaitingPermission before the prompt, so
                    // onPermissionResult finds the state it expects.
                    setState(State.AwaitingPermission)
                    view.requestPermission()
                }
            // noop while waiting for result
            is State.AwaitingPermission -> Unit

            is State.CheckManualPermission ->
                when {
                    else -> {
                        val isGranted = lastKnownLocationRepository.hasLocationPermission
                        // This flag is true only when the flow comes from onPermissionResult, so
                        // each system prompt is logged once.
                        if (state.afterPermissionRequest) {
                            analytics.onLocationPermissionRequestInteracted(
                                source = source,
                                type = Analytics.LocationRequestType.SYSTEM,
                                interaction = getPermissionInteractionType(isGranted)
                            )
                        }
                        when {
                            // permission granted, move on to checking location services
                            isGranted -> setState(State.CheckLocationSetting())
                            // permission missing but still requestable, finish without access
                            view.canRequestPermissions() -> setState(State.Done(success = false))
                            // permission permanently denied, show a manual alert
                            else -> {
                                analytics.onLocationPermissionRequestViewedScreen(
                                    source,
                                    Analytics.LocationRequestType.CUSTOM
                                )
                                // The flow pauses here; onViewUpdate turns this state into the
                                // settings dialog, and onDialogAction moves it on.
                                setState(State.ShowManualPermissionDialog)
                            }
                        }
                    }
                }
            // noop while waiting for user interaction with dialog
            is State.ShowManualPermissionDialog -> Unit
            // noop while waiting for system activity result
            is State.AwaitingManualPermission -> Unit

            is State.CheckLocationSetting ->
                when {
                    else -> {
                        val isGranted = lastKnownLocationRepository.hasLocationPermission
                        // This flag is true after the settings screen returns or after the dialog
                        // is dismissed, so both outcomes are logged as a CUSTOM interaction.
                        if (state.afterManualPermissionRequest) {
                            analytics.onLocationPermissionRequestInteracted(
                                source = source,
                                type = Analytics.LocationRequestType.CUSTOM,
                                interaction = getPermissionInteractionType(isGranted)
                            )
                        }
                        when {
                            // still denied permission, leave without access
                            !lastKnownLocationRepository.hasLocationPermission ->
                                setState(State.Done(success = false))
                            // location service enabled system side, carry on to checking a location
                            lastKnownLocationRepository.isLocationSettingEnabled ->
                                setState(State.CheckLocation())
                            // update location settings to enable location updates
                            else -> {
                                analytics.onLocationServicesRequestViewedScreen(source)
                                // The state is set before the request so that
                                // onLocationSettingResult is accepted when it arrives.
                                setState(State.AwaitingLocationSetting)
                                view.requestLocationSetting()
                            }
                        }
                    }
                }
            // noop while waiting for user interaction with location services popup
            is State.AwaitingLocationSetting -> Unit

            is State.CheckLocation -> {
                // The permission is checked again here because this state can also be reached
                // straight from a restored bundle.
                val isSettingsEnabled =
                    lastKnownLocationRepository.hasLocationPermission && lastKnownLocationRepository.isLocationSettingEnabled

                if (state.afterLocationSettingRequest) {
                    analytics.onLocationServicesRequestInteracted(
                        source = source,
                        interaction = getServicesInteractionType(isSettingsEnabled)
                    )
                }

                when {
                    // location not accessible -> finished failing
                    !isSettingsEnabled ->
                        setState(State.Done(success = false))
                    // location already present -> finished succeeding
                    lastKnownLocationRepository.lastKnownLocation != null ->
                        setState(State.Done(success = true))
                    // no location yet -> request an update and check again once it completes
                    state.attempt <= MAX_UPDATE_LOCATION_ATTEMPTS -> {
                        // The attempt counter starts at 1, so updates are requested for attempts 1
                        // to 5; when attempt 6 arrives, the flow ends with Done(false).
                        setState(State.AwaitingLocation(state.attempt))
                        requestLocation()
                    }
                    // attempt limit reached -> finished failing
                    else -> setState(State.Done(success = false))
                }
            }
            is State.AwaitingLocation -> Unit

            is State.Done -> {
                // Done is terminal: every later onViewUpdate closes the view again with the same
                // result.
                view.close(state.success)
            }
        }

    /**
     * A grant is reported as WHEN_IN_USE, and any missing permission is reported as DENIED.
     */
    private fun getPermissionInteractionType(isGranted: Boolean): Analytics.LocationPermissionInteractionType =
        when (isGranted) {
            true -> Analytics.LocationPermissionInteractionType.WHEN_IN_USE
            false -> Analytics.LocationPermissionInteractionType.DENIED
        }

    private fun getServicesInteractionType(isGranted: Boolean): Analytics.LocationServicesInteractionType =
        when (isGranted) {
            true -> Analytics.LocationServicesInteractionType.ENABLED
            false -> Analytics.LocationServicesInteractionType.DISABLED
        }

    /**
     * A success and an error both count as one attempt. An update that arrives after the state has
     * moved on is ignored.
     */
    private fun onLocationUpdate() {
        (state as? State.AwaitingLocation)?.let { state ->
            setState(State.CheckLocation(attempt = state.attempt + 1))
        }
    }

    /**
     * The view has to be attached for the steps that call it, such as requestPermission or close.
     */
    internal fun onViewUpdate(view: LocationRequestView) {
        // The current state is compared with the state before the step, so checkState runs again
        // until a step leaves the state unchanged.
        do {
            val state = state
            checkState(state, view)
            // continue going through the state machine until no more state changes have happened
        } while (this.state != state)

        // The model is built from the state the loop settled on; only ShowManualPermissionDialog
        // produces a dialog.
        val state = this.state
        view.onPresentationModel(
            LocationRequestPresentationModel(
                isLocating = state is State.CheckLocation || state is State.AwaitingLocation,
                dialog = when (state) {
                    is State.ShowManualPermissionDialog -> SimpleDialogData(
                        title = context.getString(R.string.location_permission_request_dialog_title),
                        message = context.getString(R.string.location_permission_request_dialog_message),
                        positiveButtonText = context.getString(R.string.location_permission_request_dialog_go_to_settings_button),
                        negativeButtonText = context.getString(R.string.location_permission_request_dialog_cancel_button),
                        positiveAction = LocationRequestDialogAction.REQUEST_MANUAL_PERMISSION,
                        defaultAction = LocationRequestDialogAction.DISMISS,
                    )
                    else -> null
                },
            )
        )
    }

    /**
     * Any earlier subscription is disposed first, so at most one update is pending at a time.
     */
    private fun requestLocation() {
        disposable?.dispose()
        disposable = lastKnownLocationRepository.updateLocation()
            .subscribe(
                { onLocationUpdate() },
                { t ->
                    logError("Error while trying to get a location fix", t)
                    // An error is logged and then treated like a finished update, so the attempt
                    // count still rises and the flow cannot stall.
                    onLocationUpdate()
                }
            )
    }

    /**
     * Every transition goes through here, so the view is refreshed after each change.
     */
    private fun setState(state: State) {
        this.state = state
        viewHolder.updateView()
    }

    /**
     * This stops a pending update from calling back into the presenter.
     */
    fun onClear() {
        disposable?.dispose()
    }

    /**
     * The matching awaiting state is required, so a result that arrives twice or late cannot
     * restart the flow.
     */
    fun onLocationSettingResult() {
        when (state) {
            is State.AwaitingLocationSetting ->
                setState(State.CheckLocation(afterLocationSettingRequest = true))
            // results arriving in any other state are ignored
            else -> Unit
        }
    }

    fun onManualPermissionResult() {
        when (state) {
            is State.AwaitingManualPermission ->
                setState(State.CheckLocationSetting(afterManualPermissionRequest = true))
            else -> Unit
        }
    }

    fun onPermissionResult() {
        when (state) {
            is State.AwaitingPermission ->
                setState(State.CheckManualPermission(afterPermissionRequest = true))
            else -> Unit
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)
    }

    /**
     * The same guard makes repeated taps harmless once the state has left the dialog state.
     */
    override fun onDialogAction(action: LocationRequestDialogAction) {
        if (state !is State.ShowManualPermissionDialog) return
        // The action is dropped without a view, because REQUEST_MANUAL_PERMISSION has to launch
        // the settings screen through the view.
        val view = viewHolder.view ?: return
        when (action) {
            LocationRequestDialogAction.REQUEST_MANUAL_PERMISSION -> {
                setState(State.AwaitingManualPermission)
                view.requestManualPermission()
            }
            // continue onward, flow already setup to handle failing without location access
            LocationRequestDialogAction.DISMISS -> setState(State.CheckLocationSetting(afterManualPermissionRequest = true))
        }
    }

    sealed interface State : Parcelable {
        @Parcelize
        object CheckPermission : State

        @Parcelize
        object AwaitingPermission : State

        @Parcelize
        data class CheckManualPermission(
            val afterPermissionRequest: Boolean = false,
        ) : State

        @Parcelize
        object ShowManualPermissionDialog : State

        @Parcelize
        object AwaitingManualPermission : State

        @Parcelize
        data class CheckLocationSetting(
            val afterManualPermissionRequest: Boolean = false,
        ) : State

        @Parcelize
        object AwaitingLocationSetting : State

        /**
         * The attempt number is carried through AwaitingLocation and back, which makes the retry
         * limit survive restore.
         */
        @Parcelize
        data class CheckLocation(
            val afterLocationSettingRequest: Boolean = false,
            val attempt: Int = 1,
        ) : State

        /**
         * The attempt number is kept so that onLocationUpdate can go on to attempt + 1.
         */
        @Parcelize
        data class AwaitingLocation(val attempt: Int) : State

        @Parcelize
        data class Done(val success: Boolean) : State
    }

    companion object {
        /**
         * This is the highest attempt number that still requests an update; it is compared
         * inclusively in CheckLocation.
         */
        private const val MAX_UPDATE_LOCATION_ATTEMPTS = 5
        /**
         * The same key is used to write the state in onSaveInstanceState and to read it in init.
         */
        private const val STATE_KEY = "LocationRequestPresenter.STATE"
    }
}
