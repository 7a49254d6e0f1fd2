/*
 * Checks two help rows on the settings tab of the home screen. The chat row must start the chat
 * SDK's main activity. The WhatsApp row must start a loading screen, which then issues a VIEW
 * intent for a number taken from the settings config. clickSettingsRow opens HomeActivity,
 * switches to the settings tab, lays out the list by hand, clicks the row with the given title and
 * returns the next started intent from the application's shadow. ChatApp sets the chat SDK's key
 * and host in preferences before the app starts.
 */
package com.jaldavia.tiqetsapp.settings

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.TestChat
import com.dranebex.ui.activities.KusMainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.discovery.home.view.HomeActivity
import com.jaldavia.tiqetsapp.help.view.WhatsAppNumberLoadingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class SettingsHelpTest {
    @After
    fun stop() = app.server.stop()

    /** Clicks the row titled [title] on the home screen's Options tab and returns the activity it starts. */
    private fun clickSettingsRow(title: String): Intent {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getIntent(app)).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.main_tab_settings
        val settings = home.findViewById<RecyclerView>(R.id.settingsView)
        // Each call measures the list and lays it out 1080 by 5000 pixels, so that rows exist as
        // children before they are searched. The wait below repeats this on every poll, because
        // rows appear only after the list's data arrives.
        val row = {
            settings.measure(0, 0)
            settings.layout(0, 0, 1080, 5000)
            (0 until settings.childCount).map { settings.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.titleTextView)?.text?.toString() == title }
        }
        idleUntil { row() != null }
        // The row is looked up again rather than reused, because the view found during the wait
        // may have been replaced.
        row()!!.performClick()
        return shadowOf(app).nextStartedActivity
    }

    /** The app with its chat settings on the chat stand-in, written before it starts, as BASE_URL is. */
    class ChatApp : ApiTestApplication() {
        /**
         * Preferences are written before super.onCreate, so the values are already stored when the
         * application's own startup runs.
         */
        override fun onCreate() {
            // commit writes synchronously, so both values are stored before super.onCreate is
            // called.
            getSharedPreferences("${packageName}_preferences", MODE_PRIVATE).edit().putString("DRANEBEX_API_KEY", TestChat.apiKey)
                .putString("DRANEBEX_HOST_DOMAIN", TestChat.backend.baseUrl).commit()
            super.onCreate()
        }
    }

    @Test
    @Config(application = ChatApp::class)
    fun chatAndFaqOpensTheChatSdkStartedByTheApp() {
        assertEquals(KusMainActivity::class.java.name, clickSettingsRow("Chat & FAQ").component?.className)
    }

    @Test
    fun whatsAppOpensTheNumberFromSettingsConfig() {
        val loading = clickSettingsRow("Contact us on WhatsApp")
        assertEquals(WhatsAppNumberLoadingActivity::class.java.name, loading.component?.className)
        // Only set up, not kept: the test then waits for the VIEW intent that this screen starts
        // once the config arrives.
        Robolectric.buildActivity(WhatsAppNumberLoadingActivity::class.java, loading).setup()
        // peekNextStartedActivity leaves the intent queued, so the next line can take it and read
        // its data.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertEquals("https://wa.me/+31200000000", shadowOf(app).nextStartedActivity.dataString)
    }
}
