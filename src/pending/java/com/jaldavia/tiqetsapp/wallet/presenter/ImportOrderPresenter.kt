/*
 * Runs a one-shot import of a basket into the wallet and exposes its progress as presentation
 * models. importOrder calls the API, and the success and failure handlers fold the outcome into
 * the parcelable State. setState pushes each change to the view once the view is at least started.
 * Lifecycle callbacks start the import when the screen is created, push the current model on start
 * and dispose the call on destroy. Dialog actions clear the error, then either retry or dismiss
 * through the navigation.
 */
package com.jaldavia.tiqetsapp.wallet.presenter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.base.PresenterView
import com.jaldavia.tiqetsapp.base.rxjava.onIo
import com.jaldavia.tiqetsapp.base.view.ReactiveSimpleDialogListener
import com.jaldavia.tiqetsapp.base.view.SimpleDialogData
import com.jaldavia.tiqetsapp.checkout.repositories.SettingsRepository
import com.jaldavia.tiqetsapp.wallet.model.ImportBasketResponse
import com.jaldavia.tiqetsapp.wallet.model.OrderStatus
import com.jaldavia.tiqetsapp.wallet.model.WalletApi
import com.jaldavia.tiqetsapp.wallet.model.WalletRepository
import io.reactivex.disposables.Disposable
import kotlinx.parcelize.Parcelize
import java.io.IOException

