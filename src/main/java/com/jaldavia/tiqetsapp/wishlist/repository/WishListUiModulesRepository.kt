/*
 * Keeps the wish list screen's modules in memory and streams them together with a fetch state. On
 * creation it loads the last saved response off the main thread and then subscribes to id changes,
 * each of which runs sync. sync first prunes cached wish list items whose ids are gone and emits
 * FETCHING. It then fetches from the API: a successful response is saved and emitted as FETCHED,
 * and a failure is marked OFFLINE or ERROR while the cached modules stay in place.
 */
package com.jaldavia.tiqetsapp.wishlist.repository

import com.jaldavia.tiqetsapp.base.RepositoryData
import com.jaldavia.tiqetsapp.base.RepositoryState
import com.jaldavia.tiqetsapp.base.rxjava.subscribe2
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.common.uimodules.RemoteUiModule
import com.jaldavia.tiqetsapp.uimodules.WishListItem
import com.jaldavia.tiqetsapp.util.DataPersistence
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException

class WishListUiModulesRepository(
    private val wishListIdsRepository: WishListIdsRepository,
    private val wishListApi: WishListApi,
    private val dataPersistence: DataPersistence,
) {

    var data = RepositoryData(WishListResponse(emptyList()))
    private val subject = BehaviorSubject.createDefault(data)
    val observable: Observable<RepositoryData<WishListResponse>> = subject
    private var apiDisposable: Disposable? = null
    private var disposable: Disposable? = null

    init {
        disposable = dataPersistence.read(OFFLINE_DATA_NAME, WishListResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe2 { response, _ ->
                if (response != null) {
                    data = RepositoryData(response)
                }
                // This subscribes only after the cache read, so the cached response is ready
                // before the first sync. The id subject emits at once, so sync runs right away.
                disposable = wishListIdsRepository.observable.subscribe { sync() }
            }
    }

    private fun shouldKeep(module: RemoteUiModule, wishListIds: List<String>): Boolean {
        // Modules that are not wish list items always stay. With ids [a], a WishListItem with id a
        // is kept and one with id b is dropped.
        return (module !is WishListItem || wishListIds.contains(module.wishlist_id))
    }

    fun sync() {
        val wishListIds = wishListIdsRepository.wishListIds
        // Drop cached wish list items that are no longer in the wish list
        data = RepositoryData(
            RepositoryState.FETCHING,
            WishListResponse(data.value.modules.filter { shouldKeep(it, wishListIds) })
        )
        subject.onNext(data)

        logDebug("Starting fetch...")
        // Disposing the previous call stops an older response from overwriting a newer one.
        apiDisposable?.dispose()
        apiDisposable = wishListApi.wishList(wishListIds.joinToString(" "))
            .doOnSuccess(dataPersistence.write(OFFLINE_DATA_NAME))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                logDebug("Fetch done, modules: ${response.modules.size}")
                data = RepositoryData(RepositoryState.FETCHED, response)
                subject.onNext(data)
            }, { throwable ->
                logError("Error syncing wish list", throwable)
                // The pruned modules are kept so the screen can still show them. An IOException
                // maps to OFFLINE.
                data = data.copy(
                    state = when (throwable) {
                        is IOException -> RepositoryState.OFFLINE
                        else -> RepositoryState.ERROR
                    }
                )
                subject.onNext(data)
            })
    }

    fun syncIfNeeded() {
        // Only the failed states refetch. FETCHING and FETCHED are left alone.
        if (data.state == RepositoryState.OFFLINE || data.state == RepositoryState.ERROR) {
            sync()
        }
    }

    companion object {
        private const val OFFLINE_DATA_NAME = "wish_list_response"
    }
}
