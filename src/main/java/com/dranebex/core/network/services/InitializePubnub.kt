/*
 * Fetches an auth grant from the repository, schedules periodic re-authentication, and then builds
 * the PubNub clients. The conversation and metadata clients share one shared-keyset configuration,
 * token and listener setup. A push-notification client is built from an org keyset only when the
 * grant has any. Every return path first writes the outcome to isInitialised.
 */
package com.dranebex.core.network.services

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Initialises PubNub
 * @param chatSetting Chat settings
 * @return [Boolean] - should return true if pubnub is successfully initialised
 */
internal suspend fun KusPubnubService.initializePubnub(
    chatSetting: KusChatSetting
): Boolean {
    try {
        val body =
            KusPubNubAuthBody(
                chatSetting.orgPubNubKeysets?.isNotEmpty() ?: false,
                chatSetting.outboundChatEnabled ?: false
            )

        // Without an auth response, no client is created and no re-auth loop is started.
        val authResponse = pubnubRepository.fetchPubnubAuth(body).dataOrNull ?: run {
            // Leave un-initialized
            isInitialised = false
            KusLog.kusLogDebug("No chat history -- Pubnub is not initialised")
            return isInitialised
        }

        // Re-authenticate 7.5 minutes before the token expires
        val reAuthCycleTime = authResponse.ttl - 450000.0

        // The loop starts before any client is built, so the catch below does not stop it.
        // Example: a ttl of 600000 ms gives a 150000 ms delay between refreshes.
        pubnubInitializationJob = CoroutineScope(ioDispatcher).launch {
            reinitializeLoop(this, reAuthCycleTime.toDouble())
        }

        val pnConfig = createPNConfiguration(chatSetting.sharedPubNubKeySet)

        _pubnubConvo = PubNub(pnConfig)
        _pubnubConvo.setToken(authResponse.sharedKeyset.token)
        _pubnubConvo.addListener(KusServiceLocator.providePubNubListener(context))

        _pubnubMeta = PubNub(pnConfig)
        _pubnubMeta.setToken(authResponse.sharedKeyset.token)
        _pubnubMeta.addListener(KusServiceLocator.providePubNubListener(context))

        if (authResponse.orgKeysets.isNotEmpty()) {
            // Each org keyset takes the brand of the chat setting's keyset with the same publish
            // and subscribe keys, or null if none matches.
            authResponse.orgKeysets.forEach { orgKeySet ->
                orgKeySet.brand = chatSetting.orgPubNubKeysets?.find {
                    it.publishKey == orgKeySet.publishKey && it.subscribeKey == orgKeySet.subscribeKey
                }?.brand
            }

            // Prefers the current brand's keyset and falls back to the first; the isNotEmpty check
            // above keeps first() from throwing.
            val orgKeySet =
                authResponse.orgKeysets.find { it.brand == chatSetting.brandId() }
                    ?: authResponse.orgKeysets.first()

            val pnConfiguration =
                createPNConfiguration(KusChatSetting.PubNubKeySet(orgKeySet.publishKey!!, orgKeySet.subscribeKey!!, orgKeySet.brand))

            _pushNotificationPubnub = PubNub(pnConfiguration)
            _pushNotificationPubnub.setToken(orgKeySet.token)
        }

        // Initialise pubnub with the pubnub configurations
        isInitialised = subscribePubnub(chatSetting)
        KusLog.kusLogDebug("Pubnub ${if (isInitialised) "is" else "is not"} initialised")
        return isInitialised
    } catch (e: Exception) {
        isInitialised = false
        KusLog.kusLogError("Pubnub is not initialised -- ${e.localizedMessage}")
        return isInitialised
    }
}
