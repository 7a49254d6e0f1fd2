/*
 * Runs one of nine actions chosen by kind, casting target and argument to the types that branch
 * expects and calling into them. Kind 1 folds a playback info update into a PlayerCore, but
 * applies it only once no acknowledgements remain pending. Kind 3 releases an AudioTrack and then
 * updates a counter guarded by a DefaultAudioSink lock. Other kinds hand their two objects to a
 * listener, scheduler, collection or static helper, and any kind outside 1 to 8 falls to the last
 * branch.
 */
package app.dispatch

import android.media.AudioTrack
import android.util.Pair
import android.view.View

import androidx.fragment.app.Fragment
import androidx.media3.common.t_2
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.exoplayer.source.i_2

import app.functions.BinaryAction
import app.functions.UnaryAction
import app.inject.LazyCollection
import app.player.PlaybackLoop
import app.player.PlayerCore
import app.player.PlaylistTimeline
import app.player.SourceRegistry
import app.provider.Provider
import app.scheduler.WorkScheduler
import app.util.Checks
import app.util.Gate
import app.work.WorkToken

import com.pubnub.api.endpoints.files.GetFileUrl
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsFragment
import com.jaldavia.tiqetsapp.util.ui.TabbedFragmentsHelper

import java.util.Arrays

class DelegatingRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val player = target as PlayerCore
                val update = argument as PlaybackLoop.InfoUpdate
                // Acknowledgements count down across updates: pendingAcks 3 minus operationAcks 2
                // leaves 1, so this info is skipped while its discontinuity and change reason are
                // still recorded.
                player.pendingAcks -= update.operationAcks
                val pending = player.pendingAcks
                val positionDiscontinuity = update.positionDiscontinuity
                // The flag stays set until an update is applied, so a discontinuity seen in a
                // skipped update is still reported later.
                if (positionDiscontinuity) {
                    player.discontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (update.hasChangeReason) {
                    player.changeReason = update.changeReason
                }
                // Apply the update only once every pending operation has been acknowledged
                if (pending == 0) {
                    val timeline = update.info.timeline
                    // When the current timeline's r() is false and the new one's is true, masking
                    // resets to position 0 and index -1.
                    if (!player.info.timeline.r() && timeline.r()) {
                        player.maskingPositionMs = 0L
                        player.maskingIndex = -1
                    }
                    if (!timeline.r()) {
                        val list = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        // Holder idx gets child timeline idx, so the counts must match or this
                        // throws before any holder is changed.
                        Checks.checkArgument(list.size == player.holders.size)
                        for (idx in 0 until list.size) {
                            (player.holders[idx] as PlayerCore.SourceHolder).timeline = list[idx] as t_2
                        }
                    }
                    var reportDiscontinuity = false
                    var newPositionUs = -9223372036854775807L
                    if (player.pendingDiscontinuity) {
                        // Reported only when the period id changes or the start position differs
                        // from the current position.
                        reportDiscontinuity = !(update.info.periodId == player.info.periodId && update.info.startPositionUs == player.info.positionUs)
                        if (reportDiscontinuity) {
                            if (timeline.r() || update.info.periodId.isAd()) {
                                newPositionUs = update.info.startPositionUs
                            } else {
                                val discontinuityPeriod = update.info
                                val periodId = discontinuityPeriod.periodId
                                val positionUs = discontinuityPeriod.startPositionUs
                                val period = player.period
                                // Otherwise timeline.i fills the reused player.period for that uid
                                // and its e is added, so start 1000 with e 500 gives 1500.
                                timeline.i(periodId.uid, period)
                                newPositionUs = positionUs + period.e
                            }
                        }
                    }
                    // Cleared even when nothing was reported, so it cannot carry into the next
                    // applied update.
                    player.pendingDiscontinuity = false
                    player.updateInfo(update.info, 1, player.changeReason, false, reportDiscontinuity, player.discontinuityReason, newPositionUs, -1, false)
                }
            }
            2 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val listener = target as SourceRegistry.ForwardingListener
                val pair: Pair<*, *> = argument as Pair<*, *>
                listener.`this$0`.eventListener.onPeriodReleased(pair.first as Int, pair.second as i_2.b_2)
            }
            3 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val track = target as AudioTrack
                val gate = argument as Gate
                val lock = DefaultAudioSink.d0
                try {
                    track.flush()
                    track.release()
                } finally {
                    // Runs even if flush or release throws, so the gate opens and the counter
                    // drops on every path.
                    gate.open()
                    // The shared executor is shut down once the last pending release has finished
                    val lock2 = DefaultAudioSink.d0
                    synchronized(lock2) {
                        DefaultAudioSink.f0 -= 1
                        if (DefaultAudioSink.f0 == 0) {
                            DefaultAudioSink.e0.shutdown()
                            DefaultAudioSink.e0 = null
                        }
                    }
                }
            }
            4 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                target as AdsMediaSource.a_2
                AdsMediaSource.k
                throw NullPointerException()
            }
            5 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val scheduler = target as WorkScheduler
                val token = argument as WorkToken
                // Passes the token to the launcher's stopWork with the constant 3.
                scheduler.launcher.stopWork(token, 3)
            }
            6 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                val collection = target as LazyCollection
                val inner = argument as Provider
                synchronized(collection) {
                    // Under the collection's lock: while values is null the provider is queued
                    // unresolved; once values exists, get() is called immediately and its result
                    // added.
                    if (collection.values == null) {
                        collection.pending.add(inner)
                    } else {
                        collection.values.add(inner.get())
                    }
                }
            }
            7 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                GetFileUrl.a(
                    target as GetFileUrl,
                    argument as BinaryAction,
                )
            }
            8 -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                PersonalDetailsFragment.scrollToView(
                    target as PersonalDetailsFragment,
                    argument as View,
                )
            }
            else -> @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS") run {
                // Reached by any kind other than 1 to 8, including 0 and negative values.
                TabbedFragmentsHelper.invokeShowLambda(
                    (target as UnaryAction),
                    (argument as Fragment),
                )
            }
        }
    }
}
