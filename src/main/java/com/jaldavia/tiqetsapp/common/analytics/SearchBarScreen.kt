/*
 * Enumerates three screens, each paired with a human-readable string in value.
 */
package com.jaldavia.tiqetsapp.common.analytics

enum class SearchBarScreen(val value: String) {
    HOME("Home"), CITY_PAGE("City Page"), NEARBY("Nearby")
}
