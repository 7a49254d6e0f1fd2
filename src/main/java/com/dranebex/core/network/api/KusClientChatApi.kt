/*
 * Declares the Retrofit endpoints that the chat client calls as suspend functions: sessions and
 * their messages, identity and the current customer, attachments, read and delivered receipts,
 * satisfaction forms and the assistant. Each method maps to one HTTP request, and the client's
 * converter turns its body and response to and from JSON. Paths begin with a slash, so Retrofit
 * resolves them from the host root of the base URL instead of appending them to its path. Only
 * uploadAttachmentOnS3 takes its full URL from the caller.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusDeliveredNetworkPostBody
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusReadNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.models.chat.KusUser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface KusClientChatApi {
    /**
     * The whole title object is serialized as the request body, and the created session is
     * returned.
     */
    @POST("/c/v2.1/chat/sessions")
    suspend fun createConversation(
        @Body title: KusConversationCreateNetworkPostBody
    ): KusConversation

    @POST("/c/v1/identity")
    suspend fun identity(
        @Body postBody: KusIdentityPostBody
    ): KusIdentifiedCustomer

    @PATCH("/c/v1/customers/current")
    suspend fun describeCustomer(
        @Body postBody: KusCustomerDescribeAttributes
    ): KusObjectBaseModel

    @PATCH("/c/v2/conversations/{conversationId}")
    suspend fun describeConversation(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusConversationDescribeNetworkPostBody
    ): KusObjectBaseModel

    /**
     * Ending a session is a PUT of the end body to the session itself, which returns the updated
     * conversation.
     */
    @PUT("/c/v2/chat/sessions/{conversationId}")
    suspend fun endConversation(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusConversationEndNetworkPostBody
    ): KusConversation

    @GET("/c/v2/chat/sessions/{conversationId}")
    suspend fun getConversationById(
        @Path("conversationId") conversationId: String
    ): KusConversation

    /**
     * active defaults to true, so callers pass only paging values. A null brandId makes Retrofit
     * leave that query parameter out.
     */
    @GET("/c/v2/chat/sessions")
    suspend fun getActiveConversations(
        @Query("active") active: Boolean = true,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("brandId") brandId: String?
    ): List<KusConversation>

    /**
     * Uses the same endpoint and paging as getActiveConversations but sends no active parameter.
     */
    @GET("/c/v2/chat/sessions")
    suspend fun getAllConversations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("brandId") brandId: String?
    ): List<KusConversation>

    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getHistoricChatMessages(
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): KusMessagePage

    /**
     * Hits the same messages endpoint as getHistoricChatMessages but pages by the before cursor
     * instead of a page number. With encoded = false Retrofit percent-encodes the timestamp, and a
     * null timestamp drops the parameter.
     */
    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getChatMessagesBeforeTimestamp(
        @Path("conversationId") conversationId: String,
        @Query(
            value = "before",
            encoded = false
        ) timeStamp: String?,
        @Query("count") count: Int
    ): KusMessagePage

    @POST("/c/v2/chat/messages")
    suspend fun postChatMessage(
        @Body postBody: KusChatMessageNetworkPostBody
    ): KusChatMessage

    @Multipart
    @POST
    suspend fun uploadAttachmentOnS3(
        @Url url: String,
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Response<Unit>

    @POST("/c/v2/chat/attachments")
    suspend fun postChatAttachment(
        @Body postBody: KusChatAttachmentNetworkPostBody
    ): KusChatAttachment

    /**
     * redirect=false is fixed in the template, and Retrofit keeps it after substituting both ids.
     */
    @GET("/c/v2/chat/messages/{messageId}/attachments/{attachmentId}?redirect=false")
    suspend fun getAttachmentDetails(
        @Path("messageId") messageId: String,
        @Path("attachmentId") attachmentId: String
    ): KusChatAttachment

    @GET("/c/v1/chat/customers/current")
    suspend fun getCurrentCustomer(): KusCurrentCustomer

    @GET("/c/v1/users/{userId}")
    suspend fun getUser(
        @Path("userId") userId: String
    ): KusUser

    /**
     * messageIds fills a single path segment, so several ids must be joined by the caller, and
     * Retrofit percent-encodes any slash in it. Only the default body tells this apart from
     * markAsDelivered, which hits the same PATCH URL.
     */
    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsRead(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body postBody: KusReadNetworkPostBody = KusReadNetworkPostBody()
    )

    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsDelivered(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body postBody: KusDeliveredNetworkPostBody = KusDeliveredNetworkPostBody()
    )

    @GET("/c/v1/chat/session-stats")
    suspend fun getSessionStats(): KusSessionStats

    /**
     * Despite its get name this is a POST, and it returns the satisfaction data for the
     * conversation.
     */
    @POST("/c/v1/chat/sessions/{conversationId}/satisfaction")
    suspend fun getSatisfactionForm(
        @Path("conversationId") conversationId: String
    ): KusSatisfaction

    /**
     * include=satisfaction is fixed in the template. The path id is a satisfaction response id,
     * not a conversation id.
     */
    @PUT("/c/v3/chat/satisfaction-responses/{conversationSatisfactionId}?include=satisfaction")
    suspend fun submitSatisfactionForm(
        @Path("conversationSatisfactionId") conversationSatisfactionId: String,
        @Body postBody: KusSatisfactionNetworkPostBody
    ): KusSatisfaction

    @POST("/c/v1/chat/assistant/init")
    suspend fun getAssistant(
        @Body postBody: KusAssistantInitNetworkPostBody
    ): KusAssistant

    @POST("/c/v2/chat/assistant/messages")
    suspend fun postAssistantMessage(
        @Body postBody: KusAssistantMessageNetworkPostBody
    ): KusChatMessage

    /**
     * Returns nothing, so a failed request shows up only as an exception from the suspend call.
     */
    @PUT("/c/v1/chat/assistant/sessions/{conversationId}/deflections")
    suspend fun putAssistantArticleDeflections(
        @Path("conversationId") conversationId: String,
        @Body postBody: KusKbLastDeflectionData
    )
}
