/*
 * Ticket limits and pairing rules that BookingDetailsLogic reads when capping chosen quantities.
 */
package com.jaldavia.tiqetsapp.shared

interface KmmProductVariant {
    val id: String
    val maxTickets: Int
    /**
     * getVariantMaxQuantity treats null as a minimum of 0.
     */
    val minTickets: Int?
    val validWith: List<String>
    val swappableFrom: String?
    val isAddon: Boolean
}
