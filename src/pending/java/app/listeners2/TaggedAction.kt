/*
 * Acts as one reusable callback object for several unrelated listener interfaces, where each
 * method casts the untyped fields first and second to the types it needs and kind picks the branch
 * for listener events. Stored values of the wrong types for the method later called fail with a
 * ClassCastException at call time. Its largest job is the store function, which loads a batch of
 * persisted events across priorities, reads their metadata rows in one query and rebuilds the
 * events that have metadata.
 */
package app.listeners2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.Editable
import androidx.media3.common.VideoSize
import autofill.AutofillExtractorAllEntriesOfUri
import bankbinding.BankAccountBinding
import bankview.AccountHolderNameUpdate
import bankview.BankAccountView
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.braze.location.GooglePlayLocationUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import events.ListenerList
import eventstore.LocalEventStore
import eventstore.PersistedEvent
import eventstore.SimplePersistedEvent
import eventtypes.Priority
import tasks.SuccessListener
import transport.EventContext
import views.TextInputLayouts
import java.util.HashMap

class TaggedAction(val kind: Int, val first: Any, val second: Any) :
    ListenerList.Event, AdyenTextInputEditText.a_2, SuccessListener, LocalEventStore.StoreFunction,
    BottomNavigationView.a_2 {
    /**
     * Forwards the context, the list and the result, cast to Void, to a static helper.
     */
    override fun onSuccess(result: Any?) {
        GooglePlayLocationUtils.b(first as Context, second as List<*>, result as Void?)
    }

    override fun g(editable: Editable) {
        val view = first as BankAccountView
        val binding = second as BankAccountBinding
        // Pushes the account holder name update into the view's delegate before clearing the error
        // shown on the holder name field.
        view.delegate.updateInputData(AccountHolderNameUpdate(binding))
        TextInputLayouts.hideError(
            binding.textInputLayoutAccountHolderName
        )
    }

    override fun invoke(listener: Any?) {
        // Kinds 0 and 1 notify key or session events; any other kind needs second to be a
        // VideoSize and calls both size callbacks in order.
        when (kind) {
            0 -> (listener as PlaybackListener).onKeysRestored()
            1 -> {
                listener as PlaybackListener
                listener.onSessionAcquired()
                listener.onSessionAcquiredWithState()
            }
            else -> {
                val videoSize = second as VideoSize
                listener as PlaybackListener
                listener.onVideoSizeChanged(videoSize)
                listener.onVideoSizeChangedLegacy()
            }
        }
    }

    override fun apply(input: Any?): Any {
        val store = first as LocalEventStore
        val context = second as EventContext
        val database = input as SQLiteDatabase
        val config = store.config
        // Loads the context's own priority first, so it gets the whole batch size before other
        // priorities can take any room.
        val mutableList =
            store.loadEvents(database, context, config.loadBatchSize())
        // Fill the remaining batch with events of the other priorities.
        for (priority in Priority.values()) {
            if (priority != context.priority()) {
                // For example, with a batch size of 50 and 30 events already loaded, the next
                // priority may add at most 20; once the list holds 50 the loop stops.
                val remainingQuota = config.loadBatchSize() - mutableList.size
                if (remainingQuota <= 0) {
                    break
                }
                mutableList.addAll(
                    store.loadEvents(
                        database,
                        context.withPriority(priority),
                        remainingQuota
                    )
                    )
            }
        }
        val hashMap: MutableMap<Any, Any> = HashMap()
        // Builds a clause such as event_id IN (4,9,12), with commas only between ids.
        val stringBuilder = StringBuilder("event_id IN (")
        for (i in 0 until mutableList.size) {
            stringBuilder.append((mutableList[i] as PersistedEvent).id())
            if (i < mutableList.size - 1) {
                stringBuilder.append(',')
            }
        }
        stringBuilder.append(')')
        LocalEventStore.tryWithCursor(
            database.query(
                "event_metadata", arrayOf("event_id", "name", "value"),
                stringBuilder.toString(), null, null, null, null
            ),
            AutofillExtractorAllEntriesOfUri(10, hashMap)
        )
        // Replaces events in place through the iterator so list order is kept; events with no
        // metadata entry stay as loaded.
        val listIterator = mutableList.listIterator()
        while (listIterator.hasNext()) {
            val event = listIterator.next() as PersistedEvent
            if (hashMap.containsKey(event.id())) {
                val builder = event.event().toBuilder()
                for (metadata: LocalEventStore.Metadata in hashMap[event.id()] as Set<LocalEventStore.Metadata>) {
                    builder.addMetadata(metadata.key, metadata.value)
                }
                listIterator.set(
                    SimplePersistedEvent(
                        event.id(),
                        event.context(),
                        builder.build()
                    )
                )
            }
        }
        return mutableList
    }
}
