package com.jaldavia.tiqetsapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldavia.tiqetsapp.stub.ApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The real application, its BASE_URL pointed at an API stand-in started with it, before the graph is built.
 * Screen tests name it with @Config(application = ApiTestApplication::class) and stop its [server] after.
 */
class ApiTestApplication : MainApplication() {
    val server = ApiServer.start()

    override fun onCreate() {
        getSharedPreferences("${packageName}_preferences", MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl).commit()
        super.onCreate()
    }

    companion object {
        /** The texts that [view] and the views under it show. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        val app get() = RuntimeEnvironment.getApplication() as ApiTestApplication

        /** Runs main-looper work until [done] holds (answers arrive on background threads). */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
