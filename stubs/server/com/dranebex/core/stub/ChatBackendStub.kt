// Stand-in for the chat SDK's backend (https://<org>.api.<hostDomain>: the routes of KusClientChatApi,
// KusPublicChatApi, KusPublicKbApi, KusPublicTTApi and KusPubnubDranebexApi), which can't be had here.
// It listens on 127.0.0.1 on a port chosen at start; the SDK reaches it when DranebexCoreOptions
// carries baseUrl as its host domain. Customers, tracking tokens, conversations and messages are kept
// in memory; knowledge base categories and articles come from stubs/server/chat-kb.json. A sent
// message is stored and published on the conversation's channel through the PubNub stand-in, whose
// channel group "<org id>.<customer id>" holds the customer's conversation channels. Attachment,
// satisfaction, assistant and schedule routes are not served (404).
package com.dranebex.core.stub

import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("UNCHECKED_CAST")
class ChatBackendStub(private val orgId: String, dataFile: File = File("stubs/server/chat-kb.json")) : Closeable {

    private class Response(val status: Int, val body: Any? = null)
    private class Customer(val id: String, var email: String?, var externalId: String?, val custom: MutableMap<String, Any?> = mutableMapOf())
    private class Token(val id: String, val token: String, val customer: Customer, val verified: Boolean)
    private class Conversation(
        val id: String, val customer: Customer, val title: String, val brand: String?, val createdAt: Long,
        val custom: MutableMap<String, Any?>, var lastMessageAt: Long? = null, var preview: String? = null,
        var lockedAt: Long? = null, var lockReason: String? = null
    )
    private class Message(
        val id: String, val conversation: Conversation, val body: String?, val direction: String,
        val directionType: String, val createdAt: Long, var read: Boolean = false, var delivered: Boolean = false
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val data = json.fromJson(dataFile.readText()) as Map<String, Any?>
    private val knowledgeBase = data["knowledgeBase"] as Map<String, Any?>
    private val categories = data["categories"] as List<Map<String, Any?>>
    private val articles = data["articles"] as List<Map<String, Any?>>
    private val startedAt = System.currentTimeMillis()
    private val executor: ExecutorService = Executors.newFixedThreadPool(4)
    /**
     * Port 0 lets the system pick a free loopback port, and baseUrl reads it back from the bound
     * address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val pubnub = PubNub(PNConfiguration(UserId("chat-backend")).apply {
        publishKey = "pub-$orgId"
        subscribeKey = "sub-$orgId"
    })
    private val tokens = mutableMapOf<String, Token>()
    private val conversations = linkedMapOf<String, Conversation>()
    private val messages = mutableListOf<Message>()
    private var lastId = 0
    private var clock = 0L

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): ChatBackendStub = apply {
        server.executor = executor
        server.createContext("/") { exchange ->
            exchange.use { respond(it, synchronized(this) { runCatching { route(it) }.getOrElse { e -> error(500, e.toString()) } }) }
        }
        server.start()
    }

    override fun close() {
        server.stop(0)
        executor.shutdown()
    }

    private fun newId(prefix: String) = "$prefix-${++lastId}"

    // Creation times never repeat, so messages keep their order even within one millisecond.
    private fun now(): Long = maxOf(System.currentTimeMillis(), clock + 1).also { clock = it }

    private fun date(millis: Long?) = millis?.let { Instant.ofEpochMilli(it).toString() }

    private fun respond(exchange: HttpExchange, response: Response) {
        val bytes = response.body?.let { json.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", "application/json")
        // A length of -1 tells HttpServer there is no body, as for the 204 that markMessages
        // returns.
        exchange.sendResponseHeaders(response.status, bytes?.size?.toLong() ?: -1L)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private fun error(status: Int, detail: String) = Response(status, mapOf("errors" to listOf(mapOf("status" to status, "detail" to detail))))

    private fun route(exchange: HttpExchange): Response {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) emptyMap() else json.fromJson(text) as Map<String, Any?>
        val parts = path.trim('/').split("/")
        val token = exchange.requestHeaders.getFirst("x-dranebex-tracking-token")?.let { tokens[it] }
        // This route needs no known token: an unknown or missing header creates a new unverified
        // customer with a new token.
        if (path == "/c/v1/tracking/tokens/current") return trackingToken(token ?: newToken(Customer(newId("customer"), null, null), false))
        if (parts.first() == "p") return publicRoute(method, parts.drop(1), query)
        // Every customer route needs the customer's tracking token.
        val customer = token?.customer ?: return error(401, "Unknown tracking token")
        return when {
            method == "POST" && path == "/c/v2/pubnub/auth" -> pubnubAuth(token, body["authOrgKeysets"] == true)
            method == "POST" && path == "/c/v1/identity" -> identity(body["externalToken"] as? String)
            path == "/c/v1/customers/current" || path == "/c/v1/chat/customers/current" -> customer(customer, if (method == "PATCH") body else null)
            method == "GET" && path == "/c/v1/chat/session-stats" -> sessionStats(customer)
            method == "POST" && path == "/c/v2.1/chat/sessions" -> createConversation(customer, body)
            method == "GET" && path == "/c/v2/chat/sessions" -> listConversations(customer, query)
            method == "POST" && path == "/c/v2/chat/messages" -> postMessage(customer, body)
            parts.size == 5 && parts[2] == "conversations" && method == "PATCH" -> describeConversation(customer, parts[3], body)
            parts.size == 5 && parts[3] == "sessions" && parts[1] == "v2" ->
                conversationOf(customer, parts[4])?.let { if (method == "PUT") endConversation(it, body) else Response(200, document(conversationResource(it))) }
                    ?: error(404, "No conversation ${parts[4]}")
            parts.size == 6 && parts[5] == "messages" && method == "GET" ->
                conversationOf(customer, parts[4])?.let { messagePage(it, query) } ?: error(404, "No conversation ${parts[4]}")
            parts.size == 7 && parts[5] == "messages" && method == "PATCH" ->
                conversationOf(customer, parts[4])?.let { markMessages(it, parts[6].split(","), body) } ?: error(404, "No conversation ${parts[4]}")
            else -> error(404, "No route $method $path")
        }
    }

    private fun publicRoute(method: String, parts: List<String>, query: Map<String, String>): Response {
        if (method != "GET") return error(404, "No route $method")
        val route = parts.joinToString("/")
        if (route == "v2/chat/settings") return Response(200, settings(query["brandId"]))
        if (route == "v1/chat/settings/versions/latest") {
            return Response(200, document(resource("settings_version", "latest", mapOf("settingsVersion" to "1"))))
        }
        if (parts.size == 5 && route.startsWith("v2/chat/brands/")) return Response(200, settings(parts[3]))
        if (route.startsWith("v1/kb/knowledge-bases/")) {
            if (parts[3] != knowledgeBase["id"]) return error(404, "No knowledge base ${parts[3]}")
            return Response(200, document(resource("knowledge_base", parts[3], mapOf(
                "domain" to knowledgeBase["domain"], "subdomain" to knowledgeBase["subdomain"], "baseUrl" to "$baseUrl/kb"
            ))))
        }
        // The knowledge base routes below serve only this knowledge base.
        if (query["knowledgeBaseId"].let { it != null && it != knowledgeBase["id"] }) return error(404, "No knowledge base ${query["knowledgeBaseId"]}")
        val lang = query["lang"] ?: "en_us"
        return when {
            route == "v3/kb/categories/root" -> category(categories.first { it["parent"] == null }, lang, 0, false)
            parts.size == 4 && route.startsWith("v3/kb/categories/") -> categories.firstOrNull { it["id"] == parts[3] }
                ?.let { category(it, lang, query["childrenLimit"]?.toInt() ?: 0, query["includeChildren"] != "false") }
                ?: error(404, "No category ${parts[3]}")
            route == "v3/kb/articles/search" -> {
                val term = query["term"].orEmpty().lowercase()
                val pageSize = query["pageSize"]?.toInt() ?: 10
                val found = articles.filter {
                    (it["title"] as String).lowercase().contains(term) || (it["htmlBody"] as String).lowercase().contains(term)
                }
                // page counts from 1, so page 2 with pageSize 10 skips the first ten matches.
                Response(200, mapOf("data" to found.drop(((query["page"]?.toInt() ?: 1) - 1) * pageSize).take(pageSize).map { articleResource(it, lang) }))
            }
            route == "v1/kb/featured-articles" -> Response(200, mapOf("data" to articles.filter { it["featured"] == true }.map { articleResource(it, lang) }))
            parts.size == 4 && route.startsWith("v3/kb/articles/") -> articles.firstOrNull { it["id"] == parts[3] }
                ?.let { Response(200, document(articleResource(it, lang))) } ?: error(404, "No article ${parts[3]}")
            else -> error(404, "No route /p/$route")
        }
    }

    private fun resource(type: String, id: String, attributes: Map<String, Any?>, relationships: Map<String, Any?> = emptyMap()) =
        mapOf("type" to type, "id" to id, "attributes" to attributes, "relationships" to relationships)

    private fun related(type: String, id: String?) = id?.let { mapOf("data" to mapOf("type" to type, "id" to it)) }

    private fun document(data: Any?, included: List<Any?> = emptyList()) = mapOf("data" to data, "included" to included)

    private fun settings(brandId: String?) = document(resource("chat_settings", "settings-$orgId", mapOf(
        "widgetType" to "chat-kb", "teamName" to "Support", "greeting" to "Hi! How can we help?", "enabled" to true,
        "closableChat" to true, "singleSessionChat" to false, "noHistory" to false, "offhoursDisplay" to "online",
        "showTypingIndicatorCustomerWeb" to true, "showTypingIndicatorWeb" to true,
        "sharedPubNubKeySet" to mapOf("publishKey" to "pub-$orgId", "subscribeKey" to "sub-$orgId"),
        "orgPubNubKeysets" to listOf(mapOf("publishKey" to "pub-$orgId", "subscribeKey" to "sub-$orgId")),
        "assistantRules" to emptyList<Any>()
    ), mapOf("kb" to related("knowledge_base", knowledgeBase["id"] as String), "brand" to related("brand", brandId ?: "brand-$orgId"))))

    private fun newToken(customer: Customer, verified: Boolean): Token =
        Token(newId("token"), "tt-${newId("secret")}", customer, verified).also { tokens[it.token] = it }

    private fun trackingToken(token: Token) = Response(200, document(resource("tracking_token", token.id, mapOf(
        "trackingId" to "tracking-${token.customer.id}", "token" to token.token, "verified" to token.verified,
        "email" to token.customer.email, "externalId" to token.customer.externalId
    ), mapOf("customer" to related("customer", token.customer.id)))))

    private fun pubnubAuth(token: Token, withOrgKeysets: Boolean): Response {
        val keyset = mapOf("publishKey" to "pub-$orgId", "subscribeKey" to "sub-$orgId", "token" to "pn-${token.token}")
        return Response(200, document(resource("pubnub_auth_v2", token.id, mapOf(
            "ttl" to 3_600_000.0, "sharedKeyset" to keyset, "orgKeysets" to if (withOrgKeysets) listOf(keyset) else emptyList()
        ))))
    }

    /**
     * Signs in the customer the login token names: the token's claims carry email and/or externalId.
     * An unreadable token, or one naming neither, is refused.
     */
    private fun identity(externalToken: String?): Response {
        // Only the second dot-separated part is read, base64url-decoded and parsed as JSON. A
        // missing token or an unparsable part falls into the 400 below.
        val claims = runCatching {
            json.fromJson(Base64.getUrlDecoder().decode(externalToken!!.split(".")[1]).decodeToString()) as Map<String, Any?>
        }.getOrNull() ?: return error(400, "Unreadable login token")
        val email = claims["email"] as? String
        val externalId = claims["externalId"] as? String
        if (email == null && externalId == null) return error(400, "The login token names no customer")
        // A customer reached through any stored token with the same externalId or email is reused,
        // so signing in again gives that customer a new verified token.
        val customer = tokens.values.map { it.customer }.firstOrNull { (externalId != null && it.externalId == externalId) || (email != null && it.email == email) }
            ?: Customer(newId("customer"), email, externalId)
        val token = newToken(customer, true)
        val at = date(now())
        return Response(200, document(resource("tracking_identity", token.id, mapOf(
            "trackingId" to "tracking-${customer.id}", "email" to email, "externalId" to externalId, "verified" to true,
            "verifiedAt" to at, "createdAt" to at, "updatedAt" to at, "token" to token.token
        ), mapOf("customer" to related("customer", customer.id)))))
    }

    private fun customer(customer: Customer, update: Map<String, Any?>?): Response {
        update?.let {
            (it["emails"] as? List<Map<String, Any?>>)?.firstOrNull()?.let { e -> customer.email = e["email"] as String? }
            (it["custom"] as? Map<String, Any?>)?.let { custom -> customer.custom.putAll(custom) }
        }
        return Response(200, document(resource("customer", customer.id, mapOf(
            "emails" to listOfNotNull(customer.email?.let { mapOf("email" to it) }),
            "conversationCounts" to mapOf(
                "all" to conversations.values.count { it.customer == customer },
                "open" to conversations.values.count { it.customer == customer && it.lockedAt == null }
            ),
            "custom" to customer.custom,
            "createdAt" to date(startedAt)
        ))))
    }

    /**
     * Counts messages with direction out that are not marked read, per conversation id.
     * Conversations with no such messages are absent from the map.
     */
    private fun unread(customer: Customer): Map<String, Int> = messages
        .filter { it.conversation.customer == customer && it.direction == "out" && !it.read }
        .groupingBy { it.conversation.id }.eachCount()

    private fun sessionStats(customer: Customer): Response {
        val unread = unread(customer)
        return Response(200, document(resource("session_stats", customer.id, mapOf(
            "totalUnreadCount" to unread.values.sum(), "sessionsWithUnreads" to unread
        ))))
    }

    private fun conversationOf(customer: Customer, id: String) = conversations[id]?.takeIf { it.customer == customer }

    private fun channelGroup(customer: Customer) = "$orgId.${customer.id}"

    private fun conversationResource(conversation: Conversation) = resource("chat_session", conversation.id, mapOf(
        "title" to conversation.title, "preview" to conversation.preview,
        "responders" to emptyList<String>(), "lastMessageAt" to date(conversation.lastMessageAt),
        "createdAt" to date(conversation.createdAt), "lockedAt" to date(conversation.lockedAt),
        "lockReason" to conversation.lockReason, "lockedByCustomer" to (conversation.lockReason == "customer_ended"),
        "pubnub" to mapOf("data" to mapOf(
            "channelGroup" to channelGroup(conversation.customer),
            "channels" to listOf("conversation", "shared-conversation").map {
                mapOf("name" to "$it.${conversation.id}", "type" to it, "status" to "active")
            }
        )),
        "isInAssistantMode" to false, "deleted" to false, "brand" to conversation.brand, "custom" to conversation.custom
    ), mapOf("customer" to related("customer", conversation.customer.id), "brand" to related("brand", conversation.brand)))

    private fun createConversation(customer: Customer, body: Map<String, Any?>): Response {
        val title = body["title"] as? String ?: return error(400, "A conversation needs a title")
        val conversation = Conversation(
            newId("conversation"), customer, title, body["brand"] as? String, now(),
            (body["custom"] as? Map<String, Any?>).orEmpty().toMutableMap()
        )
        conversations[conversation.id] = conversation
        // Both channels join the customer's channel group, which conversationResource reports, so
        // one group subscription covers every conversation the customer opens.
        pubnub.addChannelsToChannelGroup(
            listOf("conversation.${conversation.id}", "shared-conversation.${conversation.id}"), channelGroup(customer)
        ).sync()
        return Response(201, document(conversationResource(conversation)))
    }

    private fun listConversations(customer: Customer, query: Map<String, String>): Response {
        val pageSize = query["pageSize"]?.toInt() ?: 20
        val listed = conversations.values
            .filter { it.customer == customer && (query["active"] != "true" || it.lockedAt == null) }
            .filter { query["brandId"] == null || it.brand == null || it.brand == query["brandId"] }
            .sortedByDescending { it.lastMessageAt ?: it.createdAt }
            .drop(((query["page"]?.toInt() ?: 1) - 1) * pageSize).take(pageSize)
        return Response(200, mapOf("data" to listed.map { conversationResource(it) }))
    }

    private fun describeConversation(customer: Customer, id: String, body: Map<String, Any?>): Response {
        val conversation = conversationOf(customer, id) ?: return error(404, "No conversation $id")
        conversation.custom.putAll((body["custom"] as? Map<String, Any?>).orEmpty())
        return Response(200, document(resource("conversation", id, mapOf("custom" to conversation.custom))))
    }

    private fun endConversation(conversation: Conversation, body: Map<String, Any?>): Response {
        // Only the first lock counts: a later PUT with locked true changes neither time nor reason
        // and publishes no end event. A PUT without it only returns the conversation.
        if (body["locked"] == true && conversation.lockedAt == null) {
            conversation.lockedAt = now()
            conversation.lockReason = body["lockReason"] as? String
            publish(conversation, "dranebex.app.chat.session.end", conversationResource(conversation))
        }
        return Response(200, document(conversationResource(conversation)))
    }

    private fun messageResource(message: Message) = resource("chat_message", message.id, mapOf(
        "body" to message.body, "direction" to message.direction, "directionType" to message.directionType,
        "createdAt" to date(message.createdAt), "lang" to "en_us"
    ), mapOf(
        "conversation" to related("chat_session", message.conversation.id),
        "sentBy" to related("customer", message.conversation.customer.id).takeIf { message.direction == "in" },
        "attachments" to mapOf("data" to emptyList<Any>())
    ))

    private fun publish(conversation: Conversation, event: String, resource: Any) {
        pubnub.publish("conversation.${conversation.id}", json.toJson(mapOf("name" to event, "data" to resource, "included" to emptyList<Any>()))).sync()
    }

    private fun addMessage(conversation: Conversation, body: String?, direction: String, directionType: String): Message {
        val message = Message(newId("message"), conversation, body, direction, directionType, now())
        messages.add(message)
        conversation.lastMessageAt = message.createdAt
        conversation.preview = body
        publish(
            conversation,
            if (direction == "in") "dranebex.app.chat.message.receive" else "dranebex.app.chat.message.send",
            messageResource(message)
        )
        return message
    }

    /**
     * A locked conversation takes no more messages (423). Initial agent messages sent with the first
     * message are stored before it.
     */
    private fun postMessage(customer: Customer, body: Map<String, Any?>): Response {
        val conversation = conversationOf(customer, body["conversation"] as? String ?: "")
            ?: return error(404, "No conversation ${body["conversation"]}")
        if (conversation.lockedAt != null) return error(423, "Conversation ${conversation.id} is closed")
        val text = body["body"] as? String
        if (text.isNullOrBlank() && (body["attachments"] as? List<*>).isNullOrEmpty()) return error(400, "A message needs a body or attachments")
        (body["initialMessages"] as? List<Map<String, Any?>>).orEmpty().forEach {
            val template = (it["meta"] as? Map<String, Any?>)?.get("template") as? Map<String, Any?>
            addMessage(conversation, template?.get("body") as? String, "out", "initial-out")
        }
        return Response(201, document(messageResource(addMessage(conversation, text, "in", "in"))))
    }

    /**
     * Pages count back from the newest message: page 1 is the newest count messages; with before,
     * the newest count messages created before that time.
     */
    private fun messagePage(conversation: Conversation, query: Map<String, String>): Response {
        val count = query["count"]?.toInt() ?: 20
        val before = query["before"]?.let { Instant.parse(it).toEpochMilli() }
        // page is ignored when before is given. Without before, page 2 with count 20 returns the
        // 21st to 40th newest messages.
        val page = messages.filter { it.conversation == conversation && (before == null || it.createdAt < before) }
            .sortedByDescending { it.createdAt }
            .drop(if (before == null) ((query["page"]?.toInt() ?: 1) - 1) * count else 0).take(count)
        return Response(200, mapOf("data" to page.map { messageResource(it) }, "included" to emptyList<Any>()))
    }

    private fun markMessages(conversation: Conversation, ids: List<String>, body: Map<String, Any?>): Response {
        messages.filter { it.conversation == conversation && it.id in ids }.forEach {
            if (body["read"] == true) it.read = true
            if (body["delivered"] == true) it.delivered = true
        }
        return Response(204)
    }

    private fun slug(title: String) = title.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')

    private fun articleResource(article: Map<String, Any?>, lang: String) = resource("article", article["id"] as String, mapOf(
        "article" to article["id"], "title" to article["title"], "htmlBody" to article["htmlBody"], "lang" to lang,
        "published" to true, "scope" to "public", "updatedAt" to date(startedAt), "version" to 1,
        "kbUrl" to "$baseUrl/kb", "knowledgeBaseId" to knowledgeBase["id"], "slug" to slug(article["title"] as String),
        "hash" to Integer.toHexString((article["htmlBody"] as String).hashCode()),
        "articleUrl" to "$baseUrl/kb/$lang/articles/${article["id"]}-${slug(article["title"] as String)}"
    ))

    private fun categoryResource(category: Map<String, Any?>) = resource("category", category["id"] as String, mapOf(
        "title" to category["title"], "description" to category["description"], "disabled" to false,
        "positions" to articles.filter { it["category"] == category["id"] }.map { it["id"] },
        "categoryPositions" to categories.filter { it["parent"] == category["id"] }.map { it["id"] },
        "parent" to category["parent"], "createdAt" to date(startedAt), "updatedAt" to date(startedAt),
        "published" to true, "deleted" to false
    ))

    /**
     * The category with its subcategories, then its articles, at most limit of them (0: all).
     */
    private fun category(category: Map<String, Any?>, lang: String, limit: Int, includeChildren: Boolean): Response {
        val children = if (!includeChildren) emptyList() else
            categories.filter { it["parent"] == category["id"] }.map { categoryResource(it) } +
                articles.filter { it["category"] == category["id"] }.map { articleResource(it, lang) }
        // With limit 3, two subcategories and four articles give both subcategories and the first
        // article, since subcategories come first.
        return Response(200, document(categoryResource(category), if (limit > 0) children.take(limit) else children))
    }
}
