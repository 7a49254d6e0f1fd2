/*
 * Carries the chat screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the fixed keys "conversationId", "conversationTitle", "defaultMessage"
 * and "describeAttributes". The two writers, toBundle and toSavedStateHandle, store the same keys.
 * The two readers, fromBundle and fromSavedStateHandle, rebuild an instance and supply defaults
 * for absent optional keys. Each object-typed argument goes through a runtime
 * Parcelable-then-Serializable check on its class before it is stored or cast.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

internal data class KusChatFragmentArgs(
    public val describeAttributes: KusDescribeAttributes?,
    public val conversationId: String? = "1",
    public val conversationTitle: String? = null,
    public val defaultMessage: KusInitialMessage? = null,
) : NavArgs {
    /**
     * Builds a Bundle that fromBundle can read back into an equal set of arguments, provided
     * KusInitialMessage and KusDescribeAttributes pass the type checks below.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        result.putString("conversationTitle", this.conversationTitle)
        // Parcelable is tested first, so a class implementing both interfaces is always stored
        // with putParcelable. If KusInitialMessage implements neither, no "defaultMessage" key is
        // written, and the readers then return null for it.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }

        // Unlike defaultMessage, describeAttributes has no silent path: if its class is neither
        // Parcelable nor Serializable, this method throws before returning.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putParcelable("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putSerializable("describeAttributes", this.describeAttributes as Serializable?)
        } else {
            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Writes the same keys and follows the same type checks as toBundle, but into a
     * SavedStateHandle. fromSavedStateHandle can therefore restore them.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["conversationId"] = this.conversationId
        result["conversationTitle"] = this.conversationTitle
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result["defaultMessage"] = this.defaultMessage as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result["defaultMessage"] = this.defaultMessage as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result["describeAttributes"] = this.describeAttributes as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result["describeAttributes"] = this.describeAttributes as Serializable?
        } else {
            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): KusChatFragmentArgs {
            // Sets the Bundle's class loader to this class's own loader before reading, so
            // Parcelable values of this module's classes can be unmarshalled.
            bundle.setClassLoader(KusChatFragmentArgs::class.java.classLoader)
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                // The "1" fallback applies only when the key is absent. A key present with a null
                // value yields null. For example, a Bundle holding only "describeAttributes" gives
                // conversationId "1", title null and defaultMessage null.
                __conversationId = "1"
            }
            val __conversationTitle : String?
            if (bundle.containsKey("conversationTitle")) {
                __conversationTitle = bundle.getString("conversationTitle")
            } else {
                __conversationTitle = null
            }
            val __defaultMessage : KusInitialMessage?
            if (bundle.containsKey("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    // The value is fetched untyped and cast, so a value of another type under this
                    // key fails here with a ClassCastException.
                    __defaultMessage =
                            bundle.get("defaultMessage") as KusInitialMessage?
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultMessage = null
            }
            val __describeAttributes : KusDescribeAttributes?
            if (bundle.containsKey("describeAttributes")) {
                __describeAttributes = if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)
                        || Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    bundle.get("describeAttributes") as KusDescribeAttributes?
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // describeAttributes is the only required key, even though its type is nullable. A
                // missing key throws, while a key present with a null value is accepted as null.
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
            return KusChatFragmentArgs(__describeAttributes, __conversationId, __conversationTitle,
                    __defaultMessage)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatFragmentArgs {
            // The same rules and defaults as fromBundle, read from a SavedStateHandle. No class
            // loader is set here, because values are read straight from the handle.
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
            } else {
                __conversationId = "1"
            }
            val __conversationTitle : String?
            if (savedStateHandle.contains("conversationTitle")) {
                __conversationTitle = savedStateHandle["conversationTitle"]
            } else {
                __conversationTitle = null
            }
            val __defaultMessage : KusInitialMessage?
            if (savedStateHandle.contains("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    __defaultMessage = savedStateHandle["defaultMessage"]
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultMessage = null
            }
            val __describeAttributes : KusDescribeAttributes?
            if (savedStateHandle.contains("describeAttributes")) {
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __describeAttributes = savedStateHandle["describeAttributes"]
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, an absent "describeAttributes" key throws
                // IllegalArgumentException rather than defaulting to null.
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
            return KusChatFragmentArgs(__describeAttributes, __conversationId, __conversationTitle,
                    __defaultMessage)
        }
    }
}
