/*
 * Parcelable pair of a message body and its chat direction, written as two strings in order: the
 * body, then the enum constant's name.
 */
package com.dranebex.core.models

import android.os.Parcel
import android.os.Parcelable
import com.dranebex.core.models.chat.KusChatMessageDirection

internal class KusInitialMessage(
    val body: String,
    val direction: KusChatMessageDirection,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
        out.writeString(direction.name)
    }

    class Creator : Parcelable.Creator<KusInitialMessage> {
        override fun createFromParcel(parcel: Parcel): KusInitialMessage {
            // Reads in the same order as writeToParcel; valueOf throws if the stored name matches
            // no KusChatMessageDirection constant.
            return KusInitialMessage(
                parcel.readString()!!,
                KusChatMessageDirection.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<KusInitialMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusInitialMessage> = Creator()
    }
}
