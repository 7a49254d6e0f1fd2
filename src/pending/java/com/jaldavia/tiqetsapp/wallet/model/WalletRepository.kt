/*
 * Holds the current wallet response with a load state, publishes every change through a
 * BehaviorSubject and persists each successful response. A cached read of the persisted response
 * runs first, and every fetch is chained after it, so stored data can never overwrite a newer
 * network result. On success, the PDF and image providers are updated and ticket counts are sent
 * to analytics. On failure, the previous response is kept and only the state changes.
 */
package com.jaldavia.tiqetsapp.wallet.model

import com.jaldavia.tiqetsapp.account.repositories.AccountRepository
import com.jaldavia.tiqetsapp.account.repositories.AccountState
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.logError
import com.jaldavia.tiqetsapp.util.DataPersistence
import com.jaldavia.tiqetsapp.util.SystemTime
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException

class WalletRepository(
    private val walletApi: WalletApi,
    private val dataPersistence: DataPersistence,
    private val walletOfflineImageProvider: WalletOfflineImageProvider,
    private val pdfTicketsRepository: PdfTicketsRepository,
    private val accountRepository: AccountRepository,
    private val analytics: Analytics,
    private val systemTime: SystemTime,
    runOnceHelper: RunOnceHelper
) {

    companion object {
        private const val OFFLINE_DATA_NAME = "wallet_response"
    }

    private var accountDisposable: Disposable? = null
    /**
     * Holds the fetch in flight so that starting a new fetch can cancel it.
     */
    private var fetchDisposable: Disposable? = null

    /**
     * Only setData changes this value, so the field and the subject always hold the same data.
     */
    var data = WalletRepositoryData(state = WalletRepositoryState.Empty, response = WalletResponse())
        private set
    private val subject: BehaviorSubject<WalletRepositoryData> = BehaviorSubject.createDefault(data)
    val observable: Observable<WalletRepositoryData> = subject

    val offlineData: Completable
    val prefetchPdfUrls: Single<List<String>>
    val prefetchImageUrls: Single<List<String>>

    init {
        // The read runs on the io scheduler and is applied on the main thread. Errors are
        // swallowed, so missing or unreadable data just completes. cache() makes the read run once
        // and replays its completion to later subscribers.
        offlineData = dataPersistence.read(OFFLINE_DATA_NAME, WalletResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                setData(data.copy(response = response))
            }
            .ignoreElement()
            .onErrorComplete()
            .cache()

        prefetchPdfUrls = offlineData
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle {
                // This reads whatever data holds at that moment, which may already be a network
                // result. For example, three orders with one lacking pdf_url give two URLs.
                data.response.orders.mapNotNull { it.pdf_url }
            }

        prefetchImageUrls = offlineData
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle {
                data.response.precache_image_urls
            }

        // onCreate starts the persisted read and onStart subscribes to account changes. When they
        // are invoked is decided by runOnceHelper.
        runOnceHelper.runOnce(::onCreate, ::onStart)
    }

    fun fetch(manualFetch: Boolean = false) {
        fetch(walletApi.getWalletResponse(), manualFetch)
    }

    /**
     * Use when wallet response was ready-by
     */
    fun setWalletResponse(response: WalletResponse) {
        // This goes through the same pipeline as a network fetch, so the given response is also
        // persisted, published and tracked.
        fetch(single = Single.just(response), manualFetch = false)
    }

    private fun onCreate() {
        offlineData.subscribe()
    }

    private fun onStart() {

        // refetch the wallet whenever the account state is known
        accountDisposable = accountRepository.observable.subscribe {
            // Every account emission refetches once the state is known. Each new fetch cancels the
            // previous one.
            if (accountRepository.accountState !is AccountState.Unknown) {
                fetch()
            }
        }
    }

    private fun setData(data: WalletRepositoryData) {
        // The field is assigned before emitting, so subscribers that read data see the new value.
        this.data = data
        subject.onNext(data)
    }

    private fun fetch(single: Single<WalletResponse>, manualFetch: Boolean) {
        // This avoids emitting a duplicate Fetching while a fetch is already running.
        if (data.state != WalletRepositoryState.Fetching) {
            setData(data.copy(
                state = WalletRepositoryState.Fetching
            ))
        }
        // Disposing the earlier fetch stops its result from overwriting this one.
        fetchDisposable?.dispose()
        // andThen waits for the persisted read to be applied before the new response arrives. The
        // response is written to persistence on the io thread before it reaches the main thread.
        fetchDisposable = offlineData
            .observeOn(Schedulers.io())
            .andThen(single)
            .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                setData(WalletRepositoryData(
                    state = WalletRepositoryState.Fetched,
                    response = response
                ))

                pdfTicketsRepository.update()
                walletOfflineImageProvider.update()
                trackTicketCounts(response)
            }, { e ->
                logError(this, "Error fetching wallet", e)

                // The previous response is kept. An IOException with manualFetch set to true
                // yields Offline(true); any other error yields Error.
                setData(data.copy(
                    state = when (e) {
                        is IOException -> WalletRepositoryState.Offline(manualFetch)
                        else -> WalletRepositoryState.Error(manualFetch)
                    }
                ))
            })
    }

    /**
     * Track the number of upcoming tickets and the total number of tickets
     */
    private fun trackTicketCounts(response: WalletResponse) {
        val today = systemTime.today()
        // An order counts as upcoming if product_date.d() is today or later. For example, 5 orders
        // with 2 dated from today onward give setUserTicketCount(2, 5).
        val futureTickets = response.orders.count { it.product_date.d() >= today }
        val totalTickets = response.orders.size
        analytics.setUserTicketCount(futureTickets, totalTickets)
    }
}
