/*
 * Builds the list of view holder binders that a UI module list uses, and remembers which
 * RecyclerView the adapter is attached to. The list is built once, on the first call to
 * getBinders. It holds a fixed set of default binders followed by any binders a subclass supplies
 * through additionalBinders. An additional binder whose class matches a default binder is reported
 * through logErrorOrThrowDebug and dropped. The constructor's lifecycle, listeners and image
 * helpers are passed into the binders that take them. The binders that need a wish list listener
 * are included only when one was given.
 */
package com.jaldavia.tiqetsapp.uimodules.adapters

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.jaldavia.tiqetsapp.base.logErrorOrThrowDebug
import com.jaldavia.tiqetsapp.uimodules.UIModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ExhibitionCardViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2MediumViewBinder
import com.jaldavia.tiqetsapp.uimodules.binders.ProductCard2SmallViewBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.AnnouncementViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CityCardCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CollapsibleParagraphViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.CustomMapViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DisclaimerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.DividerViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ExhibitionCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HeaderWideImageViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.HighlightBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconInfoViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconTextMediumViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.IconTextSmallViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ImageCardCarouselViewHolderBinder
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
import com.jaldavia.tiqetsapp.uimodules.viewholders.NavigationMediumViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.NavigationModuleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.OpeningTimes2ViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ParagraphViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PointOfInterestButtonViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2MediumCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2MediumCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2MediumMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2MediumViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SmallCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SmallCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SmallMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SmallViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SquareCarouselMappedViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ProductCard2SquareCarouselViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.PromoBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.RedemptionPointViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewBarsViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewOverviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewTitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.ReviewViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SafetyMeasuresViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchSuggestionHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SearchSuggestionItemSeparatorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SeparatorViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SimpleBoxViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SmallHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SpeechBubbleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.StarsTextViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.SupplierLogoSmallViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TitleHeaderViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.TitleWithSupertitleViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleActionListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.UIModuleWishListButtonListener
import com.jaldavia.tiqetsapp.uimodules.viewholders.VenueProductCardViewHolderBinder
import com.jaldavia.tiqetsapp.uimodules.viewholders.WideImageViewHolderBinder
import com.jaldavia.tiqetsapp.util.network.ImageLoader
import com.jaldavia.tiqetsapp.util.network.OfflineImageProvider

/**
 * Base adapter that provides the default set of UI module binders.
 */
