/*
 * Lazily builds and caches the UI repositories and the network monitor, once for each core
 * initialisation. The provide methods are synchronized on the object, so two concurrent first
 * calls still create a single instance. The chat message repository is built on the cached
 * conversation repository, so both share it.
 */
package com.dranebex.ui

import android.content.Context
import com.dranebex.core.DranebexCore
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.repository.KusUiChatMessageRepository
import com.dranebex.ui.repository.KusUiChatMessageRepositoryImpl
import com.dranebex.ui.repository.KusUiConversationRepository
import com.dranebex.ui.repository.KusUiConversationRepositoryImpl
import com.dranebex.ui.repository.KusUiKbRepository
import com.dranebex.ui.repository.KusUiKbRepositoryImpl
import com.dranebex.ui.utils.KusNetworkMonitor
import com.dranebex.ui.utils.KusNetworkMonitorImpl

/**
 * The UI's shared objects, made on first use and kept until the SDK is initialised again.
 */
internal object KusUiServiceLocator {

    private var networkMonitor: KusNetworkMonitor? = null
    private var conversationRepository: KusUiConversationRepository? = null
    private var chatMessageRepository: KusUiChatMessageRepository? = null
    private var kbRepository: KusUiKbRepository? = null

    /**
     * This value is not cached. Each call reads DranebexCore.instance, so it always follows the
     * current core.
     */
    fun chatProvider(): KusChatProvider = DranebexCore.instance.kusChatProvider()

    /**
     * The monitor keeps the context from the first call after a reset and ignores the contexts of
     * later calls.
     */
    @Synchronized
    fun provideNetworkLiveData(context: Context): KusNetworkMonitor =
        networkMonitor ?: KusNetworkMonitorImpl(context).also { networkMonitor = it }

    @Synchronized
    fun provideConversationRepository(): KusUiConversationRepository =
        conversationRepository ?: KusUiConversationRepositoryImpl(chatProvider()).also { conversationRepository = it }

    /**
     * Calling provideConversationRepository inside is fine under the same lock, because JVM
     * monitors are reentrant.
     */
    @Synchronized
    fun provideChatMessageRepository(): KusUiChatMessageRepository =
        chatMessageRepository ?: KusUiChatMessageRepositoryImpl(chatProvider(), provideConversationRepository())
            .also { chatMessageRepository = it }

    @Synchronized
    fun provideKbRepository(): KusUiKbRepository =
        kbRepository ?: KusUiKbRepositoryImpl().also { kbRepository = it }

    /** Drops them all, so that the next use makes them for the current core. */
    @Synchronized
    fun reset() {
        // Anything already holding the old objects keeps them; only later provide calls get new
        // ones.
        networkMonitor = null
        conversationRepository = null
        chatMessageRepository = null
        kbRepository = null
    }
}
