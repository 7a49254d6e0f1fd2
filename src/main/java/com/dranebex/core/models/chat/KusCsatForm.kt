package com.dranebex.core.models.chat

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The survey: a rating on a scale, then optional questions.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class KusCsatForm(
    val ratingPrompt: String?,
    val scale: KusCsatScale?,
    val questions: List<KusCsatQuestionTemplate>? = null,
    var id: String = "",
    var rawJson: @RawValue Any? = null
) : Parcelable
