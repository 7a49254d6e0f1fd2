/*
 * Defines an internal contract for fetching PubNub authorization from a request body.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.network.api.KusPubnubAuth

internal interface KusPubnubRepository {
    /**
     * This is a suspend function, so callers need a coroutine; the response comes back wrapped in
     * KusResult.
     */
    suspend fun fetchPubnubAuth(pubnubAuthBody: KusPubNubAuthBody): KusResult<KusPubnubAuth>
}
