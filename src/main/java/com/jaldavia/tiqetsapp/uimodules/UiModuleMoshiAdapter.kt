/*
 * Reads and writes remote UI modules whose concrete class is chosen by a "type" string inside each
 * JSON object. On read, one peeked copy of the reader finds the type and a second peeked copy is
 * parsed by Moshi's adapter for that class. The original reader then skips the whole object once,
 * whatever the outcome. Unknown types and non-I/O parse failures become UnimplementedUiModule, and
 * parse failures are also sent to Crashlytics with the raw module text. On write, the module's own
 * adapter turns it into a map, the type string is added, and the map is written.
 */
package com.jaldavia.tiqetsapp.uimodules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.common.uimodules.UnimplementedUiModule
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiHeaderSquareImage
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiRatePastOrders
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiTopVenuesCarousel
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueFilterableProductCards
import com.jaldavia.tiqetsapp.common.uimodules.remote.ApiVenueProductCard2
import com.jaldavia.tiqetsapp.common.uimodules.remote.ContentGuideOffer
import com.jaldavia.tiqetsapp.common.uimodules.remote.Header
import com.jaldavia.tiqetsapp.common.uimodules.remote.MoreToExploreButton
import com.jaldavia.tiqetsapp.common.uimodules.remote.Paragraph
import com.jaldavia.tiqetsapp.common.uimodules.remote.Review
import com.jaldavia.tiqetsapp.common.uimodules.remote.ReviewOverview
import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload
import com.jaldavia.tiqetsapp.common.uimodules.remote.VenueProductCard
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLogger
import okio.BufferedSource
import java.io.IOException
import kotlin.reflect.KClass

