/*
 * Turns a mosaic carousel's flat item list into rows for display, each holding one card or two,
 * and wraps them with the source module in a presentable Module. onMap picks the layout by item
 * count: exactly two items become two single-card rows, and any other count is cut into groups of
 * three, each giving a single-card row and a two-card row. The corner flags mark the outer ends of
 * the whole row sequence, so only the first row rounds left and only the last row rounds right.
 */
package com.jaldavia.tiqetsapp.uimodules.mappers

import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.uimodules.PresentableUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.VisuallyComparable
import com.jaldavia.tiqetsapp.uimodules.MosaicCarousel
import com.jaldavia.tiqetsapp.uimodules.MosaicCarouselItem

/**
 * Maps list of [MosaicCarouselItem]'s into list of [LayoutItem] rows.
 */
class MosaicCarouselMapper :
    UiModuleMapper<MosaicCarousel>(MosaicCarousel::class) {
    /**
     * One mosaic row. card2 is null for a single-card row, and each flag is true only when the row
     * sits at that end of the carousel.
     */
    data class LayoutItem(
        val card1: MosaicCarouselItem,
        val card2: MosaicCarouselItem?,
        val roundedCornersLeft: Boolean,
        val roundedCornersRight: Boolean,
    )

    data class Module(
        val originalModule: MosaicCarousel,
        val layoutItems: List<LayoutItem>,
    ) : PresentableUiModule {
        /**
         * Identity rests on the title alone, so two modules with the same title count as the same
         * item even when their items differ.
         */
        override fun isTheSameItemAs(other: VisuallyComparable): Boolean {
            return other is Module
                && originalModule.title == other.originalModule.title
        }

        /**
         * Forwarded from the source module's field, which may be null.
         */
        override val viewedAnalyticsEvent: AnalyticsEvent?
            get() = originalModule.amplitude_event_viewed
    }

    override fun onMap(
        module: MosaicCarousel,
    ): PresentableUiModule {
        val items = module.items
        // Exactly two items skip chunking. Chunking would make them one chunk of two and so one
        // two-card row; here each item gets its own row, the first rounded left and the second
        // rounded right.
        val layoutItems = if (items.size == 2) {
            listOf(
                LayoutItem(
                    card1 = items[0],
                    card2 = null,
                    roundedCornersLeft = true,
                    roundedCornersRight = false,
                ),
                LayoutItem(
                    card1 = items[1],
                    card2 = null,
                    roundedCornersLeft = false,
                    roundedCornersRight = true,
                ),
            )
        } else {
            // Example with 7 items: chunks of 3, 3 and 1 give rows [0], [1,2], [3], [4,5], [6];
            // only [0] rounds left and only [6] rounds right. An empty list yields no chunks and
            // no rows.
            mutableListOf<LayoutItem>().apply {
                val chunks = items.chunked(3)
                chunks.forEachIndexed { index, chunkedItems ->
                    val isFirstChunk = index == 0
                    val isLastChunk = index == chunks.lastIndex
                    // chunked(3) only produces chunks of 1 to 3 items, so the error branch is not
                    // reached.
                    addAll(
                        when (chunkedItems.size) {
                            // A last partial chunk of one gets a single-card row. When it is also
                            // the only chunk, as with one item, that row rounds on both sides.
                            1 -> {
                                listOf(
                                    LayoutItem(
                                        card1 = chunkedItems[0],
                                        card2 = null,
                                        roundedCornersLeft = isFirstChunk,
                                        roundedCornersRight = isLastChunk,
                                    ),
                                )
                            }
                            2 -> {
                                listOf(
                                    LayoutItem(
                                        card1 = chunkedItems[0],
                                        card2 = chunkedItems[1],
                                        roundedCornersLeft = isFirstChunk,
                                        roundedCornersRight = isLastChunk,
                                    ),
                                )
                            }
                            // A full chunk starts with a single-card row and ends with a two-card
                            // row, so the first row carries any left rounding and the second any
                            // right rounding.
                            3 -> {
                                listOf(
                                    LayoutItem(
                                        card1 = chunkedItems[0],
                                        card2 = null,
                                        roundedCornersLeft = isFirstChunk,
                                        roundedCornersRight = false,
                                    ),
                                    LayoutItem(
                                        card1 = chunkedItems[1],
                                        card2 = chunkedItems[2],
                                        roundedCornersLeft = false,
                                        roundedCornersRight = isLastChunk,
                                    ),
                                )
                            }
                            else -> error("Unexpected chunk size of ${chunkedItems.size}.")
                        },
                    )
                }
            }
        }
        return Module(
            originalModule = module,
            layoutItems = layoutItems,
        )
    }
}
