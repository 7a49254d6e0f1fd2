/*
 * Starts DranebexCore against a shared backend and blocks until its tracking token is stored, so
 * each test begins with the SDK ready.
 */
package com.dranebex.core

import com.dranebex.core.stub.ChatBackendStub
import java.util.Base64
import org.robolectric.RuntimeEnvironment

/**
 * Starts the SDK as the app does, against one chat backend stand-in per test run: the SDK's
 * service locator keeps the base URL it first reads.
 */
internal object TestChat {
    /**
     * Lazy, so the backend starts on first use and every later test in the process reuses the same
     * base URL.
     */
    val backend: ChatBackendStub by lazy { ChatBackendStub("org-test").start() }

    /** A key of the shape the SDK reads its organisation from. */
    val apiKey = "header." + Base64.getEncoder().withoutPadding()
        .encodeToString("""{"org":"org-test","orgName":"test","pod":"prod1"}""".toByteArray()) + ".signature"

    fun start(): DranebexCore {
        DranebexCore.init(
            RuntimeEnvironment.getApplication(),
            apiKey,
            DranebexCoreOptions.Builder(hostDomain = backend.baseUrl).build()
        )
        // The start-up calls fetch the tracking token; calls made before it arrives would each
        // fetch their own.
        val tokens = KusServiceLocator.provideTrackingTokenRepository(RuntimeEnvironment.getApplication())
        // Polls every 20 ms for up to 30 seconds; on timeout it returns anyway, and the test runs
        // without a token.
        val deadline = System.currentTimeMillis() + 30_000
        while (tokens.getToken() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return DranebexCore.instance
    }
}
