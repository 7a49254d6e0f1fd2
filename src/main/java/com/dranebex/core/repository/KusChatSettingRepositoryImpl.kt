package com.dranebex.core.repository

import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.utils.helpers.ControlledRunner
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusChatSettingRepositoryImpl(
    private val service: KusPublicChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatSettingRepository {

    @Volatile
    private var chatSettings: KusResult<KusChatSetting>? = null

    // Callers asking while a fetch runs share its result instead of fetching again.
    private val fetchRunner = ControlledRunner<KusResult<KusChatSetting>>()

    override suspend fun getChatSettings(): KusResult<KusChatSetting> = chatSettings ?: fetchChatSettings()

    /**
     * A brand set in the SDK options is fetched at the latest settings version; otherwise the org's
     * default settings. Only a successful result is kept.
     */
    override suspend fun fetchChatSettings(): KusResult<KusChatSetting> = fetchRunner.joinPreviousOrRun {
        withContext(ioDispatcher) {
            try {
                val brandId = DranebexCore.dranebexOptions?.chatActiveBrandId
                val settings = if (brandId == null) {
                    service.getChatSettings(null)
                } else {
                    service.getChatSettingsForBrandId(brandId, service.getSettingsVersion().settingsVersion.orEmpty())
                }
                KusResult.Success(settings).also { chatSettings = it }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching chat settings", e)
                KusResult.Error(e)
            }
        }
    }

    /**
     * Disabled chat reports KUS_DISABLED. Within the business hours of the schedule set in the SDK
     * options, or with no schedule set, chat is online; outside them the off-hours display of the
     * settings applies.
     */
    override suspend fun isChatAvailable(): KusResult<KusChatAvailability> {
        val settings = getChatSettings().dataOrNull
            ?: return KusResult.Error(KusApplicationException("Chat settings are not available"))
        if (!settings.enabled) return KusResult.Success(KusChatAvailability.KUS_DISABLED)
        val schedule = DranebexCore.dranebexOptions?.chatActiveBusinessSchedule?.let { fetchBusinessSchedule(it).dataOrNull }
        return KusResult.Success(
            if (schedule == null || schedule.isActiveBusinessHours()) KusChatAvailability.KUS_ONLINE else settings.availability
        )
    }

    override suspend fun fetchBusinessSchedule(scheduleId: String): KusResult<KusSchedule> = withContext(ioDispatcher) {
        try {
            KusResult.Success(service.getScheduleWithHoliday(scheduleId))
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching business schedule with id $scheduleId", e)
            KusResult.Error(e)
        }
    }
}
