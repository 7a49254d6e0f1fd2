package com.jaldavia.tiqetsapp.settings

import android.content.Context

import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.settings.repository.CurrencyRepository
import com.jaldavia.tiqetsapp.settings.repository.SettingsApi
import com.jaldavia.tiqetsapp.util.BasicErrorState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Currency

class SettingsCurrencyPresenter(
    private val repository: CurrencyRepository,
    private val api: SettingsApi,
    private val context: Context,
    private val analytics: Analytics,
) {
    private val viewHolder = PresenterViewHolder(::onViewUpdate, ::onViewActive, ::onViewInactive)

    private var state = State()

    private var apiDisposable: Disposable? = null
    private var repositoryDisposable: Disposable? = null

    data class State(
        val loadingState: LoadingState = LoadingState.Idle,
        val currencies: List<Currency> = emptyList(),
        val autoScrolled: Boolean = false,
    )

    sealed class LoadingState {
        object Idle : LoadingState()
        object Loading : LoadingState()
        data class Error(val errorState: BasicErrorState) : LoadingState()
    }

    init {
        loadCurrencies()
    }

    /**
     * Initiate the load by subscribing to the [api]
     */
    private fun loadCurrencies() {
        // A second request while one is in flight is ignored, so repeated retry taps never start
        // parallel loads.
        if (state.loadingState == LoadingState.Loading) return
        setState(state.copy(loadingState = LoadingState.Loading))
        apiDisposable = api.getCurrencies()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    setState(
                        state.copy(
                            loadingState = LoadingState.Idle,
                            currencies = response.currencies
                                .mapNotNull { currency ->
                                    try {
                                        // Codes the platform cannot resolve are dropped, so the
                                        // list can be shorter than the response.
                                        Currency.getInstance(currency.code)
                                    } catch (e: IllegalArgumentException) {
                                        // It might be possible that we can fetch a currency that
                                        // we cannot parse.
                                        null
                                    }
                                },
                        )
                    )
                },
                { t ->
                    setState(state.copy(loadingState = LoadingState.Error(BasicErrorState.fromThrowable(t))))
                },
            )
    }

    /**
     * Obtains the observable of the presenter
     */
    fun getObservable(): PresenterObservable<SettingsCurrencyView> {
        return viewHolder
    }

    /**
     * Called by the view holder when the view becomes active
     */
    private fun onViewActive() {
        // Any change to the selected currency in the repository re-renders the view while it is
        // active.
        repositoryDisposable = repository.observable.subscribe {
            viewHolder.updateView()
        }
    }

    /**
     * Called by the view holder when the view becomes inactive
     */
    private fun onViewInactive() {
        // Only the repository subscription ends here; the API request keeps running and its result
        // is rendered when the view returns.
        repositoryDisposable?.dispose()
    }

    /**
     * Releases the pending currency request
     */
    fun onClear() {
        // Only the API request is disposed; the repository subscription is handled by
        // onViewInactive.
        apiDisposable?.dispose()
    }

    /**
     * Present the [view] with the current state of things
     */
    private fun onViewUpdate(view: SettingsCurrencyView) {
        // Show an error if needed
        when (val loadingState = state.loadingState) {
            is LoadingState.Error -> {
                // The error is reset to Idle before showing it, so it is shown once; setState
                // re-renders immediately and that nested update finds Idle.
                setState(state.copy(loadingState = LoadingState.Idle))
                val error = when (val errorState = loadingState.errorState) {
                    is BasicErrorState.UserReadable -> errorState.message
                    BasicErrorState.Network -> context.getString(R.string.snackbar_network_error)
                    BasicErrorState.Unknown -> context.getString(R.string.snackbar_technical_error)
                }
                view.showError(error)
            }
            else -> Unit
        }

        // Collect and present all relevant information on the view
        val selectedCurrency: Currency? = repository.getSelectedCurrency()
        // Error and Idle both render as not loading; only Loading shows progress.
        val isLoading = state.loadingState == LoadingState.Loading
        view.onPresentationModel(
            SettingsCurrencyPresentationModel(
                isLoading,
                state.currencies.map { currency ->
                    SelectedCurrency(currency, currency == selectedCurrency)
                }
            )
        )

        // AutoScroll feature
        checkAutoScroll(view, selectedCurrency)
    }

    /**
     * Checks if we need to scroll the view to the position of the [selectedCurrency]
     */
    private fun checkAutoScroll(view: SettingsCurrencyView, selectedCurrency: Currency?) {
        // Scrolling happens at most once per presenter, so later updates never move the list after
        // the user scrolls.
        if (state.autoScrolled) return
        val index = state.currencies.indexOf(selectedCurrency)
        // Nothing is marked done while the list is empty or lacks the selection, so the scroll
        // still runs once the currencies arrive.
        if (index < 0) return // selectedCurrency can be null in which case index is -1
        setState(state.copy(autoScrolled = true))
        view.scrollToPosition(index)
    }

    /**
     * Set the [state] and invalidate the view
     */
    private fun setState(state: State) {
        // Every state change triggers a re-render, including changes made during onViewUpdate
        // itself.
        this.state = state
        viewHolder.updateView()
    }

    /**
     * Called from the view when the retry button is pressed in an error state
     */
    fun onRetryClicked() {
        loadCurrencies()
    }

    /**
     * Called from the view when an item is selected
     */
    fun onCurrencySelect(currency: Currency) {
        // Without an attached view the selection is ignored, so no analytics or repository change
        // occurs.
        val view = viewHolder.view ?: return
        analytics.onSettingsChange(Analytics.Setting.CURRENCY)
        repository.onUserSelectedCurrency(currency)
        // Analytics and the repository update run before closing, so the choice is stored even
        // though the screen goes away.
        view.close()
    }
}
