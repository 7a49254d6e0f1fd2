package com.jaldavia.tiqetsapp.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.jaldavia.tiqetsapp.StandInApplication
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.messaging.MessagingService
import com.jaldavia.tiqetsapp.upgradewall.UpgradeWallActivity
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.onboarding.view.OnboardingActivity
import com.jaldavia.tiqetsapp.product.view.ProductActivity
import com.jaldavia.tiqetsapp.util.SettingsRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app as it starts: the launcher's splash routes to the first screen, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication() as StandInApplication
    private val settings = SettingsRepository(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE))

    @After
    fun stop() = app.server.stop()

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the splash as the launcher (no url) or a link does, and returns the screen it starts. */
    private fun splash(url: String? = null): Intent {
        val intent = if (url == null) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        var next: Intent? = null
        idleUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertTrue(splash.isFinishing)
        return next!!
    }

    private inline fun <reified A : Activity> texts(intent: Intent, until: String): List<String> {
        assertEquals(A::class.java.name, intent.component?.className)
        val root = Robolectric.buildActivity(A::class.java, intent).setup().get().window.decorView
        idleUntil { until in root.texts() }
        return root.texts()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }

    @Test
    fun launcherOpensHomeWhoseDiscoverTabShowsTheHomeModules() {
        settings.onboardingDone = true
        val discover = texts<HomeActivity>(splash(), until = "Popular right now")
        assertTrue("Top destinations" in discover)
    }

    @Test
    fun firstLaunchShowsOnboardingUnlessALinkNamesAPage() {
        assertEquals(OnboardingActivity::class.java.name, splash().component?.className)

        val product = splash("https://www.jaldavia.example/en/amsterdam-c31/rijksmuseum-p101/")
        assertEquals(ProductActivity::class.java.name, product.component?.className)
        assertEquals(ProductId("101"), product.getParcelableExtra("ARG_PRODUCT_ID", ProductId::class.java))
        assertTrue(settings.onboardingDone)
    }

    @Test
    fun aForcedUpgradeFromTheServerWallsTheNextStart() {
        settings.onboardingDone = true
        app.server.setUpgradeWall(suggestVersion = 0, forceVersion = 1)
        splash()
        // That start fetches the settings in the background, once online.
        fun fetch() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FETCH_REMOTE_SETTINGS").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(fetch().id)
        idleUntil { fetch().state == WorkInfo.State.SUCCEEDED }
        texts<UpgradeWallActivity>(splash(), until = "Please update the app to continue.")
    }

    @Test
    fun tappingAPushOpensTheSplashWithItsUrl() {
        val push = RemoteMessage.Builder("app@fcm.googleapis.com").setMessageId("m1")
            .setData(mapOf("type" to "ORDER_REMINDER", "url" to "tiqetsapp:trips", "title" to "Your visit", "body" to "Tomorrow at 11:00"))
            .build()
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(push)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertEquals("tiqetsapp:trips", splash.dataString)
    }
}
