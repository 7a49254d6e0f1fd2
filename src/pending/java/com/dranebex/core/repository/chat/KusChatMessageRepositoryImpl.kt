package com.dranebex.core.repository.chat

import androidx.activity.b_2

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentMeta
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.core.utils.log.KusLog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

private suspend fun KusChatMessageRepositoryImpl.uploadAttachmentOnS3(
    attachment: KusUploadAttachment,
    uploadMeta: KusChatAttachmentMeta
): Response<Unit> {

    // Every presigned form field is sent as its own text/plain part so the storage service
    // receives the policy fields it issued.
    val requestBody = uploadMeta.meta.upload.fields.mapValues { entry ->
        entry.value.toRequestBody("text/plain".toMediaTypeOrNull())
    }.toMutableMap()

    // The file part reuses the issued Content-Type field; byteCount is the whole array, so the
    // entire file is sent.
    val fileRequestBody = attachment.fileBytes.toRequestBody(
        contentType = uploadMeta.meta.upload.fields["Content-Type"].toString().toMediaTypeOrNull(),
        byteCount = attachment.fileBytes.size
    )

    val part = MultipartBody.Part.createFormData(
        name = "file",
        filename = attachment.name,
        body = fileRequestBody
    )

    return service.uploadAttachmentOnS3(
        url = uploadMeta.meta.upload.url,
        map = requestBody,
        part = part
    )
}


internal suspend fun KusChatMessageRepositoryImpl.uploadAttachments(
    attachments: List<KusUploadAttachment>?
): KusResult<List<KusChatAttachment>> {
    val uploadedAttachments = mutableListOf<KusChatAttachment>()
    return try {
        // A null list does nothing and yields Success with an empty list.
        attachments?.forEach { attachment ->
            // Get attachment upload link
            val attachmentPostRequestBody = KusChatAttachmentNetworkPostBody(
                name = attachment.name,
                contentLength = attachment.contentLength,
                contentType = attachment.contentType
            )
            val response = service.postChatAttachment(attachmentPostRequestBody)
            // The returned link is replaced with the local file URI before the response is
            // recorded and returned.
            response.link = attachment.localFileUri
            // This entry is recorded before the upload, so it stays recorded even if the upload
            // later throws.
            localAttachmentDetails.add(response)

            // Upload attachments to S3
            val uploadCandidate =
                moshi.adapter(KusChatAttachmentMeta::class.java)
                    .fromJson(response.rawJson ?: "")


            // When the raw JSON is missing or does not parse, the upload is skipped but the
            // attachment is still reported as uploaded.
            if (uploadCandidate != null) {
                // The upload response is not checked, so an unsuccessful status still counts the
                // attachment as uploaded.
                uploadAttachmentOnS3(
                    attachment = attachment,
                    uploadMeta = uploadCandidate
                )
            }

            uploadedAttachments.add(response)
        }

        KusResult.Success(uploadedAttachments)

    } catch (e: Exception) {
        // Any failure drops the attachments already collected in this call.
        b_2.c(KusLog, "Error while uploading attachments", e, e)
    }
}
