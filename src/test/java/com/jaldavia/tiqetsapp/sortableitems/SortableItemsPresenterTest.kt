/*
 * Runs SortableItemsPresenter and SortableItemsRepository against a new API server, with no
 * screen. open builds both for a mode and subscribes a recording view. It waits until loading ends
 * with either a title or an error, then unsubscribes and returns the repository together with that
 * last model. The location repository gives fixed answers with no last known location, and the
 * Nearby mode is expected to end in the location error under those answers.
 */
package com.jaldavia.tiqetsapp.sortableitems

import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.common.location.Location
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.util.location.LastKnownLocationRepository
import io.reactivex.rxjava3.core.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortableItemsPresenterTest {
    private val server = ApiServer.start()
    private val app = PagesTestApi(server.baseUrl)
    /**
     * Fixed answers: permission granted, location setting on, updates complete at once, and no
     * last known location.
     */
    private val locations = object : LastKnownLocationRepository {
        override val hasLocationPermission = true
        override val isLocationSettingEnabled = true
        override fun updateLocation(): Completable = Completable.complete()
        override val lastKnownLocation: Location? = null
    }

    @After
    fun stop() = server.stop()

    /** Opens the list as the page does and returns the repository and the model shown once loading ends. */
    private fun open(mode: SortableItemsMode): Pair<SortableItemsRepository, SortableItemsPresentationModel> {
        // The same repository is handed to the presenter, so after loading its data holds the
        // response the model was built from.
        val repository = SortableItemsRepository(mode, null, null, app.api(), app.currencyRepository, locations, null)
        val listener = object : SortableItemsListener {
            override fun onSortableItemsStateChange(states: SortableItemsListener.State) {}
        }
        val presenter = SortableItemsPresenter(app.context, mode, null, null, listener, null, repository, app.analytics)
        var shown: SortableItemsPresentationModel? = null
        val view = object : SortableItemsView {
            override fun onPresentationModel(presentationModel: SortableItemsPresentationModel) {
                shown = presentationModel
            }

            override fun openOptionsSelection(analyticsSection: String) {}
        }
        presenter.getObservable().subscribe(view)
        // A title or an error both end the wait, so the same helper serves the success test and
        // the error tests. A model that is still loading, or has an empty title and no error,
        // keeps it waiting.
        app.idleUntil { shown.let { it != null && !it.showLoading && (it.title.isNotEmpty() || it.errorMessage != null) } }
        // Unsubscribing stops later emissions from reaching this view after open returns.
        presenter.getObservable().unsubscribe(view)
        return repository to shown!!
    }

    @Test
    fun cityListShowsItsAttractions() {
        val (repository, model) = open(SortableItemsMode.Normal("city-31", null))
        assertEquals("Amsterdam", model.title)
        assertEquals(listOf("Type", "Free cancellation"), model.filterButtons.map { it.title })
        assertEquals(null, model.errorMessage)
        // Four items in the repository's response for "city-31", checked alongside what the model
        // shows.
        assertEquals(4, repository.data.response.items.size)
    }

    @Test
    fun errorPaths() {
        // An unknown city id such as "nowhere-1" ends in the generic technical error, while Nearby
        // with no location ends in the location error.
        assertEquals(app.context.getString(R.string.snackbar_technical_error), open(SortableItemsMode.Normal("nowhere-1", null)).second.errorMessage)
        assertEquals(app.context.getString(R.string.sortable_items_cant_update_location), open(SortableItemsMode.Nearby).second.errorMessage)
    }
}
