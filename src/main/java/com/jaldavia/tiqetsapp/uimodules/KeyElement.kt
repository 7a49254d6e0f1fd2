/*
 * Models a remote UI module with a title, an optional subtitle and an optional icon, read from
 * JSON by Moshi. The nested Icon enum maps each JSON string in its @Json names to a drawable
 * resource id. List comparison treats two KeyElements as the same item by title alone.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyElement(
    val icon: Icon?,
    val title: String,
    val subtitle: String?,
) : RemoteUiModule,
    PresentableUiModule {
    @FallbackToNull
    enum class Icon(val drawableId: Int) {
        @Json(name = "audio-guide") AUDIO_GUIDE(R.drawable.ic_audio_guide_20),
        @Json(name = "best-time-to-visit") BEST_TIME_TO_VISIT(R.drawable.ic_info_20),
        @Json(name = "chat-bubble") CHAT_BUBBLE(R.drawable.ic_chat_bubbles_24),
        @Json(name = "clock") CLOCK(R.drawable.ic_clock_24),
        @Json(name = "clock-range") CLOCK_RANGE(R.drawable.ic_clock_range_outline_24),
        @Json(name = "duration") DURATION(R.drawable.ic_duration_20),
        @Json(name = "instant-ticket-delivery") INSTANT_TICKET_DELIVERY(R.drawable.ic_bolt_20),
        @Json(name = "last-admission-window") LAST_ADMISSION_WINDOW(R.drawable.ic_clock_24),
        @Json(name = "live-guide") LIVE_GUIDE(R.drawable.ic_guide_20),
        @Json(name = "max-participants-per-group") MAX_PARTICIPANTS_PER_GROUP(R.drawable.ic_participants_24),
        @Json(name = "opening-hours") OPENING_HOURS(R.drawable.ic_clock_24),
        @Json(name = "phone") PHONE(R.drawable.ic_mobile_20),
        @Json(name = "printing-required") PRINTING_REQUIRED(R.drawable.ic_printer_20),
        @Json(name = "priority-entrance") PRIORITY_ENTRANCE(R.drawable.ic_priority_20),
        @Json(name = "refund-policy") REFUND_POLICY(R.drawable.ic_refund_dollar_20),
        @Json(name = "skip-the-line") SKIP_THE_LINE(R.drawable.ic_skip_20),
        @Json(name = "smartphone") SMARTPHONE(R.drawable.ic_mobile_20),
        @Json(name = "starting-time") STARTING_TIME(R.drawable.ic_clock_24),
        @Json(name = "wallet") WALLET(R.drawable.ic_wallet_20),
        @Json(name = "wheelchair") WHEELCHAIR(R.drawable.ic_wheelchair_20),
    }

    override val viewedAnalyticsEvent: AnalyticsEvent?
        get() = null

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // Only the title is compared, so {title "Duration", icon CLOCK} and {title "Duration",
        // icon DURATION} count as the same item even though their icons differ. The data class
        // equals still tells them apart.
        return other is KeyElement && title == other.title
    }

    companion object {
        val DEFAULT_ICON = R.drawable.ic_check_mark_20
    }
}
