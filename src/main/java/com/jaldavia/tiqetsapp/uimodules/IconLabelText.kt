/*
 * Describes a UI module read from JSON that holds an optional icon, a label and a text, an
 * optional additional text, a flag for showing a logo, and an optional nested list of further
 * modules.
 */
package com.jaldavia.tiqetsapp.uimodules

import androidx.annotation.DrawableRes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule

/**
 * Implements only RemoteUiModule and does not override isTheSameItemAs or viewedAnalyticsEvent
 * here.
 */
@JsonClass(generateAdapter = true)
data class IconLabelText(
    val icon: Icon?,
    val label: String,
    val text: String,
    val additional_text: String?,
    val show_jaldavia_logo: Boolean,
    val expanded_modules: List<RemoteUiModule>?,
) : RemoteUiModule {

    /**
     * drawableId gives the resource to draw; for example "price" reads as PRICE and uses
     * R.drawable.ic_currency_24, the same drawable as IconInfo.Icon.CURRENCY.
     */
    @FallbackToNull
    enum class Icon(@DrawableRes val drawableId: Int) {
        @Json(name = "jaldavia")
        JALDAVIA(R.drawable.ic_jaldavia_24),

        @Json(name = "calendar")
        CALENDAR(R.drawable.ic_calendar_24),

        @Json(name = "profile")
        PROFILE(R.drawable.ic_person_24),

        @Json(name = "receipt")
        RECEIPT(R.drawable.ic_ticket_24),

        @Json(name = "participants")
        PARTICIPANTS(R.drawable.ic_participants_24),

        @Json(name = "price")
        PRICE(R.drawable.ic_currency_24),
    }
}
