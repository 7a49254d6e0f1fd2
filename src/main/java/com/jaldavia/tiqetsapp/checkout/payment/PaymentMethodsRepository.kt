/*
 * Fetches the payment methods for one basket at a time and publishes each step as a State through
 * a BehaviorSubject, so a new observer gets the latest state right away. fetchIfNeeded drives the
 * flow: it moves to Fetching, calls the payment API on the io scheduler, and then lands in Done or
 * Error on the main thread. The current value lives both in the state property and in the subject,
 * and setState is the only writer after construction, which keeps the two in step.
 * saveInstanceState and the constructor's Bundle carry an Empty, Done or Error state across
 * recreation.
 */
package com.jaldavia.tiqetsapp.checkout.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import com.jaldavia.tiqetsapp.UserTokensRepository
import com.jaldavia.tiqetsapp.common.base.logDebug
import com.jaldavia.tiqetsapp.common.base.logError
import com.jaldavia.tiqetsapp.util.BasicErrorState

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Manages getting the list of available payment methods for the rest of the app.
 */
class PaymentMethodsRepository(
    savedInstanceState: Bundle?,
    private val paymentApi: PaymentApi,
    private val adyenHelper: AdyenHelper,
    private val userTokensRepository: UserTokensRepository,
) {

    /** Represents states that are related to a specific basket. */
    sealed interface NonEmpty {
        /**
         * fetchIfNeeded compares this id with the requested one to decide whether a new request is
         * needed.
         */
        val basketUuid: String
    }

    /** Represents the current status of payment methods fetching */
    sealed class State : Parcelable {
        /** No payment methods fetched */
        object Empty : State() {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Empty writes one int marker, and createFromParcel reads it back, so reads stay
                // in step with writes.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<Empty> {
                override fun newArray(size: Int) = arrayOfNulls<Empty?>(size)
                // Returns the singleton, so a restored Empty still matches `is State.Empty` and
                // equality checks.
                override fun createFromParcel(parcel: Parcel) = Empty.also {
                    parcel.readInt()
                }
            }
        }

        /** In the process of loading payment methods for a certain basket */
        data class Fetching(override val basketUuid: String) : State(), NonEmpty {
            override fun describeContents() = 0
            /**
             * Only the basket id is written, so createFromParcel can read it back with !! because
             * it is always written non-null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(basketUuid)

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Fetching> {
                    override fun newArray(size: Int) = arrayOfNulls<Fetching?>(size)
                    override fun createFromParcel(parcel: Parcel) =
                        Fetching(parcel.readString()!!)
                }
            }
        }

        /** Payment methods loaded correctly for a certain basket */
        data class Done(
            override val basketUuid: String,
            val response: PaymentMethodsResponse,
        ) : State(), NonEmpty {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(basketUuid)
                // The response is written inline rather than with writeParcelable, so
                // createFromParcel must call PaymentMethodsResponse.CREATOR directly, after the
                // basket id.
                response.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Done> {
                    override fun newArray(size: Int) = arrayOfNulls<Done?>(size)
                    override fun createFromParcel(parcel: Parcel) =
                        Done(parcel.readString()!!, PaymentMethodsResponse.CREATOR.createFromParcel(parcel))
                }
            }
        }

        /** Failed to load payment methods for a certain basket */
        data class Error(
            override val basketUuid: String,
            val state: BasicErrorState,
        ) : State(), NonEmpty {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(basketUuid)
                // writeParcelable also stores the class name, so reading needs a class loader to
                // resolve BasicErrorState.
                parcel.writeParcelable(state, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Error> {
                    override fun newArray(size: Int) = arrayOfNulls<Error?>(size)
                    override fun createFromParcel(parcel: Parcel) =
                        Error(
                            parcel.readString()!!,
                            parcel.readParcelable<BasicErrorState>(Error::class.java.classLoader)!!
                        )
                }
            }
        }
    }

    var state: State = savedInstanceState
        ?.let {
            // On API 33 and later the typed getParcelable is used, and older versions fall back to
            // a safe cast. A missing key or a value of another type yields null, and the state
            // then falls back to Empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(STATE_KEY, State::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<Parcelable>(STATE_KEY) as? State
        }
        ?: State.Empty
        private set

    /** The `State` keeps a basket id in it. If we restored a fetching state, we would also need to
     * restart the request, so it falls back to Empty instead. */
    init {
        if (state is State.Fetching) state = State.Empty
    }

    /**
     * Declared after the init block, so the subject's first value is the state after a restored
     * Fetching has been reset to Empty.
     */
    private val subject = BehaviorSubject.createDefault(state)

    val observable: Observable<State>
        get() = subject

    /**
     * Updates the field before emitting, so an observer that reads state inside onNext sees the
     * new value.
     */
    private fun setState(state: State) {
        this.state = state
        subject.onNext(state)
    }

    /**
     * Holds the single in-flight request, so it can be cancelled by clear or by a fetch for
     * another basket.
     */
    private var disposable: Disposable? = null

    /**
     * Cancels any running request before emitting Empty, so a late response cannot overwrite the
     * cleared state.
     */
    fun clear() {
        disposable?.dispose()
        setState(State.Empty)
    }

    fun fetchIfNeeded(basketUuid: String?) {
        // This matches Fetching, Done and Error for the same id, so an Error is not retried until
        // the id changes or clear runs. With Empty and a null id, null == null returns here
        // without calling clear.
        if ((state as? NonEmpty)?.basketUuid == basketUuid) return
        if (basketUuid == null) {
            clear()
            return
        }

        // Set before the request starts, so a repeat call for the same basket returns early while
        // the request is running.
        setState(State.Fetching(basketUuid))

        val returnUrl = adyenHelper.getReturnUrl()
        logDebug("Fetching payment methods for $basketUuid, $returnUrl")
        // Drops the previous basket's request, so its result cannot replace the state of the new
        // basket.
        disposable?.dispose()
        disposable = paymentApi.paymentMethods(
            userTokensRepository.shopperReference,
            PaymentMethodsRequest(
                basket_uuid = basketUuid,
                return_url = returnUrl
            ),
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { paymentMethods -> setState(State.Done(basketUuid, paymentMethods)) },
                { error ->
                    logError("Error getting payment methods", error)
                    // The basket id is captured from this call, so Error and Done always name the
                    // basket that was requested.
                    setState(State.Error(basketUuid, BasicErrorState.fromThrowable(error)))
                }
            )
    }

    /**
     * A saved Fetching is turned into Empty on restore by the init block.
     */
    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_KEY, state)
    }

    companion object {
        private const val STATE_KEY = "PaymentMethodsRepository.STATE"
    }
}
