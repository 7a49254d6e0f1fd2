/*
 * Routes a clicked UsefulDownload by its file type. Images open with their title and URL, files of
 * type OTHER are downloaded, and any other value does nothing.
 */
@file:JvmName("UsefulDownloadHandlerKt")

package com.jaldavia.tiqetsapp.common.base

import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload
import com.jaldavia.tiqetsapp.common.uimodules.remote.UsefulDownload.FileType

fun UsefulDownloadHandler.handleModuleClick(module: UsefulDownload) {
    when (module.file_type) {
        FileType.IMAGE -> navigateToUsefulDownloadImage(module.title, module.url)
        FileType.OTHER -> downloadUsefulDownloadFile(module.url)
        else -> Unit
    }
}
