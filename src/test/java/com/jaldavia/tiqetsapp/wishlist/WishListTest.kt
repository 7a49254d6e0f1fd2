/*
 * Tests the wish list ids kept in TripsTestApp's preferences. Two added ids must reach the
 * server's install record in the order they were added, and come back as item titles through
 * WishListPresenter. An id added and then removed must leave a later repository empty.
 */
package com.jaldavia.tiqetsapp.wishlist

import android.view.View
import com.jaldavia.tiqetsapp.base.navigation.UrlNavigation
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.trips.TripsTestApp
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapper
import com.jaldavia.tiqetsapp.uimodules.mappers.WishListItemMapperFactory
import com.jaldavia.tiqetsapp.util.presenter.PresenterModuleActionListener
import com.jaldavia.tiqetsapp.wishlist.repository.WishListIdsRepository
import com.jaldavia.tiqetsapp.wishlist.repository.WishListUiModulesRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishListTest {

    private val app = TripsTestApp()

    /**
     * Keeps only the latest model it receives; the request to navigate to discover is ignored.
     */
    private class RecordingView : WishListView {
        var model: WishListPresentationModel? = null
        override fun onPresentationModel(model: WishListPresentationModel) {
            this.model = model
        }
        override fun navigateToDiscover() {}
    }

    @After
    fun stop() = app.stop()

    @Test
    fun savedIdsAreSentAsWishListIdsAndTheirItemsShown() {
        val ids = WishListIdsRepository(app.preferences, app.api.analytics, app.runOnceHelper)
        ids.add("product-101")
        ids.add("venue-42")
        // Drops every navigation call, as the test checks only the presented modules.
        val navigation = object : UrlNavigation {
            override fun handleAction(action: JaldaviaUrlAction, external: Boolean, view: View?, fallbackImageUrl: String?) {}
            override fun goToWebUrl(url: String, external: Boolean) {}
        }
        val presenter = WishListPresenter(
            null, ids, WishListUiModulesRepository(ids, app.api.api(), app.dataPersistence), WishListItemMapperFactory(),
            navigation, app.api.analytics, PresenterModuleActionListener(navigation, app.api.analytics),
        )
        val view = RecordingView()
        presenter.observable.subscribe(view)

        // Waits for a model with showModules set, so the assertions below see loaded items.
        app.api.idleUntil { view.model?.showModules == true }
        assertEquals(listOf("product-101", "venue-42"), app.server.install("")!!.wishList)
        // The cast fails the test if any module is not a wish list item, and the titles must
        // follow the order in which the ids were added.
        assertEquals(
            listOf("Rijksmuseum: Entry Ticket", "Amsterdam Canal Ring"),
            view.model!!.modules.map { (it as WishListItemMapper.Module).wishListItem.title },
        )
    }

    @Test
    fun anEmptiedWishListIsEmptyOnTheNextStart() {
        WishListIdsRepository(app.preferences, app.api.analytics, app.runOnceHelper).run { add("product-101"); remove("product-101") }
        // A fresh repository over the same preferences stands for the next app start.
        assertEquals(emptyList<String>(), WishListIdsRepository(app.preferences, app.api.analytics, app.runOnceHelper).wishListIds)
    }
}
