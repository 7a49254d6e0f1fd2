/*
 * Moshi-serialised response holding a list of ticket options.
 */
package com.jaldavia.tiqetsapp.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackageTicketOptionsResponse(val ticket_options: List<TicketOption>)
