/*
 * Multiplexes a playback event, a failure listener, a web view state listener and a store function
 * over three untyped fields that each method casts as needed. As a store function, kind 3 takes a
 * database, runs an update, records the rows of a select as drops for reaching max retries and
 * deletes the exhausted events; any other kind takes a cursor of drop counts and assembles a
 * ClientMetrics snapshot from them, the last metrics upload time, the database size and the
 * package name.
 */
package app.listeners2

import android.app.Activity
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import availability.AvailabilityCallback
import checkoutlog.LogLevel
import checkoutlog.LogSink
import com.adyen.checkout.components.core.PaymentMethod
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import events.ListenerList
import eventstore.LocalEventStore
import eventstore.StoreConfig
import eventstore.TimeWindowReader
import googlepay.GooglePayReadinessChecker
import metrics.ClientMetrics
import metrics.DroppedEventCount
import metrics.GlobalMetrics
import metrics.SourceMetrics
import metrics.StorageMetrics
import metrics.TimeWindow
import storelog.StoreLogging
import tasks.FailureListener
import textops.StringOps
import java.lang.ref.WeakReference
import java.util.Collections

class TaggedWorker(val kind: Int, val first: Any, val second: Any, val third: Any) :
    ListenerList.Event, FailureListener, IWebViewClientStateListener, LocalEventStore.StoreFunction {
    override fun invoke(listener: Any?) {
        (listener as PlaybackListener).onSeekStarted()
    }

    override fun apply(input: Any?): Any? {
        val maxRetriesReached = DroppedEventCount.Reason.MAX_RETRIES_REACHED
        when (kind) {
            3 -> {
                val store = first as LocalEventStore
                val updateSql = second as String
                val selectSql = third as String
                val database = input as SQLiteDatabase
                // The update statement runs before the select, so the select sees its effect;
                // column 0 of each row is read as a count and column 1 as a source name.
                database.compileStatement(updateSql).execute()
                val rawQuery = database.rawQuery(selectSql, null)
                try {
                    while (rawQuery.moveToNext()) {
                        store.recordDropped(rawQuery.getInt(0).toLong(), maxRetriesReached, rawQuery.getString(1))
                    }
                } finally {
                    rawQuery.close()
                }
                // Removal runs only after the drop counts were read and recorded.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16")
                    .execute()
                return null
            }
            else -> {
                val store = first as LocalEventStore
                val map = second as MutableMap<String, MutableList<DroppedEventCount>>
                val builder = third as ClientMetrics.Builder
                val cursor = input as Cursor
                // Each row holds a source name, a numeric reason code and a count, in columns 0, 1
                // and 2.
                while (cursor.moveToNext()) {
                    val string = cursor.getString(0)
                    val i = cursor.getInt(1)
                    var reason = DroppedEventCount.Reason.REASON_UNKNOWN
                    // Codes 1 to 6 map to named reasons and 0 stays unknown; any other code, such
                    // as 9, is logged and also counted as unknown.
                    if (i != 0) {
                        if (i == 1) {
                            reason = DroppedEventCount.Reason.MESSAGE_TOO_OLD
                        } else if (i == 2) {
                            reason = DroppedEventCount.Reason.CACHE_FULL
                        } else if (i == 3) {
                            reason = DroppedEventCount.Reason.PAYLOAD_TOO_BIG
                        } else if (i == 4) {
                            reason = maxRetriesReached
                        } else if (i == 5) {
                            reason = DroppedEventCount.Reason.INVALID_PAYLOD
                        } else if (i == 6) {
                            reason = DroppedEventCount.Reason.SERVER_ERROR
                        } else {
                            StoreLogging.log(
                                "SQLiteEventStore",
                                i,
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN"
                            )
                        }
                    }
                    val j = cursor.getLong(2)
                    // Rows of the same source are appended to one list in cursor order, and the
                    // map passed in may already hold lists that the new rows extend.
                    if (!map.containsKey(string)) {
                        map[string] = ArrayList<DroppedEventCount>()
                    }
                    map[string]!!.add(DroppedEventCount(j, reason))
                }
                // One SourceMetrics entry is added per source key, including keys that were in the
                // map before this call.
                for ((key, value) in map) {
                    builder.sourceMetrics.add(
                        SourceMetrics(
                            key,
                            Collections.unmodifiableList(value)
                        )
                    )
                }
                val time = store.wallClock.getTime()
                val database = store.getDatabase()
                // The last upload time is read inside a transaction and handed to the reader along
                // with the current wall-clock time; the transaction is always ended, and marked
                // successful only if the read completed.
                database.beginTransaction()
                val timeWindow: TimeWindow
                try {
                    val rawQuery2 = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    timeWindow = LocalEventStore.tryWithCursor(rawQuery2,
                        TimeWindowReader(time)
                    ) as TimeWindow
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                builder.window = timeWindow
                val simpleQueryForLong =
                    store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Current size is page size times page count, for example 4096 bytes times 250
                // pages gives 1,024,000 bytes.
                val currentBytes =
                    store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * simpleQueryForLong
                // The limit comes from the default configuration, not from the store's own config.
                val maxBytes = StoreConfig.DEFAULT.maxStorageSizeBytes
                val storageMetrics = StorageMetrics(currentBytes, maxBytes)
                builder.globalMetrics = GlobalMetrics(storageMetrics)
                builder.appNamespace = store.packageNameProvider.get()
                // Builds the result from the builder's fields, with the source list wrapped as
                // unmodifiable.
                return ClientMetrics(
                    builder.window,
                    Collections.unmodifiableList(builder.sourceMetrics),
                    builder.globalMetrics,
                    builder.appNamespace
                )
            }
        }
    }

    override fun a() {
        BrazeInAppMessageManager.c(
            first as IInAppMessageViewWrapper,
            second as BrazeInAppMessageManager,
            third as Activity
        )
    }

    override fun onFailure(e: Exception) {
        first as GooglePayReadinessChecker
        // The callback is held only weakly, so if it has already been collected the failure is
        // logged but no callback is told.
        val weakReference = second as WeakReference<*>
        val paymentMethod = third as PaymentMethod
        val level = LogLevel.ERROR
        if (LogSink.Companion.instance.isLoggable(level)) {
            // Log tag: outer class name without package and "Kt" suffix.
            val name = GooglePayReadinessChecker::class.java.name
            val outerName = StringOps.substringBefore(name, '$')
            val simpleName = StringOps.substringAfterLast(outerName, '.', outerName)
            // The fallback to the full class name applies when the computed simple name is empty.
            val tag = "CO.".plus(if (simpleName.length != 0) StringOps.removeSuffix(simpleName, "Kt") else name)
            LogSink.Companion.instance.log(
                level,
                tag,
                "GooglePay readyToPay task is failed.",
                e
            )
        }
        (weakReference.get() as AvailabilityCallback?)?.onAvailabilityResult(false, paymentMethod)
    }
}
