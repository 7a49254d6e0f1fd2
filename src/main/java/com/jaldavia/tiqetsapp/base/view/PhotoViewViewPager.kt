/*
 * Both touch entry points of ViewPager are wrapped in the same way. Normal events page as usual,
 * and only the event that throws is dropped.
 */
package com.jaldavia.tiqetsapp.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for pages with zoomable photo views: a multi-touch gesture that a zooming page takes
 * over can leave the pager with a pointer index it no longer knows, which ViewPager reports by
 * throwing; such an event is simply not intercepted.
 */
class PhotoViewViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Returning false leaves the event to the child page.
        false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        // Any other exception type still propagates.
        false
    }
}
