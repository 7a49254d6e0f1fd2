/*
 * Derives org details from an API key, runs the chat setup and gives the knowledge base host;
 * setup and kbHostDomain go through DranebexCore, while key parsing uses nothing but the key.
 */
package com.dranebex.core

import com.dranebex.core.utils.extensions.jsonFromBase64EncodedJsonString

/**
 * Reads the organisation from the API key and runs the SDK setup that init starts in the
 * background.
 */
internal object DranebexCoreManager {

    /**
     * The API key is a signed token whose middle part is the Base64-encoded JSON claims naming the
     * org id, org name and pod. A key without that part throws.
     */
    fun verifyApiKeyAndGetOrgInfo(apiKey: String): DranebexAPIInfo {
        // Index 1 is the second dot-separated segment, so for a key "a.b.c" the claims come from
        // "b"; getString throws when org or orgName is missing, while optString does not throw for
        // a missing pod.
        val claims = apiKey.split(".")[1].jsonFromBase64EncodedJsonString()
        return DranebexAPIInfo(
            orgId = claims.getString("org"),
            orgName = claims.getString("orgName"),
            podName = claims.optString("pod")
        )
    }

    /**
     * Loads the chat settings and subscribes to the customer's channels.
     */
    suspend fun setup() {
        DranebexCore.instance.kusChatProvider().init()
    }

    /**
     * The knowledge base host is the host domain without its top-level domain.
     */
    fun kbHostDomain(): String = DranebexCore.hostDomain().substringBeforeLast(".")
}
