/*
 * Resolves a relative path string to a java.io.File.
 */
package com.jaldavia.tiqetsapp.util.network

import java.io.File

interface OfflineImageProvider {
    fun getFile(relativePath: String): File
}
