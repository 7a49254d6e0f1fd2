package com.jaldavia.tiqetsapp.crashlytics

import com.jaldavia.tiqetsapp.common.base.logError
import java.io.IOException
import java.lang.reflect.Type
import jn.f0_2
import pu.d0_2
import sv.f_2
import sv.z_2
import app.json.a_2

/**
 * Wraps Moshi converters so parse failures are reported with their target type, while IOExceptions
 * are only logged locally.
 */
class CrashlyticsMoshiConverterFactory(
    private val crashlyticsLogger: CrashlyticsLogger,
    moshi: f0_2,
) : f_2.a_2() {
    private val moshiConverterFactory = a_2.a(moshi)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: z_2
    ): f_2<*, d0_2>? =
        wrapMoshiConverter(
            type,
            moshiConverterFactory.requestBodyConverter(
                type, parameterAnnotations, methodAnnotations, retrofit
            )
        )

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: z_2
    ): f_2<pu.f0_2, *>? =
        wrapMoshiConverter(
            type,
            moshiConverterFactory.responseBodyConverter(
                type, annotations, retrofit
            )
        )

    /**
     * Not wrapped, so string conversion failures are never reported.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: z_2
    ): f_2<*, String>? =
        moshiConverterFactory.stringConverter(type, annotations, retrofit)

    private fun <F, T> wrapMoshiConverter(
        type: Type, moshiConverter: f_2<F, T>
    ): f_2<F, T> {
        // Both catches rethrow the original exception, so callers see the same failure; only
        // reporting differs.
        return f_2 { value: F ->
            try {
                moshiConverter.a(value)
            } catch (e: IOException) {
                logError("Network error", e)
                throw e
            } catch (e: Throwable) {
                logError("Sending parsing exception to Crashlytics $type", e)
                // The original stays as the cause; the type goes in the message.
                crashlyticsLogger.logException(Exception("Error parsing $type", e))
                throw e
            }
        }
    }
}
