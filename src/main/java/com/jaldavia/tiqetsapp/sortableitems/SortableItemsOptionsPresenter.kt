/*
 * Drives a dialog for choosing options of one selection filter, found by selectionKey, and keeps a
 * working set of chosen ids apart from the repository until the user confirms. State is parcelled
 * into the saved-instance Bundle, so the working selection and the no-results dialog flag survive
 * recreation. Every assignment to state calls viewHolder.updateView, which runs onViewUpdate to
 * rebuild the presentation model; while the view is active, each repository emission does the
 * same. On Done, the selection is written to the repository only if some item still matches;
 * otherwise a no-results dialog shows until onDialogAction hides it.
 */
package com.jaldavia.tiqetsapp.sortableitems

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.jaldavia.tiqetsapp.base.CommonDialogs
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogAction
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.sortableitems.data.SortableItemsAction
import com.jaldavia.tiqetsapp.sortableitems.di.SortableItemsChildScope
import io.reactivex.rxjava3.disposables.Disposable

@SortableItemsChildScope
class SortableItemsOptionsPresenter(
    private val selectionKey: String,
    private val repository: SortableItemsRepository,
    private val context: Context,
    savedInstanceState: Bundle?,
) : ReactiveSimpleDialogListener<SimpleDialogAction> {

    /**
     * A null selectedOptionIds means the selection has not yet been seeded from the repository; an
     * empty set means the user cleared every option.
     */
    data class State(
        val selectedOptionIds: Set<String>? = null,
        val showNoResultsDialog: Boolean = false,
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a presence flag before the count and the ids, so createFromParcel must read
            // the fields in exactly this order.
            selectedOptionIds?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { id -> parcel.writeString(id) }
            } ?: parcel.writeInt(0)
            parcel.writeInt(if (showNoResultsDialog) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel) = State(
                selectedOptionIds = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    LinkedHashSet<String>(size).apply {
                        // Ids are written with writeString from a Set<String>, so the non-null
                        // assertion holds for parcels that writeToParcel produced.
                        repeat(size) { add(parcel.readString()!!) }
                    }
                } else null,
                showNoResultsDialog = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }
    }

    private var disposable: Disposable? = null

    private val viewHolder = PresenterViewHolder(
        onViewUpdate = ::onViewUpdate,
        onViewActive = ::onViewActive,
        onViewInactive = ::onViewInactive,
    )

    /**
     * A missing or non-State parcelable falls back to an empty State, which is re-seeded on the
     * next view update.
     */
    private var state: State = if (savedInstanceState == null) {
        State()
    } else {
        savedInstanceState.run {
            // API 33 added the typed getParcelable overload; older versions use the deprecated
            // untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PRESENTER_STATE, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(PRESENTER_STATE) as? State
            }
        } ?: State()
    }
        set(value) {
            field = value
            // Every state change re-renders, so callers only copy and assign.
            viewHolder.updateView()
        }

    /**
     * Merges the ids into this key's entry via apply, then returns the result, or null when no
     * repository item matches it together with the selected toggles.
     */
    private fun applySelectedOptionIds(selectedOptionIds: Set<String>): SelectedFilterOptions? {
        val filters = repository.filters
        val newSelectedOptions = filters.selectedOptions.apply(
            key = selectionKey,
            optionIds = selectedOptionIds,
        )
        val hasItemsMatchingFilters =
            repository.data.response.items.any { it.matches(newSelectedOptions, filters.selectedToggleIds) }
        return if (hasItemsMatchingFilters) newSelectedOptions else null
    }

    private fun createSortableItemsOptionItem(
        option: SortableItemsAction.Selection.Option,
    ): SortableItemsOption.Item {
        // An option is enabled only if selecting it alone under this key still leaves a matching
        // item, whatever the current working selection is.
        val isFilterEnabled = applySelectedOptionIds(selectedOptionIds = setOf(option.id)) != null
        val isSelected = state.selectedOptionIds?.contains(option.id) ?: false
        return SortableItemsOption.Item(
            option = option,
            isEnabled = isFilterEnabled,
            isSelected = isSelected,
        )
    }

    private fun createSortableItemsOptions(
        action: SortableItemsAction.Selection,
        groupId: String?,
        options: List<SortableItemsAction.Selection.Option>,
    ): List<SortableItemsOption> {
        // A null or unmatched groupId yields no header, only the items.
        val groupHeaderOption = action.option_groups
            ?.firstOrNull { it.id == groupId }
            ?.let { SortableItemsOption.Header(it.title) }
        return listOfNotNull(groupHeaderOption) + options.map(::createSortableItemsOptionItem)
    }

    internal fun onViewActive() {
        // The subscription is kept so onViewInactive can dispose it; each emission re-reads
        // repository.data during the render.
        disposable = repository.dataObservable.subscribe {
            viewHolder.updateView()
        }
    }

    internal fun onViewInactive() {
        disposable?.dispose()
    }

    internal fun onViewUpdate(view: SortableItemsOptionsView) {
        val data = repository.data
        val filter = data.response.filters.firstOrNull { (it.action as? SortableItemsAction.Selection)?.key == selectionKey }
        // Once data is fetched, a missing filter leaves nothing to pick, so the dialog closes;
        // while fetching it renders a loading model instead.
        if (data.state == SortableItemsRepositoryState.FETCHED && filter == null) {
            view.close()
            return
        }
        val action = filter?.action as? SortableItemsAction.Selection
        if (state.selectedOptionIds == null && action != null) {
            // Assigning state here triggers a further view update through the setter.
            state = state.copy(
                selectedOptionIds = repository.filters.selectedOptions[action],
            )
        }
        val model = SortableItemsOptionsPresentationModel(
            title = filter?.title,
            showLoading = data.state == SortableItemsRepositoryState.FETCHING,
            options = action?.options
                ?.groupBy { it.group_id }
                ?.flatMap { (groupId, options) ->
                    createSortableItemsOptions(action, groupId, options)
                }
                .orEmpty(),
            showNoResultsButton = applySelectedOptionIds(selectedOptionIds = state.selectedOptionIds.orEmpty()) == null,
            dialog = if (state.showNoResultsDialog) CommonDialogs.createFilterNoResultsDialog(context) else null,
        )
        view.onPresentationModel(model)
    }

    val observable: PresenterObservable<SortableItemsOptionsView> get() = viewHolder

    fun onClearOptionsClicked() {
        // Ignored until seeded; clearing stores an empty set, not null, so the selection stays
        // seeded.
        if (state.selectedOptionIds == null) return
        state = state.copy(
            selectedOptionIds = setOf(),
        )
    }

    fun onOptionClicked(option: SortableItemsAction.Selection.Option) {
        val options = state.selectedOptionIds ?: return
        // Toggles the id: with {a,b}, clicking b gives {a} and clicking c gives {a,b,c}.
        state = state.copy(
            selectedOptionIds = if (options.contains(option.id)) options - option.id else options + option.id,
        )
    }

    fun onOptionsSelectionCancel() {
        // Drops the working selection without touching the repository.
        viewHolder.view?.close()
    }

    fun onOptionsSelectionDone() {
        // Does nothing without an attached view and a seeded selection.
        val view = viewHolder.view ?: return
        val options = state.selectedOptionIds ?: return
        val newSelectedOptions = applySelectedOptionIds(selectedOptionIds = options)
        if (newSelectedOptions == null) {
            state = state.copy(
                showNoResultsDialog = true,
            )
        } else {
            repository.selectOptions(newSelectedOptions)
            view.close()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(PRESENTER_STATE, state)
    }

    override fun onDialogAction(action: SimpleDialogAction) {
        // Any dialog action only hides the no-results dialog and keeps the working selection.
        state = state.copy(
            showNoResultsDialog = false,
        )
    }

    private companion object {
        const val PRESENTER_STATE: String = "PRESENTER_STATE"
    }
}
