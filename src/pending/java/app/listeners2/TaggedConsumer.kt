/*
 * Bundles callbacks for scrolling, playback events, text input, task success, task continuation
 * and a critical section into one class whose untyped fields first and second are cast per method;
 * kind only matters for playback listener events. Each method forwards the cast values to a helper
 * or delegate, so the stored values must match the method that will actually be called.
 */
package app.listeners2

import android.content.Context
import android.text.Editable
import androidx.core.widget.NestedScrollView
import bankbinding.BankAccountBinding
import bankview.BankAccountView
import bankview.RoutingNumberUpdate
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.braze.location.GooglePlayLocationUtils
import com.google.firebase.remoteconfig.internal.c_2
import com.jaldavia.tiqetsapp.city.view.BlurbsAdapter
import com.jaldavia.tiqetsapp.databinding.ViewBlurbExpandedBinding
import events.ListenerList
import guard.TransactionGuard
import media.MediaEventInfo
import metrics.DroppedEventCount
import tasks.PendingTask
import tasks.SuccessListener
import tasks.TaskContinuation
import upload.EventUploader
import views.TextInputLayouts

class TaggedConsumer(val kind: Int, val first: Any, val second: Any) :
    ListenerList.Event, AdyenTextInputEditText.a_2, SuccessListener, TransactionGuard.CriticalSection,
    TaskContinuation, NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        BlurbsAdapter.scrollChanged(first as BlurbsAdapter, second as ViewBlurbExpandedBinding, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
    }

    override fun invoke(listener: Any?) {
        // Kinds 0 and 1 call one playback callback each; any other kind expects second to be a
        // MediaEventInfo and calls onMediaEvent before onMediaEventHandled.
        when (kind) {
            0 -> (listener as PlaybackListener).onPlayerReleased()
            1 -> (listener as PlaybackListener).onRenderedFirstFrame()
            else -> {
                val info = second as MediaEventInfo
                listener as PlaybackListener
                listener.onMediaEvent(info)
                listener.onMediaEventHandled()
            }
        }
    }

    override fun g(editable: Editable) {
        val view = first as BankAccountView
        val binding = second as BankAccountBinding
        // Sends the routing number update to the delegate, then clears the error on the routing
        // number field.
        view.delegate.updateInputData(RoutingNumberUpdate(binding))
        TextInputLayouts.hideError(
            binding.textInputLayoutAbaRoutingNumber
        )
    }

    override fun execute(): Any? {
        val uploader = first as EventUploader
        val map = second as Map<*, *>
        // Each map entry is counted as dropped for its source key with the invalid payload reason;
        // values must be Int and keys String, so an entry "a" to 3 records 3 drops for "a".
        for ((str, value) in map) {
            uploader.metricsCounter.recordDropped(
                (value as Int).toLong(),
                DroppedEventCount.Reason.INVALID_PAYLOD,
                str as String
            )
        }
        return null
    }

    override fun then(topic: PendingTask): Any? {
        val handler = first as c_2
        @Suppress("UNCHECKED_CAST")
        val map = second as Map<String, String>
        return handler.b(
            0L,
            topic,
            map
        )
    }

    override fun onSuccess(result: Any?) {
        GooglePlayLocationUtils.c(first as Context, second as List<*>, result as Void?)
    }
}
