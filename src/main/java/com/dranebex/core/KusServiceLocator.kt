/*
 * Lazily builds and caches one shared instance of each networking, repository and provider
 * component, plus one Moshi configured with custom and polymorphic adapters. Each provide or get
 * accessor returns its @Volatile field when set; otherwise it takes this object's monitor and
 * calls the matching create method. That method constructs the component, pulls in its
 * dependencies through further provide calls and stores the result in the field. The chat settings
 * and KB repositories go through the public network manager, tracking tokens through the TT
 * manager, and the conversation, user, message, assistant and PubNub repositories through the
 * client manager, which itself needs the tracking token repository. All three network managers
 * share one OkHttpClient.Builder carrying a disk cache and the headers interceptor until
 * resetHttpClient drops it.
 */
package com.dranebex.core

import android.content.Context

import com.dranebex.core.adapters.moshi.KusChatSettingJsonAdapter
import com.dranebex.core.adapters.moshi.KusDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusIdentityJsonAdapter
import com.dranebex.core.adapters.moshi.KusOptionalDateJsonAdapter
import com.dranebex.core.adapters.moshi.KusPubnubAuthJsonAdapter
import com.dranebex.core.adapters.moshi.KusScheduleJsonAdapter
import com.dranebex.core.adapters.moshi.KusSettingsVersionJsonAdapter
import com.dranebex.core.adapters.moshi.KusTrackingTokenJsonAdapter
import com.dranebex.core.adapters.moshi.KusUserJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusAssistantJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatMessageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionFormJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConversationJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusConvoPreviewJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusCurrentCustomerJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusMessagePageJsonAdapter
import com.dranebex.core.adapters.moshi.chat.KusSessionStatsJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbArticleJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKbCategoryJsonAdapter
import com.dranebex.core.adapters.moshi.kb.KusKnowledgeBaseJsonAdapter
import com.dranebex.core.listeners.KusListenerManagerImpl
import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.models.chat.KusAnswerBlockMessageTemplate
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusListMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTextMessageTemplate
import com.dranebex.core.network.interceptors.KusHeadersInterceptor
import com.dranebex.core.network.services.KusClientNetworkManager
import com.dranebex.core.network.services.KusPublicNetworkManager
import com.dranebex.core.network.services.KusPubnubApi
import com.dranebex.core.network.services.KusPubnubListener
import com.dranebex.core.network.services.KusPubnubService
import com.dranebex.core.network.services.KusTTNetworkManager
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusChatProviderImpl
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusKbProviderImpl
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.providers.KusPushRegistrationProviderImpl
import com.dranebex.core.repository.KusChatSettingRepository
import com.dranebex.core.repository.KusChatSettingRepositoryImpl
import com.dranebex.core.repository.KusCurrentUserRepository
import com.dranebex.core.repository.KusCurrentUserRepositoryImpl
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.repository.KusTrackingTokenRepositoryImpl
import com.dranebex.core.repository.chat.KusAssistantRepository
import com.dranebex.core.repository.chat.KusAssistantRepositoryImpl
import com.dranebex.core.repository.chat.KusChatMessageRepository
import com.dranebex.core.repository.chat.KusChatMessageRepositoryImpl
import com.dranebex.core.repository.chat.KusConversationRepository
import com.dranebex.core.repository.chat.KusConversationRepositoryImpl
import com.dranebex.core.repository.chat.KusPubnubRepository
import com.dranebex.core.repository.chat.KusPubnubRepositoryImpl
import com.dranebex.core.repository.chat.KusUserRepository
import com.dranebex.core.repository.chat.KusUserRepositoryImpl
import com.dranebex.core.repository.kb.KusKbRepository
import com.dranebex.core.repository.kb.KusKbRepositoryImpl
import com.dranebex.core.utils.ChatAssistantRulesEngine
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.helpers.KusSharedPreferencesImpl

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every synchronized(this) below locks this single object, so all create paths share one monitor
 * and no two of them run at the same time.
 */
internal object KusServiceLocator {

    /**
     * Read once when the object initialises. Each network manager copies the value current at its
     * own creation, so assigning a new baseUrl later reaches only managers that have not been
     * built yet.
     */
    var baseUrl: String = DranebexCore.baseUrl()

