/*
 * Assembles the app's Moshi and Retrofit stack by hand for API tests. The serializer provider
 * feeds the URL-action adapter and the serializer to MoshiFactory, and that Moshi backs both the
 * converter and RetrofitCallAdapterFactory. api() then creates service interfaces from the result,
 * and idleUntil lets tests wait on the main looper for answers.
 */
package com.jaldavia.tiqetsapp

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter
import com.jaldavia.tiqetsapp.common.JaldaviaCommonSerializerProvider
import com.jaldavia.tiqetsapp.common.di.SerializerDependencies
import com.jaldavia.tiqetsapp.crashlytics.AndroidCrashlyticsWrapper
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLoggerImpl
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsMoshiConverterFactory
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory
import com.jaldavia.tiqetsapp.util.moshi.MoshiFactory
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** The app's Retrofit, Moshi and shared objects as the main component builds them, pointed at [baseUrl]. */
class PagesTestApi(baseUrl: String) {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The default preferences file name, matching the app's.
     */
    val preferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    /**
     * A fixed web host and deep-link scheme for the URL parser and serializer.
     */
    val serializerProvider = JaldaviaCommonSerializerProvider(
        SerializerDependencies(
            jaldaviaWebHost = "example.com",
            deepLinkScheme = "tiqetsapp-link",
            crashlytics = AndroidCrashlyticsWrapper(),
        )
    )
    val crashlyticsLogger = CrashlyticsLoggerImpl()
    /** Analytics that records nothing (the app's only analytics service is not part of these tests). */
    val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
    val currencyRepository = CurrencyRepository(preferences, analytics, crashlyticsLogger)
    val moshi = MoshiFactory(
        UiModuleMoshiAdapterFactory(crashlyticsLogger),
        JaldaviaUrlActionJsonAdapter(serializerProvider.jaldaviaUrlParser()),
        serializerProvider.serializer(),
    ).create()
    /**
     * A bare OkHttpClient with no interceptors, so requests go out without the app's default
     * headers.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(CrashlyticsMoshiConverterFactory(crashlyticsLogger, moshi))
        .addCallAdapterFactory(RetrofitCallAdapterFactory(moshi))
        .build()

    /**
     * Inline and reified, so the interface class comes from the type argument, as in
     * api<TouchpointTrackingApi>().
     */
    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Runs main-looper work until [done] holds (answers arrive on the io scheduler). */
    fun idleUntil(done: () -> Boolean) {
        // Fails with "timed out" after 30 seconds.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs only the tasks already due; the looper clock is not moved.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
