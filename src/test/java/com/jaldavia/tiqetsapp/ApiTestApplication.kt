package com.jaldavia.tiqetsapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import android.widget.TextView
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.trips.MovableClock
import java.time.Duration
import java.time.LocalDateTime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The real application, its BASE_URL pointed at an API stand-in started with it, before the graph is built.
 * Screen tests name it with @Config(application = ApiTestApplication::class) and stop its [server] after.
 */
open class ApiTestApplication : MainApplication() {
    /** The stand-in's clock, which a test may move on. */
    val clock = MovableClock(LocalDateTime.now())
    val server = ApiServer.start(clock = clock)

    override fun onCreate() {
        getSharedPreferences("${packageName}_preferences", MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl).commit()
        // FileProvider keeps each authority's roots in a static map, which would outlive an earlier test's data folder.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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

        /** Clicks the nearest clickable view around the first view that shows [text] under [root]. */
        fun click(root: View, text: String) {
            var view: View? = find(root, text)
            while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
            view!!.performClick()
        }

        /** The first view under [view] that shows [text]. */
        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /** Runs main-looper work, moving its clock on as time passes, until [done] holds (answers arrive on background threads). */
        fun idleUntil(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }
    }
}