    /**
     * Moshi consults adapters and factories in the order they are added, so an earlier entry that
     * handles a type wins over a later one. This one Moshi is handed to the network managers, chat
     * provider, message repository and PubNub service.
     */
    val moshi: Moshi = Moshi.Builder().apply {
        add(KusSettingsVersionJsonAdapter())
        add(KusChatSettingJsonAdapter())
        add(KusDateJsonAdapter())
        add(KusConvoPreviewJsonAdapter())
        add(KusIdentityJsonAdapter())
        add(KusScheduleJsonAdapter())
        add(KusTrackingTokenJsonAdapter())
        add(KusPubnubAuthJsonAdapter())
        add(KusUserJsonAdapter())
        add(KusCurrentCustomerJsonAdapter())
        add(KusOptionalDateJsonAdapter())
        add(KusConversationJsonAdapter())
        add(KusChatMessageJsonAdapter())
        add(KusMessagePageJsonAdapter())

        add(KusKbCategoryJsonAdapter())
        add(KusKbArticleJsonAdapter())
        add(KusKnowledgeBaseJsonAdapter())

        add(KusChatSatisfactionFormJsonAdapter())
        add(KusChatSatisfactionJsonAdapter())

        // Chooses the concrete KusMessageTemplate subclass by matching the JSON object's
        // "templateType" field against each enum value string, and writes that label back when
        // serialising. No default is registered, so a label outside these six makes Moshi fail
        // with a JsonDataException. A new template type needs both a subclass and a withSubtype
        // entry here.
        add(
            PolymorphicJsonAdapterFactory.of(
                KusMessageTemplate::class.java,
                "templateType"
            )
                .withSubtype(
                    KusTextMessageTemplate::class.java,
                    KusMessageTemplateType.TEXT.value
                )
                .withSubtype(
                    KusQuickReplyMessageTemplate::class.java,
                    KusMessageTemplateType.QUICK_REPLY.value
                )
                .withSubtype(
                    KusKbDeflectMessageTemplate::class.java,
                    KusMessageTemplateType.DEFLECTION.value
                )
                .withSubtype(
                    KusAnswerBlockMessageTemplate::class.java,
                    KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value
                )
                .withSubtype(
                    KusMLLMessageTemplate::class.java,
                    KusMessageTemplateType.MLL.value
                )
                .withSubtype(
                    KusListMessageTemplate::class.java,
                    KusMessageTemplateType.LIST.value
                )
        )

        // Uses the same scheme for satisfaction-form questions, keyed on "displayType". Only the
        // text, radio and checkbox labels decode, and any other label fails the parse.
        add(
            PolymorphicJsonAdapterFactory.of(
                KusCsatQuestionTemplate::class.java,
                "displayType"
            )
                .withSubtype(
                    KusCsatTextTemplate::class.java,
                    KusCsatQuestionTemplateType.TEXT.value
                )
                .withSubtype(
                    KusCsatRadioTemplate::class.java,
                    KusCsatQuestionTemplateType.RADIO.value
                )
                .withSubtype(
                    KusCsatCheckboxTemplate::class.java,
                    KusCsatQuestionTemplateType.CHECKBOX.value
                )
        )
        add(KusAssistantJsonAdapter())
        add(KusSessionStatsJsonAdapter())
    }.build()

    @Volatile
    private var httpClientBuilder: OkHttpClient.Builder? = null

    @Volatile
    private var clientNetworkManager: KusClientNetworkManager? = null

    @Volatile
    private var pubnubService: KusPubnubApi? = null

    @Volatile
    private var ttNetworkManager: KusTTNetworkManager? = null

    @Volatile
    private var publicNetworkManager: KusPublicNetworkManager? = null

    @Volatile
    private var chatProvider: KusChatProvider? = null

    @Volatile
    private var pushRegistrationProvider: KusPushRegistrationProvider? = null

    @Volatile
    private var kbProvider: KusKbProvider? = null

    /**
     * Callers outside the module can read this but not assign it, and they see null until
     * something has gone through provideChatSettingRepository, directly or via a provider.
     */
    @Volatile
    var chatSettingRepository: KusChatSettingRepository? = null
        internal set

    @Volatile
    private var conversationRepository: KusConversationRepository? = null

    @Volatile
    private var chatMessageRepository: KusChatMessageRepository? = null

