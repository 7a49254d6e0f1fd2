/*
 * Holds the bottom sheet's single required navigation argument, the root KusMLLChild stored under
 * the key "mll_child". It converts that argument to and from a Bundle or a SavedStateHandle. The
 * to-methods store it as Parcelable or Serializable depending on which interface KusMLLChild's
 * class implements, and throw if it implements neither. The from-methods first check that the key
 * is present, then apply the same type check, cast the stored value and reject null. The bottom
 * sheet's navArgs delegate builds an instance from the fragment's argument bundle.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusMLLChild
import java.io.Serializable

/**
 * As a data class, two instances are equal when their mllChild values are equal.
 */
internal data class KusMLLBottomSheetArgs(
    val mllChild: KusMLLChild
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so every call takes
        // the same branch. When a class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.putParcelable("mll_child", this.mllChild as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.putSerializable("mll_child", this.mllChild as Serializable)
        } else {
            // Reached only when KusMLLChild implements neither interface, so no value of it can be
            // put into a Bundle this way.
            throw UnsupportedOperationException(
                KusMLLChild::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    /**
     * Uses the same key and type order as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.set("mll_child", this.mllChild as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
            result.set("mll_child", this.mllChild as Serializable)
        } else {
            throw UnsupportedOperationException(
                KusMLLChild::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusMLLBottomSheetArgs {
            // Setting this class's loader lets the bundle find KusMLLChild's class when it
            // unparcels the stored value.
            bundle.classLoader = KusMLLBottomSheetArgs::class.java.classLoader
            // A missing key and a stored null are reported as separate errors: this branch covers
            // the missing key, and the null check below covers the stored null.
            if (!bundle.containsKey("mll_child")) {
                throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
            } else {
                val mllChild: KusMLLChild?
                if (!Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)
                    && !Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)
                ) {
                    throw UnsupportedOperationException(
                        KusMLLChild::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Casting to the nullable type lets a stored null reach the check below. A value
                // of some other type makes the cast throw ClassCastException.
                mllChild = bundle["mll_child"] as KusMLLChild?
                if (mllChild == null) {
                    throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value.")
                } else {
                    return KusMLLBottomSheetArgs(mllChild)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusMLLBottomSheetArgs {
            if (!savedStateHandle.contains("mll_child")) {
                throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
            } else {
                val mllChild: KusMLLChild?
                if (!Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)
                    && !Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)
                ) {
                    throw UnsupportedOperationException(
                        KusMLLChild::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The key's presence is already confirmed, so a null here means a null value was
                // stored under it.
                mllChild = savedStateHandle.get<KusMLLChild>("mll_child")
                if (mllChild
                    == null
                ) {
                    throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value")
                } else {
                    return KusMLLBottomSheetArgs(mllChild)
                }
            }
        }
    }
}
