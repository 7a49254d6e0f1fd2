package com.jaldavia.tiqetsapp

import pu.e0_2
import pu.v_2

class DefaultHeadersInterceptor(
    private val defaultHeadersHandler: DefaultHttpHeadersHandler,
) : v_2 {
    override fun intercept(chain: v_2.a_2): e0_2 {
        val updatedRequest = chain.a()
            .a()
            .apply {
                // Every default header is added to each outgoing request before it is built.
                defaultHeadersHandler.buildDefaultHeaders().forEach { (key, value) ->
                    d(key, value)
                }
            }
            .b()

        // Response headers are handed back after the call returns, letting the backend push
        // currency and user ids to the app.
        return chain.b(updatedRequest)
            .also { defaultHeadersHandler.onResponseHeaders(it.f.toMap()) }
    }
}
