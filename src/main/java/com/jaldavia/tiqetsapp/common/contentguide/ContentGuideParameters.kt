/*
 * Carries a content guide's id plus optional title and subtitle.
 */
package com.jaldavia.tiqetsapp.common.contentguide

data class ContentGuideParameters(
    val contentGuideId: String,
    val contentGuideTitle: String?,
    val contentGuideSubtitle: String?
)
