/*
 * Another kind-keyed Runnable: run() casts target to the type its kind expects and performs one
 * action, and the else branch catches every kind other than 0 to 6. Kind 3 hands profile work to a
 * new single-thread executor running DelegatingTaskRunnable kind 3. Kind 6 refreshes a pay kit
 * customer request once and logs the outcome. The else branch settles a side sheet.
 */
package app.tasks

import android.content.Context
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.Toolbar
import app.cash.paykit.core.models.response.CustomerResponseData
import app.cash.paykit.core.models.response.CustomerTopLevelResponse
import com.google.android.material.sidesheet.SideSheetBehavior
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DispatchTaskRunnable(
    val kind: Int,
    val target: Any?
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> (target as Toolbar).o()

      1 -> (target as androidx.emoji2.text.g_2.b_2).c()

      2 -> androidx.fragment.app.s0_2.c(4, target as ArrayList<*>)

      3 -> {
        val applicationContext = target as Context
        // Core size 0, maximum 1 and an unbounded queue run the task on at most one thread,
        // created on demand.
        val executor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        val task = DelegatingTaskRunnable(3, applicationContext)
        executor.execute(task)
      }

      4 -> {
        val observedTableTracker = target as androidx.work.e_2
        try {
        } catch (ex: RemoteException) {
          Log.w("ROOM", "Cannot register multi-instance invalidation callback", ex)
        }
      }

      5 -> androidx.work.impl.background.systemalarm.c_2.c(
          target as androidx.work.impl.background.systemalarm.c_2
      )

      6 -> {
        val payKit = target as n5.b_2
        val customer: CustomerResponseData = payKit.i!!
        val response = payKit.b.b(payKit.a, customer.d)
        val logger = payKit.f
        if (response is q5.a_2.a_3) {
          // The failure payload response.a is both logged and passed to payKit.g wrapped in
          // k5.e_2.c_2.
          logger.b("LandaTro", "Failed to refresh expired auth token customer request.", response.a)
          payKit.g(k5.e_2.c_2(response.a))
        } else {
          logger.c("LandaTro", "Refreshed customer request with SUCCESS")
          payKit.i = ((response as q5.a_2.b_2<*>).a as CustomerTopLevelResponse).a
          // The refreshed request is always stored, but it is passed to payKit.d only when
          // payKit.j equals k5.e_2.i_2.a.
          if (payKit.j == k5.e_2.i_2.a) {
            payKit.d(payKit.i!!)
          }
        }
      }

      else -> {
        val settleRunnable = target as SideSheetBehavior.d_2
        // b is cleared first. If the drag helper i exists and g() is true, a(...) runs again with
        // the same target; otherwise a state h of 2 is finished through x(...).
        settleRunnable.b = false
        val behavior = settleRunnable.`this$0`
        val helper = behavior.i
        if (helper != null && helper.g()) {
          settleRunnable.a(settleRunnable.a)
        } else if (behavior.h == 2) {
          behavior.x(settleRunnable.a)
        }
      }
    }
  }
}