class UiModuleMoshiAdapter(
    private val moshi: Moshi,
    private val crashlyticsLogger: CrashlyticsLogger,
) : JsonAdapter<RemoteUiModule>() {

    companion object {

        /**
         * Reading and writing both use this one key name, so a written module carries the field
         * that fromJson later looks for.
         */
        const val TYPE_KEY = "type"

        /**
         * Several wire names share one class; for example "offering-card-small" and
         * "product-card2-small" both read as OfferingCardSmall. A name missing from this map makes
         * fromJson return UnimplementedUiModule.
         */
        private val TYPE_NAME_TO_CLASS: Map<String, KClass<out RemoteUiModule>> = mapOf(
            "addon-card-carousel" to AddonCardCarousel::class,
            "announcement" to Announcement::class,
            "barcode-carousel" to BarcodeCarousel::class,
            "blurb-carousel" to BlurbCarousel::class,
            "categories-carousel" to CategoriesCarousel::class,
            "city-button" to CityButton::class,
            "city-card-carousel" to CityCardCarousel::class,
            "collapsable-paragraph" to CollapsibleParagraph::class,
            "content-guide-offer" to ContentGuideOffer::class,
            "custom-map" to CustomMap::class,
            "date-picker" to DatePicker::class,
            "description-box" to DescriptionBox::class,
            "disclaimer" to Disclaimer::class,
            "divider" to Divider::class,
            "download-pdf" to DownloadPdf::class,
            "exhibition-card-carousel" to ExhibitionCardCarousel::class,
            "exhibition-card2" to ExhibitionCard::class,
            "expandable-modules-button" to ExpandableModulesButton::class,
            "header" to Header::class,
            "header-square-image" to ApiHeaderSquareImage::class,
            "header-wide-image" to HeaderWideImage::class,
            "hero-header" to HeroHeader::class,
            "hidden-tracking" to HiddenTracking::class,
            "highlight-box" to HighlightBox::class,
            "hints-for-planners" to HintsForPlanners::class,
            "how-it-works-item" to HowItWorksItem::class,
            "icon-info" to IconInfo::class,
            "icon-label-text" to IconLabelText::class,
            "icon-text" to IconText::class,
            "image-card-carousel" to ImageCardLargeCarousel::class,
            "image-card-medium-carousel" to ImageCardMediumCarousel::class,
            "image-slider" to ImageSlider::class,
            "image-slider2" to ImageSlider2::class,
            "instructions-reference" to InstructionsReference::class,
            "key-element" to KeyElement::class,
            "large-button" to LargeButton::class,
            "large-icon-button" to LargeIconButton::class,
            "map-location" to MapLocation::class,
            "map-location-button" to MapLocationButton::class,
            "map-snapshot" to MapSnapshot::class,
            "map-snapshot2" to MapSnapshot2::class,
            "margin" to Margin::class,
            "message-banner" to MessageBanner::class,
            "more-to-explore-button" to MoreToExploreButton::class,
            "mosaic-carousel" to MosaicCarousel::class,
            "navigation" to NavigationModule::class,
            "navigation-medium" to NavigationMedium::class,
            "nearby-button" to NearbyButton::class,
            "offering-card-medium" to OfferingCardMedium::class,
            "offering-card-medium-carousel" to OfferingCardMediumCarousel::class,
            "offering-card-small" to OfferingCardSmall::class,
            "offering-card-small-carousel" to OfferingCardSmallCarousel::class,
            "offering-card-square-carousel" to OfferingCardSquareCarousel::class,
            "opening-times2" to OpeningTimes2::class,
            "paragraph" to Paragraph::class,
            "point-of-interest-button" to PointOfInterestButton::class,
            "pricing-details" to PricingDetails::class,
            "product-card2-medium" to OfferingCardMedium::class,
            "product-card2-medium-carousel" to OfferingCardMediumCarousel::class,
            "product-card2-small" to OfferingCardSmall::class,
            "product-card2-small-carousel" to OfferingCardSmallCarousel::class,
            "product-card2-square-carousel" to OfferingCardSquareCarousel::class,
            "product-title" to ProductTitle::class,
            "promo-box" to PromoBox::class,
            "rate-past-orders" to ApiRatePastOrders::class,
            "redemption-point" to RedemptionPoint::class,
            "request-location" to RequestLocation::class,
            "review-bars" to ReviewBars::class,
            "review-media-carousel" to ReviewMediaCarousel::class,
            "review-overview" to ReviewOverview::class,
            "review2" to Review::class,
            "safety-measures" to SafetyMeasures::class,
            "see-all-reviews-button" to SeeAllReviewsButton::class,
            "separator" to Separator::class,
            "simple-box" to SimpleBox::class,
            "simple-image-button" to SimpleImageButton::class,
            "special-offer-carousel" to SpecialOfferCarousel::class,
            "speech-bubble" to SpeechBubble::class,
            "stars-text" to StarsText::class,
            "supplier-logo-small" to SupplierLogoSmall::class,
            "title-with-supertitle" to TitleWithSupertitle::class,
            "top-venues-carousel" to ApiTopVenuesCarousel::class,
            "ui-group" to UiGroup::class,
            "upcoming-orders" to UpcomingOrders::class,
            "useful-download" to UsefulDownload::class,
            "venue-filterable-product-cards" to ApiVenueFilterableProductCards::class,
            "venue-product-card" to VenueProductCard::class,
            "venue-product-card2" to ApiVenueProductCard2::class,
            "whats-included-item" to WhatsIncludedItem::class,
            "wide-image" to WideImage::class,
            "wish-list-item" to WishListItem::class,
        )

        /**
         * When a class appears under several names, toMap keeps the last pair, so
         * OfferingCardMedium writes as "product-card2-medium", not "offering-card-medium".
         */
        private val CLASS_TO_TYPE_NAME = TYPE_NAME_TO_CLASS.map { (k, v) -> v to k }.toMap()
    }

    /**
     * Scans top-level keys in any order and returns null when "type" is absent or unmapped. A
     * non-object value fails at beginObject, and a null type value fails at nextString; both throw
     * out of fromJson.
     */
    private fun readClass(reader: JsonReader): KClass<out RemoteUiModule>? {
        reader.beginObject()
        var clazz: KClass<out RemoteUiModule>? = null
        // scan the object's keys for the type value
        while (reader.hasNext()) {
            if (reader.nextName() == TYPE_KEY) {
                val type = reader.nextString()
                clazz = TYPE_NAME_TO_CLASS[type]
                // Stopping at the first "type" key leaves the rest unread, which is harmless
                // because the reader is a disposable peek.
                break
            } else {
                reader.skipValue()
            }
        }
        // Closing affects only this peeked copy; the caller's reader stays at the start of the
        // module.
        reader.close()
        return clazz
    }

    private fun getMap(value: RemoteUiModule): MutableMap<String, Any?> {
        // The runtime class is requested, not RemoteUiModule, so the factory does not match and
        // Moshi uses the concrete adapter instead of this one. The resulting map is copied into a
        // mutable one so the type key can be set.
        @Suppress("UNCHECKED_CAST")
        val map = moshi.adapter(value.javaClass).toJsonValue(value) as Map<String, Any?>
        val mutable = map.toMutableMap()
        // A class with no wire name stores null here. The key is appended after the module's own
        // fields, and readClass finds it in any position.
        mutable[TYPE_KEY] = CLASS_TO_TYPE_NAME[value::class]
        return mutable
    }

    /**
     * Captures the module's raw JSON for error reports by peeking the untouched original reader.
     * Any failure is turned into a message instead of a thrown error.
     */
    private fun moduleToString(reader: JsonReader): String = try {
        reader.safelyPeekJson().nextSource().use(BufferedSource::readUtf8)
    } catch (e: Throwable) {
        "Couldn't parse module: $e"
    }

    /**
     * An AssertionError from peeking is rethrown as IOException, the failure type JsonAdapter read
     * and write methods declare.
     */
    private fun JsonReader.safelyPeekJson(): JsonReader = try {
        peekJson()!!
    } catch (e: AssertionError) {
        throw IOException(e)
    }

    override fun fromJson(reader: JsonReader): RemoteUiModule? {
        // For example, {"type":"divider",…} yields Divider::class. For {"type":"nope"} or an
        // object without a type, the object is skipped and the placeholder is returned.
        val clazz = readClass(reader.safelyPeekJson()) ?: run {
            reader.skipValue()
            return UnimplementedUiModule
        }
        // Parsing a peek means a parse that fails midway cannot leave the original reader inside
        // the object; the finally block moves it past the object exactly once.
        val peekedReader = reader.safelyPeekJson()
        return try {
            moshi.adapter(clazz.java).fromJson(peekedReader)
        } catch (e: IOException) {
            // I/O failures are logged locally and propagated instead of being replaced by a
            // placeholder.
            logError("Error reading ${clazz.java.name} from JSON", e)
            throw e
        } catch (e: Exception) {
            // The original reader has not been advanced yet, so the full module text is still
            // available here.
            val noShow = moduleToString(reader)
            logError("Sending error to Crashlytics parsing ${clazz.java.name}: $noShow", e)
            crashlyticsLogger.logException(
                JsonDataException("Error parsing ${clazz.java.name}: $noShow", e)
            )
            // A malformed module of a known type degrades to the placeholder, so one bad entry
            // does not fail the surrounding parse.
            UnimplementedUiModule
        } finally {
            // Runs on every path after the class lookup, including the rethrown IOException, so
            // the reader is always advanced past this module.
            reader.skipValue()
        }
    }

    override fun toJson(writer: JsonWriter, module: RemoteUiModule?) {
        // A null module throws IllegalStateException with this message instead of writing JSON
        // null.
        val realModule = checkNotNull(module) {
            "RemoteUiModules should never be null"
        }
        val map = getMap(realModule)
        // The map is written through Moshi's generic Map adapter, so the output is the module's
        // fields plus the "type" key.
        moshi.adapter(Map::class.java).toJson(writer, map)
    }
}
