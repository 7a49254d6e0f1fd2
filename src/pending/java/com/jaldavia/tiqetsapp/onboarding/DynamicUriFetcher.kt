package com.jaldavia.tiqetsapp.onboarding

import android.content.Intent
import android.net.Uri
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.installreferrer.InstallReferrerRepository
import deeplinks.DynamicLinks
import io.reactivex.rxjava3.core.Completable
import platform.PlatformApp
import subjects.CompletionSubject
import tasks.ListenerExecutors

class DynamicUriFetcher(
    private val installReferrerRepository: InstallReferrerRepository,
) {
    private val completableSubject = CompletionSubject()
    val completable: Completable = completableSubject

    var uri: Uri? = null
        private set

    private var started = false

    fun fetchIfNeeded(intent: Intent) {
        // Only the first call per instance does any work; later intents are ignored even if they
        // carry a different link.
        if (started) return
        started = true
        // When no dynamic URL is needed, completable finishes at once and uri stays null.
        if (!installReferrerRepository.needsFirebaseDynamicUrl) {
            logDebug(this, "No need to fetch")
            completableSubject.complete()
            return
        }
        logDebug(this, "Fetching...")
        // The shared instance is looked up under the class lock
        val dynamicLinks = synchronized(DynamicLinks::class.java) {
            DynamicLinks.getInstance(PlatformApp.getInstance())
        }
        val task = dynamicLinks.getDynamicLink(intent)
        // A null result or missing deep link still completes, storing null as the URL.
        task.addOnSuccessListener(ListenerExecutors.DEFAULT) { data ->
            val result = data?.info?.deepLink?.let { Uri.parse(it) }
            logDebug(this, "Success, uri: $result")
            uri = result
            installReferrerRepository.onFirebaseDynamicUrl(uri?.toString())
            completableSubject.complete()
        }
        // On failure the repository still gets a null URL and completable completes, so waiters
        // are never left hanging.
        task.addOnFailureListener { e ->
            logError(this, "Error", e)
            installReferrerRepository.onFirebaseDynamicUrl(null)
            completableSubject.complete()
        }
    }
}
