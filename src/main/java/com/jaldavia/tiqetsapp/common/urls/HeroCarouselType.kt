/*
 * Hero carousel type whose toString yields its URL parameter name; fromString reverses it,
 * returning null otherwise.
 */
package com.jaldavia.tiqetsapp.common.urls

enum class HeroCarouselType(private val parameterName: String) {
    NEARBY("nearby");

    override fun toString(): String = parameterName

    companion object {
        fun fromString(value: String): HeroCarouselType? {
            return values().find { it.parameterName == value }
        }
    }
}
