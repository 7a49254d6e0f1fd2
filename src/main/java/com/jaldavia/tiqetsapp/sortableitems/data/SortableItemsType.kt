/*
 * Names the three item kinds and maps each one to the lowercase JSON string in its @Json name.
 */
package com.jaldavia.tiqetsapp.sortableitems.data

import com.squareup.moshi.Json
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull

@FallbackToNull
enum class SortableItemsType {
	@Json(name = "destination")
	DESTINATION,

	@Json(name = "worldwide")
	WORLDWIDE,

	@Json(name = "nearby")
	NEARBY
}
