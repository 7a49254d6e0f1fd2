/*
 * Routes callbacks from several unrelated interfaces to one bound object. Each method casts
 * `delegate` to the type its branch needs and forwards the call, so the object must be built with
 * a matching `id` and delegate or the cast throws ClassCastException. `id` matters only in `g`,
 * `invoke` and `run`; `d`, `accept`, `e` and `c` ignore it.
 */
package app.callbacks

import android.text.Editable
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaldavia.tiqetsapp.splash.SplashPresenter
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepositoryImpl
import com.jaldavia.tiqetsapp.util.location.LocationRequestPresenter
import g8.o_2
import app.callbacks.f0_2

/** Shared action object; [id] picks the action where a method serves several callers. */
class DelegatingAction(@JvmField val id: Int,
                                        @JvmField val delegate: Any?) : s1.l_2.a_2, s1.g_2,
        AdyenTextInputEditText.a_2, xk.a_2, ip.a_2,
        io.reactivex.rxjava3.core.j_2, cq.w_2.a_2 {

    /**
     * The location callback is passed straight to the repository's `subscribeLocationUpdates`.
     */
    override fun d(onLocationRetrieved: pp.c_2.a_2) {
        val newRepository = delegate as LastKnownLocationRepositoryImpl
        LastKnownLocationRepositoryImpl.subscribeLocationUpdates(newRepository, onLocationRetrieved)
    }

    /**
     * For ids 3, 4 and 5, a state object goes to the view's listener, then the matching
     * TextInputLayout and its binding name go to `a_2.l` with null and false; any other id goes to
     * the AddressFormInput branch.
     */
    override fun g(s: Editable) {
        when (id) {
            3 -> {
                val view = delegate as g8.s_2
                view.e.a(o_2(s))
                android.support.v4.media.session.a_2.l(view.a_6.A, "textInputLayoutSocialSecurityNumber", null, false)
            }
            4 -> {
                val view = delegate as cb.d_2
                view.c.a(cb.b_2(s))
                android.support.v4.media.session.a_2.l(view.a.d, "textInputLayoutMobileNumber", null, false)
            }
            5 -> {
                val view = delegate as qc.d_2
                // This branch builds its state from the view, not from `s`, so the typed text is
                // not passed along.
                view.c.a(qc.c_2(view))
                android.support.v4.media.session.a_2.l(view.a_6.e as TextInputLayout, "textInputLayoutIbanNumber",
                        null, false)
            }
            else -> {
                val view = delegate as AddressFormInput
                view.b.R(dd.d_2(s))
            }
        }
    }

    /**
     * `p1` must be a player listener. Id 0 sends the delegate's `N` to
     * `onAvailableCommandsChanged`; any other id passes the delegate itself to
     * `onVideoSizeChanged`.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // The bare cast smart-casts the `val` delegate to `f0_2` for the rest of this
                // branch, which is what lets `delegate.N` compile.
                delegate as f0_2
                val listener = p1 as androidx.media3.common.p_2.c_2
                listener.onAvailableCommandsChanged(delegate.N)
            }
            else -> {
                delegate as androidx.media3.common.y_2
                val listener = p1 as androidx.media3.common.p_2.c_2
                listener.onVideoSizeChanged(delegate)
            }
        }
    }

    override fun run() {
        when (id) {
            // Id 8 marks splash loading done; every other id triggers a location update.
            8 -> SplashPresenter.markLoadingDone(delegate as SplashPresenter)
            else -> LocationRequestPresenter.triggerLocationUpdate(delegate as LocationRequestPresenter)
        }
    }

    /**
     * The roles are reversed here: the bound delegate is the Exception, and the incoming value is
     * the state that receives it.
     */
    override fun accept(t: Any?) {
        val callback = delegate as Exception
        val state = t as androidx.media3.exoplayer.drm.b_2.a_2
        state.e(callback)
    }

    override fun e(): Any? {
        delegate as cq.x_2
        return delegate.O0()
    }

    /**
     * Holding the tree's lock keeps the type check, the append to `tree.c` and the forward to
     * `tree.b` together for concurrent callers. Items are recorded in `tree.c` only while `tree.b`
     * is an `xk.b_2`, but every item is passed to `tree.b.c`.
     */
    override fun c(item: androidx.constraintlayout.motion.widget.e_2) {
        val tree = delegate as uk.a_2
        synchronized(tree) {
            if (tree.b is xk.b_2) {
                tree.c.add(item)
            }
            tree.b.c(item)
        }
    }

}
