/*
 * Enumerates nine order states, each annotated with its lowercase name string, with
 * TICKETS_PREPARED given as "tickets_prepared"; the class carries FallbackToNull.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

import qb.f_2

@FallbackToNull
enum class OrderStatus {
    @f_2(name = "new")
    NEW,
    @f_2(name = "expired")
    EXPIRED,
    @f_2(name = "paid")
    PAID,
    @f_2(name = "claimed")
    CLAIMED,
    @f_2(name = "booked")
    BOOKED,
    @f_2(name = "failed")
    FAILED,
    @f_2(name = "tickets_prepared")
    TICKETS_PREPARED,
    @f_2(name = "fulfilled")
    FULFILLED,
    @f_2(name = "cancelled")
    CANCELLED,
}
