/*
 * Hosts the deals screen as a home tab, injecting its presenter on create and adding or removing a
 * child sortable-items fragment as presentation models arrive. Presentation models and
 * hidden-state changes pass through a FragmentPresenterView, and its suspension state is forwarded
 * to the child. Location prerequisites are requested through a separate activity, and a result
 * carrying the matching request code tells the presenter that location is ready. Intent extras and
 * saved state are handed on to the presenter.
 */
package com.jaldavia.tiqetsapp.deals.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.jaldavia.tiqetsapp.MainApplication
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.FragmentPresenterView
import com.jaldavia.tiqetsapp.base.LocationRequestActivity
import com.jaldavia.tiqetsapp.databinding.FragmentDealsBinding
import com.jaldavia.tiqetsapp.deals.DealsPresentationModel
import com.jaldavia.tiqetsapp.deals.DealsPresenter
import com.jaldavia.tiqetsapp.discovery.home.view.HomeTabFragment
import com.jaldavia.tiqetsapp.sortableitems.SortableItemsMode
import com.jaldavia.tiqetsapp.sortableitems.data.SortableDestination
import com.jaldavia.tiqetsapp.sortableitems.view.SortableItemsFragment

import io.reactivex.rxjava3.core.Observable

class DealsFragment : Fragment(), HomeTabFragment, PresenterView<DealsPresentationModel> {
    internal lateinit var presenter: DealsPresenter
    private var binding: FragmentDealsBinding? = null
    /**
     * Looked up again in onViewCreated after recreation, because the child fragment manager
     * restores the fragment it added earlier.
     */
    private var sortableItemsFragment: SortableItemsFragment? = null

    private val presenterView = FragmentPresenterView(
        fragment = this,
        onPresentationModel = ::onPresentationModel,
        onSuspensionChanged = ::onSuspensionChanged,
    )

    private fun onSuspensionChanged() {
        sortableItemsFragment?.setParentFragmentSuspended(presenterView.isSuspended)
    }

    /**
     * Emits a single fixed UI state and never updates it.
     */
    override val uiStateObservable: Observable<HomeTabFragment.UiState> = Observable.just(
        HomeTabFragment.UiState(0, true, R.string.tab_deals_long, null)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is set before any later
        // callback of this fragment uses it.
        MainApplication.activityComponent(activity as AppCompatActivity)
            .dealsComponentFactory()
            .create(
                dealsFragment = this,
                presenterView = presenterView,
                savedInstanceState = savedInstanceState,
            ).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDealsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here because the binding must not outlive the view it inflated.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child is picked up here, so onPresentationModel sees it as present and does
        // not add a second one.
        sortableItemsFragment =
            childFragmentManager.findFragmentById(R.id.fragmentContainer) as SortableItemsFragment?
        onSuspensionChanged()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenterView.onHiddenChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Any result code counts as done, so the presenter marks location READY whatever the
            // outcome of the request activity.
            presenter.onLocationPrerequisitesRequested()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    internal fun requestLocationPrerequisites() {
        startActivityForResult(
            LocationRequestActivity.newIntent(requireContext(), Analytics.LocationRequestSource.DEALS),
            REQUEST_CODE_LOCATION,
        )
    }

    fun onIntentExtras(destinationType: String?, destinationId: String?) {
        presenter.onIntentExtras(destinationType, destinationId)
    }

    fun selectDestination(destination: SortableDestination) {
        // Does nothing when no child fragment is attached yet.
        val sortableItemsFragment = this.sortableItemsFragment
        sortableItemsFragment?.selectDestination(destination)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onPresentationModel(presentationModel: DealsPresentationModel) {
        // The null check keeps repeated show models from adding duplicate children.
        if (presentationModel.showDeals && sortableItemsFragment == null) {
            val transaction = childFragmentManager.beginTransaction()
            sortableItemsFragment = SortableItemsFragment.newInstance(
                SortableItemsMode.DEALS,
                "deals",
                null,
                null,
            ).also { sortableItemsFragment ->
                transaction.add(R.id.fragmentContainer, sortableItemsFragment)
            }
            transaction.commit()
        } else if (!presentationModel.showDeals) {
            sortableItemsFragment?.let { sortableItemsFragment ->
                childFragmentManager.beginTransaction().apply {
                    remove(sortableItemsFragment)
                    commit()
                }
            }
            // Cleared even when nothing was removed, so a later show model adds a fresh child.
            sortableItemsFragment = null
        }
    }

    companion object {
        private const val REQUEST_CODE_LOCATION = 1

        fun newInstance(): DealsFragment = DealsFragment()
    }
}
