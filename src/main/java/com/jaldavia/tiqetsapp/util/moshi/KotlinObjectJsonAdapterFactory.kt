/*
 * Matches any class with a public static INSTANCE field typed as the class itself, as Kotlin
 * objects have, and returns an adapter that always yields that field's value.
 */
package com.jaldavia.tiqetsapp.util.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class KotlinObjectJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        val field = try {
            rawType.getField("INSTANCE")
        } catch (e: NoSuchFieldException) {
            return null
        }
        if (field.type != rawType) return null
        return KotlinObjectJsonAdapter(value = field.get(null))
    }
}
