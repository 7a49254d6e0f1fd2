/*
 * Toggles wish-list membership for presenters and exposes wish-list state to them. A click checks
 * the repository's current ids to choose between adding and removing. Both paths update the
 * repository, log analytics only when a type is given, and show a notification. Removal offers an
 * undo that runs the full add path again. The helper also passes through the repository's id
 * stream and supplies a fixed group of card mappers.
 */
package com.jaldavia.tiqetsapp.util.presenter

import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.analytics.Analytics.WishListSource
import com.jaldavia.tiqetsapp.analytics.Analytics.WishListType
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UiModuleMapper
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListIcon
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.ExhibitionCardMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardMediumMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSmallMapperFactory
import com.jaldavia.tiqetsapp.uimodules.mappers.OfferingCardSquareCarouselMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.SpecialOfferCarouselMapper
import com.jaldavia.tiqetsapp.util.rateappprompt.RateAppPromptHelper
import com.jaldavia.tiqetsapp.wishlist.WishListNotificationNavigation
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository

import io.reactivex.rxjava3.core.Observable

class PresenterWishListHelper(
    private val wishListIdsRepository: WishListIdsRepository,
    private val navigation: WishListNotificationNavigation,
    private val analytics: Analytics,
    private val rateAppPromptHelper: RateAppPromptHelper,
    private val exhibitionCardMapper: ExhibitionCardMapper,
    private val exhibitionCardCarouselMapper: ExhibitionCardCarouselMapper,
    private val offeringCardMediumMapperFactory: OfferingCardMediumMapperFactory,
    private val offeringCardMediumCarouselMapper: OfferingCardMediumCarouselMapper,
    private val offeringCardSmallMapperFactory: OfferingCardSmallMapperFactory,
    private val offeringCardSmallCarouselMapper: OfferingCardSmallCarouselMapper,
    private val offeringCardSquareCarouselMapper: OfferingCardSquareCarouselMapper,
    private val specialOfferCarouselMapper: SpecialOfferCarouselMapper
) {
    fun onWishListButtonClicked(
        wishListId: String,
        wishListItemType: WishListType?,
        wishListSource: WishListSource,
        screen: AnalyticsScreen
    ) {
        // Membership at click time sets the direction, so two clicks on the same id undo each
        // other.
        if (wishListId in wishListIdsRepository.wishListIds) {
            removeFromWishList(wishListId, wishListItemType, wishListSource, screen)
        } else {
            addToWishList(wishListId, wishListItemType, wishListSource, screen)
        }
    }

    /**
     * A null id returns null without reading the repository; otherwise WishListIcon.get picks the
     * icon from the id and the current id list.
     */
    fun getWishListIcon(wishListId: String?): WishListIcon? {
        return wishListId?.let {
            WishListIcon.get(
                wishListId,
                wishListIdsRepository.wishListIds,
            )
        }
    }

    fun isInWishList(wishListId: String): Boolean {
        return wishListId in wishListIdsRepository.wishListIds
    }

    /**
     * Each read hands back the repository's own stream, so subscribers see the id list the add and
     * remove paths change.
     */
    val observable: Observable<List<String>>
        get() = wishListIdsRepository.observable

    /**
     * Each read builds a new array, and the medium and small offering card factories add only
     * their vertical-list mappers.
     */
    val defaultMappers: Array<out UiModuleMapper<out RemoteUiModule>>
        get() = arrayOf(
            exhibitionCardMapper,
            exhibitionCardCarouselMapper,
            offeringCardMediumMapperFactory.getForVerticalList(),
            offeringCardMediumCarouselMapper,
            offeringCardSmallMapperFactory.getForVerticalList(),
            offeringCardSmallCarouselMapper,
            offeringCardSquareCarouselMapper,
            specialOfferCarouselMapper,
        )

    private fun addToWishList(
        wishListId: String,
        type: WishListType?,
        source: WishListSource,
        navigationSource: AnalyticsScreen
    ) {
        wishListIdsRepository.add(wishListId)
        // A null type skips only the analytics call; the repository update, the rate prompt hook
        // and the notification still run.
        type?.let { analytics.onFavorite(wishListId, it, source, navigationSource) }
        // This also runs when an undo re-adds the item, because undo goes through this same
        // method.
        rateAppPromptHelper.onWishlistItemAdded(wishListId)
        navigation.showAddedToWishListNotification()
    }

    private fun removeFromWishList(
        wishListId: String,
        type: WishListType?,
        source: WishListSource,
        navigationSource: AnalyticsScreen
    ) {
        wishListIdsRepository.remove(wishListId)
        type?.let { analytics.onUnfavorite(wishListId, it, source, navigationSource) }
        // The undo lambda reuses the original arguments, so undoing logs a favorite event, calls
        // the rate prompt hook and shows the added notification, just like a fresh add.
        navigation.showRemovedFromWishListNotification {
            addToWishList(wishListId, type, source, navigationSource)
        }
    }
}
