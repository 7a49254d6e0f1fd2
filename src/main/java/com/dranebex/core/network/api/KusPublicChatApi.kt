/*
 * Retrofit suspend endpoints for public chat settings, the latest settings version and schedules.
 * Each call decodes its JSON response into the declared model.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusSettingsVersion
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface KusPublicChatApi {
    /**
     * If brandId is null, Retrofit leaves the query parameter off the URL.
     */
    @GET("/p/v2/chat/settings")
    suspend fun getChatSettings(@Query("brandId") brandId: String?): KusChatSetting

    @GET("/p/v1/chat/settings/versions/latest")
    suspend fun getSettingsVersion(): KusSettingsVersion

    @GET("/p/v2/chat/brands/{brandId}/settings")
    suspend fun getChatSettingsForBrandId(@Path("brandId") brandId: String, @Query("version") version: String): KusChatSetting

    /**
     * The include=holidays query is fixed in the URL template, so every call sends it.
     */
    @GET("/p/v1/schedules/{scheduleId}?include=holidays")
    suspend fun getScheduleWithHoliday(@Path("scheduleId") scheduleId: String): KusSchedule
}
