package com.jaldavia.tiqetsapp.uimodules.viewholders

import com.jaldavia.tiqetsapp.uimodules.mappers.RequestLocationType

/**
 * RequestLocationViewHolderBinder forwards its button click here, passing the bound module's type
 * unchanged.
 */
interface RequestLocationListener {
    /**
     * The request location button was clicked. Depending on the [RequestLocationType] different actions are
     * required from the parent. Such as asking for location permissions by the system or enabling device location by
     * the system.
     *
     * @param requestLocationType [RequestLocationType.PERMISSION] if the location permission is required else
     * [RequestLocationType.DEVICE_LOCATION]
     */
    fun onRequestLocationButtonClicked(requestLocationType: RequestLocationType)
}
