package com.jaldavia.tiqetsapp.common.urls

class IdParser {
    private val idRegex = Regex("\\d+")

    /**
     * Takes the text after the last occurrence of the prefix; it must be all digits. For example,
     * "paris-c66" with "-c" gives "66". Returns null when the segment is null or lacks the prefix.
     */
    private fun findId(pathSegment: String?, prefix: String): String? {
        if (pathSegment == null) return null
        val prefixIndex = pathSegment.lastIndexOf(prefix)
        if (prefixIndex < 0) return null
        return validateId(pathSegment.substring(prefixIndex + prefix.length))
    }

    /**
     * "-c" is also the start of "-cg", so "guide-cg12" gives "g12" here, which fails validation
     * and returns null.
     */
    fun findCityId(pathSegment: String?) = findId(pathSegment, CITY_PREFIX)

    fun findContentGuideId(pathSegment: String?) = findId(pathSegment, CONTENTGUIDE_PREFIX)

    fun findCountryId(pathSegment: String?) = findId(pathSegment, COUNTRY_PREFIX)

    fun findExhibitionId(pathSegment: String?) = findId(pathSegment, EXHIBITION_PREFIX)

    fun findProductId(pathSegment: String?) = findId(pathSegment, PRODUCT_PREFIX)

    fun findRegionId(pathSegment: String?) = findId(pathSegment, REGION_PREFIX)

    fun findVenueId(pathSegment: String?) = findId(pathSegment, VENUE_PREFIX)

    /**
     * Requires the whole string to be one or more digits, so an empty string, a sign or a space
     * gives null.
     */
    fun validateId(id: String?): String? {
        if (id == null || !id.matches(idRegex)) return null
        return id
    }

    companion object {
        private const val CITY_PREFIX = "-c"
        private const val CONTENTGUIDE_PREFIX = "-cg"
        private const val COUNTRY_PREFIX = "-z"
        private const val EXHIBITION_PREFIX = "-e"
        private const val PRODUCT_PREFIX = "-p"
        private const val REGION_PREFIX = "-r"
        private const val VENUE_PREFIX = "-l"
    }
}
