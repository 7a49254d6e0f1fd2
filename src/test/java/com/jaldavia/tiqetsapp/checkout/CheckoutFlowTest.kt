/*
 * Exercises the checkout logic without screens: the product's details are fetched in three steps
 * from the test server, a date, time slot and ticket quantity are recorded in the booking state,
 * and the booking calculator and the personal details validator are then checked against them. A
 * Moshi with the checkout's adapters replaces the converter of TestApp's Retrofit, which keeps its
 * base URL, install-token header and call adapter. Each test starts its own server and stops it
 * afterwards.
 */
package com.jaldavia.tiqetsapp.checkout

import com.jaldavia.tiqetsapp.TestApp
import com.jaldavia.tiqetsapp.analytics.SimpleAnalytics
import com.jaldavia.tiqetsapp.base.jsonadapters.BigDecimalJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.FallbackToNull
import com.jaldavia.tiqetsapp.base.jsonadapters.LocalDateJsonAdapter
import com.jaldavia.tiqetsapp.base.jsonadapters.LocalDateTimeJsonAdapter
import com.jaldavia.tiqetsapp.checkout.bookingdetails.BookingStateRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsDataSource
import com.jaldavia.tiqetsapp.checkout.bookingdetails.CheckoutDetailsRepository
import com.jaldavia.tiqetsapp.checkout.bookingdetails.ChosenVariant
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsField
import com.jaldavia.tiqetsapp.checkout.personaldetails.PersonalDetailsValidator
import com.jaldavia.tiqetsapp.checkout.util.BookingCalculator
import com.jaldavia.tiqetsapp.crashlytics.CrashlyticsLoggerImpl
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.BasicPersonalDetailsValidator
import com.jaldavia.tiqetsapp.util.LocaleHelper
import com.jaldavia.tiqetsapp.util.SystemTimeImpl
import com.jaldavia.tiqetsapp.util.moshi.KotlinObjectJsonAdapterFactory
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberRepository
import com.jaldavia.tiqetsapp.util.phonenumber.PhoneNumberUtilProviderImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.math.BigDecimal
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {
    private val app = TestApp()

    // The checkout answers read through the adapters the app's Moshi registers for them.
    private val moshi = Moshi.Builder()
        .add(BigDecimal::class.java, BigDecimalJsonAdapter().nullSafe())
        .add(LocalDate::class.java, LocalDateJsonAdapter().nullSafe())
        .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter().nullSafe())
        .add(FallbackToNull.ADAPTER_FACTORY)
        .add(KotlinObjectJsonAdapterFactory())
        .add(PolymorphicJsonAdapterFactory.of(ProductDetailsResponse.FieldValidationRule::class.java, "type")
            .withSubtype(ProductDetailsResponse.FieldValidationRule.Unique::class.java, "unique")
            .withSubtype(ProductDetailsResponse.FieldValidationRule.RegEx::class.java, "regex"))
        .add(PolymorphicJsonAdapterFactory.of(ProductDetailsResponse.SummaryVariant::class.java, "type")
            .withSubtype(ProductDetailsResponse.MainSummaryVariant::class.java, "main")
            .withSubtype(ProductDetailsResponse.AttachedSummaryVariant::class.java, "attached"))
        .build()
    /**
     * Retrofit uses the first converter factory that accepts a type, so the inherited one, lacking
     * the BigDecimal, date and polymorphic adapters, is removed before this Moshi is added; the
     * client and call adapter stay as TestApp built them.
     */
    private val retrofit = app.retrofit.newBuilder()
        .apply { converterFactories().clear() }
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
    private val checkoutApi = retrofit.create(CheckoutApi::class.java)
    private val analytics = object : SimpleAnalytics() {}
    private val crashlytics = CrashlyticsLoggerImpl()
    private val currency = CurrencyRepository(app.preferences, analytics, crashlytics)
    /**
     * Holds the choices cruiseDetails records and combines them with fetched details in
     * getBookingState.
     */
    private val bookingState = BookingStateRepository(currency, SystemTimeImpl())
    private val cruise = ProductId("106")

    @After
    fun stop() = app.stop()

    /** The product's details with a date and time slot chosen, as the booking step fetches them. */
    private fun cruiseDetails(): CheckoutDetails {
        // Each fetch is asynchronous and refines the previous answer: without a date it brings a
        // date picker, with a date it brings time slots, with a date and slot it brings the
        // variants.
        val details = CheckoutDetailsRepository(cruise, CheckoutDetailsDataSource(checkoutApi, currency, null))
        details.fetch(null, null, null, false)
        app.idleUntil { details.state.checkoutDetails != null }
        // The first AVAILABLE date across all months of the picker, in their order.
        val date = details.state.checkoutDetails!!.datePickerOrNull!!.months.flatMap { it.dates }
            .first { it.availability == Availability.AVAILABLE }.date
        details.fetch(null, date, null, false)
        app.idleUntil { details.state.checkoutDetails?.timeslotPickerOrNull?.timeslots?.isNotEmpty() == true }
        // The first enabled slot, skipping disabled ones.
        val slot = details.state.checkoutDetails!!.timeslotPickerOrNull!!.timeslots.first { it.enabled }.id
        details.fetch(null, date, slot, false)
        app.idleUntil { details.state.checkoutDetails?.hasVariants == true }
        // The chosen date and slot go into the booking state before the variants, for this product
        // id.
        bookingState.setRegularDateAndTimeslotIfNotNull(cruise, date, slot)
        // Three tickets at 21.00.
        bookingState.setRegularVariants(cruise, listOf(ChosenVariant("1061", 3)))
        return details.state.checkoutDetails!!
    }

    private val person = mapOf(
        PersonalDetailsField.FirstName to "Anna",
        PersonalDetailsField.LastName to "Visser",
        PersonalDetailsField.Email to "anna@mail.example",
        PersonalDetailsField.PhoneCountry to "NL",
        PersonalDetailsField.PhoneNumber to "612345678",
    )

    @Test
    fun `booking details total the chosen tickets at the product's prices`() {
        val details = cruiseDetails()
        val overview = BookingCalculator().calculateOverview(details, null, bookingState.getBookingState(details))
        // 3 × 21.00 = 63.00; setScale(2) is needed because BigDecimal.equals compares scale too,
        // so 63.0 would not equal 63.00.
        assertEquals(BigDecimal("63.00"), overview.totalPrice.setScale(2))
        // Exactly one display variant, carrying the three chosen tickets.
        assertEquals(listOf(3), overview.mainBooking.summaryDisplayVariants.map { it.quantity })
    }

    @Test
    fun `personal details need names, a valid e-mail address and a phone number`() {
        val details = cruiseDetails()
        // The phone number check goes through a phone number repository built on the app context
        // and a locale helper.
        val phones = PhoneNumberRepository(PhoneNumberUtilProviderImpl(app.context), LocaleHelper(app.context, crashlytics), crashlytics)
        val validator = PersonalDetailsValidator(BasicPersonalDetailsValidator(app.context, phones), crashlytics)
        val variants = bookingState.getBookingState(details).variants
        // The complete set of details raises no errors at all.
        assertEquals(emptySet<PersonalDetailsField>(), validator.checkForErrors(details, variants, null, emptyList(), person).keys)

        // The map loses the first name and phone number and gets an e-mail with nothing after the
        // @, while last name and phone country stay intact, so exactly those three fields are
        // reported.
        val errors = validator.checkForErrors(details, variants, null, emptyList(),
            person - PersonalDetailsField.FirstName + (PersonalDetailsField.Email to "anna@") - PersonalDetailsField.PhoneNumber)
        assertEquals(setOf(PersonalDetailsField.FirstName, PersonalDetailsField.Email, PersonalDetailsField.PhoneNumber), errors.keys)
    }
}
