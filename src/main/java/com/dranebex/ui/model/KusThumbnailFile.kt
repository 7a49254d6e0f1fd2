/*
 * Turns a file picked for sending into a chat attachment and, at upload time, into an upload model
 * that carries the file's bytes.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.ui.utils.helpers.KusFileUtil
import java.io.Serializable
import java.util.UUID

/** A file the customer picked to send, shown as a thumbnail above the input. */
internal data class KusThumbnailFile(
    val uri: String,
    val name: String,
    val contentType: String,
    val contentLength: Long,
)

/**
 * Each call makes a new random id and stamps both times with the current clock. The local uri is
 * stored in link so that asNetworkModel can read the file back.
 */
internal fun KusThumbnailFile.asChatAttachment(): KusChatAttachment {
    val now = System.currentTimeMillis()
    return KusChatAttachment(
        id = UUID.randomUUID().toString(),
        name = name,
        createdAt = now,
        updatedAt = now,
        contentType = contentType,
        contentLength = contentLength,
        link = uri
    )
}

/** The attachment with the bytes of its local file, or null when the file can't be read. */
internal fun KusChatAttachment.asNetworkModel(): KusUploadAttachment? {
    val uri = link ?: return null
    val bytes = KusFileUtil.readBytes(uri) ?: return null
    // contentLength is the number of bytes actually read, not the size reported when the file was
    // picked.
    return KusUploadAttachment(
        name = name,
        contentType = contentType,
        contentLength = bytes.size,
        fileBytes = bytes,
        localFileUri = uri
    )
}

/** Custom attributes given to a new conversation. */
internal data class KusDescribeAttributes(val custom: Map<String, Any>? = null) : Serializable
