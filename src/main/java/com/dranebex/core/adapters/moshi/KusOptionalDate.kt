/*
 * Runtime-retained Moshi qualifier selecting KusOptionalDateJsonAdapter for nullable timestamp
 * conversion.
 */
package com.dranebex.core.adapters.moshi

import com.squareup.moshi.JsonQualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

@Retention(RUNTIME)
@JsonQualifier
internal annotation class KusOptionalDate
