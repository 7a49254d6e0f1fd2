/*
 * Decodes a container's stored JSON state into type T.
 */
package com.jaldavia.tiqetsapp.common.persistence

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * See [PresenterStateContainer]
 */
inline fun <reified T : Any> PresenterStateContainer?.read(): T? {
    // A null container or a missing state yields null.
    return this?.readState()?.let { Json.decodeFromString<T>(it) }
}
