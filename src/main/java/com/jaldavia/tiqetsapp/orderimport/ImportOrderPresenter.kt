/*
 * Runs one import of a basket or a shared order and turns its outcome into a State that the
 * attached view renders. With no saved state, or a saved Loading, construction starts the API call
 * at once. Each response or failure becomes a State through setState, and setState asks the view
 * holder to update the view. onViewUpdate shows the loading flag or an error dialog, and for a
 * success state it switches to Done before navigating. The host must call onSaveInstance to keep
 * the state and onDestroy to cancel a pending request, and dialog buttons come back through
 * onDialogAction.
 */
package com.jaldavia.tiqetsapp.orderimport

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.base.PresenterObservable
import com.jaldavia.tiqetsapp.common.base.PresenterViewHolder
import com.jaldavia.tiqetsapp.orderimport.ImportOrderDialogAction.DISMISS
import com.jaldavia.tiqetsapp.orderimport.ImportOrderDialogAction.RETRY
import com.jaldavia.tiqetsapp.trips.TripsRepository
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.BasicErrorState.Companion.fromThrowable
import com.jaldavia.tiqetsapp.util.BasicErrorState.Network
import com.jaldavia.tiqetsapp.util.BasicErrorState.Unknown
import com.jaldavia.tiqetsapp.util.BasicErrorState.UserReadable
import com.jaldavia.tiqetsapp.util.SettingsRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.parcelize.Parcelize

