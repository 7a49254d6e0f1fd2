/*
 * Models the result of a basket import as a tree of immutable Parcelable data classes: a success
 * flag, optional error text and an optional list of orders, each holding a customer and a product
 * with its city nested inside. The JsonClass annotation on every level lets Moshi use an adapter
 * per class, and Parcelize lets the whole tree travel through Android bundles.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ImportBasketResponse(
    val successful: Boolean,
    val error: String?,
    val orders: List<Order>?
) : Parcelable {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Order(
        val reference_id: String,
        val status: OrderStatus?,
        val customer: Customer,
        val product: Product
    ) : Parcelable {

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Customer(
            val email: String,
            val order_count: Int
        ) : Parcelable

        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Product(
            val title: String,
            val image_url: String,
            val city: City
        ) : Parcelable {

            @Parcelize
            @JsonClass(generateAdapter = true)
            data class City(
                val id: String,
                val name: String,
                val in_name: String
            ) : Parcelable
        }
    }
}
