package com.dranebex.core.utils.log

import android.os.Build

import cq.b1_2
import cq.c1_2
import cq.j0_2
import cq.k0_2
import cq.l1_2
import cq.m0_2
import cq.m_2
import cq.u_2

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CopyOnWriteArrayList

internal object KusRemoteLog : KusRemoteLogger {

    /**
     * Guards logError so nothing is sent before initSentry has completed.
     */
    private var sentryInitialized = false

    private fun initSentryOptions(key: String, options: c1_2) {
        val dsn = "https://$key@YOUR_SENTRY_ORG.ingest.sentry.io/YOUR_SENTRY_PROJECT_ID"
        options.d = dsn
        val logger = options.g
        // SHA-1 hash of the DSN; the result is not kept
        if (!dsn.isEmpty()) {
            try {
                val digest = MessageDigest.getInstance("SHA-1").digest(dsn.toByteArray())
                val number = BigInteger(1, digest)
                StringBuilder(number.toString(16))
            } catch (e: NoSuchAlgorithmException) {
                logger.b(b1_2.INFO, "SHA-1 isn't available to calculate the hash.", e)
            } catch (e: Throwable) {
                logger.c(b1_2.INFO, "string: %s could not calculate its hash", e, dsn)
            }
        }
    }

    private fun initSentryScope(orgName: String?, scope: j0_2) {
        // A null org name is tagged as an empty string.
        scope.a("org_name", orgName ?: "")
        scope.a("sdk_version", "3.0.0")
        scope.a("android_version", Build.VERSION.SDK_INT.toString())
        scope.a("device_manufacturer", Build.MANUFACTURER)
        scope.a("device_model", Build.MODEL)
    }

    internal fun initSentry(key: String, orgName: String?) {
        val options = c1_2()

        initSentryOptions(key, options)

        // Locking on the class serializes concurrent initialization; a second call replaces the
        // earlier configuration after logging a warning.
        synchronized(k0_2::class.java) {
            if (k0_2.e()) {
                options.g.c(b1_2.WARNING, "Sentry has been already initialized. Previous configuration will be overwritten.")
            }
            if (k0_2.d(options)) {
                options.g.c(b1_2.INFO, "GlobalHubMode: '%s'", false.toString())
                k0_2.c = false
                val hub = k0_2.c()

                val dsn = options.d
                if (dsn == null || dsn.isEmpty()) {
                    // An empty DSN fails here with IllegalArgumentException instead of building a
                    // client.
                    throw IllegalArgumentException("Hub requires a DSN to be instantiated. Considering using the NoOpHub if no DSN is available.")
                }
                val scope = j0_2(options)
                val transport = m0_2(options)
                val deps = l1_2.a_2(options, transport, scope)
                val logger = options.g
                val client = l1_2(logger, deps)
                k0_2.b = m_2(options, client)
                k0_2.a.set(k0_2.b)
                // The previous hub is closed only after the new one is installed.
                hub.close()
                for (integration in options.c as CopyOnWriteArrayList<u_2>) {
                    integration.a(options)
                }
            }
        }
        // Runs after the lock is released, and runs even when the branch above was skipped.
        k0_2.b { scope -> initSentryScope(orgName, scope) }
        sentryInitialized = true
    }

    override fun logError(tag: String, message: String, tr: Exception?) {
        if (sentryInitialized) {
            k0_2.g(tag)
            k0_2.f(message)
            // Only the message and cause of tr are carried over, so the stack trace sent is from
            // this call site; a null tr still sends an event.
            k0_2.c().e(Throwable(tr?.message, tr?.cause))
        }
    }
}
