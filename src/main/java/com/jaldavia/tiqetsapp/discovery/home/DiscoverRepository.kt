/*
 * Keeps the discover home response and its load state, and publishes every change through a
 * BehaviorSubject so new observers get the latest value at once. fetch sets the state to FETCHING
 * and waits for the location update and both disk caches. It then records the trip order count,
 * calls the API on the io scheduler, saves the result to disk and publishes it on the main thread.
 * After the first success, changes in trip count or currency start new fetches. destroy disposes
 * all three subscriptions.
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.base.RepositoryData
import com.jaldavia.tiqetsapp.base.RepositoryState
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverResponse
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException

class DiscoverRepository(
    private val discoverApi: DiscoverApi,
    private val dataPersistence: DataPersistence,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    private val tripsRepository: TripsRepository,
    private val currencyRepository: CurrencyRepository
) {
    /**
     * Starts EMPTY with a blank response; only setData replaces it, which keeps this field and the
     * subject in step.
     */
    var data = RepositoryData(RepositoryState.EMPTY, DiscoverResponse())
        private set

    /**
     * Trip order count last seen; a trips emission with a different count triggers a refetch.
     */
    private var tripOrders: Int = 0
    private var apiDisposable: Disposable? = null
    private var tripsDisposable: Disposable? = null
    private var currencyDisposable: Disposable? = null

    private val subject = BehaviorSubject.createDefault(data)
    val observable: Observable<RepositoryData<DiscoverResponse>> = subject

    /**
     * cache() makes the disk read run once, so later fetches get an immediate completion without
     * publishing again; read errors are swallowed so the API call still runs.
     */
    private val offlineData = dataPersistence
        .read(OFFLINE_DATA_NAME, DiscoverResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { discoverResponse ->
            setData(data.copy(value = discoverResponse))
        }.ignoreElement()
        .onErrorComplete()
        .cache()

    private fun onFetchError(error: Throwable) {
        logError("Error fetching home response", error)
        setData(
            data.copy(
                state = if (error is IOException) {
                    RepositoryState.OFFLINE
                } else {
                    RepositoryState.ERROR
                }
            )
        )
    }

    private fun refreshTripOrderCount() {
        tripOrders = tripsRepository.data.response.orders.size
    }

    private fun onFetchSuccess(result: DiscoverResponse) {
        setData(
            data.copy(
                state = RepositoryState.FETCHED,
                value = result
            )
        )
        // Subscribe to trips whenever the HomeScreen API call has been successfully fetched.
        if (tripsDisposable == null) {
            tripsDisposable = tripsRepository.observable.subscribe { tripsData ->
                // We only need to refetch the home API when the number of trips in this
                // repository differs from the number of trips in the trips repository response.
                if (tripOrders != tripsData.response.orders.size) {
                    // For example, with 2 stored orders, an emission with 3 orders sets the count
                    // to 3 and refetches.
                    tripOrders = tripsData.response.orders.size
                    fetch()
                }
            }
        }
    }

    private fun setData(data: RepositoryData<DiscoverResponse>) {
        this.data = data
        subject.onNext(data)
    }

    fun destroy() {
        apiDisposable?.dispose()
        tripsDisposable?.dispose()
        currencyDisposable?.dispose()
    }

    fun fetch() {
        // Refetch whenever the currency changes; the emitted value itself is not needed.
        if (currencyDisposable == null) {
            currencyDisposable =
                currencyRepository.currencyChangesObservable.subscribe(
                    { fetch() }
                )
        }
        setData(data.copy(state = RepositoryState.FETCHING))
        // Cancels any request still in flight so an older response cannot overwrite a newer one.
        apiDisposable?.dispose()
        // The location update and both caches run together; the API call starts only after all of
        // them complete, and an error from any of them goes to onFetchError.
        apiDisposable = Completable.mergeArray(
            lastKnownLocationRepository.updateLocation(),
            offlineData,
            tripsRepository.offlineData
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { refreshTripOrderCount() }
            .observeOn(Schedulers.io())
            .andThen(discoverApi.getDiscover())
            .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFetchSuccess, ::onFetchError)
    }

    companion object {
        private const val OFFLINE_DATA_NAME = "home_data"
    }
}
