/*
 * Decides whether a location request module is shown and which kind, using the repository's
 * permission and device-setting state at mapping time.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.RequestLocation
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository

class RequestLocationMapper(
    private val lastKnownLocationRepository: LastKnownLocationRepository,
) : UiModuleMapper<RequestLocation>(RequestLocation::class) {

    /**
     * Permission is checked first, so with permission missing and the setting off the result is
     * PERMISSION. When both are available the result is null and no module is produced.
     */
    override fun onMap(module: RequestLocation) = when {
        !lastKnownLocationRepository.hasLocationPermission ->
            Module(RequestLocationType.PERMISSION)

        !lastKnownLocationRepository.isLocationSettingEnabled ->
            Module(RequestLocationType.DEVICE_LOCATION)

        else -> null
    }

    data class Module(val requestLocationType: RequestLocationType) : PresentableUiModule {
        override val viewedAnalyticsEvent: AnalyticsEvent? get() = null
        /**
         * Identity is full data equality, so two modules match only when they request the same
         * type.
         */
        override fun isTheSameItemAs(other: VisuallyComparable) = this == other
    }
}
