/*
 * Keeps a set of video controls in step with whichever media3 Player was bound last. Button clicks
 * and seek-bar drags act on that player, and a main-thread coroutine redraws the icons, remaining
 * time and seek bar every 50 ms. bindToPlayer sets the player, applies the stored audio choice and
 * starts polling. onPlayerInactive pauses the given player and, if it is the active one, clears it
 * and stops polling. While the user drags the seek bar, polling skips its redraw so the bar is not
 * overwritten; on release the player seeks and resumes.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.widget.SeekBar
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.Player
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.databinding.ViewVideoControlsBinding
import com.jaldavia.tiqetsapp.util.extension.context
import com.jaldavia.tiqetsapp.util.extension.formatVideoTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Drives the play/pause button, audio toggle, remaining time and seek bar of [ViewVideoControlsBinding].
 *
 * - Call [VideoControlsHelper.bindToPlayer] to let the controls operate on a player.
 * - Call [VideoControlsHelper.onPlayerInactive] when that player is no longer active.
 */
class VideoControlsHelper(
    private val binding: ViewVideoControlsBinding,
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Null until the first bind. A cancelled job stays here, and the next bind replaces it because
     * its isActive is then false.
     */
    private var playbackStatePollJob: Job? = null
    private var activePlayer: Player? = null

    init {
        binding.playPauseButton.setOnClickListener { togglePlayPause() }
        binding.audioToggle.setOnClickListener { toggleAudio() }
    }

    /**
     * Last progress the user chose during a drag, in milliseconds, because the seek bar max is the
     * player's duration. Null when the touch moved nothing.
     */
    private var seekDragPosition: Int? = null
    private var wasPlayingBeforeSeek: Boolean = true
    private var isSeeking: Boolean = false
    /**
     * Shared across players so a newly bound player gets the same volume. Starts muted.
     */
    private var audioOn: Boolean = false

    @MainThread
    private fun runPlaybackStatePollJob() {
        // Polling is already running.
        if (playbackStatePollJob?.isActive == true)
            return
        // The loop ends only when this job is cancelled, which onPlayerInactive does.
        playbackStatePollJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // Skipping redraws while seeking keeps the poll from moving the thumb under the
                // user's finger.
                if (!isSeeking) update()
                delay(50)
            }
        }
    }

    private fun toggleAudio() {
        val activePlayer = activePlayer ?: return
        audioOn = !audioOn
        // The icon changes on the next poll tick, not here.
        activePlayer.volume = if (audioOn) 1.0f else 0.0f
    }

    private fun togglePlayPause() {
        val activePlayer = activePlayer ?: return
        if (activePlayer.isPlaying) {
            activePlayer.pause()
        } else {
            activePlayer.play()
        }
    }

    /** Write new state to UI */
    private fun update() {
        val activePlayer = activePlayer
        val playPauseDrawable = if (activePlayer?.isPlaying == true) {
            R.drawable.ic_pause
        } else {
            R.drawable.ic_play
        }
        // Reads the player's real volume rather than audioOn, so the icon matches what is heard.
        val audioToggleDrawableRes = if ((activePlayer?.volume ?: 0f) > 0) {
            R.drawable.ic_volume_up_24
        } else {
            R.drawable.ic_volume_off_24
        }
        binding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(binding.context, playPauseDrawable))
        binding.audioToggle.setImageDrawable(ContextCompat.getDrawable(binding.context, audioToggleDrawableRes))

        // C.TIME_UNSET marks an unknown duration. The position is then dropped too, so the text
        // shows "--:--".
        val duration: Long? = activePlayer?.duration.takeIf { it != C.TIME_UNSET }
        val positionI: Long? = activePlayer?.currentPosition
            .takeIf { duration != null }

        binding.timeRemaining.text = videoTimeLeft(duration, positionI)
        // A value of 0 or above Int.MAX_VALUE becomes null. A null duration disables the seek bar
        // and sets its max to 0.
        val durationI: Int? = duration?.takeIfPositiveInt()
        val position: Int? = positionI?.takeIfPositiveInt()

        binding.seekbar.isEnabled = durationI != null
        binding.seekbar.max = durationI ?: 0
        binding.seekbar.progress = position ?: 0
        // Set again on each tick; the same listener replaces itself.
        binding.seekbar.setOnSeekBarChangeListener(this)
    }

    /** Formatted time left in video, or "--:--" if unknown. */
    private fun videoTimeLeft(duration: Long?, position: Long?): String {
        // Example: duration 90000 and position 30000 give 60000 left. A position past the duration
        // gives a negative value, which is shown as "--:--".
        val timeLeft = duration?.let { d -> position?.let { p -> d - p } }
        return timeLeft?.takeIf { it >= 0 }?.formatVideoTime() ?: "--:--"
    }

    /**
     * Bind this [VideoControlsHelper] to a [Player] on which the controls operate.
     * The last bound player is registered as the [activePlayer].
     */
    @MainThread
    fun bindToPlayer(player: Player,
                     /** Autoplay player, starting playback */
                     playNow: Boolean = false) {
        activePlayer = player
        // Applies the shared audio choice, so a new player starts muted or audible like the
        // previous one.
        player.volume = if (audioOn) 1.0f else 0.0f
        if (playNow)
            player.play()

        runPlaybackStatePollJob()
    }

    @MainThread
    fun onPlayerInactive(player: Player) {
        player.pause()
        // Only the active player stops polling. An older player going inactive after a newer bind
        // leaves the controls running.
        if (activePlayer == player) {
            this.activePlayer = null
            playbackStatePollJob?.cancel(null)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set by update() arrives with fromUser false and is ignored.
        if (!fromUser) return

        seekDragPosition = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        val activePlayer = activePlayer
        // Remembered so that release resumes only playback the drag interrupted.
        wasPlayingBeforeSeek = activePlayer?.isPlaying == true
        isSeeking = true
        activePlayer?.pause()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val activeViewModel = activePlayer
        // seekDragPosition is reset after use, so a touch with no drag does not seek.
        seekDragPosition?.let { activeViewModel?.seekTo(it.toLong()) }
        seekDragPosition = null
        if (wasPlayingBeforeSeek)
            activeViewModel?.play()
        isSeeking = false
    }

    private fun Long.takeIfPositiveInt(): Int? {
        // Example: 0 gives null, 5000 gives 5000, and 3000000000 gives null.
        return takeIf { it in 1..Int.MAX_VALUE }?.toInt()
    }
}
