/*
 * Drives a screen that cancels one order: it loads the cancellation reasons, lets the user pick
 * one, submits the cancellation and turns each outcome into a dialog. All data lives in one
 * immutable State that is replaced through setState, which sends a new presentation model to the
 * view only while the view is at least STARTED; onStart sends the current model to cover changes
 * made earlier. A lifecycle observer starts the reasons fetch in onCreate and disposes both
 * subscriptions in onDestroy. Dialog buttons come back through onDialogAction, which clears the
 * error and then retries, closes the screen or does nothing. State is saved to a Bundle and
 * restored with its in-flight flags reset.
 */
package com.jaldavia.tiqetsapp.cancellation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.trips.TripsRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import java.io.IOException

class OrderCancellationPresenter(
    private val context: Context,
    private val orderReferenceId: String,
    private val view: PresenterView<OrderCancellationPresentationModel>,
    private val orderCancellationApi: OrderCancellationApi,
    private val navigation: OrderCancellationNavigation,
    private val tripsRepository: TripsRepository,
    private val analytics: Analytics,
    savedInstanceState: Bundle?,
) : ReactiveSimpleDialogListener<OrderCancellationDialogAction> {

    /**
     * Restores the saved state. Both in-flight flags are cleared because onDestroy disposed the
     * requests they tracked; a kept isCancelling would show the progress dialog forever and make
     * cancelOrder return early.
     */
    private var state: State = savedInstanceState
        ?.let {
            // On API 33 and later the typed getParcelable is used. Older versions read the value
            // untyped and use a safe cast, so a value of another type gives null and a fresh
            // State.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PRESENTER_STATE, State::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(PRESENTER_STATE) as? State
            }
        }
        ?.copy(isLoadingReasons = false, isCancelling = false)
        ?: State()

    /**
     * One handle per request, so onDestroy can dispose both and fetchReasons can replace its own.
     */
    private var reasonsDisposable: Disposable? = null
    private var cancelDisposable: Disposable? = null

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A restored response or pending error means the reasons need not be fetched
                // again; a restored error shows its dialog again, and that dialog's retry can
                // refetch.
                if (state.cancellationResponse == null && state.error == null) {
                    fetchReasons()
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                // Needed because setState skips pushing while the view is below STARTED, for
                // example during the fetch started in onCreate.
                view.onPresentationModel(createPresentationModel())
            }

            override fun onDestroy(owner: LifecycleOwner) {
                reasonsDisposable?.dispose()
                cancelDisposable?.dispose()
            }
        })
    }

    fun onCancelOrderButtonClicked() {
        cancelOrder()
    }

    /**
     * Returns silently when no reason is selected, and ignores repeated taps while a request is
     * running. The trips refetch runs inside the chain, so the result is handled only after it
     * completes; if that refetch fails, the error handler runs with CANCEL_ORDER as the source
     * even when the cancel call itself succeeded.
     */
    private fun cancelOrder() {
        val selectedReasonId = state.selectedReasonId ?: return
        if (state.isCancelling) return
        setState(state.copy(isCancelling = true))
        val cancelOrderRequest = CancelOrderRequest(orderReferenceId, selectedReasonId)
        cancelDisposable = orderCancellationApi.cancelOrder(cancelOrderRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { cancelOrderResponse ->
                // Make sure trips are refetched before continuing
                tripsRepository.fetchAndWait().toSingleDefault(cancelOrderResponse)
            }
            .subscribe(
                { cancelOrderResponse ->
                    val cancellationError = when (cancelOrderResponse.cancellation_status) {
                        // A missing status is treated as a generic failure, so the dialog offers a
                        // retry rather than closing the screen.
                        CancelOrderResponse.Status.CANCELLED -> null
                        CancelOrderResponse.Status.FAILED_DEADLINE_EXPIRED -> Error.DeadlineExpired
                        CancelOrderResponse.Status.FAILED_ALREADY_REVOKED -> Error.AlreadyCancelled
                        null -> Error.CancellationFailed(ErrorSource.CANCEL_ORDER)
                    }
                    setState(
                        state.copy(
                            isCancelling = false,
                            error = cancellationError,
                        )
                    )
                    // The analytics event is sent only when the selected id is among the loaded
                    // reasons; if it is not, the screen still closes without an event.
                    if (cancellationError == null) {
                        state.cancellationResponse?.let { cancellationResponse ->
                            cancellationResponse.reason_response
                                ?.cancellation_reason_info
                                ?.reasons
                                ?.find { it.id == selectedReasonId }
                                ?.let { selectedReason ->
                                    analytics.onTicketCancellation(
                                        productId = cancellationResponse.product_id,
                                        productTitle = cancellationResponse.product_title,
                                        reasonId = selectedReasonId,
                                        reason = selectedReason.title,
                                    )
                                }
                        }

                        navigation.closeScreen()
                    }
                },
                { error ->
                    logError("Error cancelling order", error)
                    // The error source is CANCEL_ORDER, so the dialog's dismiss keeps the screen
                    // open with the reasons still shown.
                    setState(
                        state.copy(
                            isCancelling = false,
                            error = getError(error, ErrorSource.CANCEL_ORDER),
                        )
                    )
                },
            )
    }

    /**
     * Builds the view model from state alone. For example, when the response has no
     * reason_response, showContent is false and the reason list is empty, while the button still
     * follows selectedReasonId.
     */
    private fun createPresentationModel(): OrderCancellationPresentationModel {
        val response = state.cancellationResponse
        val reasonResponse = response?.reason_response
        val reasons = reasonResponse
            ?.cancellation_reason_info
            ?.reasons
            ?.map {
                SelectableCancellationReason(
                    reason = it,
                    isSelected = it.id == state.selectedReasonId,
                )
            }
            ?: emptyList()
        // At most one dialog is shown, chosen by the current error; a null error gives no dialog.
        return OrderCancellationPresentationModel(
            showReasonsLoading = state.isLoadingReasons,
            showContent = reasonResponse != null,
            deadlineMessage = reasonResponse?.cancellation_deadline_message,
            reasonsHeader = reasonResponse?.cancellation_reason_info?.header,
            selectableReasons = reasons,
            refundMessage = reasonResponse?.refund_info_message,
            cancelButtonEnabled = state.selectedReasonId != null,
            showCancellingDialog = state.isCancelling,
            errorDialog = when (val error = state.error) {
                null -> null
                is Error.CancellationFailed -> showCancellationFailedDialog(error)
                is Error.Network -> showNetworkErrorDialog(error)
                Error.AlreadyCancelled -> showAlreadyCancelledDialog()
                Error.DeadlineExpired -> showDeadlineExpiredDialog()
            },
        )
    }

    /**
     * The previous fetch is disposed first, so a retry never leaves two subscriptions writing the
     * same state.
     */
    private fun fetchReasons() {
        setState(state.copy(isLoadingReasons = true))
        reasonsDisposable?.dispose()
        reasonsDisposable = orderCancellationApi.getOrderCancellationScreen(orderReferenceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { reasonsResponse ->
                    setState(
                        state.copy(
                            isLoadingReasons = false,
                            cancellationResponse = reasonsResponse,
                            error = when {
                                // A successful response without reason_response is treated as past
                                // the deadline; that dialog only closes the screen.
                                reasonsResponse.reason_response == null -> Error.DeadlineExpired
                                else -> null
                            }
                        )
                    )
                },
                { error ->
                    logError("Error fetching reasons", error)
                    setState(
                        state.copy(
                            isLoadingReasons = false,
                            error = getError(error, ErrorSource.FETCH_REASONS),
                        )
                    )
                }
            )
    }

    /**
     * After a failed fetch there is nothing to show, so dismissing closes the screen; after a
     * failed cancel the loaded reasons stay, so dismissing only hides the dialog.
     */
    private fun getDismissAction(errorSource: ErrorSource) = when (errorSource) {
        ErrorSource.FETCH_REASONS -> OrderCancellationDialogAction.CLOSE_SCREEN
        ErrorSource.CANCEL_ORDER -> OrderCancellationDialogAction.DISMISS_ERROR
    }

    /**
     * Retry repeats whichever request failed.
     */
    private fun getRetryAction(errorSource: ErrorSource) = when (errorSource) {
        ErrorSource.FETCH_REASONS -> OrderCancellationDialogAction.RETRY_FETCH
        ErrorSource.CANCEL_ORDER -> OrderCancellationDialogAction.RETRY_CANCELLATION
    }

    /**
     * Any IOException becomes a network error; every other throwable becomes a generic failure.
     * Both keep the source so the dialog's actions can target it.
     */
    private fun getError(t: Throwable, source: ErrorSource): Error {
        return when (t) {
            is IOException -> Error.Network(source)
            else -> Error.CancellationFailed(source)
        }
    }

    /**
     * Replaces the selection; tapping the selected reason again keeps it selected.
     */
    fun onReasonClicked(reason: OrderCancellationScreenResponse.Reason) {
        setState(state.copy(selectedReasonId = reason.id))
    }

    /**
     * The state is stored even when the view is stopped, so onStart can render it later.
     */
    private fun setState(value: State) {
        state = value
        if (view.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            view.onPresentationModel(createPresentationModel())
        }
    }

    /**
     * Saved as a whole, including the loaded response and any pending error, so recreation
     * restores them without a new fetch.
     */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(PRESENTER_STATE, state)
    }

    override fun onDialogAction(action: OrderCancellationDialogAction) {
        // The error is cleared before acting, so the dialog leaves the model first. A retry then
        // sets its own loading or cancelling flag, and RETRY_CANCELLATION reuses the reason that
        // is still selected.
        setState(state.copy(error = null))
        when (action) {
            OrderCancellationDialogAction.RETRY_FETCH -> fetchReasons()
            OrderCancellationDialogAction.RETRY_CANCELLATION -> cancelOrder()
            OrderCancellationDialogAction.CLOSE_SCREEN -> navigation.closeScreen()
            // Do nothing - the dialog was already closed
            OrderCancellationDialogAction.DISMISS_ERROR -> Unit
        }
    }

    /**
     * The buttons depend on the source. For example, a failure with source CANCEL_ORDER gives
     * RETRY_CANCELLATION on the positive button and DISMISS_ERROR as the default.
     */
    private fun showCancellationFailedDialog(error: Error.CancellationFailed) = SimpleDialogData(
        title = context.getString(R.string.cancellation_failed),
        message = context.getString(R.string.cancellation_failed_message),
        positiveButtonText = context.getString(R.string.try_again),
        negativeButtonText = context.getString(android.R.string.cancel),
        positiveAction = getRetryAction(error.source),
        defaultAction = getDismissAction(error.source),
    )

    /**
     * It has only an OK button, and every way of leaving it closes the screen.
     */
    private fun showDeadlineExpiredDialog() = SimpleDialogData(
        title = context.getString(R.string.cancellation_deadline_expired_title),
        message = context.getString(R.string.cancellation_deadline_expired_message),
        positiveButtonText = context.getString(android.R.string.ok),
        defaultAction = OrderCancellationDialogAction.CLOSE_SCREEN,
    )

    /**
     * Like the deadline dialog, it always leads to closing the screen.
     */
    private fun showAlreadyCancelledDialog() = SimpleDialogData(
        title = context.getString(R.string.already_cancelled_title),
        message = context.getString(R.string.already_cancelled_message),
        positiveButtonText = context.getString(android.R.string.ok),
        defaultAction = OrderCancellationDialogAction.CLOSE_SCREEN,
    )

    /**
     * Same actions as the generic failure dialog; only the texts differ.
     */
    private fun showNetworkErrorDialog(error: Error.Network): SimpleDialogData<OrderCancellationDialogAction> {
        return SimpleDialogData(
            title = context.getString(R.string.error_dialog_title_network),
            message = context.getString(R.string.cancellation_network_error),
            positiveButtonText = context.getString(R.string.try_again),
            negativeButtonText = context.getString(android.R.string.cancel),
            positiveAction = getRetryAction(error.source),
            defaultAction = getDismissAction(error.source),
        )
    }

    /**
     * Parcelable so a pending error survives inside State when the screen is recreated.
     */
    sealed class Error : Parcelable {

        @Parcelize
        data class Network(val source: ErrorSource) : Error()

        @Parcelize
        data class CancellationFailed(val source: ErrorSource) : Error()

        @Parcelize
        object DeadlineExpired : Error()

        @Parcelize
        object AlreadyCancelled : Error()
    }

    /**
     * Records which request failed, so dialogs can choose retry and dismiss actions.
     */
    @Parcelize
    enum class ErrorSource : Parcelable {
        FETCH_REASONS,
        CANCEL_ORDER
    }

    /**
     * The presenter's whole state, replaced with copy on each change and stored in the Bundle as
     * one value.
     */
    @Parcelize
    data class State(
        val isLoadingReasons: Boolean = false,
        val isCancelling: Boolean = false,
        val cancellationResponse: OrderCancellationScreenResponse? = null,
        val error: Error? = null,
        val selectedReasonId: String? = null,
    ) : Parcelable

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and the restore in the state initializer.
         */
        private const val PRESENTER_STATE = "PRESENTER_STATE"
    }
}
