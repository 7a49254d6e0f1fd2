/*
 * Serves as a single callback for several listener interfaces, where each method casts the untyped
 * fields first and second to the types it needs, so calling a method whose expected types don't
 * match the stored values throws a ClassCastException.
 */
package app.listeners2

import android.text.Editable
import bankbinding.BankAccountBinding
import bankview.AccountNumberUpdate
import bankview.BankAccountView
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.firebase.messaging.a0_2
import events.ListenerList
import guard.TransactionGuard
import numbers.NumberParser
import numbers.TokenReader
import tasks.PendingTask
import tasks.TaskContinuation
import upload.EventUploader
import views.TextInputLayouts

class TaggedCallable(val first: Any, val second: Any) :
    ListenerList.Event, AdyenTextInputEditText.a_2, TransactionGuard.CriticalSection, TaskContinuation,
    NumberParser.ReadAction {
    override fun g(editable: Editable) {
        val view = first as BankAccountView
        val binding = second as BankAccountBinding
        view.delegate.updateInputData(AccountNumberUpdate(binding))
        TextInputLayouts.hideError(
            binding.textInputLayoutAccountNumber
        )
    }

    override fun getNumber(): Any? {
        first as NumberParser
        val reader = second as TokenReader
        // Falls back from long to double to the lazily parsed form.
        return try {
            reader.readLong()
        } catch (e: Exception) {
            try {
                reader.readDouble()
            } catch (e1: Exception) {
                reader.readLazyNumber()
            }
        }
    }

    /**
     * Reports the iterable held in second as successful to the uploader's event store; the null
     * return carries no result.
     */
    override fun execute(): Any? {
        (first as EventUploader).eventStore.recordSuccess(
            second as Iterable<*>
        )
        return null
    }

    override fun invoke(listener: Any?) {
        (listener as PlaybackListener).onSessionReleased()
    }

    override fun then(topic: PendingTask): Any? {
        val requests = first as a0_2
        val str = second as String
        // Holds the lock on the requests object while removing str from its b member, then returns
        // the incoming task unchanged so the chain continues with it.
        synchronized(requests) {
            requests.b.remove(str)
        }
        return topic
    }
}
