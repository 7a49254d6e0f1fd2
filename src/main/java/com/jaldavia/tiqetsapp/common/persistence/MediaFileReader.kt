/*
 * Opens a stream or reports a byte size for a file id; either may be null.
 */
package com.jaldavia.tiqetsapp.common.persistence

interface MediaFileReader {
    fun stream(fileId: String): FileStream?
    fun fileSizeBytes(fileId: String): Long?
}
