/*
 * Extracts numeric ids from URL path segments. Each finder passes its own marker to findId, which
 * takes everything after the last occurrence of that marker and keeps it only if it is all digits,
 * so "berlin-c42" gives city id "42". Null paths, missing markers and non-numeric tails all give
 * null.
 */
package com.jaldavia.tiqetsapp.urls

class IdParser {
    fun findCountryId(path: String?): String? = findId(path, COUNTRY_PREFIX)

    fun findRegionId(path: String?): String? = findId(path, REGION_PREFIX)

    fun findCityId(path: String?): String? = findId(path, CITY_PREFIX)

    fun findVenueId(path: String?): String? = findId(path, VENUE_PREFIX)

    fun findProductId(path: String?): String? = findId(path, PRODUCT_PREFIX)

    /**
     * The regex must match the whole string, so an empty id or "12a" gives null.
     */
    fun validateId(id: String?): String? =
        id?.takeIf { idRegex.matches(it) }

    private fun findId(path: String?, prefix: String): String? {
        if (path == null) return null
        // Uses the last occurrence of the prefix, so for "paris-c12-p34" the city lookup takes
        // "12-p34" and fails the digit check.
        val index = path.lastIndexOf(prefix)
        if (index < 0) return null
        return validateId(path.substring(index + prefix.length))
    }

    private val idRegex = Regex(pattern = "\\d+")

    companion object {
        private const val COUNTRY_PREFIX = "-z"
        private const val REGION_PREFIX = "-r"
        private const val CITY_PREFIX = "-c"
        private const val VENUE_PREFIX = "-l"
        private const val PRODUCT_PREFIX = "-p"
    }
}
