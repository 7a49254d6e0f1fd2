/*
 * Describes one add-on card parsed from JSON through Moshi, with an optional image and category
 * and a required app_url action.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddonCard(
    val title: String,
    val subtitle: String,
    val image_url: String?,
    val category: String?,
    val app_url: JaldaviaUrlAction,
) : VisuallyComparable {
    /**
     * Identity rests on title alone, so cards that differ only in other fields still match.
     */
    override fun isTheSameItemAs(other: VisuallyComparable): Boolean =
        other is AddonCard && title == other.title
}
