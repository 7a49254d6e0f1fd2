package com.jaldavia.tiqetsapp

import com.jaldavia.tiqetsapp.stub.ApiServer

/** The real application, its API base URL pointed at a fresh API stand-in before the graph reads it. */
class StandInApplication : MainApplication() {
    val server = ApiServer.start()

    override fun onCreate() {
        getSharedPreferences(packageName + "_preferences", MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl).commit()
        super.onCreate()
    }
}
