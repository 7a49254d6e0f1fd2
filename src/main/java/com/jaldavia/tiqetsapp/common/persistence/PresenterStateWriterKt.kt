/*
 * Serializes a typed state object to JSON and hands it to the writer.
 */
package com.jaldavia.tiqetsapp.common.persistence

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * See [PresenterStateWriter]
 */
inline fun <reified T : Any> PresenterStateWriter.write(state: T) {
    // Encoding fails at runtime if T has no serializer.
    writeState(Json.encodeToString(state))
}
