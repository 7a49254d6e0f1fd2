/*
 * Adapts a KusSatisfaction into a parcelable UI model and declares the callbacks sent by its
 * rating row. The model flattens the form's prompt, scale and questions, as well as the response's
 * rating and answers, and keeps the original satisfaction alongside them.
 */
package com.dranebex.ui.model

import android.os.Parcelable
import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatScale
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A satisfaction survey as the conversation shows it: the rating asked for, the rating given, and
 * whether follow-up questions come after the rating.
 */
@Parcelize
internal data class KusUIChatSatisfaction(
    val satisfaction: KusSatisfaction,
    val id: String,
    val conversationId: String?,
    val introduction: String?,
    val ratingPrompt: String?,
    val scale: KusCsatScale?,
    val rating: Int?,
    val lockedAt: Long?,
    val createdAt: Long?,
    val user: @RawValue KusUser?,
    val questions: List<KusCsatQuestionTemplate>?,
    val answers: List<KusCsatAnswer>?,
) : Parcelable {
    /**
     * Both null and empty question lists mean there is no follow-up.
     */
    val hasFollowupQuestion: Boolean get() = !questions.isNullOrEmpty()
}

/**
 * introduction and lockedAt are always null here, and a missing form or response leaves its fields
 * null.
 */
internal fun KusSatisfaction.asUIModel(user: KusUser?) = KusUIChatSatisfaction(
    satisfaction = this,
    id = id,
    conversationId = conversationId,
    introduction = null,
    ratingPrompt = csatForm?.ratingPrompt,
    scale = csatForm?.scale,
    rating = csatResponse?.rating,
    lockedAt = null,
    // A survey read without lockedAt has shownAt 0: it shows no timestamp.
    createdAt = shownAt.takeIf { it > 0 },
    user = user,
    questions = csatForm?.questions,
    answers = csatResponse?.answers,
)

/**
 * changeFeedbackClicked passes on whether the survey has expired, as judged by the caller.
 */
internal interface SatisfactionRatingItemListener {
    fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction)
    fun changeFeedbackClicked(satisfaction: KusUIChatSatisfaction, isExpired: Boolean)
}
