/*
 * Adapts one bound object to several callback interfaces, with `id` choosing the branch in `g` and
 * `invoke`. Each method casts `delegate` (or the argument) to what it needs, so a mismatched
 * construction fails at the cast.
 */
package app.callbacks

import android.text.Editable
import android.util.Log
import androidx.media3.common.m_2
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.ExecutorService

/** Shared callback object; [id] picks the action where a method serves several callers. */
class DelegatingCallback(
    @JvmField val id: Int,
    @JvmField val delegate: Any?
) : s1.l_2.a_2, l2.e_2.d_2,
        AdyenTextInputEditText.a_2, zg.a_2.a_3, qi.a_2, og.g_2,
        ji.b_2.a_2 {

    /**
     * Scales microseconds by `track.e` units per second. For example, 2,500,000 µs with `e` =
     * 44100 gives 110250. The result goes to `s1.z_2.k` with bounds 0 and `track.j - 1`.
     */
    override fun a(positionUs: Long): Long {
        val track = delegate as l2.u_2
        return s1.z_2.k(positionUs * track.e / 1000000L, 0L, track.j - 1L)
    }

    /**
     * Builds the event's string form, logs it at debug level, and returns its bytes in charset
     * `qt.a_2.b`.
     */
    override fun apply(t: Any?): Any {
        val logger = delegate as em.k_2
        val event = t as em.w_2
        val content = em.x_2.b.a(event)
        Log.d("EventGDTLogger", "Session Event: $content")
        return content.toByteArray(qt.a_2.b)
    }

    override fun c(): Any? {
        val callback = delegate as yg.c_2
        return callback.b()
    }

    /**
     * Id 3 updates the BLIK view from the view itself, id 4 hands the view and text to `g8.s_2.d`,
     * and any other id sends the text to `xb.f_2`'s listener.
     */
    override fun g(s: Editable) {
        when (id) {
            3 -> {
                val view = delegate as s7.c_2
                view.c.a(s7.b_2(view))
                android.support.v4.media.session.a_2.l(view.a_6.e as TextInputLayout, "textInputLayoutBlikCode", null,
                        false)
            }
            4 -> {
                val view = delegate as g8.s_2
                g8.s_2.d(view, s)
            }
            else -> {
                val view = delegate as xb.f_2
                view.b.a(xb.c_2(s))
            }
        }
    }

    /**
     * On success, the task's result goes to `server.d`. Otherwise a non-null failure goes to
     * `server.c`. This continuation returns null in every case.
     */
    override fun h(task: qi.g_2): Any? {
        val server = delegate as qi.h_2
        val executor: ExecutorService = yk.n0_2.a
        if (task.n()) {
            server.d(task.j())
        } else if (task.i() != null) {
            server.c(task.i())
        }
        return null
    }

    /**
     * Id 0 delivers the bound metadata to the player listener; any other id ignores the delegate
     * and calls `p()` on a `w1.b_2` listener.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val metadata = delegate as m_2

                val listener = p1 as androidx.media3.common.p_2.c_2
                listener.onMetadata(metadata)
            }
            else -> {
                val listener = p1 as w1.b_2

                listener.p()
            }
        }
    }

}
