/*
 * Caches each trip city's recommendations section fetched from TripsApi and tracks which city ids
 * have a request in flight, publishing both as one immutable Data snapshot. fetchIfNeeded records
 * the wanted city set and, only when it changed, starts requests for cities that are neither
 * loading nor cached; refresh cancels everything in flight and requests every city again. Each
 * response or error swaps in a new Data on the main thread, and the data setter pushes it to the
 * BehaviorSubject only if it differs, so subscribers get the latest snapshot at once and no
 * duplicate emissions.
 */
package com.jaldavia.tiqetsapp.trips.trip

import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.trips.RecommendationsSection
import com.jaldavia.tiqetsapp.trips.TripsApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TripCityInfoRepository(private val tripsApi: TripsApi) {

    data class Data(
        val isFetching: Set<String> = emptySet(),
        val responseSections: Map<String, RecommendationsSection> = emptyMap()
    )

    var data: Data = Data()
        private set(value) {
            if (field != value) {
                field = value
                subject.onNext(value)
            }
        }

    private val subject: BehaviorSubject<Data> = BehaviorSubject.createDefault(data)

    private var cityIds: Set<String> = emptySet()

    private var disposables = CompositeDisposable()

    private fun update(refresh: Boolean = false) {
        // With refresh, old requests are disposed, so isFetching restarts empty and all cities are
        // requested; cached sections stay until new responses replace them. Otherwise, with
        // cityIds {A, B, C}, A cached and B loading, only C is requested.
        val (isFetching, citiesToOrder) = if (refresh) {
            with(disposables) {
                dispose()
                disposables = CompositeDisposable()
            }
            emptySet<String>() to cityIds
        } else {
            val ids = cityIds.filter { id ->
                id !in data.isFetching && data.responseSections[id] == null
            }.toSet()
            data.isFetching to ids
        }

        // Marks cities as loading before subscribing, so a repeated call cannot request the same
        // city twice.
        data = data.copy(isFetching = isFetching + citiesToOrder)

        for (cityId in citiesToOrder) {
            disposables.add(
                tripsApi
                    .getTripCityInfo(cityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> // data is downloaded
                            data = Data(
                                isFetching = data.isFetching - cityId,
                                responseSections = if (response.recommendations_section != null) {
                                    data.responseSections + (cityId to response.recommendations_section)
                                } else {
                                    data.responseSections
                                }
                            )
                        },
                        { throwable ->
                            logError("Error fetching trip city info", throwable)
                            // Failures only clear the loading flag, leaving any earlier cached
                            // section for this city in place.
                            data = data.copy(isFetching = data.isFetching - cityId)
                        }
                    )
            )
        }
    }

    /**
     * Cancels pending requests and resets to an empty Data, which subscribers receive because it
     * differs from the current one.
     */
    fun clear() {
        disposables.dispose()
        disposables = CompositeDisposable()
        cityIds = emptySet()
        data = Data()
    }

    fun fetchIfNeeded(cityIds: Set<String>) {
        // Comparing sets means the same ids in a different order trigger no work.
        val needUpdate = this.cityIds != cityIds
        this.cityIds = cityIds
        if (needUpdate) {
            update()
        }
    }

    fun getObservable(): Observable<Data> = subject

    fun refresh() {
        update(refresh = true)
    }
}
