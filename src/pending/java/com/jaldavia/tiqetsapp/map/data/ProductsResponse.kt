/*
 * Wraps the list of map products under the all_products JSON key.
 */
package com.jaldavia.tiqetsapp.map.data

import e.h.a.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    val all_products: List<MapProduct>
)
