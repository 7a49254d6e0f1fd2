/*
 * Survey answer state for a conversation; every property may be absent, and submittedAt is read
 * through the KusOptionalDate qualifier.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class KusCsatResponse(
    val rating: Int? = null,
    val answers: List<KusCsatAnswer>? = null,
    val status: KusCsatStatus? = null,
    @KusOptionalDate val submittedAt: Long? = null
) : Parcelable
