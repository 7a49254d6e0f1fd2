/*
 * Provides reified wrappers that pass typeOf<T>() to Serializer, so callers can serialize or
 * deserialize without building a KType themselves.
 */
@file:JvmName("SerializerKt")

package com.jaldavia.tiqetsapp.common.base

import kotlin.reflect.typeOf

inline fun <reified T> Serializer.serialize(value: T): String {
    return serializeToString(typeOf<T>(), value)
}

inline fun <reified T> Serializer.deserialize(string: String): T {
    return deserializeFromString(typeOf<T>(), string)
}
