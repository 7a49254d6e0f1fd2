/*
 * Casts an untyped value to Boolean, and throws on null or non-Boolean input.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function

internal class BooleanValueMapper : Function<Any, Any> {
    override fun apply(value: Any?): Any {
        return value as Boolean
    }
}