class ImportOrderPresenter(
    private val context: Context,
    private val importData: ImportData,
    private val importBasketApi: ImportBasketApi,
    private val tripsRepository: TripsRepository,
    private val settingsRepository: SettingsRepository,
    savedInstanceState: Bundle?
) : ReactiveSimpleDialogListener<ImportOrderDialogAction> {
    /**
     * The steps an import can be in; being Parcelable lets the current step be put into a Bundle
     * and read back after recreation.
     */
    sealed interface State : Parcelable {
        @Parcelize
        object Idle : State

        @Parcelize
        object Loading : State

        @Parcelize
        data class Error(
            val state: BasicErrorState,
            val allowRetry: Boolean
        ) : State

        @Parcelize
        data class BasketSuccess(val order: ImportBasketResponse.Order) : State

        @Parcelize
        data class SharedOrderSuccess(val orderId: String) : State

        @Parcelize
        object Done : State
    }

    // Presenter boilerplate
    private val viewHolder = PresenterViewHolder<ImportOrderView>({ onViewUpdate(it) })
    /**
     * Exposes the view holder so the host can attach and detach its ImportOrderView, while the
     * presenter itself reads viewHolder.view.
     */
    val observable: PresenterObservable<ImportOrderView> = viewHolder
    /**
     * The request in flight; importOrder replaces it and onDestroy disposes it.
     */
    private var apiDisposable: Disposable? = null

    // Persistence
    companion object {
        private const val PRESENTER_STATE = "PRESENTER_STATE"
    }

    // A saved Loading state restarts the import
    private var state: State = savedInstanceState?.let {
        // API 33 and later use the typed getParcelable; older versions read an untyped Parcelable
        // and the safe cast turns any non-State value into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(PRESENTER_STATE, State::class.java)
        } else {
            it.getParcelable<Parcelable>(PRESENTER_STATE) as? State
        }
    }.let {
        // A null here means there was no bundle or no saved entry, so the presenter starts fresh
        // as Idle.
        if (it == null || it is State.Loading) State.Idle else it
    }

    init {
        // Only Idle starts a request, so a restored Error, success or Done state is shown again
        // without calling the API.
        if (state is State.Idle) {
            importOrder()
        }
    }

    /**
     * With retry allowed the dialog offers "try again", which sends RETRY, plus a cancel button;
     * otherwise it shows only OK with no positive action. In both cases DISMISS is the default
     * action.
     */
    private fun getErrorDialog(
        title: String,
        message: String,
        allowRetry: Boolean
    ) = SimpleDialogData(
        title = title,
        message = message,
        positiveButtonText = context.getString(if (allowRetry) R.string.try_again else android.R.string.ok),
        negativeButtonText = if (allowRetry) context.getString(android.R.string.cancel) else null,
        positiveAction = if (allowRetry) ImportOrderDialogAction.RETRY else null,
        defaultAction = ImportOrderDialogAction.DISMISS
    )

    private fun importOrder() {
        // Loading is set before subscribing so the view shows progress while the request runs.
        setState(State.Loading)

        // Disposing the previous request means a retry cannot leave an older response that still
        // updates the state.
        apiDisposable?.dispose()
        // Network work runs on the io scheduler, and results arrive on the main thread, where
        // setState and view updates happen.
        apiDisposable = when (importData.type) {
            ImportType.BASKET -> importBasketApi.importBasket(importData.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onBasketResponse, ::onError)

            // A shared order sends its id wrapped in a request body, while a basket passes the id
            // directly.
            ImportType.SHARED_ORDER -> importBasketApi.importSharedOrder(ImportSharedOrderRequest(importData.id))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSharedOrderResponse, ::onError)
        }
    }

    private fun onBasketResponse(response: ImportBasketResponse) {
        // The server answered but refused: its error text becomes a UserReadable message, with
        // Unknown as the fallback, and retry is not offered.
        if (!response.successful) {
            setState(
                State.Error(
                    state = response.error?.let(BasicErrorState::UserReadable) ?: Unknown,
                    allowRetry = false
                )
            )
            return
        }

        // Trips are refreshed as soon as the response is successful, even if no fulfilled order is
        // found below.
        tripsRepository.fetch(manual = true)
        // Picks the last fulfilled order. For orders [A fulfilled, B other status, C fulfilled] it
        // picks C; a null or empty list gives null.
        val order = response.orders?.lastOrNull { it.status == OrderStatus.FULFILLED }

        if (order == null) {
            // Successful response without a fulfilled order
            setState(State.Error(Unknown, allowRetry = false))
        } else {
            // Stores the customer's email for later autofill.
            settingsRepository.autoFillEmail = order.customer.email
            setState(State.BasketSuccess(order))
        }
    }

    private fun onError(e: Throwable) {
        // Retry is offered for Network and Unknown errors but not for UserReadable ones.
        val state = fromThrowable(e)
        setState(State.Error(state, allowRetry = state !is UserReadable))
    }

    private fun onSharedOrderResponse(response: ImportSharedOrderResponse) {
        // A shared-order response has no success flag, so any response that arrives counts as
        // success.
        tripsRepository.fetch(manual = true)
        setState(State.SharedOrderSuccess(orderId = response.trip_order_id))
    }

    internal fun onViewUpdate(view: ImportOrderView) {
        // A local copy lets the smart casts below work on the mutable property.
        val state = state
        val isLoading = state is State.Loading
        // Only the Error state builds a dialog: Network and Unknown use fixed texts, and
        // UserReadable shows its own message under the import title.
        val error = (state as? State.Error)?.let {
            when (val errorState = it.state) {
                is Network -> getErrorDialog(
                    title = context.getString(R.string.error_dialog_title_network),
                    message = context.getString(R.string.error_dialog_message_network_import_order),
                    allowRetry = it.allowRetry
                )

                is UserReadable -> getErrorDialog(
                    title = context.getString(R.string.error_dialog_title_import_order),
                    message = errorState.message,
                    allowRetry = it.allowRetry
                )

                is Unknown -> getErrorDialog(
                    title = context.getString(R.string.error_dialog_title_import_order),
                    message = context.getString(R.string.error_dialog_message_import_order),
                    allowRetry = it.allowRetry
                )
            }
        }
        // The model is sent on every update, so success and Done states clear both the spinner and
        // the dialog.
        view.onPresentationModel(ImportOrderPresentationModel(isLoading, error))

        when (state) {
            is State.BasketSuccess -> {
                // Done is set before navigating, so a later view update, or a state saved
                // afterwards, will not navigate a second time.
                setState(State.Done)
                view.navigateToImportBasketSuccess(state.order)
            }

            is State.SharedOrderSuccess -> {
                setState(State.Done)
                view.navigateToTripOrder(state.orderId)
            }

            else -> Unit
        }
    }

    /**
     * Every state change goes through here, so the view is always updated after the state changes.
     */
    private fun setState(newState: State) {
        state = newState
        viewHolder.updateView()
    }

    // Lifecycle events

    fun onDestroy() {
        // Stops a pending request so its callbacks do not change the state after the host is
        // destroyed.
        apiDisposable?.dispose()
    }

    fun onSaveInstance(outState: Bundle) {
        // A Loading state saved here is turned into Idle on restore, which restarts the request.
        outState.putParcelable(PRESENTER_STATE, state)
    }

    override fun onDialogAction(action: ImportOrderDialogAction) {
        when (action) {
            // Retry repeats the same request with the same importData, setting Loading again.
            RETRY -> importOrder()
            DISMISS -> {
                // Done comes before close, so saved state will not show the dialog again; close is
                // skipped if no view is attached.
                setState(State.Done)
                viewHolder.view?.close()
            }
        }
    }
}
