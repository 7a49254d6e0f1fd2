// Stand-in for Adyen Checkout's drop-in (drop-in, components-core, checkout-core, card and googlepay
// are not usable from Maven). There is no payment form and no payment provider behind it: the
// drop-in screen answers at once, with a refusal unless a test has set DropIn.paid.
package com.adyen.checkout.dropin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.adyen.checkout.components.core.PaymentMethodsApiResponse
import com.adyen.checkout.dropin.internal.ui.DropInActivity

object DropIn {
    /** Set by a test to make the drop-in answer "Authorised". */
    @JvmStatic
    var paid = false

    fun startPayment(
        context: Context,
        dropInLauncher: ActivityResultLauncher<DropInResultContractParams>,
        paymentMethodsApiResponse: PaymentMethodsApiResponse,
        dropInConfiguration: DropInConfiguration,
    ) {
        dropInLauncher.launch(DropInResultContractParams(dropInConfiguration, paymentMethodsApiResponse))
    }
}

class DropInResultContractParams(
    val dropInConfiguration: DropInConfiguration,
    val paymentMethodsApiResponse: PaymentMethodsApiResponse,
)

class DropInResultContract : ActivityResultContract<DropInResultContractParams, DropInResult?>() {

    /**
     * The input is not put in the intent, so the screen gets no configuration or payment methods;
     * Adyen's contract passes both on.
     */
    override fun createIntent(context: Context, input: DropInResultContractParams) =
        Intent(context, DropInActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): DropInResult? = when {
        resultCode != Activity.RESULT_OK -> DropInResult.CancelledByUser()
        else -> intent?.getStringExtra(DropInActivity.EXTRA_RESULT)?.let { DropInResult.Finished(it) }
    }
}
