/*
 * Loads remote config values and maps string entries onto A/B test switches, reporting analytics
 * exposure when a switch changes. init sets defaults and fetch settings, then starts the first
 * fetch. Each fetch completion sets hasFetched, completes remoteConfigCompletable, updates every
 * listed feature only on success, and then completes abTestsCompletable. fetchConfiguration
 * refetches only after that first fetch has completed.
 */
package com.jaldavia.tiqetsapp.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.feature.AbTestFeatureManager
import com.jaldavia.tiqetsapp.feature.AbTestSwitch
import com.jaldavia.tiqetsapp.util.RemoteConfiguration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

class FirebaseRemoteConfiguration(
    abTestFeatureManager: AbTestFeatureManager,
    private val analytics: Analytics,
) : RemoteConfiguration {
    /**
     * Each entry's switch type fixes its enum, so entries with different variant enums share one
     * list.
     */
    private val abTestFeatures = listOf(
        AbTestFeature(
            remoteVariableName = "DEBUG_BACKGROUND_VARIANT",
            abTestSwitch = abTestFeatureManager.debugBackground,
            analyticsAbTest = Analytics.AbTest.DEBUG_BACKGROUND,
            isDebugTest = true,
        ),
        AbTestFeature(
            remoteVariableName = "HOME_SCREEN_IMPROVEMENTS_STEP1_VARIANT",
            abTestSwitch = abTestFeatureManager.homeScreenImprovementsStep1,
            analyticsAbTest = null,
        ),
    )

    private val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Completes when the first fetch finishes, whether it succeeded or failed, and before the
     * variants are updated.
     */
    private val remoteConfigCompletableSubject = CompletableSubject.create()
    override val remoteConfigCompletable: Completable = remoteConfigCompletableSubject

    /**
     * Set only inside the fetch listener, so fetchConfiguration does nothing until init's fetch
     * has finished.
     */
    private var hasFetched: Boolean = false
    private fun fetch() {
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            hasFetched = true
            remoteConfigCompletableSubject.onComplete()
            // A failed fetch leaves each switch's earlier remote variant in place.
            if (it.isSuccessful) {
                abTestFeatures.forEach { feature ->
                    feature.updateTestVariant()
                }
            }
            logDebug("Remote configuration fetched")
            // Completes after the variants are updated, so its subscribers read the new values.
            abTestsCompletableSubject.onComplete()
        }
    }

    override fun fetchConfiguration() {
        if (hasFetched) {
            fetch()
        }
    }

    /**
     * Falls back to the default of true set in init when no remote value is active.
     */
    override val rateAppDialogAutoShowEnabled: Boolean
        get() = firebaseRemoteConfig.getBoolean(RATE_APP_DIALOG_AUTO_SHOW_ENABLED)

    /**
     * Falls back to the default of 30 set in init.
     */
    override val rateAppDialogDaysRateLimit: Long
        get() = firebaseRemoteConfig.getLong(RATE_APP_DIALOG_DAYS_RATE_LIMIT)

    private val abTestsCompletableSubject = CompletableSubject.create()
    override val abTestsCompletable: Completable = abTestsCompletableSubject

    /**
     * Inner, so that it can call the outer updateTestVariant with this entry's fields.
     */
    inner class AbTestFeature<V : Enum<V>>(
        private val remoteVariableName: String,
        val abTestSwitch: AbTestSwitch<V>,
        val analyticsAbTest: Analytics.AbTest?,
        val isDebugTest: Boolean = false,
    ) {
        fun updateTestVariant() {
            // The qualified this is needed because the outer method has the same name.
            this@FirebaseRemoteConfiguration.updateTestVariant(remoteVariableName, abTestSwitch, analyticsAbTest)
        }
    }

    override fun init() {
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(
                Pair(RATE_APP_DIALOG_AUTO_SHOW_ENABLED, true),
                Pair(RATE_APP_DIALOG_DAYS_RATE_LIMIT, 30L)
            )
        )
        // Nothing to wait for when every non-debug A/B test already has a remote variant
        if (abTestFeatures.all { it.abTestSwitch.isRemoteInitialized || it.isDebugTest }) {
            abTestsCompletableSubject.onComplete()
        }
        // The first fetch waits for these settings, so the one-hour minimum interval applies to
        // it.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_SECONDS)
                .build()
        ).addOnCompleteListener {
            fetch()
        }
    }

    private fun <V : Enum<V>> updateTestVariant(
        remoteVariableName: String,
        abTestSwitch: AbTestSwitch<V>,
        analyticsAbTest: Analytics.AbTest?,
    ) {
        // A client-side value such as "YELLOW" matches a variant by name; a server-side value such
        // as "1" picks index 1 of variants.
        val properValue = firebaseRemoteConfig
            .getString(remoteVariableName)
            .let { value ->
                if (value == "") {
                    // An empty value clears the variant without logging an error.
                    null
                } else {
                    when (abTestSwitch) {
                        is AbTestSwitch.ClientSide -> {
                            abTestSwitch
                                .variants
                                .find { it.name == value }
                        }
                        is AbTestSwitch.ServerSide -> {
                            (value.toIntOrNull())
                                ?.let { intValue ->
                                    abTestSwitch
                                        .variants
                                        .getOrNull(intValue)
                                }
                        }
                    }
                        .also {
                            // Unmatched names and non-numeric or out-of-range indexes, such as "7"
                            // with three variants, end up here.
                            if (it == null) {
                                logError("Couldn't parse value $value for $remoteVariableName")
                            }
                        }
                }
            }
        // Writes and reports exposure only on the first set or on a change, so refetching the same
        // value stays silent.
        if (!abTestSwitch.isRemoteInitialized || abTestSwitch.remoteVariant != properValue) {
            logDebug("Setting $remoteVariableName to $properValue")
            abTestSwitch.setRemoteVariant(properValue)
            analyticsAbTest?.let { analytics.setAbTestExposure(it, properValue) }
        }
    }

    companion object {
        /**
         * One hour; within it, Firebase can serve cached values instead of fetching again.
         */
        private const val CACHE_EXPIRATION_SECONDS = 3600L
        private const val RATE_APP_DIALOG_AUTO_SHOW_ENABLED = "RATE_APP_DIALOG_AUTO_SHOW_ENABLED"
        private const val RATE_APP_DIALOG_DAYS_RATE_LIMIT = "RATE_APP_DIALOG_DAYS_RATE_LIMIT"
    }
}
