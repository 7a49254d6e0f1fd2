/*
 * Both builder extensions return the same builder with nothing added, so they can sit in a call
 * chain and have no effect.
 */
package com.jaldavia.tiqetsapp.util.extension

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

fun OkHttpClient.Builder.addDebugCurlInterceptor(): OkHttpClient.Builder {
    return this
}

fun OkHttpClient.Builder.addDebugLoggingInterceptor(level: HttpLoggingInterceptor.Level): OkHttpClient.Builder = this
