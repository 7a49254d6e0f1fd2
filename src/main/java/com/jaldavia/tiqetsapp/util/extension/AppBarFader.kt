/*
 * Fades an activity's toolbar, its title and the status bar as the first view tracked by a
 * ScrollingHelper scrolls up. The constructor applies the faded-out state, then recomputes after
 * every toolbar layout change and every scroll. The private update() turns the scroll distance
 * into progress and titleProgress, both between 0 and 1, and update(progress, titleProgress)
 * applies them.
 */
package com.jaldavia.tiqetsapp.util.extension

import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.util.ColorFadeUtils
import com.jaldavia.tiqetsapp.util.ui.ScrollingHelper
import kotlin.math.roundToInt

// Controls how app action bar is faded in.
internal class AppBarFader(
    private val activity: AppCompatActivity,
    private val toolbarContainer: View,
    private val toolbar: Toolbar,
    private val scrollingHelper: ScrollingHelper,
) {

    private val statusBarColor = activity.resolveColor(R.attr.colorTranslucentStatusBar)
    private val toolbarTextColor = activity.resolveColor(R.attr.colorOnToolbar)
    private val toolbarElevation = activity.resources.getDimension(R.dimen.elevation_medium)
    /**
     * A single shared Runnable lets update() cancel an already posted retry before posting a new
     * one, so at most one retry is pending.
     */
    private val updateRunnable = Runnable { update() }

    init {
        update(0f, 0f)
        toolbar.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> update() }
        scrollingHelper.addOnScrollListener { update() }
    }

    // Recomputes the fade progress from the current scroll position.
    private fun update() {
        if (toolbarContainer.isInLayout) {
            // Never update during layout; retry from a posted runnable instead.
            toolbarContainer.removeCallbacks(updateRunnable)
            toolbarContainer.post(updateRunnable)
            return
        }
        val firstToolbarView = scrollingHelper.firstView
        val progress: Float
        val titleProgress: Float
        if (firstToolbarView == null) {
            // No first view: show the app bar fully.
            progress = 1f
            titleProgress = 1f
            toolbarContainer.minimumHeight = 0 // Remove min height for now.
        } else {
            val totalScrolled = scrollingHelper.getScrolledUp(firstToolbarView)
            val totalVerticalScrollLength = firstToolbarView.height
            val toolbarHeight = toolbar.bottom
            if (totalVerticalScrollLength > toolbarHeight) {
                val totalScrollLength = (totalVerticalScrollLength - toolbarHeight).toFloat()
                progress = (totalScrolled / totalScrollLength).coerceIn(0f, 1f)
                // The title fades in only over the last 20% of the scroll range. With a height of
                // 556 and a toolbar bottom of 56, the range is 500. Scrolling 400 gives progress
                // 0.8 and titleProgress 0; scrolling 450 gives progress 0.9 and titleProgress 0.5.
                titleProgress = ((totalScrolled - totalScrollLength * 0.8f) / (totalScrollLength * 0.2f)).coerceIn(0f, 1f)
                toolbarContainer.minimumHeight = totalVerticalScrollLength - totalScrolled
            } else {
                // A first view no taller than the toolbar leaves no range to fade over, so any
                // upward scroll switches straight to fully shown.
                progress = when {
                    totalScrolled > 0 -> 1f
                    else -> 0f
                }
                titleProgress = progress
                toolbarContainer.minimumHeight = 0 // Remove min height for now.
            }
        }
        update(progress, titleProgress)
    }

    private fun update(progress: Float, titleProgress: Float) {
        val firstView = scrollingHelper.firstView
        // A first view with its own elevation gets a transparent status bar (color 0), and the
        // toolbar stays flat until progress is exactly 1.
        val originallyHasElevation = (firstView?.elevation ?: 0f) > 0f
        activity.window.statusBarColor =
            if (originallyHasElevation) 0 else ColorFadeUtils.fade(statusBarColor, 1f - progress)
        toolbar.setTitleTextColor(ColorFadeUtils.fade(toolbarTextColor, titleProgress))
        toolbarContainer.background.alpha = (progress * 255f).roundToInt()
        toolbarContainer.elevation = if (originallyHasElevation) {
            if (progress == 1f) {
                toolbarElevation
            } else {
                0f
            }
        } else {
            progress * toolbarElevation
        }
        firstView?.outlineProvider = if (progress == 1f) null
        else ViewOutlineProvider.BACKGROUND
    }
}
