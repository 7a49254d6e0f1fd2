/*
 * Runs one of eleven actions chosen by kind, casting target and argument to the types that branch
 * expects. Several kinds simply forward the pair to a listener, handler or static helper. Others
 * follow small protocols: kind 5 passes cancellation on to an inner future, and kind 7 hands a
 * provider to a one-shot DeferredProvider. Kind 8 runs a task and reports its exceptions, and kind
 * 9 forces a high-priority upload and then releases a latch. Any kind outside 1 to 10 falls to the
 * last branch.
 */
package app.dispatch

import android.database.SQLException
import android.util.Log
import android.util.Pair

import androidx.activity.m_2
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.source.i_2

import app.concurrent.BaseFuture
import app.delivery.DefaultTransport
import app.delivery.DeliveryRuntime
import app.executor.TaskExecutor
import app.futures.PendingFuture
import app.inject.DeferredProvider
import app.logging.LogTags
import app.observers.StateObserver
import app.player.PlaybackCounters
import app.player.SourceRegistry
import app.provider.Deferred
import app.provider.Provider
import app.reporting.ReportSender
import app.screen.ScreenEvent
import app.screen.ScreenHandler
import app.tracking.StateTracker
import app.transport.Priority
import app.util.Platform
import app.video.VideoListener
import app.work.WorkRunner

import com.jaldavia.tiqetsapp.util.ui.FragmentScreenStack

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val listener = target as SourceRegistry.ForwardingListener
                val pair: Pair<*, *> = argument as Pair<*, *>
                listener.`this$0`.eventListener.onPeriodEvent(pair.first as Int, pair.second as i_2.b_2)
            }
            2 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val dispatcher = target as androidx.media3.exoplayer.drm.b_2.a_2
                (argument as androidx.media3.exoplayer.drm.b_2).F(dispatcher.a, dispatcher.b)
            }
            3 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                m_2.s(target)
                AdsMediaSource.k
                throw NullPointerException()
            }
            4 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val dispatcher = target as VideoListener.Dispatcher
                val counters = argument as PlaybackCounters
                // Taking the counters' monitor makes their latest values visible to this thread
                synchronized(counters) {}
                val listener = dispatcher.listener
                val apiLevel = Platform.apiLevel
                listener.onDisabled(counters)
            }
            5 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val runner = target as WorkRunner
                val inner: Future<*> = argument as PendingFuture
                // If the runner's result is already Cancelled, the inner future is cancelled with
                // interruption allowed; otherwise it is left running.
                if (runner.result.value is BaseFuture.Cancelled) {
                    inner.cancel(true)
                }
            }
            6 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val listeners = target as List<StateObserver>
                val tracker = argument as StateTracker
                for (listener in listeners) {
                    // currentState is read again for each observer, so each one sees the tracker's
                    // state at the time of its own call.
                    listener.onStateChanged(tracker.currentState)
                }
            }
            7 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val deferred = target as DeferredProvider
                val inputs = argument as Provider
                // The check runs before the lock, so a second call fails at once; the handler swap
                // and the delegate store then happen together under the lock.
                if (deferred.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var owner: Deferred.Handler? = null
                synchronized(deferred) {
                    owner = deferred.handler
                    deferred.handler = null
                    deferred.delegate = inputs
                }
                // The handler is called after the lock is released, with the same provider that
                // was just stored.
                owner!!.handle(inputs)
            }
            8 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val runnable = target as Runnable
                val handler = argument as TaskExecutor.ErrorHandler
                try {
                    // Only Exception subclasses are caught and reported; an Error thrown by the
                    // task propagates out of run.
                    runnable.run()
                } catch (e: Exception) {
                    (handler as TaskExecutor.Reporter).report(e)
                }
            }
            9 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val sender = target as ReportSender
                val latch = argument as CountDownLatch
                try {
                    val transport = sender.transport
                    val priority = Priority.HIGHEST
                    // Only the default transport can be asked to upload its pending events right away
                    if (transport is DefaultTransport) {
                        val context = transport.context.withPriority(priority)
                        // Asks the delivery runtime's uploader to upload that transport context at
                        // HIGHEST priority, with the constant 1 as the second argument.
                        DeliveryRuntime.getInstance().uploader.upload(context, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // Logs only when the tag is enabled at warning level, since 5 is Log.WARN.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: SQLException) {
                }
                // Reached after success, after the warning branch and after a swallowed
                // SQLException, so a thread awaiting the latch is released in each of those cases.
                latch.countDown()
            }
            10 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val handler = target as ScreenHandler
                val event = argument as ScreenEvent
                handler.handle(event)
            }
            else -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                // Reached by any kind other than 1 to 10.
                FragmentScreenStack.sendViewFocusEvent(
                    target as Map<String?, String?>,
                    argument as Enum<*>,
                )
            }
        }
    }
}
