/*
 * Caches products and map boundaries in BehaviorSubjects, so each subscriber to products or
 * mapBoundaries gets the latest value and later updates. fetchAll starts both loads. The products
 * load also subscribes once to the user's currency selection and forces a reload on every
 * emission. Failures in either load are dropped, which leaves the previous value in place.
 */
package com.jaldavia.tiqetsapp.map.repositories

import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.map.MapBoundaries
import com.jaldavia.tiqetsapp.map.data.MapProduct
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.util.location.LocationHelper
import m.b.Observable
import m.b.r.a.AndroidSchedulers
import m.b.s.Disposable
import m.b.x.a.Schedulers
import m.b.y.BehaviorSubject

class MapRepository(
        private val mapApi: MapApi,
        private val locationHelper: LocationHelper,
        private val currencyRepository: CurrencyRepository
) {
    private val productsSubject = BehaviorSubject.create<List<MapProduct>>()
    val products: Observable<List<MapProduct>> = productsSubject

    private val mapBoundariesSubject = BehaviorSubject.create<MapBoundaries>()
    val mapBoundaries: Observable<MapBoundaries> = mapBoundariesSubject

    private var productsDisposable: Disposable? = null
    private var mapBoundariesDisposable: Disposable? = null
    private var currencyDisposable: Disposable? = null

    fun fetchAll() {
        fetchProducts()
        fetchLocationBasedData()
    }

    /**
     * Without force, returns early when products are already cached or the previous subscription
     * is still active, so repeated fetchAll calls do not stack requests.
     */
    private fun fetchProducts(force: Boolean = false) {
        // Subscribed only on the first call and never disposed here; each currency emission skips
        // the cache checks below.
        if (currencyDisposable == null) {
            currencyDisposable = currencyRepository.userSelectedCurrencyObservable.subscribe {
                fetchProducts(force = true)
            }
        }

        if (!force) {
            if (productsSubject.hasValue()) {
                return
            }

            productsDisposable?.let { disposable ->
                if (!disposable.isDisposed) {
                    return
                }
            }
        }

        // Cancels any earlier request, so an old response cannot overwrite the one for the newly
        // selected currency.
        productsDisposable?.dispose()
        productsDisposable = mapApi.getProducts().onIo().subscribe({
            productsSubject.onNext(it.all_products)
        }, {
            // Errors are ignored
        })
    }

    private fun fetchLocationBasedData() {
        // Unlike products, this always restarts: the location update runs first on the io
        // scheduler, then boundaries are requested, and results arrive on the main thread.
        mapBoundariesDisposable?.dispose()
        mapBoundariesDisposable = locationHelper
                .updateLocation()
                .subscribeOn(Schedulers.io())
                .andThen(mapApi.getMapBoundaries())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A response without map_boundaries emits nothing, so subscribers keep the
                    // previous boundaries.
                    it.map_boundaries?.also(mapBoundariesSubject::onNext)
                }, {
                    // Errors are ignored
                })
    }
}
