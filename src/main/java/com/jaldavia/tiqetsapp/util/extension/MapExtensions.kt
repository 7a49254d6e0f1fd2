/*
 * Map helpers that skip null values, and also empty strings in putIfNotNullOrEmpty; with duplicate
 * keys, the last non-null pair wins.
 */
package com.jaldavia.tiqetsapp.util.extension

fun <K, V> mapOfNotNullValues(vararg pairs: Pair<K, V?>): Map<K, V> =
    pairs.mapNotNull { (key, value) -> value?.let { key to value } }.toMap()

fun <K> MutableMap<K, String>.putIfNotNullOrEmpty(key: K, value: String?) {
    value?.takeIf { it.isNotEmpty() }?.let { put(key, it) }
}
