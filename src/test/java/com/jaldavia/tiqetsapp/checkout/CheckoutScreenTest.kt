/*
 * Drives the checkout screens on the test application's server: choosing a date and one ticket,
 * entering personal details, paying through the drop-in and reading the payment result, plus going
 * back and applying coupons. Each next screen is built from the intent the previous one started
 * and results are handed back with receiveResult, so the test carries the flow between activities.
 * A payment succeeds only when the test sets both the server's payments and DropIn.paid.
 */
package com.jaldavia.tiqetsapp.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import com.jaldavia.tiqetsapp.ApiTestApplication
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.app
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.idleUntil
import com.jaldavia.tiqetsapp.ApiTestApplication.Companion.texts
import com.jaldavia.tiqetsapp.R
import com.jaldavia.tiqetsapp.checkout.couponchooser.CouponChooserActivity
import com.jaldavia.tiqetsapp.checkout.payment.JaldaviaDropInService
import com.jaldavia.tiqetsapp.checkout.paymentresult.PaymentResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ApiTestApplication::class)
class CheckoutScreenTest {

    @After
    fun stop() {
        // Reset so that the next test's payment is refused unless it sets paid again.
        DropIn.paid = false
        app.server.stop()
    }

    /**
     * Returns null for views that exist but are not shown, so waits on it wait for visibility, not
     * only for inflation.
     */
    private fun <T : View> Activity.view(id: Int): T? = findViewById<T>(id)?.takeIf { it.isShown }

    /** Opens the checkout of the Frans Hals Museum as its product page does and chooses one adult ticket on its first open date. */
    private fun chooseTicket(): CheckoutActivity {
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java,
            CheckoutActivity.newIntent(app, ProductId("103"), "Frans Hals Museum: Entry Ticket")).setup().get()
        var open: View? = null
        // Waits for the date list to lay out a day whose container is activated; the first such
        // day is taken as the open date.
        idleUntil {
            val dates = checkout.view<RecyclerView>(R.id.datePicker)
            open = dates?.let { d -> (0 until d.childCount).map { d.getChildAt(it).findViewById<View>(R.id.dateContainer) }.firstOrNull { it.isActivated } }
            open != null
        }
        open!!.performClick()
        // Waits until the plus button is enabled for the chosen date; one click then sets one
        // ticket.
        idleUntil { checkout.view<View>(R.id.plus)?.isEnabled == true }
        checkout.findViewById<View>(R.id.plus).performClick()
        return checkout
    }

    /** Books the chosen ticket with the buyer's details, pays in the drop-in, and returns the result screen the checkout opens. */
    private fun bookAndPay(): PaymentResultActivity {
        val checkout = chooseTicket()
        checkout.findViewById<View>(R.id.btNext).performClick()

        idleUntil { checkout.view<EditText>(R.id.firstName) != null }
        checkout.findViewById<EditText>(R.id.firstName).setText("Anna")
        checkout.findViewById<EditText>(R.id.lastName).setText("Visser")
        checkout.findViewById<EditText>(R.id.email).setText("anna@mail.example")
        checkout.findViewById<EditText>(R.id.phoneNumber).setText("2015550123")
        checkout.findViewById<View>(R.id.btNext).performClick()

        // The payment step books the order and opens the drop-in, whose service sends the shopper's payment.
        var dropIn: Intent? = null
        // The capture sits inside the wait because the checkout starts the drop-in only after
        // booking; the intent is then used twice, to build DropInActivity and to return its
        // result.
        idleUntil { dropIn = shadowOf(checkout).nextStartedActivityForResult?.intent; dropIn != null }
        // The service is created directly and given a payment state with empty data; waiting on
        // its result lets it finish sending the payment.
        val service = Robolectric.buildService(JaldaviaDropInService::class.java).create().get()
        service.onSubmit(PaymentComponentState(PaymentComponentData<Any>()))
        idleUntil { service.result != null }
        // The drop-in activity's result code and data, read from its shadow after setup, are
        // passed back to the checkout as the answer to its request.
        val answer = shadowOf(Robolectric.buildActivity(DropInActivity::class.java, dropIn).setup().get())
        shadowOf(checkout).receiveResult(dropIn, answer.resultCode, answer.resultIntent)

        var result: Intent? = null
        idleUntil { result = shadowOf(checkout).nextStartedActivity; result != null }
        // The result screen is built from the intent the checkout starts after receiving the
        // payment's answer.
        return Robolectric.buildActivity(PaymentResultActivity::class.java, result).setup().get()
    }

    /** A tall screen, so that the result lays out every module below its toolbar. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun `a ticket booked through the checkout and paid in the drop-in shows the confirmed order`() {
        // Both the server's payments and DropIn.paid are set, so the payment goes through.
        app.server.payments.setPaid()
        DropIn.paid = true
        val result = bookAndPay()
        idleUntil { result.view<View>(R.id.btViewTickets) != null }
        // A confirmed order shows the view-tickets button and no failure view.
        assertTrue(result.view<View>(R.id.paymentFailed) == null)
        // What to do next: the nearest to the Frans Hals Museum first, and Haarlem's page.
        idleUntil { texts(result.window.decorView).containsAll(listOf("Rijksmuseum: Entry Ticket", "Explore Haarlem")) }
    }

    @Test
    fun `a payment the drop-in refuses shows the payment failed`() {
        // Nothing is marked paid here, so the payment is refused.
        val result = bookAndPay()
        idleUntil { result.view<View>(R.id.paymentFailed) != null }
        assertTrue(texts(result.findViewById(R.id.paymentFailed)).contains(result.getString(R.string.checkout_payment_failed)))
        assertEquals(null, result.view<View>(R.id.btViewTickets))
    }

    @Test
    fun `going back from the personal details shows the chosen tickets again`() {
        val checkout = chooseTicket()
        checkout.findViewById<View>(R.id.btNext).performClick()
        idleUntil { checkout.view<EditText>(R.id.firstName) != null }
        // Back from the personal details returns to the ticket step instead of closing the
        // checkout.
        checkout.onBackPressed()
        idleUntil { checkout.view<View>(R.id.plus) != null }
    }

    @Test
    fun `a coupon the server knows lowers the booking's total, an unknown one shows the server's message`() {
        val checkout = chooseTicket()
        val summary = { texts(checkout.findViewById(R.id.orderSummary)) }
        // €17.50 is the summary's total for the one ticket before any coupon.
        idleUntil { "€17.50" in summary() }
        checkout.findViewById<View>(R.id.discountButton).performClick()
        val request = shadowOf(checkout).nextStartedActivityForResult.intent
        val chooser = Robolectric.buildActivity(CouponChooserActivity::class.java, request).setup().get()

        chooser.findViewById<EditText>(R.id.couponCodeInputField).setText("NOPE")
        chooser.findViewById<View>(R.id.applyButton).performClick()
        // An unknown code keeps the chooser open and shows the server's message in a dialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("This discount code is not valid for this product" in texts(ShadowDialog.getLatestDialog().window!!.decorView))

        chooser.findViewById<EditText>(R.id.couponCodeInputField).setText("WELCOME10")
        chooser.findViewById<View>(R.id.applyButton).performClick()
        idleUntil { chooser.isFinishing }
        // The chooser's result is handed to the checkout as the answer to its request.
        shadowOf(checkout).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // €15.75 is €17.50 less a tenth, the coupon's discount.
        idleUntil { "€15.75" in summary() }
    }
}
