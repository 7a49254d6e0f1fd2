package com.jaldavia.tiqetsapp.common

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.base.Serializer
import com.jaldavia.tiqetsapp.common.di.JsonFactory
import com.jaldavia.tiqetsapp.common.di.SerializerDependencies
import com.jaldavia.tiqetsapp.common.urls.IdParser
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser
import kotlinx.serialization.json.Json

/**
 * Creates the logger, URL parser and Json once; JaldaviaCommonProvider takes its Json and logger
 * from here so all parsing uses the same configuration.
 */
class JaldaviaCommonSerializerProvider(
    d: SerializerDependencies,
) {
    internal val crashlyticsLogger = CrashlyticsLogger(d.crashlytics)

    /**
     * Built before json because JsonFactory.create needs it; reordering these fields would pass
     * null.
     */
    private val jaldaviaUrlParser = JaldaviaUrlParser(
        jaldaviaWebHost = d.jaldaviaWebHost,
        deepLinkScheme = d.deepLinkScheme,
        idParser = IdParser(),
        crashlyticsLogger = crashlyticsLogger,
    )

    /**
     * Json instance built by [JsonFactory] with the URL parser and crashlytics logger.
     */
    internal val json: Json = JsonFactory.create(jaldaviaUrlParser, crashlyticsLogger)

    /**
     * Wraps the single Json, so serializer() always returns the same instance.
     */
    private val serializer = Serializer(json)

    fun serializer(): Serializer = serializer

    fun jaldaviaUrlParser(): JaldaviaUrlParser = jaldaviaUrlParser
}
