/*
 * Checks how the SDK's Moshi reads documents shaped as data with type, id and attributes. A
 * missing required attribute is an error, a document of another type reads as null, a bad item is
 * dropped from a page, and a null lockedAt is accepted.
 */
package com.dranebex.core

import com.dranebex.core.adapters.moshi.chat.KusChatSatisfactionJsonAdapter
import com.dranebex.core.exception.KusMissingPropertyException
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.dranebex.core.models.chat.KusCsatResponse
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusUser
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The document rules the repositories rest on, read with the SDK's own Moshi.
 */
@RunWith(RobolectricTestRunner::class)
class DranebexJsonTest {

    /**
     * TestChat.start() runs first so that the service locator has been set up; its returned core
     * is ignored and only the locator's Moshi is kept.
     */
    private val moshi = TestChat.start().let { KusServiceLocator.moshi }

    @Test
    fun settingsWithoutARequiredPropertyAreRefused() {
        val error = runCatching {
            moshi.adapter(KusChatSetting::class.java)
                .fromJson("""{"data":{"type":"chat_settings","id":"s","attributes":{"enabled":true,"widgetType":"chat"}}}""")
        }.exceptionOrNull()
        // The missing property surfaces wrapped: Moshi's JsonDataException, with
        // KusMissingPropertyException as its cause.
        assertTrue(error is JsonDataException && error.cause is KusMissingPropertyException)
    }

    @Test
    fun aDocumentOfAnotherTypeReadsAsNothing() {
        // A type that does not match the model gives null, not an error.
        assertNull(moshi.adapter(KusUser::class.java).fromJson("""{"data":{"type":"customer","id":"c","attributes":{}}}"""))
    }

    @Test
    fun aMalformedMessageIsDroppedFromItsPage() {
        val page = moshi.adapter(KusMessagePage::class.java).fromJson(
            """{"data":[
              {"type":"chat_message","id":"m1","attributes":{"body":"kept","direction":"in","createdAt":"2024-05-01T10:00:00Z"}},
              {"type":"chat_message","id":"m2","attributes":{"body":"no direction","createdAt":"2024-05-01T10:01:00Z"}}
            ]}"""
        )
        // m2 has no direction, so it is skipped while m1 survives; one bad item does not fail the
        // whole page.
        assertEquals(listOf("m1"), page!!.data!!.map { (it as com.dranebex.core.models.chat.KusChatMessage).id })
    }

    @Test
    fun aSatisfactionNotYetLockedIsRead() {
        // This adapter is built by hand and given the delegate adapters it reads each part with.
        val satisfaction = KusChatSatisfactionJsonAdapter().fromJson(
            JsonReader.of(Buffer().writeUtf8("""{"data":{"type":"satisfaction_response","id":"s1","attributes":{"rating":4,"lockedAt":null}}}""")),
            moshi.adapter(KusCsatResponse::class.java), moshi.adapter(KusCsatForm::class.java),
            moshi.adapter(KusObjectBaseModel::class.java), moshi.adapter(Any::class.java)
        )
        assertEquals(4, satisfaction!!.csatResponse!!.rating)
    }
}
