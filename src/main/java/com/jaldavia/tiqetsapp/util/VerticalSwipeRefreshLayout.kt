/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it moves mostly sideways, which
 * leaves horizontal drags to its children. ACTION_DOWN records the start point and clears the
 * flag. After a move is judged horizontal, the flag stays set until the next down, so no later
 * move of that gesture is intercepted.
 */
package com.jaldavia.tiqetsapp.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs
import kotlin.math.pow

class VerticalSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SwipeRefreshLayout(context, attrs) {
    private var startX = 0f
    private var startY = 0f
    private val touchSlopSquared =
        ViewConfiguration.get(context).scaledTouchSlop.toFloat().pow(2)
    private var movingHorizontally = false

    private fun isMovingHorizontally(event: MotionEvent): Boolean {
        val deltaX = abs(event.x - startX)
        val deltaY = abs(event.y - startY)
        // Both sides are compared as squares, so no square root is needed. With a slop of 8, a
        // move of (6, 7) gives 85 > 64, but it is mostly vertical, so the result is false.
        return deltaX.pow(2) + deltaY.pow(2) > touchSlopSquared && deltaX > deltaY
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                movingHorizontally = false
                super.onInterceptTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> when {
                movingHorizontally || isMovingHorizontally(event) -> {
                    movingHorizontally = true
                    false
                }
                else -> super.onInterceptTouchEvent(event)
            }
            else -> super.onInterceptTouchEvent(event)
        }
    }
}
