package com.dranebex.core.repository

import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule

/**
 * The org's chat settings: getChatSettings answers from the last successful fetch, fetchChatSettings
 * always asks the server.
 */
interface KusChatSettingRepository {
    suspend fun getChatSettings(): KusResult<KusChatSetting>
    suspend fun fetchChatSettings(): KusResult<KusChatSetting>
    suspend fun isChatAvailable(): KusResult<KusChatAvailability>
    suspend fun fetchBusinessSchedule(scheduleId: String): KusResult<KusSchedule>
}
