/*
 * Adapts Retrofit service methods that return Single or Observable. get picks the adapter, adapt
 * wraps a cloned call in a Single, and execute runs that call blocking on the subscribing thread,
 * turning an unsuccessful response into an error. The error body is parsed with the shared Moshi
 * as a string-keyed map to look for a readable message.
 */
package com.jaldavia.tiqetsapp.util.network

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Runs API calls declared as [Single] or [Observable]. A failed call whose error body carries a
 * user_readable_error fails with [UserReadableException], any other failed call with
 * [HttpException].
 */
class RetrofitCallAdapterFactory(private val moshi: Moshi) : CallAdapter.Factory() {

    /**
     * Built once per factory, this reads any JSON object as a map keyed by strings.
     */
    private val errorBodyAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Returning null lets Retrofit ask the next registered call adapter factory.
        if (rawType != Single::class.java && rawType != Observable::class.java) return null
        // The element type, such as Foo for Single<Foo>, is what the converter decodes.
        val responseType = getParameterUpperBound(0, returnType as ParameterizedType)
        return RxCallAdapter(responseType, observable = rawType == Observable::class.java)
    }

    private inner class RxCallAdapter(
        private val responseType: Type,
        private val observable: Boolean,
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = responseType

        override fun adapt(call: Call<Any>): Any {
            // Each subscription runs its own copy of the call.
            val single = Single.fromCallable { execute(call.clone()) }
            return if (observable) single.toObservable() else single
        }
    }

    private fun execute(call: Call<Any>): Any {
        val response = call.execute()
        if (response.isSuccessful) {
            // A successful but empty body fails the Single rather than emitting null.
            return response.body() ?: throw NullPointerException("Response body of ${call.request().url} is null")
        }
        val httpException = HttpException(response)
        // Only a string user_readable_error value wraps the HttpException; anything else is thrown
        // unchanged.
        throw userReadableMessage(response)?.let { UserReadableException(it, httpException) } ?: httpException
    }

    private fun userReadableMessage(response: Response<*>): String? = try {
        response.errorBody()?.source()?.let(errorBodyAdapter::fromJson)?.get("user_readable_error") as? String
    } catch (e: Exception) {
        // An error body that is not the JSON error object leaves the plain HTTP error.
        null
    }
}