abstract class DefaultModulesAdapter(
    private val lifecycle: Lifecycle,
    private val actionListener: UIModuleActionListener,
    private val wishListButtonListener: UIModuleWishListButtonListener?,
    private val imageLoader: ImageLoader,
    private val offlineImageProvider: OfflineImageProvider?,
) : UiModuleAdapter() {

    // RecyclerView this adapter is currently attached to, or null when detached
    var recyclerView: RecyclerView? = null
        /**
         * Only onAttachedToRecyclerView and onDetachedFromRecyclerView below write this field.
         * Subclasses and callers can read it but cannot reassign it.
         */
        private set

    /**
     * Child classes may add more binders to handle new item types by overriding [additionalBinders].
     * Binders whose class is already among the default binders are skipped.
     */
    open val additionalBinders: List<UIModuleViewHolderBinder> = emptyList()

    /**
     * This list is computed on first read rather than in the constructor because additionalBinders
     * is open. A subclass override with its own backing field is not yet initialized while this
     * base class is being constructed, so an eager read could see null or miss the subclass's
     * binders. Kotlin's default lazy is synchronized, so the list is computed only once.
     */
    private val lazyBinders: List<UIModuleViewHolderBinder> by lazy {
        // The defaults are kept in a local so that the duplicate check and the concatenation use
        // the same instances.
        val defaultBinders = createDefaultBinders()
        // Defaults come first, in their listed order, followed by the surviving additional binders
        // in their own order, because mapNotNull drops every entry mapped to null. Example: with
        // defaults D and additionalBinders [X, DividerViewHolderBinder], the result is D followed
        // by X only.
        defaultBinders + additionalBinders.mapNotNull { binder ->
            if (defaultBinders.any { binder::class == it::class }) {
                // logErrorOrThrowDebug decides whether this throws or only logs. When it returns,
                // the binder is dropped by mapping it to null.
                logErrorOrThrowDebug("Duplicate binder: ${binder::class.java.name}")
                null
            } else {
                binder
            }
        }
    }

    /**
     * Each call constructs a new list, but this is called only from lazyBinders, so it runs once
     * per adapter. Entries written without parentheses refer to single shared objects, reused
     * across adapters. The others are constructed here and capture this adapter's listeners,
     * lifecycle and image helpers.
     */
    private fun createDefaultBinders(): List<UIModuleViewHolderBinder> {
        // The spread of LargeButtonViewHolderBinder.createAll inserts every binder in the array it
        // returns at that position. The Mapped card binders are appended only when
        // wishListButtonListener is non-null. Because it is a private val, it is smart-cast to
        // non-null inside that branch. With null, the defaults contain no binder for those Mapped
        // variants.
        return listOf(
            AnnouncementViewHolderBinder(actionListener),
            CityCardCarouselViewHolderBinder(actionListener),
            CollapsibleParagraphViewHolderBinder(),
            CustomMapViewHolderBinder(offlineImageProvider),
            DisclaimerViewHolderBinder,
            DividerViewHolderBinder,
            ExhibitionCardViewHolderBinder(
                ExhibitionCardViewBinder.Style.IN_VERTICAL_LIST,
                actionListener
            ),
            ExhibitionCardCarouselViewHolderBinder(actionListener),
            HeaderWideImageViewHolderBinder,
            HighlightBoxViewHolderBinder,
            IconInfoViewHolderBinder,
            IconTextMediumViewHolderBinder,
            IconTextSmallViewHolderBinder,
            ImageCardCarouselViewHolderBinder(actionListener),
            KeyElementViewHolderBinder,
            *LargeButtonViewHolderBinder.createAll(actionListener),
            LargeIconButtonViewHolderBinder(actionListener),
            LoadingSpinnerViewHolderBinder,
            MapLocationButtonViewHolderBinder(actionListener),
            MapLocationViewHolderBinder(actionListener),
            MapSnapshotViewHolderBinder(lifecycle, actionListener),
            MapSnapshot2ViewHolderBinder(lifecycle, actionListener),
            MarginViewHolderBinder,
            MessageBannerViewHolderBinder(actionListener),
            NavigationMediumViewHolderBinder(actionListener),
            NavigationModuleViewHolderBinder(actionListener),
            OpeningTimes2ViewHolderBinder(actionListener),
            ParagraphViewHolderBinder,
            PointOfInterestButtonViewHolderBinder(actionListener),
            ProductCard2MediumCarouselViewHolderBinder(actionListener),
            ProductCard2MediumViewHolderBinder(
                ProductCard2MediumViewBinder.Style.IN_VERTICAL_LIST,
                actionListener
            ),
            ProductCard2SmallCarouselViewHolderBinder(actionListener),
            ProductCard2SmallViewHolderBinder(
                ProductCard2SmallViewBinder.Style.IN_VERTICAL_LIST,
                actionListener
            ),
            ProductCard2SquareCarouselViewHolderBinder(actionListener),
            PromoBoxViewHolderBinder,
            RedemptionPointViewHolderBinder(actionListener),
            ReviewBarsViewHolderBinder,
            ReviewOverviewViewHolderBinder,
            ReviewTitleViewHolderBinder,
            ReviewViewHolderBinder(actionListener),
            SafetyMeasuresViewHolderBinder(actionListener),
            SearchSuggestionItemSeparatorViewHolderBinder,
            SeparatorViewHolderBinder,
            SimpleBoxViewHolderBinder,
            SpeechBubbleViewHolderBinder,
            StarsTextViewHolderBinder(actionListener),
            SupplierLogoSmallViewHolderBinder(imageLoader, offlineImageProvider),
            TitleWithSupertitleViewHolderBinder,
            VenueProductCardViewHolderBinder(actionListener),
            WideImageViewHolderBinder,
            TitleHeaderViewHolderBinder,
            MediumHeaderViewHolderBinder,
            SmallHeaderViewHolderBinder,
            SearchSuggestionHeaderViewHolderBinder
        ) + if (wishListButtonListener == null) emptyList() else listOf(
            ExhibitionCardMappedViewHolderBinder(
                ExhibitionCardViewBinder.Style.IN_VERTICAL_LIST,
                actionListener,
                wishListButtonListener
            ),
            ExhibitionCardCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
            ProductCard2MediumCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
            ProductCard2MediumMappedViewHolderBinder(
                ProductCard2MediumViewBinder.Style.IN_VERTICAL_LIST,
                actionListener,
                wishListButtonListener
            ),
            ProductCard2SmallCarouselMappedViewHolderBinder(actionListener, wishListButtonListener),
            ProductCard2SmallMappedViewHolderBinder(
                ProductCard2SmallViewBinder.Style.IN_VERTICAL_LIST,
                actionListener,
                wishListButtonListener
            ),
            ProductCard2SquareCarouselMappedViewHolderBinder(actionListener, wishListButtonListener)
        )
    }

    /**
     * This is final, so subclasses can extend the binder set only through additionalBinders and
     * cannot replace this list. Every call returns the same cached list instance.
     */
    final override fun getBinders(): List<UIModuleViewHolderBinder> = lazyBinders

    /**
     * The base class is notified first, then the RecyclerView is recorded so subclasses can reach
     * it through recyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Attaching again replaces any earlier value, so the field holds only the most recent
        // RecyclerView.
        this.recyclerView = recyclerView
    }

    /**
     * The reference is cleared on any detach, so a released RecyclerView is not kept alive by the
     * adapter. If the adapter was attached to several RecyclerViews, detaching any one of them
     * sets the field to null.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
