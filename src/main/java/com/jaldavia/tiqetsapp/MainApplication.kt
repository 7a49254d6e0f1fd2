/*
 * Builds the app-wide dependency graph and shared services when the process starts, then passes
 * configuration changes on to the registered callbacks. onCreate keeps a fixed order: it builds
 * serializerProvider, injects the fields, runs the callbacks, and only then assembles common from
 * the injected providers. Maps and the Riskified helper start last. The lazy main component can
 * also be reached from any Context through the companion, and activities use it to create their
 * own component.
 */
package com.jaldavia.tiqetsapp

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.MapsInitializer
import com.jaldavia.tiqetsapp.common.JaldaviaCommonProvider
import com.jaldavia.tiqetsapp.common.JaldaviaCommonSerializerProvider
import com.jaldavia.tiqetsapp.common.analytics.wrapper.AmplitudeAnalyticsWrapper
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.common.di.Dependencies
import com.jaldavia.tiqetsapp.common.di.SerializerDependencies
import com.jaldavia.tiqetsapp.crashlytics.AndroidCrashlyticsWrapper
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.di.ActivityComponent
import com.jaldavia.tiqetsapp.di.DaggerMainComponent
import com.jaldavia.tiqetsapp.di.MainComponent
import com.jaldavia.tiqetsapp.persistence.AndroidKeyValueStoreMigrationHelper
import com.jaldavia.tiqetsapp.persistence.AndroidMediaFileReader
import com.jaldavia.tiqetsapp.persistence.SharedPreferencesKeyValueStore
import com.jaldavia.tiqetsapp.riskified.RiskifiedHelper
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.extension.jaldaviaApplication
import javax.inject.Inject
import javax.inject.Provider

open class MainApplication : Application() {

    /**
     * Built on first access, so inject() and the companion helpers all share one graph instance;
     * it is open so a subclass can supply a different component.
     */
    open val mainComponent: MainComponent by lazy {
        DaggerMainComponent.factory().create(this)
    }

    /**
     * Each dependency sits behind a Provider, so get() is only called in onCreate after injection
     * and after the callbacks have run.
     */
    @Inject
    internal lateinit var baseUrlRepository: Provider<BaseUrlRepository>

    @Inject
    internal lateinit var defaultHeadersProvider: Provider<DefaultHttpHeadersHandler>

    @Inject
    internal lateinit var keyValueStore: Provider<SharedPreferencesKeyValueStore>

    /**
     * Callbacks never run in raw set order; they always go through sortedApplicationCallbacks.
     */
    @Inject
    internal lateinit var applicationCallbacks: Set<ApplicationCallback>

    @Inject
    internal lateinit var keyValueStoreMigrationHelper: Provider<AndroidKeyValueStoreMigrationHelper>

    @Inject
    internal lateinit var amplitudeWrapper: Provider<AmplitudeAnalyticsWrapper>

    @Inject
    internal lateinit var mediaFileReader: Provider<AndroidMediaFileReader>

    @Inject
    internal lateinit var tripsRepository: Provider<TripsRepository>

    @Inject
    internal lateinit var riskifiedHelper: Provider<RiskifiedHelper>

    /**
     * Only set in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var common: JaldaviaCommonProvider

    lateinit var serializerProvider: JaldaviaCommonSerializerProvider


    override fun onCreate() {
        super.onCreate()

        val host = getString(R.string.jaldavia_domain)

        val deepLinkScheme = getString(R.string.deep_link_scheme)
        // Built from string resources and a Crashlytics wrapper; common below reuses this same
        // instance rather than creating its own.
        serializerProvider = JaldaviaCommonSerializerProvider(
            SerializerDependencies(
            jaldaviaWebHost = host,
                deepLinkScheme = deepLinkScheme,
            crashlytics = AndroidCrashlyticsWrapper(),
        ))

        // Fills every @Inject lateinit field, so the callbacks and the get() calls below must come
        // after this line.
        mainComponent.inject(this)
        sortedApplicationCallbacks.forEach { it.onCreate(this) }

        // The API base URL is read once here through baseUrlRepository.get().value and handed to
        // Dependencies.
        common = JaldaviaCommonProvider(
            Dependencies(
                serializerProvider = serializerProvider,
                apiBaseUrl = baseUrlRepository.get().value,
                httpHeadersHandler = defaultHeadersProvider.get(),
                keyValueStore = keyValueStore.get(),
                keyValueStoreMigrationHelper = keyValueStoreMigrationHelper.get(),
                amplitudeAnalytics = amplitudeWrapper.get(),
                mediaFileReader = mediaFileReader.get(),
                tripsDataSource = tripsRepository.get(),
                )
        )

        // A failure while setting up Maps goes to logErrorOrThrowDebug instead of escaping
        // onCreate directly.
        try {
            // The callback only logs which renderer was actually chosen.
            MapsInitializer.initialize(
                this,
                MapsInitializer.Renderer.LEGACY
            ) { logDebug("Using Google Maps renderer: $it") }
        } catch (e: Exception) {
            logErrorOrThrowDebug("Error initializing Google Maps", e)
        }
        // Initialize Riskified
        riskifiedHelper.get().start(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs in the same sorted order as onCreate.
        sortedApplicationCallbacks.forEach { it.onConfigurationChange(newConfig) }
    }

    /**
     * Sorts by priority value first and then by simple class name. For example, two callbacks with
     * equal priority named B and A run as A, then B. Being lazy, it is first computed in onCreate
     * after injection.
     */
    private val sortedApplicationCallbacks: List<ApplicationCallback> by lazy {
        // Sort application callbacks based on the priority defined in them
        // Then alphabetically by name.
        applicationCallbacks.sortedWith(
            compareBy(
                { it.priority.value },
                { it.javaClass.simpleName },
            )
        )
    }

    companion object {
        /**
         * Requires the context's application to be a MainApplication, via jaldaviaApplication.
         */
        fun mainComponent(context: Context): MainComponent =
            context.jaldaviaApplication.mainComponent

        /**
         * Each call creates a new ActivityComponent from the shared main component.
         */
        fun activityComponent(activity: AppCompatActivity): ActivityComponent =
            mainComponent(activity).activityComponentFactory().create(activity)
    }
}
