/*
 * Runs one of twelve unrelated jobs on a target object, chosen by the integer kind passed to the
 * constructor. run() casts target to the type that kind expects, so a mismatched pair throws
 * ClassCastException, and any kind outside 0 to 10 falls to the FrameLayout branch. Most branches
 * forward to a single call on the target. Kind 6 does constraint-checked delegation for a
 * WorkManager ConstraintTrackingWorker. Kind 7 polls a pay kit customer request's approval status
 * and posts a new kind-7 instance while the status stays PENDING.
 */
package app.tasks

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.drm.DefaultDrmSession
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.cash.paykit.core.models.response.CustomerResponseData
import app.cash.paykit.core.models.response.CustomerTopLevelResponse
import app.cash.paykit.core.utils.ThreadPurpose
import com.braze.ui.BrazeFeedFragment
import com.jaldavia.tiqetsapp.venue.VenueActivity
import app.support2.n1_2

class DelegatingTaskRunnable(
    val kind: Int,
    val target: Any?
) : Runnable {

  /**
   * Casts target to androidx.work.e_2, passes the name "observer" to k_2.m, then throws
   * NullPointerException, so kind 4 never completes normally.
   */
  private fun throwMissingObserver() {
    target as androidx.work.e_2
    kotlin.jvm.internal.k_2.m("observer")
    throw NullPointerException()
  }

  override fun run() {
    when (kind) {
      0 -> {
        val toolbar = target as Toolbar
        // Either link in M?.b can be null, and then nothing is collapsed.
        val currentItem = toolbar.M?.b
        if (currentItem != null) {
          currentItem.collapseActionView()
        }
        return
      }
      1 -> (target as DefaultDrmSession).d(null)
      2 -> (target as p3.s_2).l()
      3 -> androidx.profileinstaller.c_2.b(
          target as Context, v3.b_2(0), androidx.profileinstaller.c_2.a, false
      )
      4 -> throwMissingObserver()
      5 -> androidx.work.impl.background.systemalarm.c_2.d(
          target as androidx.work.impl.background.systemalarm.c_2
      )
      6 -> {
        val worker = target as ConstraintTrackingWorker
        // The whole delegation is skipped when worker.d.a is already a d5.a_2.b_2. Otherwise each
        // path below either ends in a worker.d.j(...) call or hands completion to the delegate's
        // future.
        if (worker.d.a !is d5.a_2.b_2) {
          val className = worker.inputData
            .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
          val logger = androidx.work.s_2.d()
          // A null or empty class name means there is nothing to run, so the outer else completes
          // the worker with a_3().
          if (className != null && className.length != 0) {
            val delegate = worker.workerFactory.a(worker.applicationContext, className, worker.a)
            // Stored in worker.e so the constraints-met branch can read it back with !!, which
            // holds there because that branch lies inside the delegate != null case.
            worker.e = delegate
            if (delegate == null) {
              logger.a(f5.a_2.a, "No worker to delegate to.")
              worker.d.j(androidx.work.r_2.a_2.a_3())
            } else {
              val workManager = t4.m0_2.e(worker.applicationContext)
              val workSpecDao = workManager.c.u()
              // Looks up this worker's own WorkSpec by its id string; a missing row completes with
              // a_3() without logging a message.
              val workSpec = workSpecDao.s(worker.id.toString())
              if (workSpec == null) {
                f5.a_2.a
                worker.d.j(androidx.work.r_2.a_2.a_3())
              } else {
                val trackers = workManager.j
                val constraintsTracker = x4.e_2(trackers)
                val dispatcher = workManager.d.a()
                val job: n1_2 = x4.h_2.a(constraintsTracker, workSpec, dispatcher, worker)
                worker.d.a(p3.d_2(1, job), c5.v_2())
                // Constraints are checked once, right here. When they are met, the delegate's
                // startWork future is forwarded back to this worker through x1.e_2 on the
                // background executor.
                if (constraintsTracker.a(workSpec)) {
                  logger.a(f5.a_2.a, "Constraints met for delegate " + className)
                  try {
                    val delegated = worker.e!!
                    val future = delegated.startWork()
                    future.a(x1.e_2(3, worker, future), worker.backgroundExecutor)
                  } catch (e: Throwable) {
                    val tag = f5.a_2.a
                    val message = b2.o_2.h("Delegated worker ", className, " threw exception in startWork.")
                    // The stack trace is logged only when the logger level c is 3 or lower, which
                    // is Log.DEBUG.
                    if ((logger as androidx.work.s_2.a_2).c <= 3) {
                      Log.d(tag, message, e)
                    }
                    // worker.c is read while holding worker.b. If it is true the result is b_2(),
                    // the retry path per the log text, and otherwise it is a_3().
                    synchronized(worker.b) {
                      if (worker.c) {
                        logger.a(tag, "Constraints were unmet, Retrying.")
                        worker.d.j(androidx.work.r_2.a_2.b_2())
                      } else {
                        worker.d.j(androidx.work.r_2.a_2.a_3())
                      }
                    }
                  }
                } else {
                  logger.a(f5.a_2.a, "Constraints not met for delegate " + className + ". Requesting retry.")
                  worker.d.j(androidx.work.r_2.a_2.b_2())
                }
              }
            }
          } else {
            logger.b(f5.a_2.a, "No worker to delegate to.")
            worker.d.j(androidx.work.r_2.a_2.a_3())
          }
        }
      }
      7 -> {
        val payKit = target as n5.b_2
        // Assumes payKit.i already holds a customer request, because !! throws otherwise. Its d
        // value goes with payKit.a to payKit.b.b to refetch the request.
        val customer: CustomerResponseData = payKit.i!!
        val response = payKit.b.b(payKit.a, customer.d)
        // The a_3 result is the failed refetch, and its a payload is reported through k5.e_2.c_2.
        if (response is q5.a_2.a_3) {
          payKit.g(k5.e_2.c_2(response.a))
        } else {
          val refreshed = ((response as q5.a_2.b_2<*>).a as CustomerTopLevelResponse).a
          payKit.i = refreshed
          // The status string g decides the outcome. APPROVED reports the refreshed request, and
          // PENDING waits and polls again. Any other value, or a null request, reports
          // k5.e_2.e_3.a.
          if (refreshed?.g == "APPROVED") {
            payKit.g(k5.e_2.a_2(payKit.i!!))
          } else if (payKit.i?.g == "PENDING") {
            try {
              // The 500 ms pause spaces out the polls; an interrupt ends polling with no state
              // reported.
              Thread.sleep(500L)
            } catch (e: InterruptedException) {
              return
            }
            // poll the approval status again on a new thread
            val purpose = ThreadPurpose.CHECK_APPROVAL_STATUS
            // The fresh kind-7 runnable repeats this branch, so polling continues about every 500
            // ms. It stops when the status leaves PENDING, a fetch fails or the sleep is
            // interrupted.
            val retry = DelegatingTaskRunnable(7, payKit)
            st.i0_2.J(payKit.g.c(purpose, retry), "Could not start checkForApprovalThread.", payKit.f, m5.a_2.h)
          } else {
            payKit.g(k5.e_2.e_3.a)
          }
        }
      }
      8 -> BrazeFeedFragment.s(target as BrazeFeedFragment)
      9 -> {
        val stream = target as xg.l_2
        stream.d.e(u0.d_2(9, stream))
      }

      10 -> {
        val intentHolder = target as com.google.firebase.messaging.p0_2.a_2
        // String concatenation prints the action as "null" when the intent has none.
        Log.w(
            "FirebaseMessaging",
            "Service took too long to process intent: " + intentHolder.a.action + " finishing."
        )
        intentHolder.b.d(null)
      }

      else /* case 11 */ -> VenueActivity.B(target as FrameLayout)
    }
  }
}
