/*
 * Declares the Retrofit endpoint that POSTs a referrer url as a JSON body and emits one parsed
 * response.
 */
package com.jaldavia.tiqetsapp.installreferrer

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface InstallReferrerApi {

    @POST("app_install_referrer")
    fun postInstallReferrer(@Body request: InstallReferrerRequest): Single<InstallReferrerResponse>
}
