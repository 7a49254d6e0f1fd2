/*
 * Marks enum classes whose JSON decoding should tolerate unrecognized values, and supplies a Moshi
 * factory that builds adapters for those enums.
 */
package com.jaldavia.tiqetsapp.base.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FallbackToNull {
    companion object {
        val ADAPTER_FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
            val clazz = Types.getRawType(type)
            // Non-enum types, and enums without the annotation, get null here, so Moshi moves on
            // to its next factory.
            if (!clazz.isEnum) return@Factory null
            if (clazz.getAnnotation(FallbackToNull::class.java) == null) return@Factory null

            val innerFactory = FallbackToNullInnerAdapterFactory.create(clazz)
            innerFactory.withUnknownFallback(null).nullSafe()
        }
    }
}
