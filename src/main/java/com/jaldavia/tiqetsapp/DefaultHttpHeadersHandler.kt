/*
 * Supplies the default headers the app attaches to each HTTP request and reacts to a few headers
 * in responses. buildDefaultHeaders gathers app version, locale, install token, screen size,
 * device, tracking and feature state afresh on every call, so each request reflects current state.
 * onResponseHeaders looks up currency, Braze and Amplitude ids without regard to case and posts
 * each one it finds to its owner on the Android main thread.
 */
package com.jaldavia.tiqetsapp

import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import com.jaldavia.tiqetsapp.amplitude.AmplitudeIdHelper
import com.jaldavia.tiqetsapp.base.view.BarcodeGenerator
import com.jaldavia.tiqetsapp.braze.BrazeHelper
import com.jaldavia.tiqetsapp.common.http.HttpHeadersHandler
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.extension.ScreenMetrics
import com.jaldavia.tiqetsapp.util.extension.mapOfNotNullValues
import com.jaldavia.tiqetsapp.util.extension.screenDensity
import com.jaldavia.tiqetsapp.util.extension.screenMetrics
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.math.roundToInt

class DefaultHttpHeadersHandler(
    private val context: Context,
    private val versionName: String,
    private val versionCode: Long,
    private val localeHelper: LocaleHelper,
    private val userTokensRepository: UserTokensRepository,
    private val visitedPagesTracker: VisitedPagesTracker,
    private val openedUrlsTracker: OpenedUrlsTracker,
    private val amplitudeIdHelper: AmplitudeIdHelper,
    private val currencyRepository: CurrencyRepository,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    private val activeCombiDealsRepository: ActiveCombiDealsRepository,
    private val brazeHelper: BrazeHelper,
    private val abTestFeatureManager: AbTestFeatureManager,
) : HttpHeadersHandler {
    /**
     * Example: version "5.1.0" with code 512 gives "Jaldavia Android/5.1.0/512".
     */
    private val userAgent: String = "Jaldavia Android/$versionName/$versionCode"

    // Build fields are null when not running on a real device, e.g. in tests
    private fun device() = if (Build.MANUFACTURER == null && Build.DEVICE == null) {
        "Not a device: TestCase"
    } else {
        "${Build.MANUFACTURER}, ${Build.MODEL} (${Build.DEVICE}, ${Build.PRODUCT}, sdk: ${Build.VERSION.SDK_INT})"
    }

    /**
     * HTTP header names are case-insensitive, so this scans every entry instead of doing a map
     * lookup that would miss "x-currency"; it returns the first match, or null.
     */
    private fun Map<String, String>.getCaseInsensitive(key: String) =
        entries.find { it.key.equals(key, ignoreCase = true) }?.value

    /**
     * Formats as "lat,long" with no space, e.g. "52.37,4.89"; null when no location is known,
     * which leaves that header value null.
     */
    private fun lastKnownLocation(): String? = lastKnownLocationRepository.lastKnownLocation
        ?.let { "${it.latitude},${it.longitude}" }

    /**
     * Divides physical pixels by density to get density-independent units, and returns "0" for a
     * zero density instead of dividing by it. Example: 2400 px at density 3.0 gives "800".
     */
    private fun screenHeight(screenMetrics: ScreenMetrics, screenDpr: Float): String =
        (if (screenDpr == 0f) 0f else screenMetrics.height / screenDpr).roundToInt().toString()

    /**
     * Same conversion for width: 1080 px at density 2.75 is 392.7, which rounds to "393".
     */
    private fun screenWidth(screenMetrics: ScreenMetrics, screenDpr: Float): String =
        (if (screenDpr == 0f) 0f else screenMetrics.width / screenDpr).roundToInt().toString()

    /**
     * Follows the device's 12/24-hour setting, which is read again on every call.
     */
    private fun timeFormat(): String = if (DateFormat.is24HourFormat(context)) "24" else "12"

    /**
     * with(context) lets screenMetrics and screenDensity resolve as Context extensions.
     */
    override fun buildDefaultHeaders(): Map<String, String> = with(context) {
        // Read once, so the dpr, width and height headers all come from the same snapshot.
        val screenMetrics = screenMetrics
        val screenDpr = screenDensity
        // Visited paths are joined with single spaces, so an empty tracker sends an empty string
        // rather than null. X-Opened-Url carries only the URL with the latest timestamp, or null
        // when none were opened.
        mapOfNotNullValues(
            "User-Agent" to userAgent,
            "Last-Known-Location" to lastKnownLocation(),
            "X-Version-Name" to versionName,
            "X-Version-Code" to versionCode.toString(),
            "X-App-Locale" to localeHelper.currentLocale.toString(),
            "X-App-Language" to localeHelper.appLanguageCode,
            "X-App-Install-Token" to userTokensRepository.appInstallToken,
            "X-Screen-Dpr" to screenDpr.toString(),
            "X-Screen-Width" to screenWidth(screenMetrics, screenDpr),
            "X-Screen-Height" to screenHeight(screenMetrics, screenDpr),
            "X-Device" to device(),
            "X-Visited-Paths" to visitedPagesTracker.visitedPaths.joinToString(" "),
            "X-Supported-Features" to SUPPORTED_FEATURES,
            "X-Supported-Barcodes" to SUPPORTED_BARCODES,
            "X-Time-Format" to timeFormat(),
            "X-Amplitude-Device-Id" to amplitudeIdHelper.getDeviceId(),
            "X-Currency" to currencyRepository.getSelectedCurrency()?.currencyCode,
            "X-Opened-Url" to openedUrlsTracker.getOpenedUrls().maxByOrNull { it.timestamp }?.url,
            "X-Active-Combi-Deals" to activeCombiDealsRepository.headerValue(),
            "X-AB-Test-Home-Screen-TopThingsToDo" to abTestFeatureManager.homeScreenImprovementsStep1.headerValue,
        )
    }

    override fun onResponseHeaders(headers: Map<String, String>) {
        // The server's currency is taken only while no currency is selected, so it never overrides
        // a choice already made.
        if (currencyRepository.getSelectedCurrency() == null) {
            // Each value found is applied through scheduleDirect on the main thread, because
            // interceptors run on whatever thread executes the call. This method returns without
            // waiting.
            headers.getCaseInsensitive("X-Currency")?.let { currency ->
                AndroidSchedulers.mainThread().scheduleDirect {
                    currencyRepository.onBackendResolvedCurrency(currency)
                }
            }
        }
        // Runs for every response that carries the header, so identification can repeat once per
        // request.
        headers.getCaseInsensitive("X-Braze-User-Id")?.let { userId ->
            AndroidSchedulers.mainThread().scheduleDirect {
                brazeHelper.initAndIdentifyUser(userId)
            }
        }
        headers.getCaseInsensitive("X-Amplitude-User-Id")?.let { userId ->
            AndroidSchedulers.mainThread().scheduleDirect {
                amplitudeIdHelper.setUserId(userId)
            }
        }
    }

    companion object {
        /**
         * Joined once when the class loads into a single comma-separated string, e.g.
         * "exhibition-card,speech-bubble,...".
         */
        private val SUPPORTED_FEATURES = listOf(
            "exhibition-card",
            "speech-bubble",
            "simple-box",
            "home-hero2",
            "min-tickets-per-variant",
            "rescheduling",
            "extended-barcode-data",
            "addon-products",
            "city-screen-april-2022",
            "content-guides",
            "package-checkout",
            "order-details-february-2023",
            "selected-toggle-option",
            "variant-languages",
            "attached-variants",
            "videos-in-reviews",
            "content-guides-optional-coordinates",
            "venue-screen-july-2023",
            "product-card-filters",
            "package-alternatives",
            "addon-variant-checkout",
            "home-top-things-to-do",
        ).joinToString(",")

        /**
         * Uses the same comma format, built from the barcode generator's list so that the header
         * follows it.
         */
        private val SUPPORTED_BARCODES = BarcodeGenerator.SUPPORTED_TYPES.joinToString(",")
    }
}
