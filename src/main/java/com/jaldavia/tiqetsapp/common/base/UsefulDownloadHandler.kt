/*
 * Declares two actions: opening an image with its title, or downloading a file by URL.
 */
package com.jaldavia.tiqetsapp.common.base

interface UsefulDownloadHandler {
    fun navigateToUsefulDownloadImage(title: String, imageUrl: String)
    fun downloadUsefulDownloadFile(fileUrl: String)
}
