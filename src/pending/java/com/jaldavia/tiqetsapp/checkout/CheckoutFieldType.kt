package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.base.jsonadapters.NonNullableEnum
import jn.Json

/**
 * Unknown or missing values are not mapped to null here.
 */
@NonNullableEnum
enum class CheckoutFieldType {
    @Json(name = "text") TEXT,
    @Json(name = "date") DATE,
}
