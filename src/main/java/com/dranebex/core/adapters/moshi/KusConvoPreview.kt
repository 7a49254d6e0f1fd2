/*
 * Runtime-retained Moshi qualifier that routes values marked KusConvoPreview to the adapter
 * declaring it.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@JsonQualifier
internal annotation class KusConvoPreview
