/*
 * Builds a Json configured to tolerate loose input and registers two custom serializers in its
 * module. One is a contextual URL-action serializer built from the parser, and the other is a
 * fallback serializer for RemoteUiModule built from the logger. Each create call builds new
 * serializer instances.
 */
package com.jaldavia.tiqetsapp.common.di

import com.jaldavia.tiqetsapp.common.base.CrashlyticsLogger
import com.jaldavia.tiqetsapp.common.serialization.JaldaviaUrlActionSerializer
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModuleSerializer
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

object JsonFactory {
    fun create(
        jaldaviaUrlParser: JaldaviaUrlParser,
        crashlyticsLogger: CrashlyticsLogger
    ): Json {
        return Json {
            // Unknown keys are skipped, malformed values are accepted leniently, and nulls are
            // left out when encoding. A null or unknown enum value for a field that has a default
            // falls back to that default.
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
            coerceInputValues = true
            serializersModule = SerializersModule {
                val jaldaviaUrlActionSerializer = JaldaviaUrlActionSerializer(jaldaviaUrlParser)
                contextual(jaldaviaUrlActionSerializer)

                val remoteUiModuleSerializer = RemoteUiModuleSerializer(crashlyticsLogger)
                // The same instance serves as the default in both directions, so any
                // RemoteUiModule subtype without its own registration goes through it.
                polymorphicDefaultSerializer(RemoteUiModule::class) {
                    remoteUiModuleSerializer
                }
                polymorphicDefaultDeserializer(RemoteUiModule::class) {
                    remoteUiModuleSerializer
                }
            }
        }
    }
}
