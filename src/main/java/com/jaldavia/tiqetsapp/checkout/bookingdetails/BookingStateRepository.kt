/*
 * Keeps in memory the booking choices made per product during checkout: date, language, timeslot,
 * variants, discount, package and addon child states, and combi deal. Each entry is keyed by id,
 * id type and package flag, and every change is announced through a BehaviorSubject that carries
 * no data. Getters return a default BookingState when nothing is stored. Each setter reads the
 * current state, returns early if the value is unchanged, and otherwise stores a copied state and
 * emits; copies for a new date, language or timeslot also drop the choices that depend on it. A
 * currency change wipes every entry, and the save and restore methods move a chosen subset of
 * entries through a Bundle.
 */
package com.jaldavia.tiqetsapp.checkout.bookingdetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.checkout.AddonVariantsId
import com.jaldavia.tiqetsapp.checkout.CheckoutDetails
import com.jaldavia.tiqetsapp.checkout.CheckoutId
import com.jaldavia.tiqetsapp.checkout.ProductId
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.SystemTime
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Holds checkout data for products and addons.
 */
class BookingStateRepository(
    currencyRepository: CurrencyRepository,
    private val systemTime: SystemTime,
) {

    /**
     * Created with a default value, so each new subscriber gets one emission at once and can read
     * the current state through the getters without waiting for a change.
     */
    private val subject = BehaviorSubject.createDefault(Unit)

    /**
     * Emits upon any changes to booking state
     */
    val observable: Observable<Unit>
        get() = subject

    /**
     * Setters put a new copy here instead of changing the held object. A missing key stands for
     * the default state, so getters never return null.
     */
    private val states = mutableMapOf<Key, BookingState>()

    // A currency change invalidates every stored booking state
    private val currencyDisposable: Disposable = currencyRepository.currencyChangesObservable.subscribe {
        // Clearing happens before the emission so that listeners reacting to it read default
        // states from the getters.
        states.clear()
        subject.onNext(Unit)
    }

    //region Getters

    fun getBookingState(details: CheckoutDetails?): BookingState {
        // A null details gives a fresh default that is not stored, and later setters cannot reach
        // it.
        return if (details == null) {
            BookingState()
        } else if (details.isPackage) {
            // One product id can hold two independent entries, a package one and a regular one,
            // that differ only in the key's package flag.
            getPackageBookingState(details.id)
        } else {
            getRegularBookingState(details.id)
        }
    }

    /**
     * Builds the same key that toKey builds for a ProductId, so the String and CheckoutId
     * overloads reach the same entry for the same product.
     */
    fun getPackageBookingState(productId: String): BookingState {
        return getState(Key(productId, Key.IdType.PRODUCT, isPackage = true))
    }

    fun getRegularBookingState(productId: String): BookingState {
        return getState(Key(productId, Key.IdType.PRODUCT, isPackage = false))
    }

    fun getPackageBookingState(checkoutId: CheckoutId): BookingState {
        return getState(toKey(checkoutId, isPackage = true))
    }

    fun getRegularBookingState(checkoutId: CheckoutId): BookingState {
        return getState(toKey(checkoutId, isPackage = false))
    }

    private fun getState(key: Key): BookingState {
        // A missing entry yields a new default on each call without inserting it. Entries are only
        // created when a setter writes.
        return states[key] ?: BookingState()
    }

    private fun getAddonChildState(state: BookingState, addonProductId: String): AddonChildBookingState {
        // An absent addon child reads as a default, so the first addon setter call for that
        // product creates its entry.
        return state.addonChildStates[addonProductId] ?: AddonChildBookingState()
    }

    //endregion

    //region Setters

    private fun setState(details: CheckoutDetails, state: BookingState) {
        // Picks the package or regular key from the details. It does not emit, so each caller
        // emits after it.
        states[toKey(details.id, details.isPackage)] = state
    }

    fun setDate(checkoutDetails: CheckoutDetails, date: LocalDate) {
        if (checkoutDetails.isPackage) setPackageDate(checkoutDetails.id, date)
        else {
            setRegularDate(checkoutDetails.id, date)
        }
    }

    fun setPackageDate(checkoutId: CheckoutId, date: LocalDate) {
        val key = toKey(checkoutId, isPackage = true)
        val state = getState(key)

        // This early return does more than skip the emission. It also keeps the timeslot, variants
        // and child states, which the copy below would otherwise clear.
        if (state.date == date) return

        states[key] = state.packageCopyForDate(date)
        subject.onNext(Unit)
    }

    fun setRegularDate(checkoutId: CheckoutId, date: LocalDate) {
        val key = toKey(checkoutId, isPackage = false)
        val state = getState(key)

        if (state.date == date) return

        states[key] = state.regularCopyForDate(date)
        subject.onNext(Unit)
    }

    /**
     * Date is applied before timeslot because regularCopyForDate clears the timeslot. For example,
     * with stored D1/T1, a call with D2 and T1 first gives D2 with a null timeslot. The second
     * block then sees null differ from T1 and sets T1 again, and there is one emission.
     */
    fun setRegularDateAndTimeslotIfNotNull(checkoutId: CheckoutId, date: LocalDate?, timeslotId: String?) {
        var changed = false
        val key = toKey(checkoutId, isPackage = false)

        // getState(key) is read again in each block because the first block may already have
        // replaced the entry.
        if ((date != null) && (getState(key).date != date)) {
            states[key] = getState(key).regularCopyForDate(date)
            changed = true
        }

        if ((timeslotId != null) && (getState(key).timeslotId != timeslotId)) {
            states[key] = getState(key).regularCopyForTimeslot(timeslotId)
            changed = true
        }

        if (changed) subject.onNext(Unit)
    }

    /**
     * Each pair is a product id and its package flag. A null date is allowed and clears the date.
     * Listeners get one emission after the whole list, and a repeated pair finds its date already
     * set and changes nothing.
     */
    fun setDates(products: List<Pair<String, Boolean>>, date: LocalDate?) {
        var changedStatus = false
        products.forEach {
            val key = Key(it.first, Key.IdType.PRODUCT, it.second)
            val state = getState(key)

            if (state.date != date) {
                // The package flag picks which reset applies: package copies drop package children
                // and the combi deal, while regular copies drop nearly every choice.
                states[key] = if (key.isPackage) state.packageCopyForDate(date)
                else state.regularCopyForDate(date)
                changedStatus = true
            }
        }
        if (changedStatus) subject.onNext(Unit)
    }

    fun clearRedeemableDiscount(checkoutId: CheckoutId) {
        val key = toKey(checkoutId, isPackage = false)
        // Unlike the setters, it reads the map directly and returns when there is no entry, so it
        // never creates one.
        val state = states[key] ?: return
        if (state.redeemableDiscount == null) return
        states[key] = state.copy(redeemableDiscount = null)
        subject.onNext(Unit)
    }

    fun setRedeemableDiscount(checkoutId: CheckoutId, redeemableDiscount: RedeemableDiscount) {
        val key = toKey(checkoutId, isPackage = false)
        val state = getState(key)

        if (state.redeemableDiscount == redeemableDiscount) return

        states[key] = state.copy(redeemableDiscount = redeemableDiscount)
        subject.onNext(Unit)
    }

    fun setLanguage(checkoutId: CheckoutId, languageCode: String) {
        val key = toKey(checkoutId, isPackage = false)
        val state = getState(key)

        // Choosing the current language again keeps the chosen timeslot, variants and addon
        // states.
        if (state.language == languageCode) return

        states[key] = state.regularCopyForLanguage(languageCode)
        subject.onNext(Unit)
    }

    fun setTimeslotId(checkoutId: CheckoutId, timeslotId: String) {
        val key = toKey(checkoutId, isPackage = false)
        val state = getState(key)

        if (state.timeslotId == timeslotId) return

        states[key] = state.regularCopyForTimeslot(timeslotId)
        subject.onNext(Unit)
    }

    fun setPackageVariants(checkoutId: CheckoutId, variants: List<ChosenVariant>) {
        val key = toKey(checkoutId, isPackage = true)
        val state = getState(key)

        // List equality compares the elements in order, so the same variants in another order
        // count as a change.
        if (state.variants == variants) return

        states[key] = state.packageCopyForVariants(variants)
        subject.onNext(Unit)
    }

    fun setRegularVariants(checkoutId: CheckoutId, variants: List<ChosenVariant>) {
        val key = toKey(checkoutId, isPackage = false)
        val state = getState(key)

        if (state.variants == variants) return

        // Changing the regular variants keeps every other field. Changing the package variants
        // also empties the package child states.
        states[key] = state.copy(variants = variants)
        subject.onNext(Unit)
    }

    fun setPackageChildState(
        mainCheckoutId: CheckoutId,
        childProductId: String,
        childState: PackageChildBookingState,
    ) {
        val key = toKey(mainCheckoutId, isPackage = true)
        val state = getState(key)

        // An absent child reads as null here, so storing a non-null child state for a new id
        // always counts as a change.
        if (state.packageChildStates[childProductId] == childState) return

        // Adding the pair to the map yields a new map in which this child id's entry is replaced
        // and the other entries are kept.
        states[key] = state.copy(
            packageChildStates = state.packageChildStates + (childProductId to childState),
        )
        subject.onNext(Unit)
    }

    fun setAddonProductLanguage(mainCheckoutId: CheckoutId, addonProductId: String, languageCode: String) {
        val key = toKey(mainCheckoutId, isPackage = false)
        val state = getState(key)
        val addonChildState = getAddonChildState(state, addonProductId)

        if (addonChildState.language == languageCode) return

        // A new language clears the addon's timeslot and variants, just as it does for the main
        // product.
        val newAddonChildState = addonChildState.copyForLanguage(languageCode)
        states[key] = state.copy(
            addonChildStates = state.addonChildStates + (addonProductId to newAddonChildState),
        )
        subject.onNext(Unit)
    }

    fun setAddonProductTimeslotId(mainCheckoutId: CheckoutId, addonProductId: String, timeslotId: String) {
        val key = toKey(mainCheckoutId, isPackage = false)
        val state = getState(key)
        val addonChildState = getAddonChildState(state, addonProductId)

        if (addonChildState.timeslotId == timeslotId) return

        val newAddonChildState = addonChildState.copyForTimeslot(timeslotId)
        states[key] = state.copy(
            addonChildStates = state.addonChildStates + (addonProductId to newAddonChildState),
        )
        subject.onNext(Unit)
    }

    fun setAddonProductVariants(
        mainCheckoutId: CheckoutId,
        addonProductId: String,
        variants: List<ChosenVariant>,
    ) {
        val key = toKey(mainCheckoutId, isPackage = false)
        val state = getState(key)
        val addonChildState = getAddonChildState(state, addonProductId)

        if (addonChildState.variants == variants) return

        val newAddonChildState = addonChildState.copy(variants = variants)
        states[key] = state.copy(
            addonChildStates = state.addonChildStates + (addonProductId to newAddonChildState),
        )
        subject.onNext(Unit)
    }

    fun setCancellationUpsellEnabled(checkoutId: CheckoutId, enabled: Boolean) {
        val key = toKey(checkoutId, isPackage = false)
        val state = getState(key)

        if (state.cancellationUpsellEnabled == enabled) return

        states[key] = state.copy(cancellationUpsellEnabled = enabled)
        subject.onNext(Unit)
    }

    /**
     * Unlike the other CheckoutId setters, the key here follows details.isPackage. The same id
     * keeps the deal's date and choices, a different id starts a fresh CombiDealState, and null
     * removes the deal.
     */
    fun setCombiDeal(mainCheckoutDetails: CheckoutDetails, id: CombiDealId?) {
        val bookingState = getBookingState(mainCheckoutDetails)

        if (bookingState.combiDeal?.id == id) return

        setState(mainCheckoutDetails, bookingState.copy(
            combiDeal = if (id != null) CombiDealState(id) else null,
        ))
        subject.onNext(Unit)
    }

    fun setCombiDealDate(mainCheckoutDetails: CheckoutDetails, date: LocalDate) {
        val bookingState = getBookingState(mainCheckoutDetails)
        // Throws IllegalArgumentException when no deal is set, so setCombiDeal must be called
        // before any combi deal field setter.
        val combiDeal = requireNotNull(bookingState.combiDeal)

        if (combiDeal.date == date) return

        setState(mainCheckoutDetails, bookingState.copy(
            combiDeal = combiDeal.copyForDate(date),
        ))
        subject.onNext(Unit)
    }

    fun setCombiDealLanguage(mainCheckoutDetails: CheckoutDetails, languageCode: String) {
        val bookingState = getBookingState(mainCheckoutDetails)
        val combiDeal = requireNotNull(bookingState.combiDeal)

        if (combiDeal.language == languageCode) return

        setState(mainCheckoutDetails, bookingState.copy(
            combiDeal = combiDeal.copyForLanguage(languageCode),
        ))
        subject.onNext(Unit)
    }

    fun setCombiDealTimeslot(mainCheckoutDetails: CheckoutDetails, timeslotId: String) {
        val bookingState = getBookingState(mainCheckoutDetails)
        val combiDeal = requireNotNull(bookingState.combiDeal)

        if (combiDeal.timeslotId == timeslotId) return

        setState(mainCheckoutDetails, bookingState.copy(
            combiDeal = combiDeal.copyForTimeslot(timeslotId),
        ))
        subject.onNext(Unit)
    }

    fun setCombiDealVariants(mainCheckoutDetails: CheckoutDetails, variants: List<ChosenVariant>) {
        val bookingState = getBookingState(mainCheckoutDetails)
        val combiDeal = requireNotNull(bookingState.combiDeal)

        if (combiDeal.variants == variants) return

        setState(mainCheckoutDetails, bookingState.copy(
            combiDeal = combiDeal.copy(variants = variants),
        ))
        subject.onNext(Unit)
    }

    //endregion Setters

    //region State Builds

    private fun BookingState.packageCopyForDate(date: LocalDate?) = copy(
        date = date,
        dateTimestamp = systemTime.elapsedRealtime(),
        packageChildStates = emptyMap(),
        combiDeal = null,
    )

    /**
     * Dropping the package children makes them be chosen again for the new variant set.
     */
    private fun BookingState.packageCopyForVariants(variants: List<ChosenVariant>) = copy(
        variants = variants,
        packageChildStates = emptyMap(),
    )

    /**
     * A new regular date resets everything chosen under the old date, including the discount, the
     * addons and the combi deal. The language stays.
     */
    private fun BookingState.regularCopyForDate(date: LocalDate?) = copy(
        date = date,
        dateTimestamp = systemTime.elapsedRealtime(),
        timeslotId = null,
        variants = emptyList(),
        redeemableDiscount = null,
        addonChildStates = emptyMap(),
        combiDeal = null,
    )

    /**
     * Keeps the date and discount but clears everything chosen after the language.
     */
    private fun BookingState.regularCopyForLanguage(language: String) = copy(
        language = language,
        timeslotId = null,
        variants = emptyList(),
        addonChildStates = emptyMap(),
    )

    /**
     * Keeps the date and language and clears only the variants and addon children.
     */
    private fun BookingState.regularCopyForTimeslot(timeslotId: String) = copy(
        timeslotId = timeslotId,
        variants = emptyList(),
        addonChildStates = emptyMap(),
    )

    private fun AddonChildBookingState.copyForLanguage(language: String) = copy(
        language = language,
        timeslotId = null,
        variants = emptyList(),
    )

    private fun AddonChildBookingState.copyForTimeslot(timeslotId: String) = copy(
        timeslotId = timeslotId,
        variants = emptyList(),
    )

    /**
     * Within a combi deal the order of choice is language, date, timeslot, variants. Each copy
     * clears the fields after the one it sets.
     */
    private fun CombiDealState.copyForDate(date: LocalDate) = copy(
        date = date,
        timeslotId = null,
        variants = emptyList(),
    )

    /**
     * Unlike the main product, a combi deal language change also clears its date.
     */
    private fun CombiDealState.copyForLanguage(languageCode: String) = copy(
        language = languageCode,
        date = null,
        timeslotId = null,
        variants = emptyList(),
    )

    private fun CombiDealState.copyForTimeslot(timeslotId: String) = copy(
        timeslotId = timeslotId,
        variants = emptyList(),
    )

    /**
     * Parcelable so that whole maps keyed by it can be written to a Bundle.
     */
    @Parcelize
    data class Key(
        val id: String,
        val idType: IdType,
        val isPackage: Boolean,
    ) : Parcelable {
        // Keeps a ProductId and an AddonVariantsId that carry the same string on separate entries.
        enum class IdType { PRODUCT, ADDON_VARIANTS }
    }

    //endregion State Builds

    //region Save & restore state

    fun restoreInstanceState(savedInstanceState: Bundle) {
        // API 33 and newer use the typed getParcelable overload, and older levels fall back to the
        // deprecated one.
        val savedStates = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable(SAVED_STATES_KEY, SavedStates::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<SavedStates>(SAVED_STATES_KEY)
        }

        if (savedStates != null) {
            var changed = false
            for ((key, value) in savedStates.states) {
                // Entries already present win over saved ones. Restore only fills gaps and emits
                // once if it added anything.
                if (!states.containsKey(key)) {
                    states[key] = value
                    changed = true
                }
            }
            if (changed) subject.onNext(Unit)
        }
    }

    /**
     * Saves both the package and regular entries for the id. Keys with no stored entry are left
     * out.
     */
    fun saveInstanceState(checkoutId: CheckoutId, outState: Bundle) {
        val regularCheckoutKey = toKey(checkoutId, isPackage = false)
        val packageCheckoutKey = toKey(checkoutId, isPackage = true)
        saveInstanceState(setOf(regularCheckoutKey, packageCheckoutKey), outState)
    }

    fun saveProductInstanceState(productId: String, outState: Bundle) {
        val regularProductKey = Key(productId, Key.IdType.PRODUCT, isPackage = false)
        val packageProductKey = Key(productId, Key.IdType.PRODUCT, isPackage = true)
        saveInstanceState(setOf(regularProductKey, packageProductKey), outState)
    }

    /**
     * Builds two keys per product id. toSet removes the duplicates that repeated ids produce.
     */
    fun saveProductsInstanceState(productIds: List<String>, outState: Bundle) {
        val keys = mutableListOf<Key>()
        for (productId in productIds) {
            val regularProductKey = Key(productId, Key.IdType.PRODUCT, isPackage = false)
            val packageProductKey = Key(productId, Key.IdType.PRODUCT, isPackage = true)
            keys += listOf(regularProductKey, packageProductKey)
        }
        saveInstanceState(keys.toSet(), outState)
    }

    private fun saveInstanceState(keys: Set<Key>, outState: Bundle) {
        // Only stored entries are kept, so defaults that were never written are not saved.
        val outStates = states.filterKeys { it in keys }
        // Everything is written under one key, so a second save into the same Bundle replaces the
        // first.
        outState.putParcelable(SAVED_STATES_KEY, SavedStates(outStates))
    }

    @Parcelize
    internal data class SavedStates(val states: Map<Key, BookingState>) : Parcelable

    //endregion Save & restore state

    companion object {

        private const val SAVED_STATES_KEY = "BookingStateRepository.SAVED_STATES_KEY"
    }

    /**
     * The when has no else branch, so these two cases cover every CheckoutId. Each case maps to
     * the raw id and its IdType.
     */
    private fun toKey(id: CheckoutId, isPackage: Boolean): Key = when (id) {
        is ProductId -> Key(id.productId, Key.IdType.PRODUCT, isPackage)
        is AddonVariantsId -> Key(id.addonInfoId, Key.IdType.ADDON_VARIANTS, isPackage)
    }
}
