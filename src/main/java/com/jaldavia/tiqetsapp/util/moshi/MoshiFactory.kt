/*
 * Assembles the app's Moshi configuration: fixed adapters for BigDecimal, LocalDate, LocalDateTime
 * and JaldaviaUrlAction, a SerializableJsonAdapter for each listed model class, the UI module
 * factories, the Kotlin object factory and three polymorphic factories keyed on a "type" field.
 * Moshi consults what is added in the order of the builder chain, before its built-in adapters, so
 * an earlier registration wins when two could handle one type. Each listed model class is handed
 * to SerializableJsonAdapter together with the injected Serializer. The list and object factories
 * from this package plug in here.
 */
package com.jaldavia.tiqetsapp.util.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.jaldavia.tiqetsapp.base.jsonadapters.BigDecimalJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.base.jsonadapters.LocalDateJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.LocalDateTimeJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.SerializableJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.JaldaviaUrlActionJsonAdapter
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.AttachedSummaryVariant
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.FieldValidationRule
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.MainSummaryVariant
import com.jaldavia.tiqetsapp.checkout.ProductDetailsResponse.SummaryVariant
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsValue
import com.jaldavia.tiqetsapp.common.base.Serializer
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItem
import com.jaldavia.tiqetsapp.common.gallery.data.GalleryItemType
import com.jaldavia.tiqetsapp.common.uimodules.mappers.commonmodels.WishListType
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
import com.jaldavia.tiqetsapp.common.uimodules.remote.commonmodels.AvailabilityLabel
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction
import com.jaldavia.tiqetsapp.uimodules.UiModuleMoshiAdapterFactory
import kotlin.reflect.typeOf
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import java.math.BigDecimal
import kotlin.reflect.typeOf

/**
 * Holds only collaborators: uiModuleMoshiAdapterFactory and jaldaviaUrlActionJsonAdapter are
 * reused as the same instances in every Moshi that create builds, and serializer goes into every
 * SerializableJsonAdapter.
 */
class MoshiFactory(
    private val uiModuleMoshiAdapterFactory: UiModuleMoshiAdapterFactory,
    private val jaldaviaUrlActionJsonAdapter: JaldaviaUrlActionJsonAdapter,
    private val serializer: Serializer,
) {

    /**
     * Each call builds a fresh Moshi with new BigDecimal, date and serializable adapters, so
     * callers that want one shared Moshi must keep the result themselves.
     */
    fun create(): Moshi {
        // add(Type, adapter) matches that exact type only when it carries no qualifier
        // annotations, and nullSafe lets JSON null map to Kotlin null without reaching the wrapped
        // adapter. In the polymorphic factories the "type" string picks the subtype, e.g.
        // {"type":"regex",...} decodes as FieldValidationRule.RegEx. An unlisted label for
        // SortableItemsAction yields SortableItemsAction.Unknown, while FieldValidationRule and
        // SummaryVariant have no default and fail on an unlisted label. Only WishListType is
        // registered with fallbackToNull set.
        return Moshi.Builder()
            .add(BigDecimal::class.java, BigDecimalJsonAdapter().nullSafe())
            .add(LocalDate::class.java, LocalDateJsonAdapter().nullSafe())
            .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter().nullSafe())
            .addSerializableAdapter(
                AnalyticsEvent::class.java
            )
            .addSerializableAdapter(
                AnalyticsValue::class.java
            )
            .addSerializableAdapter(
                ApiVenueFilterableProductCards::class.java
            )
            .addSerializableAdapter(
                ApiVenueProductCard2::class.java
            )
            .addSerializableAdapter(
                AvailabilityLabel::class.java
            )
            .addSerializableAdapter(
                GalleryItem::class.java
            )
            .addSerializableAdapter(
                GalleryItemType::class.java
            )
            .addSerializableAdapter(
                WishListType::class.java,
                fallbackToNull = true
            )
            .add(
                JaldaviaUrlAction::class.java,
                jaldaviaUrlActionJsonAdapter.nullSafe()
            )
            .addSerializableAdapter(
                ApiHeaderSquareImage::class.java
            )
            .addSerializableAdapter(
                ApiRatePastOrders::class.java
            )
            .addSerializableAdapter(
                ApiTopVenuesCarousel::class.java
            )
            .addSerializableAdapter(
                ContentGuideOffer::class.java
            )
            .addSerializableAdapter(
                Header::class.java
            )
            .addSerializableAdapter(
                MoreToExploreButton::class.java
            )
            .addSerializableAdapter(
                Paragraph::class.java
            )
            .addSerializableAdapter(
                Review::class.java
            )
            .addSerializableAdapter(
                ReviewOverview::class.java
            )
            .addSerializableAdapter(
                UsefulDownload::class.java
            )
            .addSerializableAdapter(
                VenueProductCard::class.java
            )
            .add(uiModuleMoshiAdapterFactory)
            .add(UiModuleListAdapterFactory())
            .add(FallbackToNull.ADAPTER_FACTORY)
            .add(KotlinObjectJsonAdapterFactory())
            .add(
                PolymorphicJsonAdapterFactory.of(
                    FieldValidationRule::class.java,
                    "type"
                )
                    .withSubtype(FieldValidationRule.Unique::class.java, "unique")
                    .withSubtype(FieldValidationRule.RegEx::class.java, "regex")
            )
            .add(
                PolymorphicJsonAdapterFactory.of(
                    SortableItemsAction::class.java,
                    "type"
                )
                    .withDefaultValue(SortableItemsAction.Unknown)
                    .withSubtype(SortableItemsAction.Selection::class.java, "selection")
                    .withSubtype(SortableItemsAction.Toggle::class.java, "toggle")
            )
            .add(
                PolymorphicJsonAdapterFactory.of(
                    SummaryVariant::class.java,
                    "type"
                )
                    .withSubtype(MainSummaryVariant::class.java, "main")
                    .withSubtype(AttachedSummaryVariant::class.java, "attached")
            )
            .build()
    }

    /**
     * The reified T supplies the KType that SerializableJsonAdapter needs, and clazz is the key
     * Moshi registers against.
     */
    private inline fun <reified T : Any> Moshi.Builder.addSerializableAdapter(
        clazz: Class<T>,
        fallbackToNull: Boolean = false,
    ): Moshi.Builder {
        // nullSafe wraps the result, so a JSON null reads as null and a null value writes null
        // without SerializableJsonAdapter seeing either. The adapter is keyed by clazz with no
        // annotations, so annotated uses of the type are left to other factories.
        return add(clazz, SerializableJsonAdapter<T>(typeOf<T>(), serializer, fallbackToNull).nullSafe())
    }
}
