package com.jaldavia.tiqetsapp.common.util

/**
 * Returns a new map containing only the non-`null` value entries from the given [pairs].
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun <K : Any, V : Any> mapOfNotNullValues(vararg pairs: Pair<K, V?>): Map<K, V> =
	pairs.mapNotNull { (key, value) -> if (value == null) null else key to value }.toMap()
