/*
 * Models a remote button module with an optional icon, a title, an app URL action and two optional
 * analytics events. The viewed event is read from the amplitude_event_viewed JSON key straight
 * into the viewedAnalyticsEvent override. The nested Icon enum pairs five JSON names with drawable
 * ids.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LargeIconButton(
    val icon: Icon?,
    val button_title: String,
    val button_app_url: JaldaviaUrlAction,
    val amplitude_event: AnalyticsEvent?,
    @Json(name = "amplitude_event_viewed")
    override val viewedAnalyticsEvent: AnalyticsEvent?,

    ) : RemoteUiModule, PresentableUiModule {

    @FallbackToNull
    enum class Icon(val drawableId: Int){
        @Json(name = "cancellation") CANCELLATION(R.drawable.ic_button_refund),
        @Json(name = "rescheduling") RESCHEDULING(R.drawable.ic_button_reschedule),
        @Json(name = "support") SUPPORT(R.drawable.ic_button_chat),
        @Json(name = "phone") PHONE(R.drawable.ic_button_phone),
        @Json(name = "mail") MAIL(R.drawable.ic_button_mail),
    }

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        // same item when the icon and title are the same
        return other is LargeIconButton && icon == other.icon && button_title == other.button_title
    }
}
