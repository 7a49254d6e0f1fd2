/*
 * Assembles the list of view holder binders that render UI modules. The list is made of three
 * groups that get joins in a fixed order. The native group is always present. Its binders are
 * built from the caller's action listener and lifecycle plus the injected image loader and crash
 * logger. The passthrough and wishlist groups are each included only when their listener is
 * non-null. Binders created with constructor calls are new on each call to get, while bare names
 * such as DisclaimerViewHolderBinder refer to Kotlin objects and are reused across calls.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import androidx.lifecycle.Lifecycle

import com.jaldavia.tiqetsapp.common.uimodules.PassthroughModuleActionListener
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import com.jaldavia.tiqetsapp.uimodules.UiModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.AddonCardCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.AnnouncementViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CardStyle
import com.jaldavia.tiqetsapp.uimodules.viewholders.CategoriesCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityCardCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CollapsibleParagraphViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ContentGuideOfferViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CustomMapViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DisclaimerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.Divider2ViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DividerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeaderWideImageViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HiddenTrackingViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HighlightBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HintsForPlannersViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HowItWorksItemViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconInfoViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconTextMediumViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconTextSmallViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageCardLargeCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageCardMediumCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.InfoHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.KeyElementViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.LargeButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.LargeIconButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.LoadingSpinnerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MapLocationButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MapLocationViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MapSnapshot2ViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MapSnapshotViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MarginViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MediumHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MessageBannerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MoreToExploreButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.MosaicCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NavigationMediumViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NavigationModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardMediumCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardMediumCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardMediumMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardMediumViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSmallCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSmallMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSmallViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSquareCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OfferingCardSquareCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OpeningTimes2ViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ParagraphViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PointOfInterestButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PromoBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.RedemptionPointViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewBarsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewOverviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SafetyMeasuresViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SeparatorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SimpleBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SimpleImageButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SmallHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SpeechBubbleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.StarsTextViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SupplierLogoSmallViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TitleHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TitleWithSupertitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UiModuleWishListButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.WhatsIncludedItemViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.WideImageViewHolderBinder
import com.jaldavia.tiqetsapp.util.network.ImageLoader

/**
 * The modules included by default
 */
