/*
 * Produces adapters for Kotlin object declarations, which the language compiles to a class that
 * holds its sole instance in a static INSTANCE field.
 */
package com.jaldavia.tiqetsapp.util

import e.g.f.a.b
import e.h.a.l_2
import e.h.a.u_2

import java.lang.reflect.Type

/**
 * Factory for serialising Kotlin objects
 */
class KotlinObjectJsonAdapterFactory : l_2.e_2 {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: u_2): l_2<*>? {
        val rawType = b.q0(type)
        val instance = try {
            rawType.getField("INSTANCE")
        } catch (e: NoSuchFieldException) {
            return null
        }
        // A static INSTANCE field of another type does not mark an object declaration, so the type
        // is declined. get(null) reads the static field.
        if (instance.type != rawType) return null
        return KotlinObjectJsonAdapter(instance.get(null))
    }
}
