package com.dranebex.core.models.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The answer to one survey question: text questions fill answer, checkbox questions selections.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class KusCsatAnswer(
    val id: String,
    val prompt: String?,
    val answer: String? = null,
    val answerRaw: String? = null,
    val selections: List<String>? = null,
    val selectionsRaw: List<String>? = null
) : Parcelable
