/*
 * Resolves, at most once per instance, the dynamic link carried by a launch intent, but only when
 * the install referrer repository says it is needed. The link is kept in uri and reported back to
 * the repository, or null is reported on failure. Callers wait on completable, which completes
 * after the skip, success or failure path.
 */
package com.jaldavia.tiqetsapp.onboarding

import android.content.Intent
import android.net.Uri
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject

class DynamicUriFetcher(
    private val installReferrerRepository: InstallReferrerRepository,
) {
    /**
     * A CompletableSubject remembers its completion, so subscribers that arrive after the fetch
     * still complete at once.
     */
    private val completableSubject = CompletableSubject.create()
    val completable: Completable = completableSubject

    var uri: Uri? = null
        private set

    private var started = false

    fun fetchIfNeeded(intent: Intent) {
        // Later calls are ignored, even with a different intent.
        if (started) return
        started = true
        if (!installReferrerRepository.needsFirebaseDynamicUrl) {
            logDebug("No need to fetch")
            completableSubject.onComplete()
            return
        }
        logDebug("Fetching...")
        // The shared instance is looked up under the class lock
        val dynamicLinks = synchronized(FirebaseDynamicLinks::class.java) {
            FirebaseDynamicLinks.getInstance()
        }
        val task = dynamicLinks.getDynamicLink(intent)
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { data ->
            val result = data?.link
            logDebug("Success, uri: $result")
            // Null when the task returns no data or the data has no link.
            uri = result
            installReferrerRepository.onFirebaseDynamicUrl(uri?.toString())
            completableSubject.onComplete()
        }
        task.addOnFailureListener { e ->
            logError("Error", e)
            installReferrerRepository.onFirebaseDynamicUrl(null)
            completableSubject.onComplete()
        }
    }
}
