/*
 * Lists the barcode formats a barcode can have, each tied by Moshi's @Json to the lowercase name
 * used in JSON, such as "qrcode" for QR_CODE.
 */
package com.jaldavia.tiqetsapp.trips

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class BarcodeType {
    @Json(name = "base64")
    BASE64,
    @Json(name = "code39")
    CODE39,
    @Json(name = "code128")
    CODE128,
    @Json(name = "datamatrix")
    DATA_MATRIX,
    @Json(name = "qrcode")
    QR_CODE,
    @Json(name = "ean13")
    EAN13,
    @Json(name = "pdf417")
    PDF417,
    @Json(name = "itf")
    ITF
}
