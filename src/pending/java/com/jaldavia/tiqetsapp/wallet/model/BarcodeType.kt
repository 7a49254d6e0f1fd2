/*
 * Barcode formats read from JSON; each @Json name is the string read and written in place of the
 * constant name.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class BarcodeType {
    @Json(name = "base64") BASE64,
    @Json(name = "code39") CODE39,
    @Json(name = "code128") CODE128,
    @Json(name = "datamatrix") DATA_MATRIX,
    @Json(name = "qrcode") QR_CODE,
    @Json(name = "ean13") EAN13,
    @Json(name = "pdf417") PDF417,
    @Json(name = "itf") ITF
}
