/*
 * Parcelable base for survey questions; each subclass fixes its displayType and must supply an id.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable

/**
 * A survey question; displayType is a KusCsatQuestionTemplateType value.
 */
sealed class KusCsatQuestionTemplate(val displayType: String) : Parcelable {
    abstract val id: String
}
