/*
 * Builds navigation requests from the chat history screen to a conversation screen. Each request
 * carries the same four arguments. The companion's two factory methods wrap these arguments in one
 * of two data classes that differ only in their action id, so the caller's choice of method
 * decides which navigation action fires. Navigation reads actionId and then the arguments getter.
 * That getter builds a new Bundle on every read: it writes the two strings directly and picks
 * Parcelable or Serializable storage for the two object arguments by checking their declared
 * classes at runtime.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.R
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

internal class KusChatHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * conversationId defaults to "1" when it is left out. describeAttributes has no default,
         * so every caller must pass it, even as null.
         */
        fun actionOpenConversation(
            describeAttributes: KusDescribeAttributes?,
            conversationId: String? = "1",
            conversationTitle: String? = null,
            defaultMessage: KusInitialMessage? = null
        ): NavDirections = ActionOpenConversation(
            describeAttributes, conversationId, conversationTitle, defaultMessage
        )

        fun showConversation(
            describeAttributes: KusDescribeAttributes?,
            conversationId: String? = "1",
            conversationTitle: String? = null,
            defaultMessage: KusInitialMessage? = null
        ): NavDirections = ShowConversation(
            describeAttributes, conversationId, conversationTitle, defaultMessage
        )
    }

    /**
     * As a data class, two requests with equal arguments compare equal.
     */
    data class ActionOpenConversation(
        val describeAttributes: KusDescribeAttributes?,
        val conversationId: String? = "1",
        val conversationTitle: String? = null,
        val defaultMessage: KusInitialMessage? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_open_conversation

        override val arguments: Bundle
            get() = Bundle().let {
                // A null title or id is still written under its key, so the key is present with a
                // null value.
                it.putString("conversationId", conversationId)
                it.putString("conversationTitle", conversationTitle)
                // The check looks at the declared class, not the value, so a null defaultMessage
                // still takes the matching branch and is stored as null. Parcelable is tested
                // first and wins when a type implements both. If KusInitialMessage is neither, no
                // defaultMessage key is written and nothing is thrown.
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    it.putParcelable("defaultMessage", defaultMessage as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    it.putSerializable("defaultMessage", defaultMessage as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    it.putParcelable("describeAttributes", describeAttributes as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    it.putSerializable("describeAttributes", describeAttributes as Serializable?)
                } else {
                    // Unlike defaultMessage, describeAttributes must be storable. The throw
                    // happens when arguments is read, not when the request is built.
                    throw UnsupportedOperationException(
                        KusDescribeAttributes::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                it
            }
    }

    /**
     * Uses the same keys and storage rules as ActionOpenConversation. Only the navigation action
     * id differs.
     */
    data class ShowConversation(
        val describeAttributes: KusDescribeAttributes?,
        val conversationId: String? = "1",
        val conversationTitle: String? = null,
        val defaultMessage: KusInitialMessage? = null
    ) : NavDirections {
        override val actionId: Int = R.id.show_conversation

        override val arguments: Bundle
            get() = Bundle().let {
                it.putString("conversationId", conversationId)
                it.putString("conversationTitle", conversationTitle)
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    it.putParcelable("defaultMessage", defaultMessage as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    it.putSerializable("defaultMessage", defaultMessage as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    it.putParcelable("describeAttributes", describeAttributes as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    it.putSerializable("describeAttributes", describeAttributes as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        KusDescribeAttributes::class.java.name + " must implement Parcelable or " +
                                "Serializable or must be an Enum."
                    )
                }
                it
            }
    }
}
