/*
 * Holds one nullable settings version string that Moshi reads and writes as JSON.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusSettingsVersion(var settingsVersion: String?)
