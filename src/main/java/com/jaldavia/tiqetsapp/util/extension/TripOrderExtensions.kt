/*
 * Converts trip orders, one for one and in order, into RatePastOrdersMapper inputs. Review token,
 * rating and thumbnail stay null when the order has no review or image info.
 */
package com.jaldavia.tiqetsapp.util.extension

import com.jaldavia.tiqetsapp.common.uimodules.mappers.RatePastOrdersMapper
import com.jaldavia.tiqetsapp.trips.TripOrder

fun List<TripOrder>.asRatePastOrdersMapperInputs() = map { order ->
    RatePastOrdersMapper.TripOrderData(
        tripOrderId = order.id,
        reviewToken = order.review?.review_token,
        productName = order.user_language_details.title,
        thumbnailUrl = order.card_info.image_info?.image_64x64_url,
        formattedVisitDate = order.card_info.full_date_label,
        formattedVisitTime = order.card_info.timeslot_label,
        productDate = order.product_date,
        createdDateTime = order.created,
        previousRatingStars = order.review?.rating,
    )
}
