/*
 * Sends error reports to Sentry after initSentry has configured the client with a DSN built from
 * the key and with device tags. Before that, logError does nothing, because sentryInitialized is
 * the only link between the two calls.
 */
package com.dranebex.core.utils.log

import android.os.Build

import io.sentry.IScope
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.SentryOptions

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object KusRemoteLog : KusRemoteLogger {

    /**
     * Stays false until initSentry has finished both Sentry.init and the scope setup.
     */
    private var sentryInitialized = false

    private fun initSentryOptions(key: String, options: SentryOptions) {
        // The key becomes the user part of the DSN URL.
        val dsn = "https://$key@YOUR_SENTRY_ORG.ingest.sentry.io/YOUR_SENTRY_PROJECT_ID"
        options.dsn = dsn
        val logger = options.logger
        // SHA-1 hash of the DSN; the result is not kept
        if (!dsn.isEmpty()) {
            try {
                val digest = MessageDigest.getInstance("SHA-1").digest(dsn.toByteArray())
                val number = BigInteger(1, digest)
                StringBuilder(number.toString(16))
            } catch (e: NoSuchAlgorithmException) {
                logger.log(SentryLevel.INFO, "SHA-1 isn't available to calculate the hash.", e)
            } catch (e: Throwable) {
                logger.log(SentryLevel.INFO, e, "string: %s could not calculate its hash", dsn)
            }
        }
    }

    private fun initSentryScope(orgName: String?, scope: IScope) {
        // A null orgName is tagged as an empty string.
        scope.setTag("org_name", orgName ?: "")
        scope.setTag("sdk_version", "3.0.0")
        scope.setTag("android_version", Build.VERSION.SDK_INT.toString())
        scope.setTag("device_manufacturer", Build.MANUFACTURER)
        scope.setTag("device_model", Build.MODEL)
    }

    internal fun initSentry(key: String, orgName: String?) {
        val options = SentryOptions()

        initSentryOptions(key, options)

        Sentry.init(options)
        Sentry.configureScope { scope -> initSentryScope(orgName, scope) }
        sentryInitialized = true
    }

    override fun logError(tag: String, message: String, tr: Exception?) {
        if (sentryInitialized) {
            Sentry.addBreadcrumb(tag)
            Sentry.addBreadcrumb(message)
            // Only tr's message and cause are wrapped in a new Throwable, so a null tr still
            // reports an event with a null message. The tag and message go along as breadcrumbs.
            Sentry.captureException(Throwable(tr?.message, tr?.cause))
        }
    }
}
