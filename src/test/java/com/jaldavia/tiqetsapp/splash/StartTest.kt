package com.jaldavia.tiqetsapp.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.databinding.DebugFeatureItemBinding
import com.jaldavia.tiqetsapp.debug.view.DebugActivity
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseNotificationActionReceiver
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.util.SettingsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/** The app as it starts: BASE_URL points at the API stand-in before MainApplication builds its graph. */
class StartTestApplication : MainApplication() {
    override fun onCreate() {
        getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("BASE_URL", server.baseUrl).commit()
        // What the manifest's FirebaseInitProvider and startup provider do before the app starts.
        FirebaseApp.initializeApp(this)
        // Each test gets a new application, so the previous one's WorkManager is dropped first.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(this, Configuration.Builder().build())
        super.onCreate()
    }

    companion object {
        val server: ApiServer by lazy { ApiServer.start() }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)

    private fun nextStarted(activity: Activity): Intent {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing started")
    }

    @Test
    fun splashRoutesAnOpenedLinkAndKeepsItsOrderMail() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("tiqetsapp://discover?order_mail=visitor%40mail.example"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        assertEquals(HomeActivity::class.java.name, nextStarted(splash).component?.className)
        assertEquals("visitor@mail.example", SettingsRepository(preferences).autoFillEmail)
    }

    @Test
    fun notificationTapOpensTheSplashWithItsUrl() {
        val tap = FirebaseNotificationActionReceiver.newIntent(app, "ORDER_FINALIZED", "tiqetsapp://trips")

        FirebaseNotificationActionReceiver().onReceive(app, tap)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, started.component?.className)
        assertEquals("tiqetsapp://trips", started.data.toString())
        assertNotEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun debugScreenSetsAManualAbTestVariant() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        // The second row is the server-side home screen test, which has no variant before one is chosen.
        val row = DebugFeatureItemBinding.bind(debug.findViewById<android.widget.LinearLayout>(
            com.jaldavia.tiqetsapp.R.id.featuresContainer).getChildAt(1))
        val switch = AbTestFeatureManager(preferences).homeScreenImprovementsStep1
        assertEquals(null, switch.headerValue)

        row.featureButton.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)

        assertEquals("0", switch.headerValue)
        assertEquals("${switch.variants[0].name} (manual)", row.featureButton.text.toString())
    }
}
