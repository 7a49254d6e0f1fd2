/*
 * Carries the two arguments the satisfaction-response bottom sheet needs: a KusSatisfaction under
 * the key "csat" and a lock flag under "isLocked". It converts them to and from either a Bundle or
 * a SavedStateHandle. The to* methods write exactly the keys that the from* methods read, so a
 * Bundle written by toBundle can be read back by fromBundle, and the handle pair round-trips the
 * same way. Each reader checks that both keys are present and that csat is non-null before
 * building the object, and throws IllegalArgumentException otherwise.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusSatisfaction
import java.io.Serializable

internal data class KusCsatResponseBottomSheetArgs(
    val csat: KusSatisfaction,
    val isLocked: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusCsatResponseBottomSheetArgs {
            // Set before any read so that a Parcelable or Serializable csat is rebuilt with this
            // class's loader rather than the bundle's default one.
            bundle.classLoader = KusCsatResponseBottomSheetArgs::class.java.classLoader
            if (!bundle.containsKey("csat")) {
                throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
            }
            // Depends only on the KusSatisfaction type, not on the bundle contents, so for a given
            // build it either always passes or always throws.
            if (!Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java) && !Serializable::class.java.isAssignableFrom(
                    KusSatisfaction::class.java)) {
                throw UnsupportedOperationException(KusSatisfaction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null is rejected here, so a missing key and a null
            // value produce different messages.
            val csat = bundle.get("csat") as KusSatisfaction? ?:
            throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isLocked")) {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            // Read only after the presence check, because getBoolean returns false for a missing
            // key and would hide the omission.
            val isLocked = bundle.getBoolean("isLocked")
            return KusCsatResponseBottomSheetArgs(csat, isLocked)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KusCsatResponseBottomSheetArgs {
            if (!savedStateHandle.contains("csat")) {
                throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java) && !Serializable::class.java.isAssignableFrom(
                    KusSatisfaction::class.java)) {
                throw UnsupportedOperationException(KusSatisfaction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val csat = savedStateHandle.get<KusSatisfaction?>("csat") ?:
            throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("isLocked")) {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, get returns null for a stored null, and that null is
            // rejected here instead of silently becoming false.
            val isLocked = savedStateHandle.get<Boolean>("isLocked") ?:
            throw IllegalArgumentException("Argument \"isLocked\" of type boolean does not support null values")
            return KusCsatResponseBottomSheetArgs(csat, isLocked)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            result.putParcelable("csat", csat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                KusSatisfaction::class.java)) {
            result.putSerializable("csat", csat as Serializable)
        } else {
            throw UnsupportedOperationException(KusSatisfaction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isLocked", isLocked)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            result.set("csat", csat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                KusSatisfaction::class.java)) {
            result.set("csat", csat as Serializable)
        } else {
            throw UnsupportedOperationException(KusSatisfaction::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isLocked", isLocked)
        return result
    }
}
