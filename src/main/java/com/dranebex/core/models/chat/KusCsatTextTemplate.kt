/*
 * Describes a free-text survey question: an id, a prompt, whether an answer is required and an
 * optional type string. It passes the TEXT question type value to its parent template. It is
 * parsed from JSON by a generated Moshi adapter and travels as a Parcelable.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class KusCsatTextTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?
) : KusCsatQuestionTemplate(
    KusCsatQuestionTemplateType.TEXT.value
),
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        // The boolean is stored as an int, and createFromParcel treats any non-zero value as true.
        parcel.writeInt(if (isRequired) 1 else 0)
        // type is the only nullable field, so createFromParcel reads it without the non-null
        // assertion used for id and prompt.
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<KusCsatTextTemplate> {
        override fun createFromParcel(parcel: Parcel): KusCsatTextTemplate {
            return KusCsatTextTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KusCsatTextTemplate?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatTextTemplate> = Creator()
    }
}
