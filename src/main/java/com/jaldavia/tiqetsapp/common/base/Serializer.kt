/*
 * Converts values to and from JSON strings using a runtime KType instead of a compile-time type
 * parameter. findSerializer first asks the Json instance's serializers module for a contextual
 * serializer registered for the type's class. If none is registered, it falls back to the
 * kotlinx.serialization serializer built for the full type.
 */
package com.jaldavia.tiqetsapp.common.base

import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.Json

class Serializer(private val json: Json) {

    @Suppress("UNCHECKED_CAST")
    fun <T> serializeToString(type: KType, value: T): String {
        val serializer = findSerializer<T>(type)
        return json.encodeToString(serializer, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> deserializeFromString(type: KType, string: String): T {
        val serializer = findSerializer<T>(type)
        return json.decodeFromString(deserializer = serializer, string = string)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> findSerializer(type: KType): KSerializer<T> {
        // The cast assumes the classifier is a class; a classifier that is a type parameter fails
        // here with a ClassCastException.
        val classifier = (type.classifier as KClass<Any>)
        // The contextual lookup passes only the class, so type arguments such as the String in
        // List<String> play no part in this step.
        val serializer = json.serializersModule.getContextual(classifier)
            ?: serializer(type)

        return serializer as KSerializer<T>
    }
}
