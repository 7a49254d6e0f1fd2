/*
 * Gives tests a ready client of an ApiServer. It writes the server's address as the app's BASE_URL
 * preference and builds the app's API, persistence and run-once objects on it. It also books paid
 * orders and reads trips with plain OkHttp calls. Every request carries the install token from the
 * same preferences, so what is booked here is what the app later lists. MovableClock sets the
 * server's and bookPaid's idea of today, and clickText taps a view by its label.
 */
package com.jaldavia.tiqetsapp.trips

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.jaldavia.tiqetsapp.PagesTestApi
import com.jaldavia.tiqetsapp.UserTokensRepository
import com.jaldavia.tiqetsapp.base.rxjava.SmartAndroidScheduler
import com.jaldavia.tiqetsapp.debug.BaseUrlRepository
import com.jaldavia.tiqetsapp.stub.ApiServer
import com.jaldavia.tiqetsapp.util.DataPersistenceImpl
import com.jaldavia.tiqetsapp.util.LooperUtil
import com.jaldavia.tiqetsapp.util.app.RunOnceHelper
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** A lifecycle the test moves by hand, for views and for the process lifecycle. */
class TestLifecycleOwner(state: Lifecycle.State = Lifecycle.State.RESUMED) : LifecycleOwner {
    /**
     * The registry is moved to the given state, RESUMED unless another is passed, when the owner
     * is built.
     */
    override val lifecycle = LifecycleRegistry(this).apply { currentState = state }
}

/** The stand-in's clock, which a test moves on. */
class MovableClock(var now: LocalDateTime) : Clock() {
    /**
     * The zone is fixed to UTC: withZone returns this same clock whatever zone is asked for.
     */
    override fun getZone(): ZoneId = ZoneOffset.UTC
    override fun withZone(zone: ZoneId) = this
    /**
     * Moving now moves every later instant; for example, now plus 2 days makes instant() 48 hours
     * later.
     */
    override fun instant(): Instant = now.toInstant(ZoneOffset.UTC)
}

/** The API stand-in, the app's BASE_URL pointed at it, and the app's network and storage objects built on it. */
class TripsTestApp(val clock: MovableClock = MovableClock(LocalDateTime.now()), val server: ApiServer = ApiServer.start(clock = clock)) {
    val context = RuntimeEnvironment.getApplication()
    /**
     * The also steps run while preferences is built. BASE_URL is committed synchronously before
     * api reads it below. The startup provider is then acquired and closed so its initializers run
     * now, and the !! throws if no such provider is registered.
     */
    val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)
        .also { it.edit().putString("BASE_URL", server.baseUrl).commit() }
        // The platform creates the manifest's providers (the process lifecycle among them) at start, Robolectric on first use.
        .also { context.contentResolver.acquireContentProviderClient(context.packageName + ".androidx-startup")!!.close() }
    /**
     * BaseUrlRepository reads the BASE_URL just written, so the app's API objects talk to this
     * server.
     */
    val api = PagesTestApi(BaseUrlRepository(context, preferences).value)
    val dataPersistence = DataPersistenceImpl(context, api.moshi, LooperUtil())
    /**
     * RunOnceHelper gets a lifecycle that is already RESUMED.
     */
    val runOnceHelper = RunOnceHelper(SmartAndroidScheduler(LooperUtil()), TestLifecycleOwner().lifecycle)
    /**
     * The basket uuid of the most recent bookPaid; null until one has run.
     */
    var lastBasketUuid: String? = null

    /** Books [quantity] adult tickets of the Rijksmuseum at [time] on the day [daysAhead] from the stand-in's today and pays; returns the order id. */
    fun bookPaid(daysAhead: Long = 3, time: String = "1100", quantity: Int = 2): String {
        // The chosen date is the clock's today plus daysAhead days. The timeslot id is the product
        // id, a dash and the HHmm time, so the defaults give 101-1100.
        val booking = post("checkout/perform_booking", """{"booking_details": {"product_id": "101",
            "chosen_date": "${clock.now.toLocalDate().plusDays(daysAhead)}", "timeslot_id": "101-$time",
            "items": [{"product_variant_id": "1011", "quantity": "$quantity"}]},
            "personal_details": {"email": "anna@example.com"}}""")
        lastBasketUuid = booking.getString("basket_uuid")
        // The basket is marked paid on the server before create_payment is posted for it.
        server.payments.setPaid(booking.getString("basket_uuid"))
        post("payments/create_payment", """{"basket_uuid": "${booking.getString("basket_uuid")}"}""")
        // The booking answer's order_uuid is what the order screens receive as EXTRA_ORDER_ID.
        return booking.getString("order_uuid")
    }

    /** The stand-in's trips answer for this install. */
    fun trips(): JSONObject = call(Request.Builder().url(server.baseUrl + "v4/trips"))

    private fun post(path: String, json: String) = call(Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType())))

    // Under the install token the app sends, so what is booked here is this install's.
    private fun call(builder: Request.Builder): JSONObject {
        // UserTokensRepository over these preferences gives the same install token the app sends.
        // A new OkHttpClient runs each call synchronously with execute.
        val request = builder.header("X-App-Install-Token", UserTokensRepository(preferences).appInstallToken).build()
        // use closes the response after the body is read. A response without a body fails the !!,
        // and a body that is not JSON makes JSONObject throw.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    fun stop() = server.stop()
}

/** Clicks the view that shows [text], or the nearest clickable view around it. */
fun clickText(root: android.view.View, text: String) {
    // Depth-first search in child order; it returns the first TextView whose whole text equals
    // text and does not skip hidden views.
    fun find(v: android.view.View): android.view.View? = when {
        v is android.widget.TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var target = find(root) ?: error("nothing shows $text")
    // Climbs parents until one is clickable. If nothing up to the top view is, the cast of its
    // non-View parent throws.
    while (!target.isClickable) target = target.parent as android.view.View
    target.performClick()
    // Idles the main looper so whatever the click posted, such as an activity start, has run
    // before the caller checks it.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}
