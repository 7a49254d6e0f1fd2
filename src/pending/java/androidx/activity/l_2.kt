/*
 * Runs one of several unrelated deferred actions on a payload, chosen by kind and cast to the type
 * that branch expects. Besides forwarding to helpers, it resets a ContentLoadingProgressBar and
 * posts its delayed runnable, and it syncs a popup's showing state. It also either shuts down or
 * starts event delivery for a g5.c_2, depending on that object's atomic flag i.
 */
package androidx.activity

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.kizitonwose.calendar.view.CalendarView
import com.jaldavia.tiqetsapp.city.view.BlurbsActivity
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter
import com.jaldavia.tiqetsapp.util.location.LocationFetcher

/**
 * Runnable that performs one of several unrelated actions on [payload], selected by [kind].
 */
class l_2(
    val kind: Int,
    val payload: Any?
) : Runnable {

    private fun dispatchFailure() {
        m_2.s(payload)
        throw NullPointerException()
    }

    override fun run() {
        // Kinds 0 to 13 have their own branches; any other value is treated as a LocationFetcher
        // payload.
        when (kind) {
            0 -> n_2.a(payload as n_2)
            1 -> {
                val progressBar = payload as ContentLoadingProgressBar
                // The fields are reset and any pending callback e is removed before deciding
                // whether to post f.
                progressBar.a = -1
                progressBar.d = false
                progressBar.removeCallbacks(progressBar.e)
                progressBar.b = false
                // Flag c guards the post: while c stays set, repeated runs do not queue f again.
                // When posted, f runs after 500 ms.
                if (!progressBar.c) {
                    progressBar.postDelayed(progressBar.f, 500)
                    progressBar.c = true
                }

            }
            2 -> Fragment.o(payload as Fragment)
            3 -> {
                val content = payload as z1.n_2
                content.C = true
                content.D()
            }
            4 -> (payload as p3.s_2).m.start()
            5 -> {
                dispatchFailure()
                throw NullPointerException()
            }
            6 -> {
                payload as x3.k_2
                throw NullPointerException()
            }
            7 -> {
                val analytics = payload as g5.c_2
                // compareAndSet lets exactly one run that finds i true perform the shutdown and
                // clear the flag. If i was already false, this run starts delivery instead.
                if (analytics.i.compareAndSet(true, false)) {
                    val executorService = analytics.g
                    val logger = analytics.d
                    if (executorService != null) {
                        executorService.shutdown()
                        logger.l("PayKitAnalytics", "Executor service shutdown.")
                    }
                    val executorService2 = analytics.h
                    if (executorService2 != null) {
                        executorService2.shutdown()
                        logger.l("PayKitAnalytics", "Scheduled executor service shutdown.")
                    }
                    val futureTasks = analytics.e
                    if (!futureTasks.isEmpty()) {
                        futureTasks.clear()
                        logger.l("PayKitAnalytics", "FutureTask list cleared.")
                    }
                    // b is closed only after both executors are shut down and the task list is
                    // emptied.
                    analytics.b.close()
                    logger.l("PayKitAnalytics", "Shutdown completed.")
                } else {
                    // Delivery start holds the analytics monitor. b() and a() run first, then a
                    // new worker is built from c, f and d, wrapped in a g5.c_2.a_2 task, recorded
                    // in e and executed on g.
                    synchronized(analytics) {
                        analytics.d.l("PayKitAnalytics", "startDelivery(false)")
                        analytics.b()
                        analytics.a()
                        val dataSource = analytics.c
                        val handlers = analytics.f
                        val logger = analytics.d
                        val worker = h5.b_2(dataSource, handlers, logger)
                        val futureTask = g5.c_2.a_2(worker)
                        analytics.e.add(futureTask)
                        (analytics.g)!!.execute(futureTask)
                    }
                }
            }
            8 -> InAppMessageImmersiveBaseView.b((payload as View))
            9 -> {
                val p = payload as bk.e_2
                p.t(true)
            }
            10 -> {
                val delegate = payload as bk.l_2
                val isShowing = delegate.h.isPopupShowing
                // The popup's current showing state is both passed to t and stored in m.
                delegate.t(isShowing)
                delegate.m = isShowing
            }
            11 -> CalendarView.r0(payload as CalendarView)
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val action = payload as () -> Unit
                BlurbsActivity.runDeferred(action)
            }
            13 -> {
                val p = payload as SortableItemsMapPresenter
                p.onCameraFocusFailed()
            }
            else -> LocationFetcher.runDeferred(payload as LocationFetcher)
        }
    }
}
