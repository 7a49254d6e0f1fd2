/*
 * Builds one JaldaviaUrlData per url and hands it to a delegate parser chosen by the url's
 * protocol: web schemes, the fixed tiqetsapp scheme, or the configured deep link scheme. The
 * result pairs the parsed action with the kind of url it came from.
 */
package com.jaldavia.tiqetsapp.common.urls

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.urls.parserdelegates.AppUrlParser
import com.jaldavia.tiqetsapp.common.urls.parserdelegates.DeepLinkUrlParser
import com.jaldavia.tiqetsapp.common.urls.parserdelegates.WebUrlParser

class JaldaviaUrlParser(
    private val jaldaviaWebHost: String,
    private val deepLinkScheme: String,
    private val idParser: IdParser,
    private val crashlyticsLogger: CrashlyticsLogger
) {
    fun parse(url: String): Result {
        val parserData = JaldaviaUrlData(
            url,
            jaldaviaWebHost,
            idParser,
            crashlyticsLogger
        )
        // Branches are tried in order, so if deepLinkScheme equals http, https or tiqetsapp, the
        // earlier branch wins. An unmatched scheme throws IllegalArgumentException.
        return when (parserData.url.protocol.name) {
            "https", "http" -> {
                Result(
                    type = UrlType.UNIVERSAL_LINK,
                    action = WebUrlParser(parserData).parse()
                )
            }
            "tiqetsapp" -> {
                Result(
                    type = UrlType.APP_URL,
                    action = AppUrlParser(parserData).parse()
                )
            }
            deepLinkScheme -> Result(
                type = UrlType.DEEP_LINK,
                action = DeepLinkUrlParser(parserData).parse()
            )
            else -> throw IllegalArgumentException("Could not parse url: $url")
        }
    }

    enum class UrlType {
        APP_URL,
        UNIVERSAL_LINK,
        DEEP_LINK
    }

    data class Result(
        val type: UrlType,
        val action: JaldaviaUrlAction
    )
}
