/*
 * Combines a playback event, a result listener and a text watcher in one class, casting the
 * untyped fields first and second per method, with kind choosing between key loaded and key
 * removed notifications.
 */
package app.listeners2

import android.text.Editable
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import delegates.InputDelegate
import events.ListenerList
import results.ResultEvent
import results.ResultPublisher
import views.TextInputLayouts
import vpa.VpaInputUpdate
import vpa.VpaInputView

class TaggedDispatcher(val kind: Int, val first: Any, val second: Any) :
    ListenerList.Event, AdyenTextInputEditText.a_2, ResultPublisher.Listener {
    override fun invoke(listener: Any?) {
        when (kind) {
            0 -> (listener as PlaybackListener).onKeysLoaded()
            else -> (listener as PlaybackListener).onKeysRemoved()
        }
    }

    override fun onResult(result: ResultEvent) {
        val firstListener = first as ResultPublisher.Listener
        val secondListener = second as ResultPublisher.Listener
        // Delivers the same result to both listeners in order; if the first throws, the second is
        // not called.
        firstListener.onResult(result)
        secondListener.onResult(result)
    }

    override fun g(editable: Editable) {
        val delegate = first as InputDelegate
        val view = second as VpaInputView
        delegate.updateInputData(VpaInputUpdate(editable))
        TextInputLayouts.hideError(
            view.binding.textInputLayoutVpa
        )
    }
}
