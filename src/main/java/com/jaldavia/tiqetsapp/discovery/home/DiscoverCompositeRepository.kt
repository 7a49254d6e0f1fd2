/*
 * Merges the discover, hero-carousel and trips repositories, plus a stored rating-prompt dismissal
 * date, into one stream of DiscoverCompositeRepositoryData. Every combined emission passes through
 * createCompositeData, which summarizes the three source states and also overwrites the public
 * data snapshot. The fetch methods only forward to the underlying repositories, and results come
 * back through their observables. storeProductRatingPromptDismissedTime persists the date, then
 * pushes it into the subject so the combined stream emits again.
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.base.RepositoryData
import com.jaldavia.tiqetsapp.base.RepositoryState
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverResponse
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarouselsResponse
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.trips.TripsRepositoryData
import com.jaldavia.tiqetsapp.trips.TripsRepositoryState
import com.jaldavia.tiqetsapp.trips.TripsResponse
import com.jaldavia.tiqetsapp.util.SettingsRepository
import com.jaldavia.tiqetsapp.util.extension.zero
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.datetime.LocalDateTime

class DiscoverCompositeRepository(
    private val discoverHeroCarouselsRepository: DiscoverHeroCarouselsRepository,
    private val discoverRepository: DiscoverRepository,
    private val tripsRepository: TripsRepository,
    private val settingsRepository: SettingsRepository,
) {

    val observable: Observable<DiscoverCompositeRepositoryData>
    /**
     * The stored dismissal date is parsed from settings. A missing value or one that fails to
     * parse falls back to LocalDateTime.zero. This property must be declared before the subject
     * below, because the subject's initializer reads it.
     */
    var data = DiscoverCompositeRepositoryData(
        discoverResponse = DiscoverResponse(),
        heroCarouselsResponse = HeroCarouselsResponse(),
        tripsResponse = TripsResponse(),
        state = RepositoryState.EMPTY,
        lastDismissedRateProductDate = settingsRepository.ratePastOrdersDismissedOrderCreatedDate?.let {
            try {
                LocalDateTime.parse(it)
            } catch (ex: Exception) {
                null
            }
        } ?: LocalDateTime.zero,
    )
        private set

    /**
     * Seeded with the stored date so that this source of combineLatest already holds a value when
     * the stream is subscribed.
     */
    private val ratePastOrdersDismissalTimeSubject: BehaviorSubject<LocalDateTime> = BehaviorSubject.createDefault(data.lastDismissedRateProductDate)

    init {
        // combineLatest emits nothing until each of the four sources has emitted at least once.
        // After that, a new value from any one source recombines it with the latest values of the
        // other three.
        observable = Observable.combineLatest(
            discoverRepository.observable,
            discoverHeroCarouselsRepository.observable,
            tripsRepository.observable,
            ratePastOrdersDismissalTimeSubject
        ) { discoverRepositoryData, carouselsRepositoryData, tripsRepositoryData, lastDismissedRateProductDate ->
            createCompositeData(discoverRepositoryData, carouselsRepositoryData, tripsRepositoryData, lastDismissedRateProductDate)
        }
    }

    private fun createCompositeData(
        discoverRepositoryData: RepositoryData<DiscoverResponse>,
        carouselRepositoryData: RepositoryData<HeroCarouselsResponse>,
        tripsResponse: TripsRepositoryData,
        lastDismissedRateProductDate: LocalDateTime
    ): DiscoverCompositeRepositoryData {
        // data is updated as a side effect of the combiner, so it changes only while something is
        // subscribed to observable.
        data = DiscoverCompositeRepositoryData(
            discoverResponse = discoverRepositoryData.value,
            heroCarouselsResponse = carouselRepositoryData.value,
            tripsResponse = tripsResponse.response,
            state = getState(discoverRepositoryData.state, carouselRepositoryData.state, tripsResponse.state),
            lastDismissedRateProductDate = lastDismissedRateProductDate
        )
        return data
    }

    /**
     * Checks run in priority order: all three fetched gives FETCHED, otherwise any fetching wins
     * over offline, which wins over error, otherwise EMPTY. Example: discover FETCHED, carousels
     * OFFLINE, trips Fetching gives FETCHING. Example: FETCHED, EMPTY, Fetched gives EMPTY.
     */
    private fun getState(
        discoverRepositoryState: RepositoryState,
        heroCarouselsRepositoryState: RepositoryState,
        dualRepositoryState: TripsRepositoryState
    ): RepositoryState = when {
        discoverRepositoryState == RepositoryState.FETCHED && heroCarouselsRepositoryState == RepositoryState.FETCHED && dualRepositoryState is TripsRepositoryState.Fetched -> RepositoryState.FETCHED
        discoverRepositoryState == RepositoryState.FETCHING || heroCarouselsRepositoryState == RepositoryState.FETCHING || dualRepositoryState is TripsRepositoryState.Fetching -> RepositoryState.FETCHING
        discoverRepositoryState == RepositoryState.OFFLINE || heroCarouselsRepositoryState == RepositoryState.OFFLINE || dualRepositoryState is TripsRepositoryState.Offline -> RepositoryState.OFFLINE
        discoverRepositoryState == RepositoryState.ERROR || heroCarouselsRepositoryState == RepositoryState.ERROR || dualRepositoryState is TripsRepositoryState.Error -> RepositoryState.ERROR
        else -> RepositoryState.EMPTY
    }

    fun destroy() {
        discoverRepository.destroy()
        discoverHeroCarouselsRepository.destroy()
    }

    fun fetchAll() {
        discoverRepository.fetch()
        // A full fetch always asks the carousel repository to refresh the location first.
        discoverHeroCarouselsRepository.fetch(true)
        tripsRepository.fetch()
    }

    fun fetchDiscoverData() {
        discoverRepository.fetch()
    }

    fun fetchHeroCarousels(updateLastKnownLocation: Boolean) {
        discoverHeroCarouselsRepository.fetch(updateLastKnownLocation)
    }

    fun heroCarouselsNeedQuickFetch(): Boolean = discoverHeroCarouselsRepository.needsQuickFetch

    /**
     * The date is saved as LocalDateTime.toString(), which LocalDateTime.parse in the data
     * initializer reads back. The snapshot is updated before onNext, so data already holds the new
     * date when subscribers receive the recombined value.
     */
    fun storeProductRatingPromptDismissedTime(latestCreatedDateOfProductsToReview: LocalDateTime) {
        settingsRepository.ratePastOrdersDismissedOrderCreatedDate = latestCreatedDateOfProductsToReview.toString()
        data = data.copy(lastDismissedRateProductDate = latestCreatedDateOfProductsToReview)
        ratePastOrdersDismissalTimeSubject.onNext(latestCreatedDateOfProductsToReview)
    }
}
