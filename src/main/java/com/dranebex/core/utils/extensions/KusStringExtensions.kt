/*
 * Decodes unpadded Base64 text and parses the resulting UTF-8 string as a JSON object.
 */
package com.dranebex.core.utils.extensions

import android.util.Base64
import org.json.JSONObject

fun String.jsonFromBase64EncodedJsonString(): JSONObject {
    val data = Base64.decode(this, Base64.NO_PADDING)
    return JSONObject(String(data, Charsets.UTF_8))
}
