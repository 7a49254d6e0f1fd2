package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import io.reactivex.rxjava3.core.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortableItemsRepositoryTest {
    private val server = ApiServer.start()
    private val app = PagesTestApi(server.baseUrl)
    private var location: Location? = null
    private val locations = object : LastKnownLocationRepository {
        override val hasLocationPermission = true
        override val isLocationSettingEnabled = true
        override fun updateLocation(): Completable = Completable.complete()
        override val lastKnownLocation get() = location
    }

    @After
    fun stop() = server.stop()

    private fun load(mode: SortableItemsMode): SortableItemsRepositoryData {
        val repository = SortableItemsRepository(mode, null, null, app.api(), app.currencyRepository, locations, null)
        var last: SortableItemsRepositoryData? = null
        val subscription = repository.dataObservable.subscribe { last = it }
        app.idleUntil { last?.state.let { it != null && it != SortableItemsRepositoryState.FETCHING && it != SortableItemsRepositoryState.EMPTY } }
        subscription.dispose()
        return last!!
    }

    @Test
    fun cityListShowsItsAttractions() {
        val data = load(SortableItemsMode.Normal("city-31", null))
        assertEquals(SortableItemsRepositoryState.FETCHED, data.state)
        assertEquals("Amsterdam", data.response.title)
        assertEquals(listOf("type"), data.response.filters.mapNotNull { (it.action as? SortableItemsAction.Selection)?.key })
        assertEquals(4, data.response.items.size)
    }

    @Test
    fun errorPaths() {
        assertEquals(SortableItemsRepositoryState.TECHNICAL_ERROR, load(SortableItemsMode.Normal("nowhere-1", null)).state)
        assertEquals(SortableItemsRepositoryState.LOCATION_ERROR, load(SortableItemsMode.Nearby).state)
    }
}
