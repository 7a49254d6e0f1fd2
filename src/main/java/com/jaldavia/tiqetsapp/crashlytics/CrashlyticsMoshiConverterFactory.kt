/*
 * Retrofit converter factory that hands JSON work to Moshi but wraps its request and response
 * converters. A failed conversion is always logged, and unless it is an IOException it is also
 * reported through crashlyticsLogger with the target type; the same exception is then rethrown.
 * String conversion passes straight through unwrapped.
 */
package com.jaldavia.tiqetsapp.crashlytics

import com.jaldavia.tiqetsapp.common.base.logError
import java.io.IOException
import java.lang.reflect.Type
import com.squareup.moshi.Moshi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class CrashlyticsMoshiConverterFactory(
    private val crashlyticsLogger: CrashlyticsLogger,
    moshi: Moshi,
) : Converter.Factory() {
    private val moshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * The casts give wrapMoshiConverter concrete type parameters; the converter's real types stay
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        wrapMoshiConverter(
            type,
            moshiConverterFactory.requestBodyConverter(
                type, parameterAnnotations, methodAnnotations, retrofit
            ) as Converter<Any?, RequestBody>
        )

    @Suppress("UNCHECKED_CAST")
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        wrapMoshiConverter(
            type,
            moshiConverterFactory.responseBodyConverter(
                type, annotations, retrofit
            ) as Converter<ResponseBody, Any?>
        )

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        moshiConverterFactory.stringConverter(type, annotations, retrofit)

    /**
     * IOException is caught first, so stream failures are only logged locally. Any other throwable
     * is logged and reported as a new Exception whose message names type and whose cause is the
     * original. The original is then rethrown, so the Retrofit call still fails with it.
     */
    private fun <F, T> wrapMoshiConverter(
        type: Type, moshiConverter: Converter<F, T>
    ): Converter<F, T> {
        return Converter { value: F ->
            try {
                moshiConverter.convert(value)
            } catch (e: IOException) {
                logError("Network error", e)
                throw e
            } catch (e: Throwable) {
                logError("Sending parsing exception to Crashlytics $type", e)
                crashlyticsLogger.logException(Exception("Error parsing $type", e))
                throw e
            }
        }
    }
}
