/*
 * Models the result of an upgrade check as one of three states; only NeedsUpgrade carries data and
 * can go into a Parcel.
 */
package com.jaldavia.tiqetsapp

import android.os.Parcel
import android.os.Parcelable

/**
 * UpgradeState tells if an upgrade is needed and whether it is forced.
 */
sealed class UpgradeState {
  data class NeedsUpgrade(val forced: Boolean, val message: String?) : UpgradeState(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The forced flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
      parcel.writeInt(if (forced) 1 else 0)
      parcel.writeString(message)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<NeedsUpgrade> {
      override fun createFromParcel(parcel: Parcel): NeedsUpgrade {
        // Reads must follow the write order in writeToParcel: the int first, then the message.
        return NeedsUpgrade(parcel.readInt() != 0, parcel.readString())
      }

      override fun newArray(size: Int): Array<NeedsUpgrade?> {
        return arrayOfNulls(size)
      }
    }
  }

  object NoUpgrade : UpgradeState()

  object Unknown : UpgradeState()
}
