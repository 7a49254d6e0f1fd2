/*
 * Retrofit endpoint that POSTs the device's Firebase refresh token and emits a single Response.
 */
package com.jaldavia.tiqetsapp.messaging.repositories

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface MessagingApi {
    @POST("messaging/register")
    fun registerDevice(
        @Body firebaseRefreshToken: Request,
    ): Single<Response>
}
