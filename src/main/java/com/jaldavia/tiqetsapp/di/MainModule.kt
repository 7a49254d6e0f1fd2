/*
 * Supplies the app's Dagger graph with Android system services, SharedPreferences, package
 * metadata, Moshi, Picasso and the process lifecycle, and it includes the web view, notification,
 * offline file, persistence and networking modules. Most providers here use @IntoSet to add one
 * object to a multibound Set<ApplicationCallback>, so whatever injects that set receives every
 * registered callback, in no order the set guarantees. Analytics implementations are collected the
 * same way and merged into one CompoundAnalytics. PackageInfo is resolved by one provider and
 * feeds both the version code and the version name providers; with no scope annotation here, each
 * request resolves it again.
 */
package com.jaldavia.tiqetsapp.di

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.squareup.moshi.Moshi
import com.squareup.picasso.Picasso

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.AnalyticsApplicationCallback
import com.jaldavia.tiqetsapp.analytics.CompoundAnalytics
import com.jaldavia.tiqetsapp.base.versionCodeCompat
import com.jaldavia.tiqetsapp.base.rxjava.RxApplicationCallback
import com.jaldavia.tiqetsapp.braze.BrazeApplicationCallback
import com.jaldavia.tiqetsapp.common.base.Serializer
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser
import com.jaldavia.tiqetsapp.di.qualifier.ClientType
import com.jaldavia.tiqetsapp.di.qualifier.ClientTypeEnum
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerApplicationCallback
import com.jaldavia.tiqetsapp.util.ActiveCombiDealsRepository
import com.jaldavia.tiqetsapp.util.RemoteConfigurationApplicationCallback
import com.jaldavia.tiqetsapp.util.ThemeApplicationCallback
import com.jaldavia.tiqetsapp.util.app.ActivityTracker
import com.jaldavia.tiqetsapp.util.app.ApplicationCallback
import com.jaldavia.tiqetsapp.util.app.GlobalMessenger
import com.jaldavia.tiqetsapp.util.extension.jaldaviaApplication
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory
import com.jaldavia.tiqetsapp.util.network.PicassoDownloader
import com.jaldavia.tiqetsapp.util.network.TouchpointTrackingManager
import com.jaldavia.tiqetsapp.util.offline.OfflineImageProvider
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProvider
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * Main module for the app
 */
@Module(includes = [
    WebViewModule::class,
    NotificationsModule::class,
    OfflineFilesModule::class,
    PersistenceModule::class,
    NetworkingModule::class,
])
@Suppress("TooManyFunctions")
object MainModule {
    @Provides
    @IntoSet
    fun provideActiveCombiDealsRepository(
        activeCombiDealsRepository: ActiveCombiDealsRepository
    ): ApplicationCallback = activeCombiDealsRepository

    @Provides
    @IntoSet
    fun provideActivityTracker(activityTracker: ActivityTracker): ApplicationCallback = activityTracker

    @Provides
    fun provideAlarmManager(app: Application): AlarmManager {
        // The `as` cast throws if getSystemService returns null instead of an AlarmManager.
        return app.getSystemService(Service.ALARM_SERVICE) as AlarmManager
    }

    @Provides
    fun provideAnalytics(implementations: Set<@JvmSuppressWildcards Analytics>): Analytics {
        // @JvmSuppressWildcards makes Dagger look for Set<Analytics> rather than Set<? extends
        // Analytics>; the set is spread into varargs, so an empty set passes zero arguments.
        return CompoundAnalytics(*implementations.toTypedArray())
    }

    @Provides
    @IntoSet
    fun provideAnalyticsApplicationCallback(
        analyticsApplicationCallback: AnalyticsApplicationCallback
    ): ApplicationCallback = analyticsApplicationCallback

    @Provides
    @IntoSet
    @JvmName("provideBrazeApplicationCallback")
    internal fun provideBrazeApplicationCallback(
        brazeApplicationCallback: BrazeApplicationCallback
    ): ApplicationCallback = brazeApplicationCallback

