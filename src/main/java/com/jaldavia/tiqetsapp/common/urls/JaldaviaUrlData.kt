/*
 * Parses an incoming URL once into a normalized Url and answers queries on it: an email
 * verification token, the universal query parameters, numeric ids by path position and dates.
 * Malformed ids throw, while malformed dates are logged and become null.
 */
package com.jaldavia.tiqetsapp.common.urls

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.takeFrom

import kotlinx.datetime.LocalDate

class JaldaviaUrlData(
    val originalUrl: String,
    val jaldaviaWebHost: String,
    val idParser: IdParser,
    private val crashlyticsLogger: CrashlyticsLogger
) {
    val url: Url = URLBuilder(URLProtocol.createOrDefault("")).run {
        takeFrom(originalUrl)

        // Drops empty segments left by leading, trailing or doubled slashes, so position lookups
        // count only real segments.
        val newPathSegments = pathSegments.filter { it.isNotEmpty() }
        pathSegments = newPathSegments
        build()
    }

    /**
     * For .../mobile/account/confirm_email_login?verification_token=abc this returns abc; any
     * other path yields null, as does a missing token.
     */
    fun getEmailVerificationToken() =
        if (url.pathSegments.getOrNull(0) == "mobile" &&
            url.pathSegments.getOrNull(1) == "account" &&
            url.pathSegments.getOrNull(2) == "confirm_email_login"
        ) {
            url.parameters["verification_token"]
        } else {
            null
        }

    fun getUniversalParams(): JaldaviaUrlAction.UniversalParams = JaldaviaUrlAction.UniversalParams(
        coupon = url.parameters["coupon"],
        orderMail = url.parameters["order_mail"],
        currency = url.parameters["currency"],
        combiDealId = url.parameters["combi_deal_id"]
    )

    fun getValidId(segmentIndex: Int): String {
        // The whole segment must be digits, with no prefix stripped; a missing index or
        // non-numeric segment throws IllegalArgumentException naming the URL.
        return requireNotNull(idParser.validateId(url.pathSegments.getOrNull(segmentIndex))) {
            "Invalid id in uri: $originalUrl"
        }
    }

    /**
     * Expects ISO year-month-day text; any parse failure is logged with the URL and returns null
     * instead of throwing.
     */
    fun parseDate(value: String) = try {
        LocalDate.parse(value)
    } catch (e: Exception) {
        val errorMessage = "Invalid date $value in url $originalUrl"
        crashlyticsLogger.logException(
            IllegalArgumentException(errorMessage, e)
        )
        null
    }
}
