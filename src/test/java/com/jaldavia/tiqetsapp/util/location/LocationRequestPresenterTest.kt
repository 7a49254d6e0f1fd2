/*
 * Drives LocationRequestPresenter with hand-made fakes. Device plays the location source, whose
 * updateLocation copies fix into lastKnownLocation, and View records requests, the last
 * presentation model and how it was closed. Subscribing the view starts the flow. The tests then
 * change the device's permission and fix and call the presenter's result or dialog callbacks,
 * checking whether it asks for permission, shows a dialog, or closes with or without success.
 */
package com.jaldavia.tiqetsapp.util.location

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.CompoundAnalytics
import com.jaldavia.tiqetsapp.common.location.Location
import io.reactivex.rxjava3.core.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationRequestPresenterTest {

    /**
     * Starts with no permission and the location setting on, so the presenter's first step is the
     * permission request.
     */
    private class Device : LastKnownLocationRepository {
        override var hasLocationPermission = false
        override var isLocationSettingEnabled = true
        override var lastKnownLocation: Location? = null
        var fix: Location? = null
        /**
         * fromAction defers the copy until the Completable is subscribed, so lastKnownLocation
         * stays null until the presenter asks for an update.
         */
        override fun updateLocation(): Completable = Completable.fromAction { lastKnownLocation = fix }
    }

    private class View(val permissionPromptAvailable: Boolean) : LocationRequestView {
        val requests = mutableListOf<String>()
        var model: LocationRequestPresentationModel? = null
        /**
         * Null means the presenter has not closed the view yet.
         */
        var closedWith: Boolean? = null
        override fun onPresentationModel(presentationModel: LocationRequestPresentationModel) {
            model = presentationModel
        }
        override fun requestPermission() { requests += "permission" }
        /**
         * False plays a prompt the system will no longer show, which the second test uses to reach
         * the settings dialog.
         */
        override fun canRequestPermissions() = permissionPromptAvailable
        override fun requestManualPermission() { requests += "settings" }
        override fun requestLocationSetting() { requests += "location setting" }
        override fun close(success: Boolean) { closedWith = success }
    }

    private val device = Device()

    private fun presenter() = LocationRequestPresenter(
        RuntimeEnvironment.getApplication(), device, CompoundAnalytics(), Analytics.LocationRequestSource.NEARBY, null,
    )

    @Test
    fun `a granted permission leads to a location fix and a successful close`() {
        val presenter = presenter()
        val view = View(permissionPromptAvailable = true)
        presenter.observable.subscribe(view)
        // Subscribing alone makes exactly one permission request, because permission is missing
        // and the prompt is available.
        assertEquals(listOf("permission"), view.requests)

        device.hasLocationPermission = true
        device.fix = Location(52.37, 4.89)
        // With permission granted and a fix available, the result leads to an update and the view
        // closes with success.
        presenter.onPermissionResult()
        assertEquals(true, view.closedWith)
    }

    @Test
    fun `a permanently denied permission asks to go to the settings, and dismissing ends without location`() {
        val presenter = presenter()
        val view = View(permissionPromptAvailable = false)
        presenter.observable.subscribe(view)
        // With no prompt available, the result shows a dialog model instead of closing.
        presenter.onPermissionResult()
        assertNotNull(view.model?.dialog)
        assertNull(view.closedWith)

        // Dismissing that dialog closes the view with false.
        presenter.onDialogAction(LocationRequestDialogAction.DISMISS)
        assertEquals(false, view.closedWith)
    }
}
