/*
 * Suspends while forwarding setupAnalytics to the delegate's a_6, adding no logic of its own.
 */
package landatro.analytics

class StoredLandaTroSetupAnalytics(
    private val delegate: StoredLandaTroDelegate
) {

    internal suspend fun setupAnalytics() {
        delegate.a_6.setupAnalytics()
    }
}
