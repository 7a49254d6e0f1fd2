/*
 * Keeps hero-carousel data in a BehaviorSubject exposed as observable, and routes every change
 * through setData. fetch marks the data FETCHING, then runs beforeFetch (a one-time cached disk
 * read and an optional location update), then calls the API. It persists the response and finally
 * sets FETCHED, or OFFLINE or ERROR on failure. needsQuickFetch is raised by any emission from the
 * visited-pages tracker or the trips repository, and cleared whenever fetch is called.
 */
package com.jaldavia.tiqetsapp.discovery.home

import com.jaldavia.tiqetsapp.base.RepositoryData
import com.jaldavia.tiqetsapp.base.RepositoryState
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.discovery.home.data.DiscoverApi
import com.jaldavia.tiqetsapp.discovery.home.data.HeroCarouselsResponse
import com.jaldavia.tiqetsapp.product.VisitedPagesTracker
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException

class DiscoverHeroCarouselsRepository(
    private val discoverApi: DiscoverApi,
    private val dataPersistence: DataPersistence,
    private val lastKnownLocationRepository: LastKnownLocationRepository,
    tripsRepository: TripsRepository,
    visitedPagesTracker: VisitedPagesTracker,
) {

    val observable: Observable<RepositoryData<HeroCarouselsResponse>>
    /**
     * Cleared at the start of every fetch call, including calls that return early because a fetch
     * is already running.
     */
    var needsQuickFetch = false
        private set
    private val observingDisposable: CompositeDisposable
    private var data = RepositoryData(
        value = HeroCarouselsResponse(),
    )
    /**
     * The subject replays the latest data, so a new subscriber gets the current value at once.
     */
    private val subject = BehaviorSubject.createDefault<RepositoryData<HeroCarouselsResponse>>(data)
    private var fetchDisposable: Disposable? = null

    init {
        observable = subject
        observingDisposable = CompositeDisposable().apply {
            add(visitedPagesTracker.observable.subscribe { needsQuickFetch = true })
            add(tripsRepository.observable.subscribe { needsQuickFetch = true })
        }
    }

    /**
     * cache() means the disk read runs only on the first subscription, and later fetches just
     * replay its completion. Read errors, such as nothing being stored yet, are swallowed so the
     * network fetch still proceeds. The loaded value is applied through data.copy, which keeps the
     * current FETCHING state.
     */
    private val offlineData: Completable =
        dataPersistence.read(OFFLINE_DATA_NAME, HeroCarouselsResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { loadedHeroCarouselsResponse -> setData(data.copy(value = loadedHeroCarouselsResponse)) }
            .ignoreElement()
            .onErrorComplete()
            .cache()

    /**
     * concat finishes the offline read before starting the location update. listOfNotNull drops
     * the update when updateLocation is false.
     */
    private fun beforeFetch(updateLocation: Boolean): Completable =
        Completable.concat(
            listOfNotNull(
                offlineData,
                if (updateLocation) lastKnownLocationRepository.updateLocation() else null
            )
        )

    fun getData(): RepositoryData<HeroCarouselsResponse> = data

    private fun setData(value: RepositoryData<HeroCarouselsResponse>) {
        data = value
        subject.onNext(data)
    }

    fun destroy() {
        fetchDisposable?.dispose()
        observingDisposable.dispose()
    }

    /**
     * Fetches data from server and writes it to persistence if successful.
     */
    fun fetch(updateLocation: Boolean) {
        needsQuickFetch = false
        // skip if already fetching
        if (data.state == RepositoryState.FETCHING) return

        // Setting FETCHING here is what makes the guard above reject overlapping calls until a
        // result or an error arrives.
        setData(
            data.copy(
                state = RepositoryState.FETCHING,
            )
        )
        // subscribeOn(io) moves the preparatory work off the main thread. The persistence write in
        // doOnSuccess runs before the switch to the main thread, so only setData runs on main.
        fetchDisposable =
            beforeFetch(updateLocation)
                .subscribeOn(Schedulers.io())
                .andThen(discoverApi.getDiscoverHeroCarousels())
                .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { discoverHeroCarousels ->
                        setData(
                            data.copy(
                                state = RepositoryState.FETCHED,
                                value = discoverHeroCarousels
                            )
                        )
                    },
                    { error ->
                        logError("Error fetching home hero carousels", error)
                        // An IOException maps to OFFLINE and any other error to ERROR. The
                        // previous value is kept, and because the state leaves FETCHING the next
                        // fetch is allowed.
                        setData(
                            data.copy(
                                state = when (error) {
                                    is IOException -> RepositoryState.OFFLINE
                                    else -> RepositoryState.ERROR
                                }
                            )
                        )
                    })
    }

    companion object {
        /**
         * One key shared by the persistence read in offlineData and the write in fetch.
         */
        private const val OFFLINE_DATA_NAME = "home_hero_carousels"
    }
}
