/*
 * Drives the share-ticket flow for one order as a small state machine. A share click opens a
 * dialog state, and the dialog's Share action requests a share URL from the import-basket API. The
 * result or failure is then held as state until the view consumes it in onViewUpdate. Every state
 * change calls the callback given to init, so init must run before anything that sets state. State
 * is parcelable and restored from the saved bundle, and a fetch interrupted by recreation is
 * restarted in init.
 */
package com.jaldavia.tiqetsapp.trips

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.jaldavia.tiqetsapp.analytics.Analytics
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsScreen
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.di.ActivityScope
import com.jaldavia.tiqetsapp.orderimport.ImportBasketApi
import com.jaldavia.tiqetsapp.orderimport.ShareOrderRequest
import com.jaldavia.tiqetsapp.util.BasicErrorState
import com.jaldavia.tiqetsapp.util.getToastMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.datetime.LocalDate
import kotlinx.parcelize.Parcelize

@ActivityScope
class ShareTicketHelper(
    private val orderId: String,
    private val context: Context,
    private val importBasketApi: ImportBasketApi,
    private val tripsRepository: TripsRepository,
    savedInstanceState: Bundle?,
    private val analytics: Analytics,
) {

    private lateinit var onUpdate: () -> Unit

    private var disposable: Disposable? = null
    /**
     * Restores the saved state with the typed getParcelable on Android 13+ and with the deprecated
     * untyped call plus a safe cast on older versions; a missing bundle or a value that is not a
     * State falls back to Idle.
     */
    private var state: State = savedInstanceState?.let {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(KEY_STATE, State::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<Parcelable>(KEY_STATE) as? State
        })
    } ?: State.Idle

    private fun setState(state: State) {
        this.state = state
        // onUpdate is lateinit, so reaching this before init throws
        // UninitializedPropertyAccessException.
        onUpdate.invoke()
    }

    private fun startShareUrlFetch(ticketIds: List<String>?) {
        // Enters Fetching first, so the share button shows loading and further share clicks are
        // ignored while the request runs.
        setState(State.Fetching(ticketIds))
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where state and the callback are touched; the disposable is kept so onDestroy can cancel
        // it.
        disposable = importBasketApi.shareOrder(
            ShareOrderRequest(orderId, ticketIds)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                setState(State.Fetched(result.share_url))
                // Triggers a trips refresh after a successful share; while the repository is
                // fetching, getShareButtonState keeps returning LOADING.
                tripsRepository.fetch()
            }, { throwable ->
                logError("Error getting order share url", throwable)
                setState(State.Error(BasicErrorState.fromThrowable(throwable)))
            })
    }

    private fun toAnalyticsOption(option: ShareTicketDialogOption) = when (option) {
        ShareTicketDialogOption.SHARE_SELECTED_TICKET -> Analytics.TicketShareOption.SELECTED_TICKET
        ShareTicketDialogOption.SHARE_ALL_TICKETS -> Analytics.TicketShareOption.ALL_TICKETS
    }

    fun getShareButtonState(
        tripsRepositoryState: TripsRepositoryState,
        order: TripOrder,
        barcode: Barcode,
        today: LocalDate,
    ) = when {
        // Loading takes priority over visibility: an in-flight share fetch or repository fetch
        // shows LOADING whatever the order looks like.
        state is State.Fetching
                || tripsRepositoryState is TripsRepositoryState.Fetching -> ShareButtonState.LOADING
        // Visible only for a barcode with a ticket id, an order whose shared-with-me flag is
        // exactly false (null also hides it), and an order that is upcoming and not cancelled.
        barcode.ticket_id != null
                && order.is_shared_with_me == false
                && order.showAsUpcoming(today, showIfCancelled = false) -> ShareButtonState.VISIBLE
        else -> ShareButtonState.HIDDEN
    }

    fun getShareDialogViewModel(barcodes: OrderBarcodes?): ShareTicketDialogViewModel? {
        // A null result means no dialog should be shown, because the state is not ShowingDialog.
        val showingDialog = state as? State.ShowingDialog ?: return null
        // Sharing all tickets is enabled only with more than one barcode; null barcodes count as
        // zero, so that option stays disabled.
        return ShareTicketDialogViewModel(
            listOf(
                ShareTicketDialogViewModel.Option(
                    option = ShareTicketDialogOption.SHARE_SELECTED_TICKET,
                    isEnabled = true,
                    isSelected = showingDialog.selectedOption == ShareTicketDialogOption.SHARE_SELECTED_TICKET,
                ),
                ShareTicketDialogViewModel.Option(
                    option = ShareTicketDialogOption.SHARE_ALL_TICKETS,
                    isEnabled = (barcodes?.barcodes ?: emptyList()).size > 1,
                    isSelected = showingDialog.selectedOption == ShareTicketDialogOption.SHARE_ALL_TICKETS,
                ),
            ),
        )
    }

    /**
     * If the restored state is Fetching, the request was lost with the previous instance, so it is
     * sent again with the same ticket ids.
     */
    fun init(onUpdate: () -> Unit) {
        this.onUpdate = onUpdate
        (state as? State.Fetching)?.let { fetching ->
            startShareUrlFetch(fetching.ticketIds)
        }
    }

    fun onDestroy() {
        disposable?.dispose()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, state)
    }

    fun onShareClicked(ticketId: String) {
        // Ignored while a fetch is in flight; otherwise it opens the dialog with the
        // selected-ticket option preselected, replacing any Fetched or Error state not yet
        // consumed.
        if (state !is State.Fetching) {
            setState(
                State.ShowingDialog(
                    ticketId,
                    selectedOption = ShareTicketDialogOption.SHARE_SELECTED_TICKET
                )
            )
        }
    }

    fun onShareTicketDialogAction(action: ShareTicketDialogAction, screen: AnalyticsScreen) {
        // Dialog actions that arrive when no dialog is showing are dropped.
        val showingDialog = state as? State.ShowingDialog ?: return
        if (action is ShareTicketDialogAction.OptionSelected) {
            setState(showingDialog.copy(selectedOption = action.option))
        } else if (action is ShareTicketDialogAction.Share) {
            analytics.onShareTicketInteracted(toAnalyticsOption(showingDialog.selectedOption), screen)
            // A null list asks for the whole order, while a one-element list shares only the
            // ticket the dialog was opened for.
            val ticketIds = when (showingDialog.selectedOption) {
                ShareTicketDialogOption.SHARE_SELECTED_TICKET -> listOf(showingDialog.ticketId)
                ShareTicketDialogOption.SHARE_ALL_TICKETS -> null
            }
            startShareUrlFetch(ticketIds)
        } else if (action is ShareTicketDialogAction.Cancel) {
            setState(State.Idle)
        }
    }

    fun onViewUpdate(order: TripOrder?, view: ShareTicketHandler) {
        val fetched = state as? State.Fetched
        val error = state as? State.Error
        // The state resets to Idle before the view acts, so each URL or error is delivered once; a
        // Fetched state waits until an order is available, while an Error is shown regardless of
        // the order.
        if (fetched != null && order != null) {
            setState(State.Idle)
            view.shareUrl(order.user_language_details.title, fetched.shareUrl)
        } else if (error != null) {
            setState(State.Idle)
            view.showSnackbar(error.basicErrorState.getToastMessage(context))
        }
    }

    sealed interface State : Parcelable {
        @Parcelize
        object Idle : State

        @Parcelize
        data class Fetching(val ticketIds: List<String>?) : State

        @Parcelize
        data class Fetched(val shareUrl: String) : State

        @Parcelize
        data class Error(val basicErrorState: BasicErrorState) : State

        @Parcelize
        data class ShowingDialog(
            val ticketId: String,
            val selectedOption: ShareTicketDialogOption,
        ) : State
    }

    companion object {
        private const val KEY_STATE = "ShareTicketHelper.STATE"
    }
}
