/*
 * Retrofit endpoint that posts a TrackTouchpointRequest body to track_touchpoint and answers as a
 * Single<Unit>.
 */
package com.jaldavia.tiqetsapp.util.network

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TouchpointTrackingApi {
    /**
     * Reports an opened URL to the backend.
     */
    @POST("track_touchpoint")
    fun postTouchpoint(@Body request: TrackTouchpointRequest): Single<Unit>
}
