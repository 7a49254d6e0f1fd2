/*
 * Groups standalone helpers that share no state: integer-code-to-name mappers that throw on
 * unknown codes, string joiners, linear interpolation, a Parcel reader, Bouncy Castle algorithm
 * registration, an EditText setter and a logging shortcut.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable
import android.widget.EditText
import com.dranebex.core.models.KusResult
import com.dranebex.ui.ui.chat.KusChatViewModel
import com.jaldavia.tiqetsapp.common.analytics.AnalyticsEvent
import java.io.IOException
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import logging.Logger
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider

object AppUtils {
    /**
     * Returns 1 through 4 unchanged; any other value, such as 0 or 5, throws NullPointerException.
     */
    fun normalizeCode(value: Int): Int {
        return when (value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NullPointerException()
        }
    }

    /**
     * Maps codes 1 to 10 to dollar-prefixed names, so 3 gives "$add"; the backslash only stops
     * Kotlin from reading a string template, and any other code throws.
     */
    fun operationName(operation: Int): String {
        return when (operation) {
            1 -> "\$set"
            2 -> "\$setOnce"
            3 -> "\$add"
            4 -> "\$append"
            5 -> "\$clearAll"
            6 -> "\$prepend"
            7 -> "\$unset"
            8 -> "\$preInsert"
            9 -> "\$postInsert"
            10 -> "\$remove"
            else -> throw NullPointerException()
        }
    }

    /**
     * Maps 1 to BASE and 2 to REALTIME; any other value throws.
     */
    fun sourceName(source: Int): String {
        return when (source) {
            1 -> "BASE"
            2 -> "REALTIME"
            else -> throw NullPointerException()
        }
    }

    /**
     * Shifts x by c, scales by a and offsets by b, so x=3, c=1, a=2, b=5 gives (3-1)*2+5 = 9.
     */
    fun interpolate(x: Float, c: Float, a: Float, b: Float): Float = (x - c) * a + b

    /**
     * Reads one object at the parcel's current position, appends it to values, and returns
     * position advanced by increment, so 4 and 2 give 6.
     */
    fun addParcelItem(
        creator: Parcelable.Creator<*>,
        parcel: Parcel,
        values: ArrayList<Any?>,
        position: Int,
        increment: Int,
    ): Int {
        values.add(creator.createFromParcel(parcel))
        return position + increment
    }

    /**
     * The builder keeps the appended message after the call, and a null message appends the text
     * "null".
     */
    fun appendErrorMessage(error: IOException, builder: StringBuilder): String {
        builder.append(error.message)
        return builder.toString()
    }

    fun joinWithNumber(prefix: String, number: Int, suffix: String): String = StringBuilder(prefix).append(number).append(suffix).toString()

    fun joinStrings(left: String, middle: String, right: String): String = left + middle + right

    fun appendEvent(builder: StringBuilder, event: AnalyticsEvent, suffix: String): String {
        builder.append(event)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStrings(builder: StringBuilder, left: String, right: String): String {
        builder.append(left)
        builder.append(right)
        return builder.toString()
    }

    /**
     * Adds the first-to-second entry to provider, then returns a new builder seeded with third.
     */
    fun registerAlgorithm(provider: ConfigurableProvider, first: String, second: String, third: String): StringBuilder {
        provider.addAlgorithm(first, second)
        return StringBuilder(third)
    }

    fun registerOidAlgorithm(provider: ConfigurableProvider, first: String, oid: ASN1ObjectIdentifier, second: String, third: String): StringBuilder {
        provider.addAlgorithm(first, oid, second)
        return StringBuilder().append(third)
    }

    /**
     * Only zero fails: the exception is created, passed on and then thrown, while any nonzero
     * value returns without effect.
     */
    fun requireNonNullArg(value: Int, message: String) {
        if (value == 0) {
            val exception = NullPointerException(Intrinsics.i(message))
            Intrinsics.j(Intrinsics::class.java.name, exception)
            throw exception
        }
    }

    fun setViewState(view: EditText, visibility: Int, focusable: Boolean, focusableInTouchMode: Boolean) {
        view.apply {
            this.visibility = visibility
            isFocusable = focusable
            isFocusableInTouchMode = focusableInTouchMode
        }
    }

    /**
     * Joins message and details with no separator before logging them under tag.
     */
    fun logMessage(message: String, details: String, tag: String) {
        Logger.log(tag, StringBuilder(message).append(details).toString())
    }

    val kusResultMapper = { p: KusResult ->
        KusChatViewModel.j(p)
    }
}
