/*
 * Runs one of seven deferred actions on three bound objects, chosen by `id`. Each branch casts
 * `delegate1`, `delegate2` and `delegate3` to the types it needs, so the construction site must
 * pair the id with matching objects. Branches either forward to a static helper or call into the
 * first delegate's owner.
 */
package app.callbacks

import android.util.Pair
import android.view.View
import android.view.ViewParent
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
import com.jaldavia.tiqetsapp.util.ui.TabbedFragmentsHelper
import java.io.IOException
import app.callbacks.c1_2
import app.callbacks.g_2

/** Runnable whose [id] picks the action to run with the three bound objects. */
class DelegatingRunnable(
    @JvmField val id: Int,
    @JvmField val delegate1: Any?,
    @JvmField val delegate2: Any?,
    @JvmField val delegate3: Any?
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                delegate1 as c1_2.a_2

                val windowAndMediaPeriodId = delegate2 as Pair<*, *>
                val error = delegate3 as Exception

                // The Pair carries an Int index and a media period id, which go with the error to
                // the outer instance's `h.J`.
                delegate1.`this$0`.h.J(
                    windowAndMediaPeriodId.first as Int,
                    windowAndMediaPeriodId.second as androidx.media3.exoplayer.source.i_2.b_2,
                    error
                )
            }
            1 -> {
                delegate1 as AdsMediaSource.a_2

                val k = AdsMediaSource.k

                throw NullPointerException()
            }
            2 -> {
                delegate1 as j2.l_2.a_2

                val timeline = delegate2 as androidx.media3.common.i_2
                val manifest = delegate3 as g_2

                // `u()` is called on the renderer before the new timeline and manifest are handed
                // to `l`.
                val renderer = delegate1.b
                renderer.u()
                renderer.l(timeline, manifest)
            }
            3 -> {
                delegate1 as x3.k_2

                val builder = delegate2 as b4.e_2
                val caughtException = delegate3 as x3.l_2

                builder.b()
                throw NullPointerException()
            }
            // All three delegates are forwarded in order to the view's static helper.
            4 -> InAppMessageImmersiveBaseView
                .a(
                    delegate1 as View,
                    delegate2 as InAppMessageImmersiveBaseView,
                    delegate3 as ViewParent
                )
            5 -> TabbedFragmentsHelper
                .invokeGetLambda(
                    delegate1 as ar.l_2,
                    delegate2 as TabbedFragmentsHelper,
                    delegate3 as gr.d_2
                )
            else -> {
                // Any id from 6 upward lands here.
                val realCall = delegate1 as sv.g_2.b_2.a

                val callback = delegate2 as sv.d_2
                val response = delegate3 as sv.y_2

                val call = realCall.`this$0`
                // When `call.b.i()` is true, the callback gets an IOException("Canceled") instead
                // of the response. `onResponse` and `onFailure` are never both called.
                if (call.b.i()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
        }
    }

}
