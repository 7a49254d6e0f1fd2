/*
 * Holds one CheckoutDetailsState and publishes each change through a BehaviorSubject. fetch,
 * clearData and currency changes all go through update. update compares the requested parameters
 * with the last fetched ones and then does one of three things: it skips, it keeps the selections
 * that still apply, or it drops the details. It then runs one request on the io scheduler and
 * writes the result or error back on the main thread. destroy must be called to release both the
 * request and the currency subscription.
 */
package com.jaldavia.tiqetsapp.checkout.util

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.AddonVariantsId
import com.jaldavia.tiqetsapp.checkout.CheckoutApi
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.checkout.payment.CompatHelper
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.BasicErrorState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.datetime.LocalDate

/**
 * Fetches checkout details for a [CheckoutId] and publishes the resulting [CheckoutDetailsState].
 */
abstract class BaseCheckoutDetailsDataSource(
    private val checkoutApi: CheckoutApi,
    currencyRepository: CurrencyRepository,
    savedInstanceState: Bundle?,
    private val stateKey: String,
) {

    /**
     * Restores the state saved under stateKey, or starts empty. The initializer writes the backing
     * field directly, so the setter, which uses the later-declared subject, does not run here.
     */
    var state: CheckoutDetailsState = savedInstanceState?.let { bundle ->
        val savedState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CompatHelper.getCheckoutDetailsState(bundle, stateKey) as CheckoutDetailsState?
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(stateKey) as? CheckoutDetailsState
        }
        // Clearing fetchedCheckoutId makes the next fetch count as replacingData even for the same
        // id, so it sends a new request instead of being skipped.
        savedState?.let { restored ->
            if (restored.isFetching) {
                // A fetch that was running when the state was saved is not resumed
                restored.copy(
                    isFetching = false,
                    fetchedCheckoutId = null,
                )
            } else {
                restored
            }
        }
    } ?: CheckoutDetailsState()
        /**
         * Each assignment is pushed to subscribers immediately; request callbacks assign on the
         * main thread.
         */
        private set(value) {
            field = value
            subject.onNext(value)
        }

    /**
     * Seeded with the initial state, so a new subscriber gets the current value first.
     */
    private val subject: BehaviorSubject<CheckoutDetailsState> = BehaviorSubject.createDefault(state)

    private var disposable: Disposable? = null
    private val currencyDisposable: Disposable

    init {
        // forceFetch bypasses both early returns and forcePriceUpdate drops loaded details, so the
        // last parameters are refetched; with no fetched id this only clears details and error.
        currencyDisposable = currencyRepository.currencyChangesObservable.subscribe {
            update(
                checkoutId = state.fetchedCheckoutId,
                variantLanguage = state.fetchedVariantLanguage,
                date = state.fetchedDate,
                timeslotId = state.fetchedTimeslotId,
                combiDealId = state.fetchedCombiDealId,
                forceFetch = true,
                forcePriceUpdate = true,
            )
        }
    }

    private fun update(
        checkoutId: CheckoutId?,
        variantLanguage: String?,
        date: LocalDate?,
        timeslotId: String?,
        combiDealId: String?,

        forceFetch: Boolean,
        /** If true, drops the fetched details, otherwise keeps the parts unaffected by the changed parameters. */
        forcePriceUpdate: Boolean = false,
    ) {
        /** Fetched data is considered old if any of the parameters have changed. */
        val replacingData = state.fetchedCheckoutId != checkoutId || state.fetchedCombiDealId != combiDealId
        val updatingVariantLanguage = state.fetchedVariantLanguage != variantLanguage
        val updatingDate = state.fetchedDate != date
        val updatingTimeslot = state.fetchedTimeslotId != timeslotId
        // For example, repeating fetch with identical id, language, date, timeslot and combi deal
        // and forceFetch false changes nothing.
        if (!forceFetch && !replacingData && !updatingVariantLanguage && !updatingDate && !updatingTimeslot) {
            return
        }
        val currentDetails = state.checkoutDetails
        // With the same id and combi deal, a language, date or timeslot change alone refetches
        // only for multi-step bookings. While details are null (first request pending or failed)
        // it returns too, leaving the fetched parameters unchanged.
        if (currentDetails?.isMultiStepBooking != true && !forceFetch && !replacingData) {
            return
        }
        // When details are kept, each selection survives only if its inputs are unchanged: a date
        // change keeps dateSelection but clears timeslotSelection and variants.
        state = state.copy(
            isFetching = checkoutId != null,
            fetchedCheckoutId = checkoutId,
            fetchedVariantLanguage = variantLanguage,
            fetchedDate = date,
            fetchedTimeslotId = timeslotId,
            fetchedCombiDealId = combiDealId,
            error = null,
            checkoutDetails = if (!forcePriceUpdate && !replacingData && currentDetails != null) {
                // Keeps only the selections that are still valid for the new parameters
                currentDetails.copy(
                    dateSelection = if (!updatingVariantLanguage) currentDetails.dateSelection else null,
                    timeslotSelection = if (!updatingVariantLanguage && !updatingDate) {
                        currentDetails.timeslotSelection
                    } else {
                        null
                    },
                    variants = if (!updatingVariantLanguage && !updatingDate && !updatingTimeslot) {
                        currentDetails.variants
                    } else {
                        null
                    },
                )
            } else {
                null
            },
        )
        // Cancels the older request first so its late response cannot overwrite state for the new
        // parameters; a null id only cancels.
        disposable?.dispose()
        if (checkoutId == null) {
            return
        }
        // As an expression this when must be exhaustive, so a new CheckoutId subtype needs its own
        // branch.
        disposable = when (checkoutId) {
            is ProductId -> checkoutApi.getProductDetails(
                productId = checkoutId.productId,
                variantLanguage = variantLanguage,
                date = date,
                timeslotId = timeslotId,
                combiDealId = combiDealId,
            ).map { product -> product.toCheckoutDetails(id = checkoutId) }

            is AddonVariantsId -> checkoutApi.getAddonVariants(
                addonInfoId = checkoutId.addonInfoId,
                upsellOrderUuid = checkoutId.upsellOrderUuid,
            ).map { product -> product.toCheckoutDetails(id = checkoutId) }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { checkoutDetails ->
                    state = state.copy(
                        isFetching = false,
                        checkoutDetails = checkoutDetails,
                        error = null,
                    )
                },
                { error ->
                    state = state.copy(
                        isFetching = false,
                        error = BasicErrorState.fromThrowable(error),
                    )
                })
    }

    /**
     * When an id was fetched, nulling it counts as replacingData: details and error are dropped,
     * isFetching is false and any request is cancelled.
     */
    fun clearData() {
        update(
            checkoutId = null,
            variantLanguage = null,
            date = null,
            timeslotId = null,
            combiDealId = null,
            forceFetch = false,
        )
    }

    /**
     * Keeps details and parameters, only removing the error.
     */
    fun clearError() {
        state = state.copy(error = null)
    }

    /**
     * Without this the currency subscription keeps calling update.
     */
    fun destroy() {
        disposable?.dispose()
        currencyDisposable.dispose()
    }

    /**
     * With forceFetch true and unchanged parameters, the request repeats while current details
     * stay until the response replaces them.
     */
    fun fetch(
        checkoutId: CheckoutId,
        variantLanguage: String?,
        date: LocalDate?,
        timeslotId: String?,
        combiDealId: String?,
        forceFetch: Boolean,
    ) {
        update(
            checkoutId = checkoutId,
            variantLanguage = variantLanguage,
            date = date,
            timeslotId = timeslotId,
            combiDealId = combiDealId,
            forceFetch = forceFetch,
        )
    }

    /**
     * Read-only view of the subject; subscribers receive the current state first.
     */
    val observable: Observable<CheckoutDetailsState>
        get() = subject

    /**
     * isFetching is saved too; restoring resets an interrupted fetch so it can run again.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(stateKey, state)
    }
}
