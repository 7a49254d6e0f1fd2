package com.jaldavia.tiqetsapp.util.app

/**
 * Exits the current process.
 */
object ProcessPhoenix {
    /**
     * Exits with status 0; nothing in this call starts the process again.
     */
    fun triggerRebirth() {
        val runtime = Runtime.getRuntime()
        runtime.exit(0)
    }
}
