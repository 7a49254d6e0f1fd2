package com.jaldavia.tiqetsapp.util.extension

import com.jaldavia.tiqetsapp.common.uimodules.mappers.RatePastOrdersMapper
import com.jaldavia.tiqetsapp.trips.TripOrder

/**
 * Order fields are mapped one to one; review, image and rating may be null when there is no review
 * or image.
 */
fun List<TripOrder>.asRatePastOrdersMapperInputs() = map { order ->
    RatePastOrdersMapper.TripOrderData(
        id = order.id,
        reviewToken = order.review?.review_token,
        title = order.user_language_details.title,
        imageUrl = order.card_info.image_info?.image_64x64_url,
        fromDate = order.card_info.full_date_label,
        timeslot = order.card_info.timeslot_label,
        date = order.product_date,
        created = order.created,
        rating = order.review?.rating,
    )
}