    /**
     * Unlike its neighbours, both getter and setter are public. Whatever is assigned here is
     * returned by provideCurrentUserRepository instead of a built instance.
     */
    @Volatile
    var currentUserRepository: KusCurrentUserRepository? = null

    @Volatile
    private var userRepository: KusUserRepository? = null

    @Volatile
    private var pubnubListener: KusPubnubListener? = null

    @Volatile
    private var trackingTokenRepository: KusTrackingTokenRepository? = null

    /**
     * Read-only outside the module and null until providePubnubRepository has run, which happens
     * when the PubNub service is first built.
     */
    @Volatile
    var pubnubRepository: KusPubnubRepository? = null
        internal set

    @Volatile
    private var sharedPreferences: KusSharedPreferences? = null

    @Volatile
    private var listenerManager: KusListenerManagerImpl? = null

    @Volatile
    private var kbRepository: KusKbRepository? = null

    @Volatile
    private var assistantRepository: KusAssistantRepository? = null

    @Volatile
    private var chatAssistantRulesEngine: ChatAssistantRulesEngine? = null

    /**
     * Must stay declared above headersInterceptor, because property initialisers run in textual
     * order. If this `= null` ran after headersInterceptor's call to getPollerConfigProvider, it
     * would wipe the stored instance, and a later call would build a second PollerConfigProvider
     * separate from the one the interceptor holds.
     */
    @Volatile
    private var pollerConfigProvider: PollerConfigProvider? = null

    /**
     * The cache holds 10L * 1024 * 1024 = 10,485,760 bytes in an app-private directory, and
     * Context.getDir prefixes the name with "app_". A new Cache object is opened over the same
     * directory on every createHttpClient, including each rebuild after resetHttpClient.
     */
    private fun createCache(context: Context) = Cache(
        context.getDir("kus_network_cache", Context.MODE_PRIVATE),
        10L * 1024 * 1024
    )

    /**
     * Built during object initialisation, so the locale is taken from dranebexOptions as it stands
     * at that moment. The cast holds for the instance created here, because
     * createPollerConfigProvider always builds a PollerConfigProvider.
     */
    private val headersInterceptor = KusHeadersInterceptor(
        DranebexCore.dranebexOptions?.locale, getPollerConfigProvider() as PollerConfigProvider
    )

