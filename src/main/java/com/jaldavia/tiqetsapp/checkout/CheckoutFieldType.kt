/*
 * Kinds of checkout form field, read from the JSON strings "text" and "date".
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.jsonadapters.NonNullableEnum
import com.squareup.moshi.Json

@NonNullableEnum
enum class CheckoutFieldType {
    @Json(name = "text") TEXT,
    @Json(name = "date") DATE,
}
