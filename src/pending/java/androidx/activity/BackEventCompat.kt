/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent once, at
 * construction, into read-only properties that toString prints.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val touchX: Float = a_2.d(backEvent)
    val touchY: Float = a_2.e(backEvent)
    val progress: Float = a_2.b(backEvent)
    val swipeEdge: Int = a_2.c(backEvent)

    override fun toString(): kotlin.String =
        "BackEventCompat{touchX=$touchX, touchY=$touchY, progress=$progress, swipeEdge=$swipeEdge}"
}