class ImportOrderPresenter(
    private val context: Context,
    private val basketUuid: String,
    private val walletApi: WalletApi,
    private val walletRepository: WalletRepository,
    private val settingsRepository: SettingsRepository,
    private val view: PresenterView<ImportOrderPresentationModel>,
    private val navigation: ImportOrderNavigation,
    savedInstanceState: Bundle?,
) : ReactiveSimpleDialogListener<ImportOrderDialogAction> {
    /**
     * Kept only so the call can be cancelled on destroy; a retry overwrites it with the new call.
     */
    private var apiDisposable: Disposable? = null
    /**
     * Restored from the bundle written by onSaveInstance, so loading and error survive recreation;
     * a fresh screen starts idle with no error.
     */
    private var state: State = savedInstanceState?.getParcelable<State>(PRESENTER_STATE) ?: State()

    init {
        view.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // A restored state still marked as loading means the earlier call went away with
                // the old view, so the import starts again; a restored error is shown again
                // instead of retrying.
                if (savedInstanceState == null || state.isLoading) {
                    importOrder()
                }
            }

            override fun onStart(owner: LifecycleOwner) {
                // Needed because setState stores changes without pushing them while the view is
                // below STARTED.
                view.onPresentationModel(createPresentationModel())
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Stops the pending call so its callbacks cannot update a destroyed view.
                apiDisposable?.dispose()
            }
        })
    }

    /**
     * Picks the dialog from the kind of stored error: a network error always gets the retryable
     * network dialog, and an import error gets a dialog built from its message and retry flag.
     */
    internal fun createPresentationModel(): ImportOrderPresentationModel {
        val showLoading = state.isLoading
        val errorDialog = when (val error = state.error) {
            is Error.Network -> showNetworkErrorDialog()
            is Error.Import -> showImportErrorDialog(error)
            null -> null
        }
        return ImportOrderPresentationModel(
            showLoading = showLoading,
            errorDialog = errorDialog,
        )
    }

    internal fun importOrder() {
        // Loading is set before subscribing, so a recreation during the call restarts it in
        // onCreate.
        setState(state.copy(isLoading = true))
        apiDisposable = walletApi.importBasket(basketUuid)
            .onIo()
            .subscribe(
                { response ->
                    onImportOrderResponse(response)
                },
                { throwable ->
                    onImportOrderError(throwable)
                }
            )
    }

    private fun onImportOrderResponse(response: ImportBasketResponse) {
        // A failure reported by the server shows the response's own error text and offers no
        // retry.
        if (!response.successful) {
            setState(
                state.copy(
                    isLoading = false,
                    error = Error.Import(message = response.error, retryPossible = false),
                )
            )
        } else {
            // The wallet is force-fetched on any successful response, even when no fulfilled order
            // is found below.
            walletRepository.fetch(force = true)

            // The last fulfilled order in the list wins, e.g. fulfilled a, an unfulfilled one,
            // fulfilled b gives b; a null list or no fulfilled order gives null.
            val order = response.orders?.findLast { order ->
                order.status == OrderStatus.FULFILLED
            }

            // A successful response without a fulfilled order falls back to the generic import
            // message, again without retry.
            if (order == null) {
                setState(
                    state.copy(
                        isLoading = false,
                        error = Error.Import(message = null, retryPossible = false),
                    )
                )
            } else {
                setState(
                    state.copy(
                        isLoading = false,
                    )
                )

                // The customer's email is stored for autofill before the screen is left.
                settingsRepository.setAutoFillEmail(order.customer.email)

                navigation.showImportOrderSuccess(order)
            }
        }
    }

    /**
     * An IOException becomes the network error; any other failure becomes a retryable import error
     * with the generic message.
     */
    private fun onImportOrderError(throwable: Throwable) {
        setState(
            state.copy(
                isLoading = false,
                error = when (throwable) {
                    is IOException -> Error.Network
                    else -> Error.Import(message = null, retryPossible = true)
                }
            )
        )
    }

    private fun setState(newState: State) {
        state = newState

        // Below STARTED the state is only stored, and onStart renders it later.
        if (view.lifecycle.currentState >= Lifecycle.State.STARTED) {
            view.onPresentationModel(createPresentationModel())
        }
    }

    /**
     * Without retry, only an OK label is set, with no positive action and no negative label; with
     * retry, Try again maps to RETRY and Cancel is shown. negativeAction is always DISMISS, and a
     * null message falls back to the generic import text.
     */
    private fun showImportErrorDialog(import: Error.Import): SimpleDialogData<ImportOrderDialogAction> {
        return SimpleDialogData(
            title = context.getString(R.string.error_dialog_title_import_order),
            message = import.message ?: context.getString(R.string.error_dialog_message_import_order),
            positiveText = context.getString(
                if (import.retryPossible) R.string.try_again else android.R.string.ok
            ),
            negativeText = if (import.retryPossible) context.getString(android.R.string.cancel) else null,
            positiveAction = if (import.retryPossible) ImportOrderDialogAction.RETRY else null,
            negativeAction = ImportOrderDialogAction.DISMISS,
        )
    }

    /**
     * Network failures are always retryable, so RETRY and DISMISS are both offered.
     */
    private fun showNetworkErrorDialog(): SimpleDialogData<ImportOrderDialogAction> {
        return SimpleDialogData(
            title = context.getString(R.string.error_dialog_title_network),
            message = context.getString(R.string.error_dialog_message_network_import_order),
            positiveText = context.getString(R.string.try_again),
            negativeText = context.getString(android.R.string.cancel),
            positiveAction = ImportOrderDialogAction.RETRY,
            negativeAction = ImportOrderDialogAction.DISMISS,
        )
    }

    /**
     * Written under the same key the constructor reads from.
     */
    fun onSaveInstance(outState: Bundle) {
        outState.putParcelable(PRESENTER_STATE, state)
    }

    override fun onDialogAction(action: ImportOrderDialogAction) {
        // The error is cleared first so the dialog goes away; RETRY then sets loading again
        // through importOrder.
        setState(state.copy(error = null))
        when (action) {
            ImportOrderDialogAction.RETRY -> importOrder()
            ImportOrderDialogAction.DISMISS -> navigation.dismiss()
        }
    }

    /**
     * Parcelable so that an error showing at save time is restored along with State.
     */
    sealed class Error : Parcelable {
        @Parcelize
        object Network : Error()

        @Parcelize
        data class Import(
            val message: String? = null,
            val retryPossible: Boolean,
        ) : Error()
    }

    /**
     * The handlers always set loading to false together with the outcome, so a finished import has
     * either no error or exactly one.
     */
    @Parcelize
    data class State(
        val isLoading: Boolean = false,
        val error: Error? = null,
    ) : Parcelable

    companion object {
        private const val PRESENTER_STATE = "PRESENTER_STATE"
    }
}
