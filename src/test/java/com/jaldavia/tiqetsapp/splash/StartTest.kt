/*
 * Starts the app as the launcher, a link or a push would, against the test API server, then checks
 * which screen opens and what it shows. splash builds the splash activity for an intent and
 * returns the intent of the next activity it starts. texts builds that activity and waits for a
 * given text. Before each test Firebase is set up again, a synchronous test WorkManager is
 * installed and the process lifecycle is moved to started; after each test the server is stopped.
 * Settings are written straight into the default preferences that the app reads.
 */
package com.jaldavia.tiqetsapp.splash

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.find
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.databinding.DebugFeatureItemBinding
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager
import com.jaldavia.tiqetsapp.messaging.MessagingService
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.trips.TripsTestApp
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity
import com.jaldavia.tiqetsapp.util.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The app as it starts, against the API stand-in. Robolectric runs no content providers, so what the manifest's
 * FirebaseInitProvider and startup provider do on a device is done first: Firebase, WorkManager (for tests), and
 * the process lifecycle, started as by the first activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class StartTest {
    private val app = ApiTestApplication.app
    /**
     * The same default preferences file that ApiTestApplication writes BASE_URL into.
     */
    private val preferences = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)
    private val settings = SettingsRepository(preferences)

    @Before
    fun startUp() {
        // Apps left from an earlier test are deleted first, since initializeApp throws when a
        // default app already exists.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app)
        // The SynchronousExecutor runs each work item on the calling thread once its constraints
        // are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @After
    fun stop() = app.server.stop()

    /** Opens the splash as the launcher (no url) or a link does, and returns the screen it starts. */
    private fun splash(url: String? = null): Intent {
        // With no URL this is a plain launcher start; otherwise it is a VIEW intent carrying the
        // URL as data.
        val intent = if (url == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        // The intent is kept inside the condition, because nextStartedActivity takes it off the
        // queue.
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // The splash finishes once it has forwarded.
        assertTrue(splash.isFinishing)
        return next!!
    }

    /** Opens the screen [intent] names and returns its texts once it shows [until]. */
    private inline fun <reified A : Activity> texts(intent: Intent, until: String): List<String> {
        // The intent must name A before A is built from it.
        assertEquals(A::class.java.name, intent.component?.className)
        val root = Robolectric.buildActivity(A::class.java, intent).setup().get().window.decorView
        idleUntil { until in texts(root) }
        return texts(root)
    }

    /** A tall screen, so that Discover lays out every module. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun launcherOpensHomeWhoseDiscoverTabShowsTheHomeModules() {
        // With onboarding marked done, the launcher start goes to home.
        settings.onboardingDone = true
        // With an order to come and one visited, Discover shows the one and asks to rate the other.
        TripsTestApp(app.clock, app.server).run { bookPaid(daysAhead = 1); bookPaid(daysAhead = 9) }
        // Two days on, the booking one day ahead is past and the booking nine days ahead is still
        // to come.
        app.clock.now = app.clock.now.plusDays(2)
        val home = Robolectric.buildActivity(HomeActivity::class.java, splash()).setup().get()
        fun shown(id: Int) = home.findViewById<View>(id)?.isShown == true
        // Waits for a Discover heading, the upcoming orders list and a dismiss button to show
        // together.
        idleUntil { "Popular right now" in texts(home.window.decorView) && shown(R.id.upcomingOrdersRecyclerView) && shown(R.id.dismiss) }
        assertTrue("Top destinations" in texts(home.window.decorView))
    }

    @Test
    fun aDiscoverLinkToTheNearbyCarouselSelectsItOnTheOpenHome() {
        settings.onboardingDone = true
        val home = Robolectric.buildActivity(HomeActivity::class.java, splash()).setup()
        // A carousel tab counts as selected when the parent of its text view is activated.
        fun selected(tab: String) = (find(home.get().window.decorView, tab)?.parent as? View)?.isActivated == true
        idleUntil { selected("Netherlands") }
        // Home is open, so the link's intent reaches it as a new intent.
        home.newIntent(splash("tiqetsapp:discover?hero_carousel=nearby"))
        idleUntil { selected("Nearby") }
    }

    @Test
    fun firstLaunchShowsOnboardingUnlessALinkNamesAPage() {
        // With onboarding not done, a plain start goes to onboarding.
        assertEquals(OnboardingActivity::class.java.name, splash().component?.className)

        // A product link skips onboarding, opens product 101 and marks onboarding as done.
        val product = splash("https://www.jaldavia.example/en/amsterdam-c31/rijksmuseum-p101/")
        assertEquals(ProductActivity::class.java.name, product.component?.className)
        assertEquals(ProductId("101"), product.getParcelableExtra("ARG_PRODUCT_ID", ProductId::class.java))
        assertTrue(settings.onboardingDone)
    }

    @Test
    fun splashRoutesAnOpenedLinkAndKeepsItsOrderMail() {
        // The percent-encoded order_mail parameter is decoded and kept as the auto-fill email, and
        // the link opens home.
        assertEquals(HomeActivity::class.java.name, splash("tiqetsapp://discover?order_mail=visitor%40mail.example").component?.className)
        assertEquals("visitor@mail.example", settings.autoFillEmail)
    }

    @Test
    fun aForcedUpgradeFromTheServerWallsTheNextStart() {
        settings.onboardingDone = true
        // The server is set to answer with an upgrade wall that forces an update.
        app.server.setUpgradeWall(suggestVersion = 0, forceVersion = 1)
        splash()
        // That start fetches the settings in the background, once online.
        fun fetch() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FETCH_REMOTE_SETTINGS").get().single()
        // The test driver marks the unique work's constraints as met, so it runs now on the
        // synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(fetch().id)
        idleUntil { fetch().state == WorkInfo.State.SUCCEEDED }
        // The next start opens the upgrade wall.
        texts<UpgradeWallActivity>(splash(), until = "Please update the app to continue.")
    }

    @Test
    fun tappingEachOfTwoPushesOpensTheSplashWithItsUrl() {
        val messaging = Robolectric.buildService(MessagingService::class.java).create().get()
        // Each push's url is also used as its message id.
        val pushes = mapOf("Tomorrow at 11:00" to "tiqetsapp:trips", "Your tickets are ready" to "tiqetsapp:product/101")
        pushes.forEach { (body, url) ->
            messaging.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId(url)
                .setData(mapOf("type" to "ORDER_REMINDER", "url" to url, "title" to "Your visit", "body" to body)).build())
        }
        // The newer one first.
        pushes.entries.reversed().forEach { (body, url) ->
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .single { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == body }.contentIntent.send()
            // Runs the start that sending the pending intent posted.
            shadowOf(Looper.getMainLooper()).idle()
            val splash = shadowOf(app).nextStartedActivity
            assertEquals(SplashActivity::class.java.name, splash.component?.className)
            assertEquals(url, splash.dataString)
            // The opened splash carries FLAG_ACTIVITY_NEW_TASK.
            assertNotEquals(0, splash.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    @Test
    fun debugScreenSetsAManualAbTestVariant() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // The second row is the server-side home screen test, which has no variant before one is chosen.
        val row = DebugFeatureItemBinding.bind(debug.findViewById<android.widget.LinearLayout>(
            com.jaldavia.tiqetsapp.R.id.featuresContainer).getChildAt(1))
        // A manager over the same preferences reads the value that the debug screen writes.
        val switch = AbTestFeatureManager(preferences).homeScreenImprovementsStep1
        assertEquals(null, switch.headerValue)

        row.featureButton.performClick()
        // The popup item with id 0 is chosen, and the test expects it to select variant 0.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)

        assertEquals("0", switch.headerValue)
        // The button shows the variant's name followed by " (manual)".
        assertEquals("${switch.variants[0].name} (manual)", row.featureButton.text.toString())
    }
}
