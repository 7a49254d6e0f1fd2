/*
 * Builds app-scheme URL strings for actions: the caller's block sets the path, shared universal
 * parameters are then appended, and the result is printed without any host.
 */
package com.jaldavia.tiqetsapp.common.urls

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendUrlFullPath
import io.ktor.http.encodedPath

// Same as URLBuilder.buildString() but without the host part: "scheme:path?query"
private fun URLBuilder.buildStringWithoutHost(): String = buildString {
    append(protocol.name)
    append(":")
    appendUrlFullPath(encodedPath, encodedParameters, trailingQuery)
}

internal fun JaldaviaUrlAction.toString(
    block: URLBuilder.() -> Unit
): String {
    return URLBuilder(URLProtocol.createOrDefault("tiqetsapp")).apply {
        block()
        // Appended after the block's own parameters, and only when non-null, so absent values add
        // no empty keys.
        universalParams.coupon?.let { parameters.append("coupon", it) }
        universalParams.orderMail?.let { parameters.append("order_mail", it) }
        universalParams.currency?.let { parameters.append("currency", it) }
        universalParams.combiDealId?.let { parameters.append("combi_deal_id", it) }
    }.buildStringWithoutHost()
}
