/*
 * Sends two tracker events in order: code 6 with currentVersion, then code 7 with
 * installedVersion.
 */
package app.analytics

import tracking.EventTracker

class TrackAppUpdatedInstalledEvent(
    private val tracker: EventTracker,
    private val currentVersion: String,
    private val installedVersion: String,
) {
    suspend fun run() {
        tracker.track(6, currentVersion)
        tracker.track(7, installedVersion)
    }
}
