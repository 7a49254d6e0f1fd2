/*
 * Decides whether the deals list may be shown, based on location readiness, and forwards a pending
 * destination once it can be shown. On start, a lifecycle observer moves the state from UNKNOWN to
 * READY, or to REQUESTING_LOCATION when location updates are not possible, and in that case asks
 * navigation for the prerequisites. The result callback then sets READY. Every state change and
 * every incoming pair of intent extras goes through updatePresentationModel, which pushes a model
 * only while the view is at least started. The location state survives recreation through the
 * saved bundle, but pending destination extras do not.
 */
package com.jaldavia.tiqetsapp.deals

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.util.location.LocationHelper

class DealsPresenter(
    private val context: Context,
    private val view: PresenterView<DealsPresentationModel>,
    private val navigation: DealsNavigation,
    private val locationHelper: LocationHelper,
    savedInstanceState: Bundle?,
) {
    private var locationState: LocationState
    private var destinationType: String? = null
    private var destinationId: String? = null

    init {
        // A restored state skips the check on start, because only UNKNOWN triggers it, so a
        // restored REQUESTING_LOCATION is not requested again.
        locationState = savedInstanceState?.getParcelable(STATE_LOCATION)
            ?: LocationState.UNKNOWN

        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                if (locationState == LocationState.UNKNOWN) {
                    if (locationHelper.canUpdateLocation) {
                        locationState = LocationState.READY
                    } else {
                        // request location permission
                        locationState = LocationState.REQUESTING_LOCATION
                        navigation.requestLocationPrerequisites()
                    }
                }
                updatePresentationModel()
            }
        })
    }

    fun onLocationPrerequisitesRequested() {
        locationState = LocationState.READY
        updatePresentationModel()
    }

    private fun checkDestinationSelection() {
        val destinationType = destinationType
        // Both extras must be non-null, otherwise nothing is selected and the value that was set
        // stays stored.
        if (destinationType == null) return
        val destinationId = destinationId
        if (destinationId == null) return
        // Clearing before navigating makes the selection one-shot, so later model updates do not
        // select it again.
        this.destinationId = null
        this.destinationType = null
        navigation.selectDestination(
            SortableDestination(
                type = destinationType,
                id = destinationId,
                name = context.getString(R.string.sortable_items_destination)
            )
        )
    }

    private fun updatePresentationModel() {
        // Updates that arrive before start are dropped, and the onStart observer runs this again,
        // so stored extras are still delivered then.
        if (!view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val showDeals = locationState == LocationState.READY
        view.onPresentationModel(
            presentationModel = DealsPresentationModel(
                showDeals = showDeals,
            )
        )
        if (showDeals) {
            checkDestinationSelection()
        }

    }

    fun onIntentExtras(destinationType: String?, destinationId: String?) {
        this.destinationType = destinationType
        this.destinationId = destinationId
        updatePresentationModel()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_LOCATION, locationState)
    }

    enum class LocationState : Parcelable {
        UNKNOWN,
        REQUESTING_LOCATION,
        READY;

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
        }

        companion object CREATOR : Parcelable.Creator<LocationState> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<LocationState?> = arrayOfNulls(size)
        }
    }

    private companion object {
        const val STATE_LOCATION = "STATE_LOCATION"
    }
}
