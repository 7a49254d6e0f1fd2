package com.jaldavia.tiqetsapp.common.persistence

interface FileStream {

    /**
     * Returns the bytes read, the number of bytes returned is limited to [size].
     * If the end of stream is reached, an empty array might be returned.
     */
    fun readBytes(size: Int): ByteArray

    /**
     * Callers should close the stream once reading finishes.
     */
    fun close()
}
