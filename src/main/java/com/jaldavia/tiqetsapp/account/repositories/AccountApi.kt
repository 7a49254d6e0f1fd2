/*
 * Retrofit interface for the account endpoints: email and social login, logout and fetching the
 * current account. Each call returns an RxJava Single that emits exactly one value.
 */
package com.jaldavia.tiqetsapp.account.repositories

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountApi {

    @POST("account/login_email_start")
    fun startLoginWithEmail(@Body body: EmailLoginStartRequest): Single<LoginResponse>

    @POST("account/login_email")
    fun loginWithEmail(@Body body: EmailLoginRequest): Single<LoginResponse>

    @POST("account/login_social")
    fun loginWithSocial(@Body body: SocialLoginRequest): Single<LoginResponse>

    /**
     * The shopper reference is nullable; Retrofit leaves out a header whose value is null.
     */
    @POST("account/logout")
    fun logout(@Header("X-Shopper-Reference") shopperReference: String?): Single<LoginResponse>

    @GET("account/me")
    fun fetchAccount(): Single<Account>
}
