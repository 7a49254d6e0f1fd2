/*
 * Holds the display data for one top-venue card: image, title, rating, ranking badge, click action
 * and optional wish-list button. isTheSameItemAs matches cards by title alone, so cards sharing a
 * title count as the same item.
 */
package com.jaldavia.tiqetsapp.common.uimodules.mappers

import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListButton
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.Rating
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction

data class TopVenueCard(
    val imageUrl: String?,
    val title: String,
    val rating: Rating?,
    val rankingBadge: String,
    val action: JaldaviaUrlAction,
    val wishListButton: WishListButton?,
) : VisuallyComparable {

    override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
        return other is TopVenueCard && this.title == other.title
    }
}
