/*
 * Decodes one product card from a remote payload into an immutable model that joins the other
 * remote UI modules.
 */
package com.jaldavia.tiqetsapp.common.uimodules.remote

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.TagLabel
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("venue-product-card2")
data class ApiVenueProductCard2(
    val product_id: String,
    val is_package: Boolean,
    val sort_fields: Map<String, Float>?,

    val image_url: String,
    val tag_label: TagLabel?,
    val title: String,
    val availability: AvailabilityLabel?,
    val details: List<String>,
    val rating: Rating?,
    val prediscount_price: String?,
    val price: String,
    val discount: String?,
    @Contextual
    val app_url: JaldaviaUrlAction,

    val amplitude_event_interacted: AnalyticsEvent?,
) : RemoteUiModule
