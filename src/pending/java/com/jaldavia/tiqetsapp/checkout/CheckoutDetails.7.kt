package com.jaldavia.tiqetsapp.checkout

import android.os.Parcel
import android.os.Parcelable

import com.jaldavia.tiqetsapp.braze.BrazeEvent
import com.jaldavia.tiqetsapp.uimodules.Disclaimer
import com.jaldavia.tiqetsapp.util.LocalDateTimeParceler

import java.math.BigDecimal

import kotlinx.datetime.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

// The other nested types (offers, addons, selections, extra fields) are declared in the rest of this class.
@Parcelize
@TypeParceler<LocalDateTime, LocalDateTimeParceler>
data class CheckoutDetails(
    val id: CheckoutId,
    val paySessionId: String,
    val cid: String,
    val adyenEncryptionKey: String,
    val adyenEnvironment: String,
    val disclaimer: Disclaimer?,
    val currency: String,
    val checkoutFeeTitle: String,
    val availabilityRefreshedAt: LocalDateTime,
    val servicesPrice: BigDecimal,
    val availabilityExpiresAt: LocalDateTime,
    val languageOptions: List<LanguageOption>?,
    val dateSelection: DateSelection?,
    val timeslotSelection: TimeslotSelection?,
    val variants: List<Variant>?,
    val experienceOptions: List<CheckoutExperienceOption>?,
    val addonGroups: List<AddonGroup>?,
    val minimumAmountPerCustomer: Int,
    val additionalCheckoutFields: AdditionalCheckoutFields?,
    val autoDiscount: AutoDiscount?,
    val deliveryIncluded: Boolean,
    val packageProducts: List<PackageProductDetails>?,
    val ownerId: String?,
    val jaldaviaExchangeChinaCompanyId: String?,
    val metricsResponseContext: BrazeEvent?,
    val timeslotsCalendarDescription: String?,
    val sellerSiteId: String?,
    val addonProductDetails: List<AddonProductDetail>?,
    val isFrictionlessCheckout: Boolean
) : Parcelable {

    // validWith holds variant ids, and swappableFrom, when set, names another variant.
    @Parcelize
    data class Variant(
        override val id: String,
        val title: String,
        val description: String?,
        override val minTickets: Int?,
        override val maxTickets: Int,
        val offers: VariantOffers,
        val validWith: List<String>,
        val isAddon: Boolean,
        val swappableFrom: String?
    ) : BaseVariant
        // Every variant carries a base offer; freeCancellation is null when that option is not
        // offered for the variant.
        @Parcelize
        data class VariantOffers(
            val base: BaseVariantOffer,
            val freeCancellation: FreeCancellationVariantOffer?
        ) : Parcelable
    // Shared contract for ticket variants. Extending Parcelable lets implementers be parcelled
    // through this type; minTickets may be null while maxTickets is always given.
    interface BaseVariant : Parcelable {
        val id: String
        val minTickets: Int?
        val maxTickets: Int
    }
}
