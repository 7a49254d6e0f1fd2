/*
 * Sends real requests through an OkHttp client holding DefaultHeadersInterceptor to a local
 * HttpServer, then checks both directions. It checks the headers that DefaultHttpHeadersHandler
 * adds from its repositories and helpers, and the response headers it feeds back into the currency
 * repository and the user-id callback. The server records each request's headers and always
 * answers 204 with a currency header and a user-id header.
 */
package com.jaldavia.tiqetsapp

import android.content.Context
import com.jaldavia.tiqetsapp.amplitude.AmplitudeIdHelper
import com.jaldavia.tiqetsapp.analytics.CompoundAnalytics
import com.jaldavia.tiqetsapp.braze.BrazeHelper
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLoggerImpl
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.SystemTimeImpl
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import com.jaldavia.tiqetsapp.util.network.OpenedUrlsTracker
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.core.Completable
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DefaultHeadersInterceptorTest {
    private val application = RuntimeEnvironment.getApplication()
    /**
     * The same file name the app uses for default preferences, shared by every repository here.
     */
    private val preferences = application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)
    private val crashlyticsLogger = CrashlyticsLoggerImpl()
    private val currencyRepository = CurrencyRepository(preferences, CompoundAnalytics(), crashlyticsLogger)
    private val userTokensRepository = UserTokensRepository(preferences)
    /**
     * Set by the helper's setUserId when a response carries a user id.
     */
    private var amplitudeUserId: String? = null

    private val requests = mutableListOf<Headers>()
    /**
     * Port 0 lets the system pick a free port, which call() reads back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += exchange.requestHeaders
            // The handler reads these back from the answer: the currency is adopted and the user
            // id goes to the helper.
            exchange.responseHeaders.add("X-Currency", "EUR")
            exchange.responseHeaders.add("X-Amplitude-User-Id", "user-7")
            // A 204 with length -1 sends no body.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }

    /**
     * The handler's version values, the seeded visited path and the fixed location are what the
     * first request's headers are checked against.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(
            DefaultHeadersInterceptor(
                DefaultHttpHeadersHandler(
                    context = application,
                    versionName = "5.1.0",
                    versionCode = 512,
                    localeHelper = LocaleHelper(application, crashlyticsLogger),
                    userTokensRepository = userTokensRepository,
                    visitedPagesTracker = VisitedPagesTracker(preferences, crashlyticsLogger).apply { add("/museum") },
                    openedUrlsTracker = OpenedUrlsTracker(preferences, Moshi.Builder().build(), SystemTimeImpl()),
                    amplitudeIdHelper = object : AmplitudeIdHelper {
                        override fun setUserId(userId: String) {
                            amplitudeUserId = userId
                        }

                        // A fixed device id, expected back in the device-id header.
                        override fun getDeviceId(): String = "device-1"
                    },
                    currencyRepository = currencyRepository,
                    lastKnownLocationRepository = object : LastKnownLocationRepository {
                        override val hasLocationPermission = true
                        override val isLocationSettingEnabled = true
                        override fun updateLocation(): Completable = Completable.complete()
                        // Sent as latitude and longitude joined by a comma: 52.37,4.89.
                        override val lastKnownLocation = Location(52.37, 4.89)
                    },
                    activeCombiDealsRepository = ActiveCombiDealsRepository(),
                    brazeHelper = BrazeHelper(preferences, application),
                    abTestFeatureManager = AbTestFeatureManager(preferences),
                )
            )
        )
        .build()

    private fun call() {
        // close() releases the connection; the empty response has no body to read.
        client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/discover").build()).execute().close()
        // Runs any main-looper work the call queued, so the repositories are updated before the
        // test reads them.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Stops immediately after each test; each test instance has its own server.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `every API call carries the default headers and the answer's headers reach the app`() {
        call()
        // single() also checks that exactly one request was made.
        requests.single().let { headers ->
            assertEquals("Jaldavia Android/5.1.0/512", headers.getFirst("User-Agent"))
            assertEquals("512", headers.getFirst("X-Version-Code"))
            // The install token comes from the repository, whatever value it generated.
            assertEquals(userTokensRepository.appInstallToken, headers.getFirst("X-App-Install-Token"))
            assertEquals("52.37,4.89", headers.getFirst("Last-Known-Location"))
            assertEquals("/museum", headers.getFirst("X-Visited-Paths"))
            assertEquals("device-1", headers.getFirst("X-Amplitude-Device-Id"))
            // No currency chosen yet, so none is sent.
            assertNull(headers.getFirst("X-Currency"))
        }
        // The backend's currency is taken while the user has chosen none, and sent from then on.
        assertEquals("EUR", currencyRepository.getSelectedCurrency()?.currencyCode)
        // The user id from the response reached the helper's setUserId.
        assertEquals("user-7", amplitudeUserId)
        call()
        // The second request now carries the adopted currency.
        assertEquals("EUR", requests.last().getFirst("X-Currency"))
        // The install token stays the same across restarts.
        assertEquals(userTokensRepository.appInstallToken, UserTokensRepository(preferences).appInstallToken)
    }
}
