/*
 * Acts as the SDK's single entry point: init stores the options, calls
 * DranebexCoreManager.verifyApiKeyAndGetOrgInfo, copies the org id, name and knowledge-base
 * top-level domain from its result into companion fields, stores the instance and launches setup
 * in the background. Reading instance before that throws KusNotInitializedException. The override
 * methods write their choice into the shared dranebexOptions before delegating to the chat
 * provider, and hostDomain, baseUrl and kbBaseUrl read those companion fields, so they reflect
 * whatever init and the overrides last stored.
 */
package com.dranebex.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusNotInitializedException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.core.providers.KusPollerConfigProvider
import com.dranebex.core.providers.KusPushRegistrationProvider
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DranebexCore private constructor(private val application: Application, private val apiKey: String) {

    /**
     * Fetched from KusServiceLocator on every call rather than held in a field; logOut and every
     * override method go through it.
     */
    fun kusChatProvider(): KusChatProvider {
        return KusServiceLocator.getChatProvider(context)
    }

    fun kusKbProvider(): KusKbProvider {
        return KusServiceLocator.getKBProvider(context)
    }

    fun kusPollingConfigProvider(): KusPollerConfigProvider {
        return KusServiceLocator.getPollerConfigProvider()
    }

    fun kusPushRegistrationProvider(): KusPushRegistrationProvider {
        return KusServiceLocator.KusPushRegistrationProvider(context)
    }

    val context: Context
        get() = application.applicationContext

    fun logOut() {
        kusChatProvider().logOut()
    }

    /**
     * Returns Error only when both identifiers are null; otherwise false when no token is stored
     * or it is unverified, and true when a given userId matches the token's externalId or a given
     * userEmail matches its email. Example: a token with externalId 42, checked with userId 42 and
     * a non-matching email, gives true; a null argument never matches.
     */
    fun isLoggedIn(userEmail: String? = null, userId: String? = null): KusResult<Boolean> {
        if (userEmail == null && userId == null) return KusResult.Error(
            KusApplicationException("Provide at least one of email or externalId")
        )
        return when (val tokenInfo = kusTrackingTokenRepository().getToken()) {
            null -> KusResult.Success(false)
            else -> {
                if (!tokenInfo.verified) KusResult.Success(false)
                else {
                    if (tokenInfo.verified) {
                        return KusResult.Success((userId?.let{tokenInfo.externalId.equals(it)} ?: false) || (userEmail?.let{tokenInfo.email.equals(it)} ?: false))
                    }
                    KusResult.Success(false)
                }
            }
        }
    }

    /**
     * Yields true only when an active network exists, its capabilities can be read and it reports
     * Wi-Fi, cellular or Ethernet transport; a network with none of these three gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    /**
     * The option is written before the provider is called, so it stays set even when the provider
     * returns an error.
     */
    suspend fun changeActiveAssistant(activeAssistant: KusActiveAssistant): KusResult<KusAssistant>? {
        val defaultOptions = DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build()
        // With no options set yet, defaults are built from the current host domain and log level,
        // so the override survives later reads of dranebexOptions.
        dranebexOptions = (dranebexOptions ?: defaultOptions).copyWith(
            chatActiveAssistant = activeAssistant
        )
        return kusChatProvider().changeActiveAssistant(activeAssistant)
    }

    /**
     * Stores the id as a WithId active assistant, the same option changeActiveAssistant writes,
     * before delegating.
     */
    suspend fun overrideAssistant(assistantId: String): KusResult<KusAssistant?> {
        val defaultOptions = DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: defaultOptions).copyWith(
            chatActiveAssistant = KusActiveAssistant.WithId(assistantId)
        )
        return kusChatProvider().overrideAssistant(assistantId)
    }

    /**
     * Same order for the business schedule id, and for the brand id below: option first, then the
     * chat provider call.
     */
    suspend fun overrideBusinessSchedule(scheduleId: String): KusResult<KusSchedule?> {
        val defaultOptions = DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: defaultOptions).copyWith(
            chatActiveBusinessSchedule = scheduleId
        )
        return kusChatProvider().overrideBusinessSchedule(scheduleId)
    }

    suspend fun overrideBrand(brandId: String): KusResult<KusChatSetting?> {
        val defaultOptions = DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: defaultOptions).copyWith(
            chatActiveBrandId = brandId
        )
        return kusChatProvider().overrideBrand(brandId)
    }

    /**
     * Only rewrites the stored assistant option; unlike changeActiveAssistant it never calls the
     * chat provider.
     */
    internal fun updateCoreOptions(chatActiveAssistant: KusActiveAssistant) {
        val defaultOptions = DranebexCoreOptions.Builder(hostDomain(), logLevel = logLevel()).build()
        dranebexOptions = (dranebexOptions ?: defaultOptions).copyWith(
            chatActiveAssistant = chatActiveAssistant
        )
    }

    internal fun moshi(): Moshi {
        return KusServiceLocator.moshi
    }

    internal fun kusTrackingTokenRepository(): KusTrackingTokenRepository = KusServiceLocator.provideTrackingTokenRepository(context)

    companion object {

        val instance: DranebexCore
            get() = INSTANCE ?: throw KusNotInitializedException("Dranebex is not initialized")

        @Volatile
        private var INSTANCE: DranebexCore? = null

        @Volatile
        internal var orgName: String? = null
            private set

        // Unlike orgName, its setter is open to the whole module, so code outside init can change
        // it.
        @Volatile
        internal var orgId: String? = null

        // Top-level domain for knowledge-base URLs; init sets it from the pod name.
        @Volatile
        internal var kbTld: String = "help"
            private set

        // Null until init receives options or an override method fills in defaults; read by
        // hostDomain and logLevel.
        @Volatile
        internal var dranebexOptions: DranebexCoreOptions? = null

        // The SupervisorJob keeps one failed launch, such as a failing setup, from cancelling the
        // scope for later launches.
        private val job = SupervisorJob()
        private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO.plus(job))
        private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main


        // Options are stored first, so hostDomain and logLevel already reflect them during key
        // verification. Returns Success(true) whenever verification returns; setup runs in the
        // background and may not have finished when init returns.
        fun init(application: Application, apiKey: String, dranebexCoreOptions: DranebexCoreOptions? = null): KusResult<Boolean> {
            dranebexOptions = dranebexCoreOptions
            KusLog.kusLogInfo("Initialising Dranebex SDK")
            DranebexCoreManager.verifyApiKeyAndGetOrgInfo(apiKey).let {dranebexAPID ->
                orgId = dranebexAPID.orgId
                orgName = dranebexAPID.orgName
                // Example: pod name prod2 selects support; any other value selects help.
                kbTld = if(dranebexAPID.podName == "prod2") "support" else "help"
                // Stored before setup is launched, so code in setup can already read instance.
                INSTANCE = DranebexCore(application, apiKey)
                // Runs the core setup in the background scope.
                scope.launch {
                    DranebexCoreManager.setup()
                }
            }

            return KusResult.Success(true)
        }

        internal fun hostDomain(): String {
            return dranebexOptions?.hostDomain ?: "kustomerapp.com"
        }

        fun logLevel(): Int {
            return dranebexOptions?.logLevel ?: 2
        }

        /**
         * A host domain given with its scheme (for example "http://127.0.0.1:8080") is taken as the
         * whole base URL.
         */
        internal fun baseUrl(): String {
            if (DranebexCore.hostDomain().contains("://")) return DranebexCore.hostDomain()
            return "https://" + orgName + ".api." + DranebexCore.hostDomain()
        }

        fun kbBaseUrl(domain: String?): String {
            // A non-null domain replaces orgName as the first label; the manager's knowledge-base
            // host domain and kbTld follow, so pod prod2 ends the host in .support.
            val subdomain = "${domain ?: DranebexCore.orgName}.${DranebexCoreManager.kbHostDomain()}.$kbTld"
            return "https://$subdomain"
        }
    }
}
