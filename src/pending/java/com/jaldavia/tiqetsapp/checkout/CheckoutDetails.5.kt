package com.jaldavia.tiqetsapp.checkout

import android.os.Parcelable

import com.jaldavia.tiqetsapp.util.LocalDateParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import kotlinx.datetime.LocalDate

@Parcelize
data class CheckoutDetails(
    val activityId: CheckoutId,
    val paymentSummary: String,
    val dateSelection: DateSelection?,
    val productVariantSelection: ProductVariantSelection?,
    val fields: List<Field>,
    val availabilityMessageList: List<AvailabilityMessage>,
    val sessionId: String?
) : Parcelable {

    /**
     * Left open so each rule type supplies its own Parcelable implementation; FieldValidation
     * parcels it as an interface.
     */
    interface FieldValidationRule : Parcelable

    sealed interface DateSelection : Parcelable {
        @Parcelize
        data class DatePicker(
            val months: List<Month>,
        ) : DateSelection {
            /**
             * True only if at least one date in any month is AVAILABLE; a null availability or an
             * empty months list counts as no availability.
             */
            val hasAvailability: Boolean
                get() = months.any { month ->
                    month.dates.any {
                        it.availability == Availability.AVAILABLE
                    }
                }

            @Parcelize
            data class Month(
                val summary: String,
                val dates: List<DateDetail>
            ) : Parcelable

            @Parcelize
            data class DateDetail(
                val availability: Availability?,
                val dayOfWeek: String,
                val dayOfMonth: String,
                val date: @WriteWith<LocalDateParceler> LocalDate,
                val summary: String,
                val isHighlighted: Boolean,
                val price: String?,
                val isCheapest: Boolean
            ) : Parcelable
        }

        /**
         * A single preset date, with no month list to choose from.
         */
        @Parcelize
        data class Fixed(
            val date: @WriteWith<LocalDateParceler> LocalDate
        ) : DateSelection
    }

    @Parcelize
    data class FieldValidation(
        val message: String,
        val ruleInfo: FieldValidationRule
    ) : Parcelable
}
