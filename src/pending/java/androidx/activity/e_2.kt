/*
 * Runs one of several unrelated deferred actions, chosen by kind when the runnable executes, on a
 * payload that each branch casts to the type it expects. Kind 1 loads emoji font metadata: it
 * fetches a font, builds a typeface and a buffer, wraps them with the parsed metadata, and passes
 * either the result or the failure to the callback held in the loader. Every read of that callback
 * happens inside a lock on loader.d. A payload of the wrong type for its kind fails at the cast.
 */
package androidx.activity

import androidx.emoji2.text.g_2
import androidx.emoji2.text.h_2
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.recyclerview.widget.RecyclerView
import com.pubnub.api.eventengine.EventEngine
import com.jaldavia.tiqetsapp.base.view.BasicTransitionAnimator
import com.jaldavia.tiqetsapp.messaging.firebase.FirebaseMessageHandler
import com.jaldavia.tiqetsapp.util.extension.RecyclerViewExtensionsKt
import st.i0_2

/**
 * Runnable that performs one of several unrelated actions on [payload], selected by [kind].
 */
class e_2(
    val kind: Int,
    val payload: Any?
) : Runnable {

    // Fetches the emoji font, builds the metadata repository and reports the result to the loader's callback.
    private fun loadFontMetadata() {
        @Suppress("INACCESSIBLE_TYPE")
        val loader = payload as g_2.b_2
        synchronized(loader.d) {
            // With no callback there is nothing to report to, so the fetch is skipped; the check
            // uses the same lock as the later reads of the callback.
            if (loader.h == null) {
                return
            }
        }
        try {
            val fontResult: n0.m_2 = loader.d()
            val resultCode = fontResult.e
            if (resultCode == 2) {
                synchronized(loader.d) {}
            }
            // Any non-zero result code, including 2, is treated as failure and lands in the catch
            // block below, which hands the exception to the callback.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Two trace sections are opened, one inside the other, and each finally closes one, so
            // the inner section ends before the outer even when building the typeface or metadata
            // throws.
            var repoWrapper: h_2 = try {
                m0.m_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = h0.e_2.a.b(loader.a, arrayOf(fontResult), 0)
                val buffer = h0.m_2.e(loader.a, fontResult.a)
                // A missing typeface or buffer aborts with an exception rather than building a
                // repository around null.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    m0.m_2.a_2.a("EmojiCompat.MetadataRepo.create")
                    val metadataList = i0_2.G(buffer)
                    h_2(typeface, metadataList)
                } finally {
                    m0.m_2.a_2.b()
                }
            } finally {
                m0.m_2.a_2.b()
            }
            synchronized(loader.d) {
                // The callback is read again under the lock because it may have been cleared since
                // the first check; if it is null, the result is dropped.
                val callback = loader.h
                callback?.b(repoWrapper)
            }
            // Called on both the success path and the failure path, after the callback has been
            // notified.
            loader.b()
        } catch (t: Throwable) {
            synchronized(loader.d) {
                val callback = loader.h
                callback?.a(t)
            }
            loader.b()
        }
    }

    override fun run() {
        // Kinds 0 to 9 have their own branches; any other value, including a negative one, is
        // treated as a RecyclerView payload.
        when (kind) {
            0 -> (payload as i_2).invalidateMenu()
            1 -> loadFontMetadata()
            2 -> {
                val drmSessionProvisioner = payload as DefaultDrmSessionManager.c_2
                // Once flag c is set, later runs of this branch do nothing, so the session call
                // and the removal happen at most once per provisioner.
                if (!drmSessionProvisioner.c) {
                    val session = drmSessionProvisioner.b
                    if (session != null) {
                        session.d(drmSessionProvisioner.a)
                    }
                    drmSessionProvisioner.`this$0`.n.remove(drmSessionProvisioner)
                    drmSessionProvisioner.c = true
                }
            }
            3 -> {
                val syncTarget = payload as x3.g_2
                synchronized(syncTarget.l) {
                    syncTarget.g = false
                    syncTarget.i.d()
                }
            }
            4 -> {
                payload as x3.k_2
                throw NullPointerException()
            }
            5 -> androidx.work.impl.background.systemalarm.c_2.c(
                payload as androidx.work.impl.background.systemalarm.c_2
            )
            6 -> {
                val p = payload as sl.e_2
                p.b(false)
            }
            7 -> EventEngine.a(payload as EventEngine)
            8 -> (payload as BasicTransitionAnimator).done()
            9 -> FirebaseMessageHandler.runDeferred(payload as FirebaseMessageHandler)
            else -> RecyclerViewExtensionsKt.runDeferred(payload as RecyclerView)
        }
    }
}
