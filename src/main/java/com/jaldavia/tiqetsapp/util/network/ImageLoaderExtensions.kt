/*
 * Looks up several candidate URLs in the memory cache only.
 */
package com.jaldavia.tiqetsapp.util.network

import android.graphics.Bitmap

/**
 * Hands the first of [urls] found in the memory cache to [onSuccess], or calls [onFailure] when
 * none is cached. Nothing is fetched, so [tag] has no request to mark.
 */
fun ImageLoader.loadFirstFromCache(
    urls: List<String>,
    @Suppress("UNUSED_PARAMETER") tag: Any,
    onSuccess: (Bitmap) -> Unit,
    onFailure: () -> Unit,
) {
    // firstNotNullOfOrNull stops at the first hit: with urls a, b and c and only b cached, c is
    // never checked; an empty list calls onFailure.
    val bitmap = urls.firstNotNullOfOrNull { loadFromMemory(it) }
    if (bitmap != null) onSuccess(bitmap) else onFailure()
}