    @Provides
    fun provideContext(app: Application): Context = app

    @Provides
    @IntoSet
    fun provideGlobalMessenger(
        globalMessenger: GlobalMessenger
    ): ApplicationCallback = globalMessenger

    @Provides
    @IntoSet
    fun provideInstallReferrerApplicationCallback(
        installReferrerApplicationCallback: InstallReferrerApplicationCallback
    ): ApplicationCallback = installReferrerApplicationCallback

    @Provides
    fun provideMoshi(moshiFactory: MoshiFactory): Moshi = moshiFactory.create()

    @Provides
    fun provideNotificationManager(app: Application): NotificationManager {
        return app.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    @Named("opened_urls")
    fun provideOpenedUrlsSharedPreferences(app: Application): SharedPreferences {
        return app.getSharedPreferences("opened_urls", Context.MODE_PRIVATE)
    }

    @Provides
    fun providePackageInfo(app: Application): PackageInfo {
        val packageInfo: PackageInfo? = try {
            // The PackageInfoFlags overload exists from API 33 on; older releases take plain int
            // flags, and 0 requests no extra data in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.packageManager
                    .getPackageInfo(
                        app.packageName,
                        PackageManager.PackageInfoFlags.of(0),
                    )
            } else {
                app.packageManager.getPackageInfo(app.packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing own package turns into null here, which selects the fallback below instead
            // of crashing the graph.
            null
        }
        // Fall back to a placeholder when the package info can't be read
        return packageInfo ?: PackageInfo().apply {
            versionName = "1"
            // Callers of provideVersionCode and provideVersionName then see 1 and "1".
            versionCodeCompat = 1
        }
    }

    @Provides
    fun providePhoneNumberUtilProvider(
        impl: PhoneNumberUtilProviderImpl
    ): PhoneNumberUtilProvider = impl

    @Provides
    fun providePicasso(
        context: Context,
        @ClientType(ClientTypeEnum.IMAGE) imageOkHttpClient: OkHttpClient,
        offlineImageProvider: OfflineImageProvider
    ): Picasso {
        // Picasso keeps the context for its whole life, so it is given the application context.
        val applicationContext = context.applicationContext
        return Picasso.Builder(applicationContext)
            .downloader(PicassoDownloader(imageOkHttpClient, offlineImageProvider))
            .build()
    }

    @Provides
    fun provideProcessLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

    @Provides
    @IntoSet
    fun provideRemoteConfigurationApplicationCallback(
        remoteConfigurationApplicationCallback: RemoteConfigurationApplicationCallback
    ): ApplicationCallback = remoteConfigurationApplicationCallback

    @Provides
    fun provideResources(app: Application): Resources = app.resources

    @Provides
    @IntoSet
    fun provideRxApplicationCallback(
        rxApplicationCallback: RxApplicationCallback
    ): ApplicationCallback = rxApplicationCallback

    /**
     * Requires the Context to resolve to the app's own application class through
     * jaldaviaApplication.
     */
    @Provides
    fun provideSerializer(context: Context): Serializer = context.jaldaviaApplication.serializerProvider.serializer()

    @Provides
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // The "<package>_preferences" name is the same file that
        // PreferenceManager.getDefaultSharedPreferences opens.
        return app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @IntoSet
    fun provideThemeApplicationCallback(
        themeApplicationCallback: ThemeApplicationCallback
    ): ApplicationCallback = themeApplicationCallback

    @Provides
    fun provideJaldaviaUrlParser(context: Context): JaldaviaUrlParser = context.jaldaviaApplication.serializerProvider.jaldaviaUrlParser()

    @Provides
    @IntoSet
    fun provideTouchpointTrackingManager(
        touchpointTrackingManager: TouchpointTrackingManager
    ): ApplicationCallback = touchpointTrackingManager

    @Provides
    fun provideVersionCode(packageInfo: PackageInfo): Long = packageInfo.versionCodeCompat

    @Provides
    fun provideVersionName(packageInfo: PackageInfo): String = packageInfo.versionName
}
