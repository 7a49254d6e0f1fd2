/*
 * Converts the chat history screen's navigation arguments to and from a Bundle and a
 * SavedStateHandle. Both writers store the conversation id and title as strings, and they pick
 * parcelable or serializable storage for the default message and the description by checking at
 * runtime which interface those classes implement. The two readers mirror this with the same keys.
 * A missing id falls back to "-1". The default message key must be present even when its value is
 * null, and a missing description or title reads as null.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * The default message has no default, so callers must pass it, possibly as null; the id defaults
 * to "-1", the same value both readers use when its key is missing.
 */
internal data class KusChatHistoryFragmentArgs(
    val openNewConversationWithDefaultMessage: KusInitialMessage?,
    val openConversationWithId: String = "-1",
    val openNewConversationWithDescription: KusDescribeAttributes? = null,
    val openNewConversationWithTitle: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("openConversationWithId", this.openConversationWithId)
        // The interface check looks at the class, not the value, so a null message is still stored
        // under its key; that keeps the key present, which fromBundle requires.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putParcelable("openNewConversationWithDefaultMessage", this.openNewConversationWithDefaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.putSerializable("openNewConversationWithDefaultMessage", this.openNewConversationWithDefaultMessage as Serializable?)
        } else {
            // Throws when the message class implements neither interface, so a bundle is never
            // returned without the required message key.
            throw UnsupportedOperationException(KusInitialMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike the message, a description class implementing neither interface is skipped
        // without error and its key is left out, which fromBundle then reads as null.
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putParcelable("openNewConversationWithDescription", this.openNewConversationWithDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.putSerializable("openNewConversationWithDescription", this.openNewConversationWithDescription as Serializable?)
        }
        // A null title is still written, so the key exists and reads back as null.
        result.putString("openNewConversationWithTitle", this.openNewConversationWithTitle)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same keys and the same interface checks as toBundle, so fromSavedStateHandle
        // can read the result back.
        val result = SavedStateHandle()
        result.set("openConversationWithId", this.openConversationWithId)
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.set("openNewConversationWithDefaultMessage", this.openNewConversationWithDefaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            result.set("openNewConversationWithDefaultMessage", this.openNewConversationWithDefaultMessage as Serializable?)
        } else {
            throw UnsupportedOperationException(KusInitialMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.set("openNewConversationWithDescription", this.openNewConversationWithDescription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            result.set("openNewConversationWithDescription", this.openNewConversationWithDescription as Serializable?)
        }
        result.set("openNewConversationWithTitle", this.openNewConversationWithTitle)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use KusChatHistoryFragmentArgs.fromBundle directly, without
         * going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusChatHistoryFragmentArgs {
            val __newDefaultMessage: KusInitialMessage?
            bundle.classLoader = KusChatHistoryFragmentArgs::class.java.classLoader
            val __conversationId: String?
            val __conversationId1: String
            // Example: a bundle without openConversationWithId yields "-1", but a bundle holding
            // that key with a null string throws instead of falling back.
            if (bundle.containsKey("openConversationWithId")) {
                __conversationId = bundle.getString("openConversationWithId")
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value.")
                } else {
                    __conversationId1 = __conversationId
                }
            } else {
                __conversationId1 = "-1"
            }
            // The message key must be present even though its value may be null; toBundle always
            // writes it, so bundles it builds pass this check.
            if (bundle.containsKey("openNewConversationWithDefaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) || Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    // bundle.get returns an untyped value, so a value of another type stored under
                    // this key makes the cast throw ClassCastException.
                    __newDefaultMessage = bundle.get("openNewConversationWithDefaultMessage") as KusInitialMessage?
                    val __newDescription: KusDescribeAttributes?
                    __newDescription = if (bundle.containsKey("openNewConversationWithDescription")) {
                        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) || Serializable::class.java.isAssignableFrom(
                                KusDescribeAttributes::class.java)
                        ) {
                            bundle.get("openNewConversationWithDescription") as KusDescribeAttributes?
                        } else {
                            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        null
                    }
                    val __newTitle: String?
                    __newTitle = if (bundle.containsKey("openNewConversationWithTitle")) {
                        // getString gives null when the key holds a non-string value, so the title
                        // becomes null rather than failing.
                        bundle.getString("openNewConversationWithTitle")
                    } else {
                        null
                    }
                    // The constructor arguments are positional, in the order message, id,
                    // description, title.
                    return KusChatHistoryFragmentArgs(__newDefaultMessage, __conversationId1, __newDescription, __newTitle)
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openNewConversationWithDefaultMessage\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Follows the same steps as fromBundle but reads through get with a cast, so a non-string
         * id or title throws ClassCastException instead of reading as null.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatHistoryFragmentArgs {
            val __conversationId: String?
            val __conversationId1: String
            if (savedStateHandle.contains("openConversationWithId")) {
                __conversationId = savedStateHandle.get<Any>("openConversationWithId") as String?
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value")
                } else {
                    __conversationId1 = __conversationId
                }
            } else {
                __conversationId1 = "-1"
            }
            val __newDescription: KusDescribeAttributes?
            val __newDefaultMessage: KusInitialMessage?
            if (savedStateHandle.contains("openNewConversationWithDefaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) || Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    __newDefaultMessage = savedStateHandle.get<Any>("openNewConversationWithDefaultMessage") as KusInitialMessage?
                    if (savedStateHandle.contains("openNewConversationWithDescription")) {
                        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) || Serializable::class.java.isAssignableFrom(
                                KusDescribeAttributes::class.java)
                        ) {
                            // Reached only when the description key exists; a stored null still
                            // gives a null description, the same result as a missing key.
                            __newDescription = savedStateHandle.get<Any>("openNewConversationWithDescription") as KusDescribeAttributes?
                        } else {
                            throw UnsupportedOperationException(KusDescribeAttributes::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        __newDescription = null
                    }
                    val __newTitle: String?
                    __newTitle = if (savedStateHandle.contains("openNewConversationWithTitle")) {
                        savedStateHandle.get<Any>("openNewConversationWithTitle") as String?
                    } else {
                        null
                    }
                    // Returns the same field combination that fromBundle would give for equivalent
                    // contents.
                    return KusChatHistoryFragmentArgs(__newDefaultMessage, __conversationId1, __newDescription, __newTitle)
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"openNewConversationWithDefaultMessage\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
