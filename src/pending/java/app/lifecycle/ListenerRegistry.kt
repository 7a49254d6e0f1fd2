/*
 * Fans process-wide start and stop events out to listeners held by weak reference. The registry
 * observes ProcessLifecycleOwner from the first addListener until onResult empties the list,
 * making each observer change on the main thread. The copy-on-write list lets callbacks iterate a
 * snapshot while other threads add or remove.
 */
package app.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.payment.Callback
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class ListenerRegistry : DefaultLifecycleObserver, Callback {

    private val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()

    private val listeners = CopyOnWriteArrayList<WeakReference<LifecycleListener>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun addListener(newInstance: LifecycleListener) {
        // Emptiness is checked before adding, so only the call that finds no entries registers the
        // observer.
        if (listeners.isEmpty()) {
            // Observe the process lifecycle once the first listener is registered
            val addObserver = Runnable {
                lifecycleOwner.lifecycle
                    .addObserver(this)
            }
            // Lifecycle observers must be added and removed on the main thread, so other callers
            // post the work.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                addObserver.run()
            } else {
                mainHandler.post(addObserver)
            }
        }
        listeners += WeakReference(newInstance)
    }

    override fun onResult(instanceToRemove: LifecycleListener) {
        // Entries are matched by their referent; with no match, element is null and the list stays
        // unchanged.
        val element = listeners.firstOrNull { it.get() == instanceToRemove }
        listeners.remove(element)
        if (listeners.isEmpty()) {
            // Stop observing once the last listener is gone
            val removeObserver = Runnable {
                val lifecycleOwner = lifecycleOwner.lifecycle
                lifecycleOwner.removeObserver(this)
            }
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                removeObserver.run()
            } else {
                mainHandler.post(removeObserver)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
        // Entries whose listener was collected return null and are skipped.
        listeners.forEach { it.get()?.onStart() }
    }

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach { it.get()?.onStop() }
    }

    override fun onDestroy(owner: LifecycleOwner) {}

}
