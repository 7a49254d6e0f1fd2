/*
 * Holds the ordered list of rows the settings screen shows.
 */
package com.jaldavia.tiqetsapp.settings

data class SettingsPresentationModel(
    val items: List<SettingsItem>,
)
