/*
 * Builds and drives the video pages of the lightbox. Each inflated page gets its own looping
 * ExoPlayer, and the built-in controller is disabled. One VideoControlsHelper built from the
 * shared controls binding is attached to whichever player update finds active in a started
 * lifecycle. Only the first such activation autoplays until resetAutoPlay is called, and
 * onDestroyBinding releases each page's player.
 */
package com.jaldavia.tiqetsapp.lightbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.core.graphics.Insets
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.databinding.LightboxVideoBinding
import com.jaldavia.tiqetsapp.databinding.ViewVideoControlsBinding

/**
 * Adapter binder for showing a lightbox video item
 */
internal class LightboxItemAdapterVideoDelegate(
    videoControlsBinding: ViewVideoControlsBinding,
    private val updateBindings: () -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onVideoClicked: () -> Unit
) {
    /**
     * Only a changed value triggers updateBindings, so assigning the same insets again causes no
     * rebind.
     */
    var insets: Insets = Insets.NONE
        set(value) {
            if (field != value) {
                field = value
                updateBindings()
            }
        }

    private val videoControlsHelper = VideoControlsHelper(videoControlsBinding)

    /**
     * True until an active page is first bound while started. That binding autoplays and later
     * ones do not, until resetAutoPlay sets the flag again.
     */
    private var autoPlayActiveItem = true

    fun inflate(container: ViewGroup, video: LightboxVideo): LightboxVideoBinding {
        val binding = LightboxVideoBinding.inflate(LayoutInflater.from(container.context), container, false).apply {
            root.let { playerView ->
                // we handle our own controls
                playerView.controllerAutoShow = false
                playerView.useController = false
                playerView.setOnClickListener { onVideoClicked() }
            }
        }

        val exo = ExoPlayer.Builder(container.context).build().also { exo ->
            binding.root.player = exo
        }

        // Setup failures are logged and passed to onError, but the binding is still returned with
        // its player attached.
        try {
            exo.setMediaItem(MediaItem.fromUri(video.videoUrl))
            exo.repeatMode = Player.REPEAT_MODE_ONE
            exo.prepare()
        } catch (e: Exception) {
            logError("Error playing video", e)
            onError(e)
        }

        return binding
    }

    /**
     * Required for every discarded page, because each inflate creates a separate player that is
     * only released here.
     */
    fun onDestroyBinding(binding: LightboxVideoBinding) {
        binding.root.player?.let {
            videoControlsHelper.onPlayerInactive(it)
            it.release()
        }
    }

    fun resetAutoPlay() {
        autoPlayActiveItem = true
    }

    fun update(
        binding: LightboxVideoBinding,
        isActive: Boolean,
        lifecycleState: Lifecycle.State
    ) {
        // Example: an active page in RESUMED binds the controls, while the same page in CREATED,
        // or any inactive page, goes through onPlayerInactive.
        binding.root.player?.let { exo ->
            if (isActive && lifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                videoControlsHelper.bindToPlayer(exo, autoPlayActiveItem)
                if (autoPlayActiveItem) autoPlayActiveItem = false
            } else {
                videoControlsHelper.onPlayerInactive(exo)
            }
        }
    }
}
