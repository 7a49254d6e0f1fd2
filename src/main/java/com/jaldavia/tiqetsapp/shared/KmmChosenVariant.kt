/*
 * A picked variant by id and quantity; clone builds one with a new quantity, which
 * BookingDetailsLogic uses to cap choices.
 */
package com.jaldavia.tiqetsapp.shared

interface KmmChosenVariant<T> {
    val id: String
    val quantity: Int
    fun clone(quantity: Int): T
}
