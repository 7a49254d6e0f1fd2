/*
 * Dispatches on kind like the other runnables in this package, casting target per branch. Kind 1
 * recreates an activity: API 28 and up use plain recreate(). Below 28 it registers temporary
 * lifecycle callbacks and, on API 26 and 27, invokes a reflective relaunch method, falling back to
 * recreate() on any failure. Kind 2 shows a progress bar and records when, and kind 3 sends
 * ON_PAUSE and ON_STOP based on two counters. The remaining kinds forward to one method on the
 * target.
 */
package app.tasks

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Handler
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.dranebex.ui.ui.chat.end.KusEndChatBottomSheet
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment
import java.lang.reflect.Method

class MultiTaskRunnable(
    val kind: Int,
    val target: Any?
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> (target as DeferredAction).perform()

      1 -> {
        val activity = target as Activity
        androidx.core.app.a_2.c
        // A finishing activity is left alone on every API level.
        if (!activity.isFinishing) {
          val sdk = Build.VERSION.SDK_INT
          if (sdk >= 28) {
            androidx.core.app.g_2.a
            activity.recreate()
          } else {
            androidx.core.app.g_2.a
            val isApi26Or27 = sdk == 26 || sdk == 27
            val relaunchMethod: Method? = androidx.core.app.g_2.f
            var recreated = false
            // Below API 28 the recreate runs with lifecycle callbacks registered; on 26 and 27
            // it goes through the reflective relaunch method.
            if ((!isApi26Or27 || relaunchMethod != null) &&
                (androidx.core.app.g_2.e != null || androidx.core.app.g_2.d != null)
            ) {
              // Fields c and b are read reflectively from the activity. If either is null nothing
              // happens in this block, and the plain recreate() below runs.
              try {
                val constructor = androidx.core.app.g_2.c.get(activity)
                val resources = if (constructor == null) null else androidx.core.app.g_2.b.get(activity)
                if (constructor != null && resources != null) {
                  val activity2: Application = activity.application

                  val lifecycleCallbacks = androidx.core.app.g_2.a_2(activity)
                  // The callbacks stay registered across the relaunch. The finally block posts e_2
                  // with the application and these callbacks even when the relaunch throws.
                  activity2.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                  val handler: Handler = androidx.core.app.g_2.g
                  handler.post(
                      androidx.core.app.d_2(lifecycleCallbacks, constructor)
                  )

                  try {
                    if (isApi26Or27) {
                      // The ten arguments must fit the reflected method. A mismatch throws, the
                      // catch below absorbs it, and recreated stays false, so plain recreate()
                      // runs.
                      relaunchMethod!!.invoke(
                          resources,
                          constructor,
                          null,
                          null,
                          0,
                          false,
                          null,
                          null,
                          false,
                          false
                      )
                    } else {
                      activity.recreate()
                    }
                  } finally {
                    handler.post(
                        androidx.core.app.e_2(activity2, lifecycleCallbacks)
                    )
                  }
                  // Set only after the relaunch returns normally, so any thrown exception leaves
                  // it false.
                  recreated = true
                }
              } catch (throwable: Throwable) {
                // any failure falls back to a plain recreate below
              }
            }
            if (!recreated) {
              activity.recreate()
            }
          }
        }
      }

      2 -> {
        val progressBar = target as ContentLoadingProgressBar
        // Clears flag c. When d is true the bar is not shown; otherwise the show time a is stamped
        // before it becomes visible.
        progressBar.c = false
        if (!progressBar.d) {
          progressBar.a = System.currentTimeMillis()
          progressBar.visibility = View.VISIBLE
        }
      }

      3 -> {
        val lifecycleOwner = target as androidx.lifecycle.v0_2
        androidx.lifecycle.v0_2.i
        val registry = lifecycleOwner.f
        // A zero b count marks the owner paused and sends ON_PAUSE. ON_STOP follows only when
        // count a is zero and c is true, whether set here or earlier, and then d records the stop.
        // Example: b = 0 and a = 0 give both events in order, while b = 0 and a = 2 give only
        // ON_PAUSE.
        if (lifecycleOwner.b == 0) {
          lifecycleOwner.c = true
          registry.f(androidx.lifecycle.b0_2.a_2.ON_PAUSE)
        }
        if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
          registry.f(androidx.lifecycle.b0_2.a_2.ON_STOP)
          lifecycleOwner.d = true
        }
      }

      4 -> {
        val source = target as w1.a0_2
        val intent = source.L()
        val notification =
          androidx.core.app.b_2(2, intent)
        // Q receives the intent from L() together with the b_2(2, intent) object, and f.d() runs
        // only after Q returns.
        source.Q(
            intent, 1028, notification
        )
        source.f.d()
      }

      5 -> {
        val task = target as z1.n_2
        z1.n_2.Y
        task.D()
      }

      6 -> {
        kotlin.jvm.internal.k_2.f(target, "this\$0")
        androidx.activity.m_2.s(target)
      }

      7 -> {
        (target as CarouselLayoutManager).s()
      }

      8 -> {
        (target as com.google.android.material.timepicker.a_2).d()
      }

      9 -> {
        FirebaseMessaging.f(target as FirebaseMessaging)
      }

      10 -> {
        KusEndChatBottomSheet.r(target as KusEndChatBottomSheet)
      }

      else /* case 11 */ -> {
        PersonalDetailsFragment.s(target as PersonalDetailsFragment)
      }
    }
  }
}
