/*
 * Bundles several one-line callbacks behind one bound `delegate`. `g` and `invoke` branch on `id`,
 * while `get`, `e`, `run` and `a` ignore it and cast the delegate directly. Each method forwards
 * to a static helper or a listener, and a wrong delegate type fails with ClassCastException at the
 * cast.
 */
package app.callbacks

import android.text.Editable
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMapPresenter
import com.jaldavia.tiqetsapp.trips.TripsRepository
import app.callbacks.d1_2

/** Shared listener object; [id] picks the action where a method serves several callers. */
class DelegatingListener(@JvmField val id: Int, @JvmField val delegate: Any?) : s1.l_2.a_2,
        AdyenTextInputEditText.a_2, ICardListener,
        qi.f_2, ip.a_2, ip.k_2 {

    /**
     * Supplies the PDF URLs collected from the bound TripsRepository.
     */
    override fun get(): Any? =
        TripsRepository.collectPdfUrls(delegate as TripsRepository)

    /**
     * Id 2 forwards the shopper email, id 3 the expiry date, and any other id a gift card state
     * built from the view. Each then passes its TextInputLayout and binding name to `a_2.l`.
     */
    override fun g(s: Editable) {
        when (id) {
            2 -> {
                val view = delegate as y7.h_2
                view.c.a(y7.d_2(s))
                android.support.v4.media.session.a_2.l(view.a_6.j, "textInputLayoutShopperEmail", null, false)
            }
            3 -> {
                val view = delegate as g8.s_2
                val binding = view.a_6
                // The expiry branch reads the date from the binding's date field rather than from
                // the Editable.
                val date = binding.k.getDate()
                view.e.a(g8.i_2(date))
                android.support.v4.media.session.a_2.l(binding.u, "textInputLayoutExpiryDate", null, false)
            }
            else -> {
                val view = delegate as ea.c_2
                view.c.a(ea.a_2(view))
                android.support.v4.media.session.a_2.l(view.a_6.d, "textInputLayoutGiftcardNumber", null, false)
            }
        }
    }

    /**
     * Id 0 sends the tracks held in `playbackInfo.i.d` to `onTracksChanged`; any other id treats
     * the delegate as the cue list for `onCues`.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val playbackInfo = delegate as d1_2

                val listener = p1 as androidx.media3.common.p_2.c_2
                listener.onTracksChanged(playbackInfo.i.d)
            }
            else -> {
                // The cast checks only that the delegate is a List, not its element types.
                @Suppress("UNCHECKED_CAST")
                val cues = delegate as List<Nothing>
                val listener = p1 as androidx.media3.common.p_2.c_2

                listener.onCues(cues)
            }
        }
    }

    /**
     * The bound String and the incoming argument both go to `FirebaseMessaging.i`, whose returned
     * task becomes this continuation's result.
     */
    override fun e(arg: Any?): qi.g_2 =
        FirebaseMessaging.i(delegate as String, arg as com.google.firebase.messaging.i0_2)

    override fun run() {
        SortableItemsMapPresenter.focusOnLastKnownLocation(delegate as SortableItemsMapPresenter)
    }

    override fun a() {
        BaseFeedCardView.b(delegate as BaseFeedCardView)
    }

}