class DefaultViewHolderBinders(
    private val imageLoader: ImageLoader,
    private val crashlyticsLogger: CrashlyticsLogger,
) {

    /**
     * Returns the native binders first, then the passthrough binder, then the wishlist binders,
     * joined with plus into a new list. Omitting passthroughActionListener leaves it null, which
     * drops the ContentGuideOfferViewHolderBinder. wishListButtonListener has no default, so a
     * caller must pass null explicitly to drop the seven wishlist-aware card binders. Example:
     * with both optional listeners null, the result is exactly the nativeModules list.
     */
    fun get(
        lifecycle: Lifecycle,
        actionListener: UiModuleActionListener,
        wishListButtonListener: UiModuleWishListButtonListener?,
        passthroughActionListener: PassthroughModuleActionListener? = null,
    ): List<UiModuleViewHolderBinder> = nativeModules(lifecycle, actionListener) +
        kmmModules(passthroughActionListener) +
        modulesWithWishlistButton(actionListener, wishListButtonListener)

    /**
     * Yields zero or one binder. Its element type is narrower than UiModuleViewHolderBinder, but
     * the result can still be joined with the other lists in get because Kotlin's List is
     * covariant.
     */
    private fun kmmModules(
        passthroughActionListener: PassthroughModuleActionListener?,
    ): List<ContentGuideOfferViewHolderBinder> {
        // The listener is smart-cast to non-null in the else branch and handed to the binder's
        // constructor, so the null case returns an empty list instead of registering a binder.
        return if (passthroughActionListener == null) {
            emptyList()
        } else {
            listOf(
                ContentGuideOfferViewHolderBinder(passthroughActionListener),
            )
        }
    }

    /**
     * Builds the Mapped card variants, each of which receives both the general action listener and
     * the wishlist listener.
     */
    private fun modulesWithWishlistButton(
        actionListener: UiModuleActionListener,
        wishListButtonListener: UiModuleWishListButtonListener?,
    ): List<UiModuleViewHolderBinder> {
        // A null wishlist listener drops all seven binders at once. The same smart cast lets the
        // else branch pass the listener as non-null.
        return if (wishListButtonListener == null) {
            emptyList()
        } else {
            // Single-card binders here take CardStyle.IN_VERTICAL_LIST, while the carousel binders
            // take no style argument.
            listOf(
                ExhibitionCardMappedViewHolderBinder(
                    CardStyle.IN_VERTICAL_LIST, actionListener, wishListButtonListener,
                ),
                ExhibitionCardCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
                OfferingCardMediumCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
                OfferingCardMediumMappedViewHolderBinder(
                    CardStyle.IN_VERTICAL_LIST,
                    actionListener,
                    wishListButtonListener,
                ),
                OfferingCardSmallCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
                OfferingCardSmallMappedViewHolderBinder(
                    CardStyle.IN_VERTICAL_LIST,
                    actionListener,
                    wishListButtonListener,
                ),
                OfferingCardSquareCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
            )
        }
    }

    /**
     * Builds the always-present group with buildList, which returns a read-only list whose order
     * follows the add calls below.
     */
    private fun nativeModules(
        lifecycle: Lifecycle, actionListener: UiModuleActionListener,
    ): List<UiModuleViewHolderBinder> = buildList {
        // Binders that react to taps receive actionListener. Entries without it, such as the
        // dividers and headers, get no listener from this class.
        add(AddonCardCarouselViewHolderBinder(actionListener))
        add(AnnouncementViewHolderBinder(actionListener))
        add(CategoriesCarouselViewHolderBinder(actionListener))
        add(CityCardCarouselViewHolderBinder(actionListener))
        // CollapsibleParagraph, CustomMap and ReviewOverview are constructed with empty
        // parentheses. This creates new instances on every get call even though they take no
        // dependencies here.
        add(CollapsibleParagraphViewHolderBinder())
        add(CustomMapViewHolderBinder())
        add(DisclaimerViewHolderBinder)
        add(DividerViewHolderBinder)
        add(Divider2ViewHolderBinder)
        add(ExhibitionCardCarouselViewHolderBinder(actionListener))
        // Every single-card binder in this file is given CardStyle.IN_VERTICAL_LIST. No other
        // style is passed anywhere in the file.
        add(ExhibitionCardViewHolderBinder(CardStyle.IN_VERTICAL_LIST, actionListener))
        add(HeaderWideImageViewHolderBinder)
        add(HiddenTrackingViewHolderBinder)
        add(HighlightBoxViewHolderBinder)
        add(HintsForPlannersViewHolderBinder)
        add(HowItWorksItemViewHolderBinder)
        add(IconInfoViewHolderBinder)
        add(IconTextMediumViewHolderBinder)
        add(IconTextSmallViewHolderBinder)
        add(ImageCardLargeCarouselViewHolderBinder(actionListener))
        add(ImageCardMediumCarouselViewHolderBinder(actionListener))
        add(InfoHeaderViewHolderBinder)
        add(KeyElementViewHolderBinder)
        // createAll returns a collection rather than one binder, so addAll splices all of its
        // button binders into the list at this position.
        addAll(LargeButtonViewHolderBinder.createAll(actionListener))
        add(LargeIconButtonViewHolderBinder(actionListener))
        add(LoadingSpinnerViewHolderBinder)
        add(MapLocationButtonViewHolderBinder(actionListener))
        add(MapLocationViewHolderBinder(actionListener))
        // These two map snapshot variants are the only binders that take the caller's lifecycle
        // and the injected crash logger. MapSnapshot2 is added before MapSnapshot.
        add(MapSnapshot2ViewHolderBinder(lifecycle, actionListener, crashlyticsLogger))
        add(MapSnapshotViewHolderBinder(lifecycle, actionListener, crashlyticsLogger))
        add(MarginViewHolderBinder)
        add(MediumHeaderViewHolderBinder)
        add(MessageBannerViewHolderBinder(actionListener))
        add(MoreToExploreButtonViewHolderBinder(actionListener))
        add(MosaicCarouselViewHolderBinder(actionListener))
        add(NavigationMediumViewHolderBinder(actionListener))
        add(NavigationModuleViewHolderBinder(actionListener))
        add(OfferingCardMediumCarouselViewHolderBinder(actionListener))
        // These are the plain counterparts of the Mapped binders in modulesWithWishlistButton.
        // They take no wishlist listener, so they are present even when that group is empty.
        add(OfferingCardMediumViewHolderBinder(CardStyle.IN_VERTICAL_LIST, actionListener))
        add(OfferingCardSmallViewHolderBinder(CardStyle.IN_VERTICAL_LIST, actionListener))
        add(OfferingCardSquareCarouselViewHolderBinder(actionListener))
        add(OpeningTimes2ViewHolderBinder(actionListener))
        add(ParagraphViewHolderBinder)
        add(PointOfInterestButtonViewHolderBinder(actionListener))
        add(PromoBoxViewHolderBinder)
        add(RedemptionPointViewHolderBinder(actionListener))
        add(ReviewBarsViewHolderBinder)
        add(ReviewOverviewViewHolderBinder())
        add(SafetyMeasuresViewHolderBinder(actionListener))
        add(SeparatorViewHolderBinder)
        add(SimpleBoxViewHolderBinder)
        add(SimpleImageButtonViewHolderBinder(actionListener))
        add(SmallHeaderViewHolderBinder)
        add(SpeechBubbleViewHolderBinder)
        add(StarsTextViewHolderBinder(actionListener))
        // The injected ImageLoader is used by this binder only.
        add(SupplierLogoSmallViewHolderBinder(imageLoader))
        add(TitleHeaderViewHolderBinder)
        add(TitleWithSupertitleViewHolderBinder)
        add(VenueProductCardViewHolderBinder(actionListener))
        add(WhatsIncludedItemViewHolderBinder(actionListener))
        add(WideImageViewHolderBinder)
    }
}
