/*
 * Drives InstallReferrerRepository with its two referrer sources, a Play Store URL and a dynamic
 * link URL, and checks what reaches the server's install record and the recording analytics. The
 * repository is built over the test app's preferences and API, with a run-once helper tied to a
 * hand-made process lifecycle. Nothing is uploaded until both sources have been reported. Whether
 * a source is still needed is kept in preferences, so a second repository built over the same
 * preferences no longer asks for it.
 */
package com.jaldavia.tiqetsapp.installreferrer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jaldavia.tiqetsapp.TestApp
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler
import com.jaldavia.tiqetsapp.common.RecordingAmplitude
import com.jaldavia.tiqetsapp.util.LooperUtil
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallReferrerRepositoryTest {
    private val app = TestApp()
    private val amplitude = RecordingAmplitude()
    private val process = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    /**
     * Each call builds a new repository over the same preferences. The tests use this to check
     * what a later instance reads back.
     */
    private fun repository() = InstallReferrerRepository(
        app.preferences, RunOnceHelper(SmartAndroidScheduler(LooperUtil()), process.lifecycle), app.api(), amplitude,
    )

    @After
    fun stop() = app.stop()

    @Test
    fun `a Play referrer with campaign parameters is uploaded once both sources are known`() {
        val repository = repository()
        val url = "https://play.google.com/store/apps/details?id=app&utm_source=newsletter&utm_medium=email"
        repository.onGooglePlayUrl(url)
        // Only the Play URL is known at this point, so the server's install still has no referrer.
        assertNull(app.server.install(app.userTokens.appInstallToken)?.referrer)
        repository.onFirebaseDynamicUrl(null)
        // The upload runs asynchronously, so the test idles until an analytics event is recorded
        // before it reads the server's install.
        app.idleUntil { amplitude.events.isNotEmpty() }
        assertEquals(url, app.server.install(app.userTokens.appInstallToken)!!.referrer)
        assertEquals(listOf("App Install Referrer"), amplitude.events)
        assertFalse(repository().needsGooglePlayUrl)
    }

    @Test
    fun `without campaign parameters or a dynamic link nothing is uploaded, and it is not asked again`() {
        val repository = repository()
        // The utm_source is the literal "(not set)", which counts as no campaign parameters.
        repository.onGooglePlayUrl("https://play.google.com/store/apps/details?id=app&utm_source=(not set)")
        repository.onFirebaseDynamicUrl(null)
        assertNull(app.server.install(app.userTokens.appInstallToken))
        assertTrue(amplitude.events.isEmpty())
        assertFalse(repository().needsFirebaseDynamicUrl)
    }
}
