/*
 * Drives the chat provider against the test backend started by TestChat. A conversation is created
 * with a first message, further messages are sent and read back, and refusals come back as
 * KusResult.Error rather than thrown exceptions.
 */
package com.dranebex.core

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DranebexChatTest {

    @Test
    fun sentMessagesComeBackInTheConversationMessages() = runBlocking {
        val chat = TestChat.start().kusChatProvider()
        val created = chat.createConversation(messages = listOf("Where is my ticket?"), attachments = emptyList())
        // createConversation answers a pair of the conversation and the messages it was opened
        // with.
        val conversation = (created as KusResult.Success).data.first
        assertEquals(listOf("Where is my ticket?"), created.data.second.map { it.body })

        val sent = chat.sendMessageWithAttachments("It was for today", null, null, conversation.id)
        assertEquals("It was for today", (sent as KusResult.Success).data.body)

        // Page 1 of up to 20 messages holds both messages, in the order they were sent.
        val messages = chat.fetchChatMessages(conversation.id, 1, 20) as KusResult.Success
        assertEquals(
            listOf("Where is my ticket?", "It was for today"),
            messages.data.map { (it as KusChatMessage).body }
        )
    }

    @Test
    fun closedConversationsAndEmptyMessagesAreRefused() = runBlocking {
        val chat = TestChat.start().kusChatProvider()
        val conversation = (chat.createConversation(messages = listOf("Hello"), attachments = emptyList()) as KusResult.Success).data.first

        // A body of one space counts as empty, so blank text is refused, not only the empty
        // string.
        val empty = chat.sendMessageWithAttachments(" ", null, null, conversation.id)
        assertTrue((empty as KusResult.Error).exception is KusApplicationException)

        assertTrue(chat.endConversation(conversation.id) is KusResult.Success)
        // Once the conversation has ended, sending fails with its own exception type, distinct
        // from the empty-message one.
        val afterEnd = chat.sendMessageWithAttachments("Anyone there?", null, null, conversation.id)
        assertTrue((afterEnd as KusResult.Error).exception is KusConversationClosedException)
    }
}