    /**
     * Returns the configured Builder rather than a built OkHttpClient, and stores it so that every
     * network manager created while it is cached receives this same Builder object.
     */
    private fun createHttpClient(context: Context) = OkHttpClient.Builder().apply {
        val cache = createCache(context)
        // The interceptor receives the same Cache instance that the builder installs a few lines
        // below.
        headersInterceptor.setCache(cache)
        // Connections must open within 10 seconds, while reads and writes may each take up to 180
        // seconds.
        connectTimeout(10, TimeUnit.SECONDS)
        writeTimeout(180, TimeUnit.SECONDS)
        readTimeout(180, TimeUnit.SECONDS)
        cache(cache)
        // As a network interceptor it runs only for requests that actually reach the network, not
        // for responses served from the cache.
        addNetworkInterceptor(headersInterceptor)

        // Body logging is added only when logLevel() returns exactly 5, and any other value adds
        // no logging interceptor. Because it is added after headersInterceptor, it sees each
        // request as that interceptor passes it on.
        if (DranebexCore.logLevel() == 5) {

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }

            addNetworkInterceptor(loggingInterceptor)
        }
    }.also { httpClientBuilder = it }

    /**
     * Arguments are evaluated in order: first the shared HTTP builder, then the tracking token
     * repository, which in turn builds the TT manager and shared preferences if they are absent.
     */
    private fun createClientKusNetworkManager(appContext: Context) =
        KusClientNetworkManager(
            httpClientBuilder = provideHttpClient(appContext),
            moshi = moshi,
            baseUrl = baseUrl,
            trackingTokenRepository = provideTrackingTokenRepository(appContext)
        ).also {
            clientNetworkManager = it
        }

    /**
     * Built without a tracking token repository. createTrackingTokenRepository needs this
     * manager's ttService, so taking that repository here would make the two provide calls recurse
     * without end.
     */
    private fun createKusTTNetworkManager(context: Context) = KusTTNetworkManager(
        httpClientBuilder = provideHttpClient(context),
        moshi = moshi,
        baseUrl = baseUrl
    ).also {
        ttNetworkManager = it
    }

    /**
     * The only network manager given a Context. It receives no tracking token repository and backs
     * the chat settings and knowledge base repositories.
     */
    private fun createPublicKusNetworkManager(context: Context) = KusPublicNetworkManager(
        httpClientBuilder = provideHttpClient(context),
        moshi = moshi,
        baseUrl = baseUrl,
        context = context
    ).also {
        publicNetworkManager = it
    }

    /**
     * Top of the graph. On a cold start, these named arguments build in turn the HTTP builder,
     * public manager, chat settings, TT manager, shared preferences, tracking tokens, client
     * manager, PubNub repository and service, then the assistant, user, conversation, message and
     * current-user repositories, the listener manager and the rules engine.
     */
    private fun createChatProvider(context: Context): KusChatProvider =
        KusChatProviderImpl(
            moshi = moshi,
            chatSettingRepository = provideChatSettingRepository(context),
            trackingTokenRepository = provideTrackingTokenRepository(context),
            conversationRepository = provideConversationRepository(context),
            chatMessagesRepository = provideChatMessageRepository(context),
            userRepository = provideUserRepository(context),
            currentUserRepository = provideCurrentUserRepository(context),
            pubnubService = providePubNubService(context),
            listenerManager = provideListenerManager(),
            assistantRepository = provideAssistantRepository(context),
            chatAssistantRulesEngine = provideChatAssistantRulesEngine(context)
        ).also {
            chatProvider = it
        }

    /**
     * Takes plain values rather than a Context, so the locale and user agent stay fixed for as
     * long as the engine is cached.
     */
    private fun createChatAssistantRulesEngine(
        locale: Locale,
        userAgentString: String
    ): ChatAssistantRulesEngine {
        return ChatAssistantRulesEngine(
            locale = locale,
            userAgentHeaderValue = userAgentString
        ).also {
            chatAssistantRulesEngine = it
        }
    }

    /**
     * Touches only the public network manager, so building the KB provider alone never creates
     * tracking tokens or the client manager.
     */
    private fun createKBProvider(context: Context): KusKbProvider =
        KusKbProviderImpl(
            kbRepository = provideKBRepository(context),
            chatSettingRepository = provideChatSettingRepository(context),
        ).also {
            kbProvider = it
        }

    private fun createChatSettingRepository(context: Context): KusChatSettingRepository =
        KusChatSettingRepositoryImpl(
            providePublicKusNetworkManager(context).chatService
        ).also {
            chatSettingRepository = it
        }

    private fun createKBRepository(context: Context): KusKbRepository =
        KusKbRepositoryImpl(providePublicKusNetworkManager(context).kbService).also {
            kbRepository = it
        }

    /**
     * Receives the PubNub service, user and settings repositories through their providers, so it
     * shares the very instances handed to the chat provider and PubNub listener.
     */
    private fun createConversationRepository(context: Context): KusConversationRepository {
        return KusConversationRepositoryImpl(
            service = provideClientKusNetworkManager(context).chatService,
            pubnubService = providePubNubService(context),
            userRepository = provideUserRepository(context),
            chatSettingRepository = provideChatSettingRepository(context)
        ).also {
            conversationRepository = it
        }
    }

    private fun createCurrentUserRepository(context: Context): KusCurrentUserRepository {
        return KusCurrentUserRepositoryImpl(
            customersService = provideClientKusNetworkManager(context).chatService
        ).also {
            currentUserRepository = it
        }
    }

    /**
     * Asks for the conversation repository, building it first if absent. The conversation
     * repository must not ask for the message repository in turn, or the two create calls would
     * recurse.
     */
    private fun createChatMessageRepository(context: Context): KusChatMessageRepository {
        return KusChatMessageRepositoryImpl(
            moshi = moshi,
            service = provideClientKusNetworkManager(context).chatService,
            pubnubService = providePubNubService(context),
            conversationRepository = provideConversationRepository(context),
            userRepository = provideUserRepository(context)
        ).also {
            chatMessageRepository = it
        }
    }

    /**
     * Requires the assistant repository, which is created first if absent.
     */
    private fun createUserRepository(context: Context): KusUserRepository {
        return KusUserRepositoryImpl(
            service = provideClientKusNetworkManager(context).chatService,
            assistantRepository = provideAssistantRepository(context)
        ).also {
            userRepository = it
        }
    }

    private fun createAssistantRepository(context: Context): KusAssistantRepository {
        return KusAssistantRepositoryImpl(
            assistantService = provideClientKusNetworkManager(context).chatService
        ).also {
            assistantRepository = it
        }
    }

    /**
     * Uses the same cached repositories, PubNub service and listener manager as the chat provider.
     * It is built only through providePubNubListener, and getChatProvider never creates it.
     */
    private fun createPubNubListener(context: Context) = KusPubnubListener(
        chatSettingRepository = provideChatSettingRepository(context),
        chatMessageRepository = provideChatMessageRepository(context),
        conversationRepository = provideConversationRepository(context),
        userRepository = provideUserRepository(context),
        trackingTokenRepository = provideTrackingTokenRepository(context),
        pubnubApi = providePubNubService(context),
        listenerManager = provideListenerManager()
    ).also {
        pubnubListener = it
    }

    /**
     * Needs the PubNub repository, which needs the client manager and therefore the whole tracking
     * token chain. It also takes the shared settings repository and shared preferences.
     */
    private fun createPubNubService(context: Context): KusPubnubApi = KusPubnubService(
        context = context,
        moshi = moshi,
        trackingTokenRepository = provideTrackingTokenRepository(context),
        chatSettingRepository = provideChatSettingRepository(context),
        pubnubRepository = providePubnubRepository(context),
        sharedPreferences = provideSharedPreferences(context)
    ).also {
        pubnubService = it
    }

    /**
     * Built from the TT manager's ttService plus shared preferences. This one instance is handed
     * to the client manager, PubNub service and PubNub listener.
     */
    private fun createTrackingTokenRepository(context: Context): KusTrackingTokenRepository =
        KusTrackingTokenRepositoryImpl(
            ttService = provideKusTTNetworkManager(context).ttService,
            sharedPreferences = provideSharedPreferences(context)
        ).also {
            trackingTokenRepository = it
        }

    /**
     * Shares the PubNub service and preferences with the chat side, so registering for push first
     * and opening chat later reuses one service.
     */
    private fun createPushNotificationProvider(context: Context): KusPushRegistrationProvider =
        KusPushRegistrationProviderImpl(
            pubnubService = providePubNubService(context),
            sharedPreferences = provideSharedPreferences(context)
        ).also { pushRegistrationProvider = it }

    /**
     * Uses the client manager's pubnubService property, not this locator's own pubnubService
     * field.
     */
    private fun createPubnubRepository(context: Context): KusPubnubRepository {
        return KusPubnubRepositoryImpl(
            service = provideClientKusNetworkManager(context).pubnubService
        ).also {
            pubnubRepository = it
        }
    }

    private fun createSharedPreferences(context: Context): KusSharedPreferences =
        KusSharedPreferencesImpl(context).also { sharedPreferences = it }

    /**
     * Takes no Context. The one instance is shared by the chat provider and the PubNub listener.
     */
    private fun createListenerManager(): KusListenerManagerImpl =
        KusListenerManagerImpl().also { listenerManager = it }

    /**
     * Declared to return the KusPollerConfigProvider interface but always constructs a
     * PollerConfigProvider, which is why the headersInterceptor initialiser can cast the result.
     */
    private fun createPollerConfigProvider(): KusPollerConfigProvider =
        PollerConfigProvider().also { pollerConfigProvider = it }

    /**
     * Every provide and get method has this shape: return the field if set, otherwise lock and
     * build. A component keeps the Context of the first caller that reaches its create method, and
     * contexts passed later are ignored.
     */
    internal fun provideHttpClient(context: Context): OkHttpClient.Builder =
        httpClientBuilder ?: synchronized(this) { createHttpClient(context) }

    /**
     * JVM monitors are reentrant, so a create method already running under this lock can call
     * other provide methods that enter synchronized(this) again without blocking.
     */
    private fun provideClientKusNetworkManager(context: Context) = clientNetworkManager
        ?: synchronized(this) { createClientKusNetworkManager(context) }

    private fun provideKusTTNetworkManager(context: Context) = ttNetworkManager
        ?: synchronized(this) { createKusTTNetworkManager(context) }

    private fun providePublicKusNetworkManager(context: Context) = publicNetworkManager
        ?: synchronized(this) { createPublicKusNetworkManager(context) }

    /**
     * Exposed to the module, yet calling it alone still builds the conversation, user, assistant,
     * tracking token and PubNub chain the message repository depends on.
     */
    internal fun provideChatMessageRepository(context: Context) =
        chatMessageRepository
            ?: synchronized(this) { createChatMessageRepository(context) }

    private fun provideConversationRepository(context: Context) =
        conversationRepository
            ?: synchronized(this) { createConversationRepository(context) }

    private fun provideCurrentUserRepository(context: Context) =
        currentUserRepository
            ?: synchronized(this) { createCurrentUserRepository(context) }

    private fun provideUserRepository(context: Context) =
        userRepository
            ?: synchronized(this) { createUserRepository(context) }

    private fun provideAssistantRepository(context: Context) =
        assistantRepository
            ?: synchronized(this) { createAssistantRepository(context) }

    /**
     * The locale is read from the Context's configuration on every call but used only when the
     * engine is first built. Later locale changes never reach the cached engine.
     */
    private fun provideChatAssistantRulesEngine(context: Context): ChatAssistantRulesEngine {
        val locale = context.resources.configuration.locale
        return chatAssistantRulesEngine
            ?: synchronized(this) {
                // The user agent is taken from headersInterceptor, so the engine holds the same
                // value that interceptor exposes.
                createChatAssistantRulesEngine(
                    locale = locale,
                    userAgentString = headersInterceptor.userAgentHeaderValue
                )
            }
    }

    private fun providePubNubService(context: Context) = pubnubService
        ?: synchronized(this) { createPubNubService(context) }

    private fun provideKBRepository(context: Context): KusKbRepository =
        kbRepository ?: synchronized(this) { createKBRepository(context) }

    private fun provideListenerManager(): KusListenerManagerImpl =
        listenerManager ?: synchronized(this) { createListenerManager() }

    private fun provideChatSettingRepository(context: Context) =
        chatSettingRepository ?: synchronized(this) { createChatSettingRepository(context) }

    private fun providePubnubRepository(context: Context) =
        pubnubRepository
            ?: synchronized(this) { createPubnubRepository(context) }

    private fun provideSharedPreferences(context: Context) =
        sharedPreferences
            ?: synchronized(this) { createSharedPreferences(context) }

    /**
     * Entry point for chat. The first call builds the whole graph traced at createChatProvider,
     * and later calls return the cached provider.
     */
    fun getChatProvider(context: Context): KusChatProvider =
        chatProvider ?: synchronized(this) { createChatProvider(context) }

    /**
     * Entry point for the knowledge base. The first call builds only the public side: HTTP
     * builder, public manager, settings and KB repositories.
     */
    fun getKBProvider(context: Context): KusKbProvider =
        kbProvider ?: synchronized(this) { createKBProvider(context) }

    /**
     * Named after its return type. It returns the cached push registration provider, building it
     * together with the PubNub service chain on the first call.
     */
    fun KusPushRegistrationProvider(context: Context): KusPushRegistrationProvider =
        pushRegistrationProvider ?: synchronized(this) {
            createPushNotificationProvider(context)
        }

    /**
     * Needs no Context, which lets the headersInterceptor initialiser call it while the object is
     * still initialising. That initialiser makes the first call.
     */
    fun getPollerConfigProvider(): KusPollerConfigProvider {
        return pollerConfigProvider ?: synchronized(this) {
            createPollerConfigProvider()
        }
    }

    /**
     * Internal so other module code shares the one tracking token repository. First use builds the
     * HTTP builder, TT manager and shared preferences.
     */
    internal fun provideTrackingTokenRepository(context: Context) = trackingTokenRepository ?: synchronized(this) {
        createTrackingTokenRepository(context)
    }

    /**
     * Returns the cached PubNub listener, building on first use every repository, the PubNub
     * service and the listener manager it takes.
     */
    internal fun providePubNubListener(context: Context) = pubnubListener
        ?: synchronized(this) { createPubNubListener(context) }

    /**
     * Clears only the cached Builder. The three network managers stay cached with the Builder they
     * already hold, so only later direct callers of provideHttpClient get a fresh Builder with a
     * new Cache.
     */
    fun resetHttpClient() {
        httpClientBuilder = null
    }
}
