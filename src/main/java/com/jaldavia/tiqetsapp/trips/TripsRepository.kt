/*
 * Holds the latest trips response together with a loading state, and publishes every change
 * through a BehaviorSubject. On creation it loads a response persisted on disk. On start it
 * fetches from TripsApi each time the account observable emits while the account state is known.
 * Each fetch waits for that disk read, calls the API, persists the result and updates data on the
 * main thread, mapping failures to Offline or Error. Callers can observe, start a fetch without
 * waiting, or use fetchAndWait for a Completable that fails when the fetch fails.
 */
package com.jaldavia.tiqetsapp.trips

import android.annotation.SuppressLint
import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.trips.TripsDataSource
import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException

/**
 * Handles fetching updated data on every fetch, persisting retrieved data and preloading data from disk
 */
class TripsRepository(
    private val tripsApi: TripsApi,
    private val dataPersistence: DataPersistence,
    private val accountRepository: AccountRepository,
    private val analytics: Analytics,
    private val systemTime: SystemTime,
    runOnceHelper: RunOnceHelper
) : TripsDataSource {
    private fun onCreate() {
        // Subscribing starts the cached disk read, and later subscribers to offlineData reuse its
        // single outcome.
        offlineData.subscribe()
    }

    @SuppressLint("CheckResult")
    private fun onStart() {
        accountRepository.observable.subscribe {
            // Skip fetching while the account state is still unknown.
            if (accountRepository.accountState !is AccountState.Unknown) {
                fetch()
            }
        }
    }

    /**
     * Set only by manual fetches and cleared only when a fetch finishes. If an automatic fetch
     * replaces a manual one before it completes, the failure state still reports manualFetch =
     * true.
     */
    private var fetchIsManual = false
    private var disposable: Disposable? = null

    var data = TripsRepositoryData(
        state = TripsRepositoryState.Initializing,
        response = TripsResponse()
    )
        /**
         * Every assignment is pushed to the subject, so observers see each state change.
         */
        private set(value) {
            field = value
            subject.onNext(value)
        }

    private val subject = BehaviorSubject.createDefault(data)
    val observable = subject as Observable<TripsRepositoryData>

    /**
     * A failed read, such as when nothing has been stored yet, is swallowed by onErrorComplete.
     * cache() makes the read run once and replays its completion.
     */
    val offlineData: Completable = dataPersistence
        .read(OFFLINE_DATA_NAME, TripsResponse::class.java)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
            data = data.copy(response = it)
        }
        .ignoreElement()
        .onErrorComplete()
        .cache()

    /**
     * The list is built only after the disk read completes, from whatever data holds at that time,
     * which may already be a network response.
     */
    val prefetchPdfUrls: Single<List<String>> = offlineData
        .observeOn(AndroidSchedulers.mainThread())
        .toSingle { data.response.orders.mapNotNull { it.pdf_url } }

    val prefetchImageUrls: Single<List<String>> = offlineData
        .observeOn(AndroidSchedulers.mainThread())
        .toSingle { data.response.prefetchImageUrls }

    private fun fetchSingleData(): Single<TripsRepositoryData> {
        fetch()
        // fetch() sets the state to Fetching synchronously, so the value the BehaviorSubject
        // replays is filtered out and the first finished state comes from this fetch or a later
        // one.
        return subject.filter { it.state.isDoneLoading() }.firstOrError()
    }

    private fun trackTicketCounts(refreshedData: TripsResponse) {
        val currentDate = systemTime.today()
        val ticketOrders = refreshedData.orders
        // For example, five orders with two of type TODAY and one of type UPCOMING give
        // setUserTicketCount(3, 5).
        val ticketIdenticalCount = ticketOrders.count {
            val ticketType = it.getAnalyticsType(currentDate)
            ticketType == Analytics.TicketType.TODAY || ticketType == Analytics.TicketType.UPCOMING
        }
        analytics.setUserTicketCount(
            ticketIdenticalCount,
            ticketOrders.size
        )
    }

    @SuppressLint("CheckResult")
    override fun fetch(onComplete: () -> Unit) {
        fetchSingleData()
            .ignoreElement()
            .subscribe(onComplete)
    }

    /**
     * An Offline result fails with an IOException and an Error result with a plain Exception, so
     * subscribers can tell a connectivity failure from other failures.
     */
    fun fetchAndWait(): Completable {
        return fetchSingleData()
            .map { repositoryData ->
                val state = repositoryData.state
                when (state) {
                    is TripsRepositoryState.Offline -> {
                        throw IOException()
                    }
                    is TripsRepositoryState.Error -> {
                        throw Exception()
                    }
                    else -> {}
                }
                repositoryData
            }
            .ignoreElement()
    }

    /**
     * @param manual If true, a failed fetch reports its state with manualFetch = true.
     */
    fun fetch(manual: Boolean = false) {
        if (manual) {
            fetchIsManual = true
        }
        // Avoids sending observers a duplicate Fetching emission.
        if (data.state != TripsRepositoryState.Fetching) {
            data = data.copy(state = TripsRepositoryState.Fetching)
        }
        // Cancels any request still running, so only the latest fetch can update data and an older
        // response cannot overwrite a newer one.
        disposable?.dispose()
        // Chaining after offlineData ensures the disk data is applied before the network result,
        // so a slow disk read cannot replace fresh data.
        disposable = offlineData
            .subscribeOn(Schedulers.io())
            .andThen(tripsApi.getTrips())
            .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { downloadedData ->
                    fetchIsManual = false
                    data = data.copy(
                        state = TripsRepositoryState.Fetched,
                        response = downloadedData
                    )
                    trackTicketCounts(downloadedData)
                },
                { throwable ->
                    logError("Error fetching trips", throwable)
                    val isManual = fetchIsManual
                    fetchIsManual = false
                    // An IOException maps to Offline and any other throwable to Error. The
                    // previous response is kept and only the state changes.
                    val state =
                        if (throwable is IOException) TripsRepositoryState.Offline(isManual)
                        else TripsRepositoryState.Error(isManual)
                    data = data.copy(state = state)
                },
            )
    }

    init {
        runOnceHelper.runOnce(this::onCreate, this::onStart)
    }

    companion object {
        private const val OFFLINE_DATA_NAME = "trips_response"
    }
}
