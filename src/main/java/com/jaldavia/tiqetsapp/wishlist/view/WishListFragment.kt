/*
 * Hosts the wish list as a home tab. On creation it injects its presenter and view factory from a
 * component built with the saved state, then forwards back presses and state saving to the
 * presenter. Its view is built by the factory and reports toolbar title and icon changes through a
 * callback. The fragment merges these into its UI state and pushes that state to a behavior
 * subject, which replays the latest value to observers of uiStateObservable.
 */
package com.jaldavia.tiqetsapp.wishlist.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.base.BaseFragment
import com.jaldavia.tiqetsapp.discovery.home.view.HomeTabFragment
import com.jaldavia.tiqetsapp.util.ui.BackPressedFragment
import com.jaldavia.tiqetsapp.wishlist.WishListPresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class WishListFragment : BaseFragment(), BackPressedFragment, HomeTabFragment {

    @Inject
    internal lateinit var presenter: WishListPresenter

    @Inject
    internal lateinit var viewFactory: WishListFragmentViewFactory

    /**
     * Each assignment emits the new state through uiStateSubject; the setter does not run for this
     * initial value, which seeds the subject instead.
     */
    private var uiState = HomeTabFragment.UiState(HomeTabFragment.ToolbarState.WITH_ELEVATION, null, null)
        set(value) {
            field = value
            uiStateSubject.onNext(value)
        }
    private val uiStateSubject = BehaviorSubject.createDefault(uiState)
    override val uiStateObservable: Observable<HomeTabFragment.UiState> = uiStateSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit presenter and viewFactory are
        // already set for anything the base class does during creation.
        MainApplication.activityComponent(activity as AppCompatActivity)
            .wishListComponentFactory().create(savedInstanceState).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onBackPressed() = presenter.onBackPressed()

    /**
     * Only the title and navigation icon are replaced; copy keeps the toolbar elevation state as
     * it was.
     */
    override fun onCreateFragmentView() =
        viewFactory.create(this) { toolbarTitle, toolbarIcon ->
            uiState = uiState.copy(
                title = toolbarTitle,
                navigationIcon = toolbarIcon
            )
        }

    companion object {
        fun newInstance(): WishListFragment = WishListFragment()
    }
}
