/*
 * A Lottie view that plays its animation once, on first attach to a window, unless auto-play was
 * switched off for the whole process before the view was built.
 */
package com.jaldavia.tiqetsapp.base.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class AutoPlayingLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    companion object {

        private var autoPlayEnabled = true

        fun disableAutoPlay() {
            autoPlayEnabled = false
        }
    }

    /**
     * Copied at construction, so calling disableAutoPlay later affects only views created
     * afterwards.
     */
    private var autoPlay = autoPlayEnabled

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoPlay) {
            autoPlay = false
            playAnimation()
        }
    }
}
