/*
 * Holds the list of addon product view models shown together as one section.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

data class AddonProductsSection(
    val products: List<AddonProductViewModel>,
)
