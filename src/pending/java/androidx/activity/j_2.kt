/*
 * Runs one of several unrelated deferred actions, chosen by kind and cast to the type that branch
 * expects. The longer branches run a stored runnable once, restore stored application locales on
 * API 33 and above, hide a ContentLoadingProgressBar, and release a surface and texture after
 * notifying listeners. Another sets the visibility, margin and time-bar state of views held by a
 * p3.s_2 from its A and z fields. A payload of the wrong type fails at the cast.
 */
package androidx.activity

import android.content.ComponentName
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Build
import android.os.LocaleList
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import java.lang.ref.WeakReference
import o.b1_2
import u.h_2

/**
 * Runnable that performs one of several unrelated actions on [payload], selected by [kind].
 */
class j_2(
    val kind: Int,
    val payload: Any?
) : Runnable {

    override fun run() {
        // Kinds 0 to 7 have their own branches; any other value is treated as an n5.d_2 payload,
        // and the c method of its lifecycle is called with it.
        when (kind) {
            0 -> {
                val holder = payload as i_2.j_2
                val pending = holder.b
                // The stored runnable runs at most once: it is cleared after running, so a later
                // run of this branch finds null and does nothing.
                if (pending != null) {
                    pending.run()
                    holder.b = null
                }
            }
            1 -> {
                val context = payload as Context
                // Below API 33 the locale work is skipped, but the flag at the end is still set.
                if (Build.VERSION.SDK_INT >= 33) {
                    val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // State 1 is the enabled state. The component is enabled at the end of this
                    // block, so the block runs only while the component is not yet enabled.
                    if (context.packageManager.getComponentEnabledSetting(componentName) != 1) {
                        var appLocales: m0.i_2
                        // When m0.a_2.a() is true, locales come from the locale service of the
                        // first registered delegate whose weak reference and context are both
                        // still present, and m0.i_2.b is used if none is found. Otherwise the
                        // statically held h.e_2.c is used, with the same default.
                        if (m0.a_2.a()) {
                            var localeManager: Any? = null
                            val iterator: h_2.a_2 = h.e_2.g_3.iterator() as h_2.a_2
                            while (iterator.hasNext()) {
                                val registeredDelegate = (iterator.next() as WeakReference<*>).get() as h.e_2?
                                if (registeredDelegate == null) {
                                    continue
                                }
                                val delegateContext: Context? = registeredDelegate.g()
                                if (delegateContext == null) {
                                    continue
                                }
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            if (localeManager != null) {
                                val localeList: LocaleList = h.e_2.b_2.a(localeManager)
                                appLocales = m0.i_2(m0.l_2(localeList))
                            } else {
                                appLocales = m0.i_2.b
                            }
                        } else {
                            appLocales = h.e_2.c ?: m0.i_2.b
                        }
                        // Restore the stored application locales when the system has none set.
                        if (appLocales.a.isEmpty()) {
                            val localeTags = h.r_2.b(context)
                            val systemService = context.getSystemService("locale")
                            if (systemService != null) {
                                h.e_2.b_2.b(systemService, h.e_2.a_2.a(localeTags))
                            }
                        }
                        // The flags value 1 keeps the app from being killed by the change. After
                        // this, later runs skip the whole block.
                        context.packageManager.setComponentEnabledSetting(componentName, 1, 1)
                    }
                }
                // Reached on every path, including below API 33 and when the component was already
                // enabled.
                h.e_2.f = true
            }
            2 -> {
                val widget = payload as b1_2
                widget.c(false)
            }
            3 -> {
                val progressBar = payload as ContentLoadingProgressBar
                // Clears both fields and hides the bar with visibility 8, which also removes it
                // from layout.
                progressBar.b = false
                progressBar.a = -1
                progressBar.setVisibility(8)
            }
            4 -> {
                val task = payload as z1.n_2.a_2
                task.b()
            }
            5 -> {
                val surfaceView = payload as k2.j_2
                val surface = surfaceView.h
                // Listeners are told only when a surface exists. Both objects are then released
                // and their fields nulled, so a second run releases nothing twice.
                if (surface != null) {
                    surfaceView.a.forEach { listener: k2.j_2.b_2 ->
                        listener.a()
                    }
                }
                val texture: SurfaceTexture? = surfaceView.g
                texture?.release()
                surface?.release()
                surfaceView.g = null
                surfaceView.h = null
            }
            6 -> {
                val manager = payload as p3.s_2
                val controlView = manager.e
                if (controlView != null) {
                    // Visibility 0 shows the view, and 4 hides it while keeping its space.
                    controlView.visibility = if (manager.A) 0 else 4
                }
                val barView = manager.j
                if (barView != null) {
                    val marginBottom = manager.a.resources.getDimensionPixelSize(2131165435)
                    val layoutParams = barView.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        // With A set the bottom margin is removed; otherwise it is restored to the
                        // dimension resource read above.
                        layoutParams.bottomMargin = if (manager.A) 0 else marginBottom
                        barView.layoutParams = layoutParams
                    }
                    if (barView is androidx.media3.ui.b_2) {
                        val timeBar = barView
                        val isTimeBarScrubbing = manager.A
                        val scrubberAnimationBar = timeBar.a
                        // A running animator is cancelled first, then G and F are set directly.
                        // With A set, G becomes true and F becomes 0. Otherwise, z of 1 gives G
                        // false and F 0, z of 3 leaves the bar untouched, and any other z, say 2,
                        // gives G false and F 1.
                        if (isTimeBarScrubbing) {
                            val valueAnimator2 = timeBar.E
                            if (valueAnimator2.isStarted) {
                                valueAnimator2.cancel()
                            }
                            timeBar.G = true
                            timeBar.F = 0.0f
                            timeBar.invalidate(scrubberAnimationBar)
                        } else {
                            val state = manager.z
                            if (state == 1) {
                                val valueAnimator2 = timeBar.E
                                if (valueAnimator2.isStarted) {
                                    valueAnimator2.cancel()
                                }
                                timeBar.G = false
                                timeBar.F = 0.0f
                                timeBar.invalidate(scrubberAnimationBar)
                            } else if (state != 3) {
                                val valueAnimator2 = timeBar.E
                                if (valueAnimator2.isStarted) {
                                    valueAnimator2.cancel()
                                }
                                timeBar.G = false
                                timeBar.F = 1.0f
                                timeBar.invalidate(scrubberAnimationBar)
                            }
                        }
                    }
                }
                val arrayList = manager.y as ArrayList<*>
                for (item in arrayList) {
                    val view = item as View
                    // Each view in y is hidden only when A is set and p3.s_2.k returns true for
                    // it; every other view is shown.
                    view.visibility = if (manager.A && p3.s_2.k(view)) 4 else 0
                }
            }
            7 -> {
                payload as x3.k_2
                throw NullPointerException()
            }
            else -> {
                val observer = payload as n5.d_2
                val lifecycle = observer.a.lifecycle
                val target = observer
                lifecycle.c(target)
            }
        }
    }
}
