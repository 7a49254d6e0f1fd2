/*
 * Builds, on a running API server, the app's preferences, install token and a Retrofit set up like
 * the app's, so tests can call the real API interfaces against it. Field order matters: the
 * preferences are written before BaseUrlRepository reads them, and userTokens and moshi exist
 * before the Retrofit that uses them is built. Tests create interfaces with api(), pump the main
 * looper with idleUntil while asynchronous work finishes, and call stop() afterwards to shut the
 * server down.
 */
package com.jaldavia.tiqetsapp

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.jaldavia.tiqetsapp.base.jsonadapters.SerializableJsonAdapter
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.serializerProvider
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.util.network.RetrofitCallAdapterFactory
import com.squareup.moshi.Moshi
import kotlin.reflect.typeOf
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The app's preferences pointed at a running API stand-in, and its Retrofit built on them. */
class TestApp(val server: ApiServer = ApiServer.start()) {
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * commit() writes synchronously, so the base URL is already stored when BaseUrlRepository
     * reads it a few lines below; the file name follows the platform's default-preferences naming,
     * so app code reading default preferences sees the same values.
     */
    val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .also { it.edit().putString("BASE_URL", server.baseUrl).commit() }
    val userTokens = UserTokensRepository(preferences)

    // As the app's Moshi reads analytics values: through the shared module's serializer.
    private val moshi = Moshi.Builder()
        .add(AnalyticsValue::class.java, SerializableJsonAdapter<AnalyticsValue>(typeOf<AnalyticsValue>(), serializerProvider().serializer(), false).nullSafe())
        .build()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BaseUrlRepository(context, preferences).value)
        // The install token the app's default headers carry on every call.
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-App-Install-Token", userTokens.appInstallToken).build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RetrofitCallAdapterFactory(moshi))
        .build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Runs the main looper until [done] holds (work on the io scheduler posts back to it). */
    fun idleUntil(done: () -> Boolean) {
        // Thirty seconds at most; after that check throws IllegalStateException with "timed out",
        // so the test fails instead of hanging.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets background threads progress between idles without spinning.
            Thread.sleep(10)
        }
    }

    fun stop() = server.stop()
}
