/*
 * A singleton of unrelated helpers. The overrides at the top implement six single-method
 * interfaces: a microsecond clock, storage and analytics factories, an empty response callback, a
 * map factory and a barcode encoder dispatcher. The static helpers cover byte buffer copying, font
 * metadata parsing, JSON serializer checks and polymorphic decoding, collection builders, span and
 * view helpers, and integer progression arithmetic. The object keeps no state of its own, and no
 * call order is needed between its methods. Only removeLocationUpdates touches shared state,
 * locking and editing the client's listener map.
 */
package app.support2

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.adyen.checkout.components.core.internal.data.model.StatusResponse
import com.google.zxing.WriterException
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.EOFException
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlinx.serialization.SerializationException

object CommonHelpers : ee.StorageProvider, km.ObjectFactory, bd.StorageFactory, pu.ResponseCallback, qm.BarcodeWriter, threading.Clock {

    /**
     * Precision is only to the millisecond: the wall-clock millis are multiplied by 1000, so 1500
     * ms gives 1500000 µs and the last three digits are always zero.
     */
    override fun currentTimeMicros(): Long {
        return TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())
    }

    override fun onResponse(call: pu.Call?, response: pu.Response) {
    }

    /**
     * The client's configuration must be a wd.AnalyticsConfiguration or the cast throws
     * ClassCastException. The preferences string is passed through unchanged, and the logger is
     * the one obtained for this client.
     */
    override fun createAnalyticsTracker(amplitude: ee.AnalyticsClient, preferences: String?): app.analytics.AnalyticsStorage {
        val configuration = amplitude.configuration as wd.AnalyticsConfiguration
        val context = configuration.context
        val logger = configuration.loggerProvider.getLogger(amplitude)
        val apiKey = configuration.apiKey
        return app.analytics.AnalyticsStorage(context, apiKey, logger, preferences)
    }

    override fun createStorage(context: Context): app.ui.listeners.Storage {
        return n8.ContextStorage(context)
    }

    /**
     * The TreeMap uses natural key ordering, so keys put into it later must be mutually
     * Comparable.
     */
    override fun newTreeMap(): Any {
        return TreeMap<Any, Any>()
    }

    @Throws(WriterException::class)
    override fun encode(
        contents: String?,
        format: qm.BarcodeFormat,
        width: Int,
        height: Int,
        hints: Map<*, *>?
    ): sm.BitMatrix {
        // The writer is picked by the format's enum ordinal, not by name, so reordering that enum
        // changes the mapping. Ordinals 9, 12, 13 and any above 15 fall through to the exception.
        // The chosen writer gets the same arguments, including the format.
        val writer: qm.BarcodeWriter = when (format.ordinal) {
            0 -> bd.AztecWriter()
            1 -> vm.CodaBarWriter()
            2 -> vm.Code39Writer()
            3 -> vm.Code93Writer()
            4 -> vm.Code128Writer()
            5 -> t4.IndexedWriter(3)
            6 -> vm.Ean8Writer()
            7 -> vm.Ean13Writer()
            8 -> vm.ItfWriter()
            10 -> b1.Pdf417Writer()
            11 -> t4.IndexedWriter(4)
            14 -> app.support.UpcAWriter()
            15 -> vm.UpcEWriter()
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return writer.encode(contents, format, width, height, hints)
    }

    /**
     * Removes the listener registered under key and resolves completion in one of three ways:
     * false when nothing was registered, true at once when unregisterRemotely is false, otherwise
     * from the service callback. The whole sequence runs under a lock on client.listeners, so
     * concurrent changes to that map cannot interleave with the removal.
     */
    fun removeLocationUpdates(
        client: ci.LocationClient,
        key: kh.ListenerHolder.ListenerKey<*>,
        unregisterRemotely: Boolean,
        completion: qi.TaskCompletionSource<Boolean>
    ) {
        synchronized(client.listeners) {
            val wrapper = client.listeners.remove(key) as ci.LocationCallbackWrapper?
            if (wrapper == null) {
                completion.setResult(false)
            } else {
                // The holder's listener and key are cleared before any remote call, so the holder
                // is detached even if the remote step does not complete.
                val holder = (wrapper.source as ci.ListenerHolderSource).holder()
                holder.listener = null
                holder.key = null
                if (unregisterRemotely) {
                    // When the client has the listener-removal feature, the service gets a removal
                    // request tagged with the wrapper's identity hash. Otherwise the same wrapper
                    // goes through a legacy location update request. In both cases completion is
                    // handed to the callback object.
                    if (client.hasFeature(ii.LocationFeatures.LISTENER_REMOVAL)) {
                        val service = client.getService() as ci.LocationService
                        val identityHashCode = System.identityHashCode(wrapper)
                        val tag = "ILocationCallback@$identityHashCode"
                        service.unregister(
                            ci.ListenerRemoval(2, null, wrapper, null, tag),
                            ci.StatusCallback(true, completion)
                        )
                    } else {
                        val service = client.getService() as ci.LocationService
                        val callback = ci.LegacyStatusCallback(true, completion)
                        service.updateLocation(ci.LocationUpdateRequest(2, null, null, wrapper, null, callback, null))
                    }
                } else {
                    completion.setResult(true)
                }
            }
        }
    }

    @JvmStatic
    fun logIfVerbose(s: String) {
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", s)
        }
    }

    @JvmStatic
    fun logIfLoggable(s: String) {
        // Level 5 is Log.WARN, so the message is written at warning level only when that level is
        // enabled for the tag.
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", s)
        }
    }

    /**
     * Merges two strings character by character, starting with ecc1. ecc1 must be as long as ecc2
     * or exactly one longer, otherwise IllegalArgumentException is thrown. Example: "ace" and "bd"
     * give "abcde", where the final 'e' has no partner in ecc2.
     */
    @JvmStatic
    fun interleave(ecc1: String, ecc2: String): String {
        val diff = ecc1.length - ecc2.length
        if (diff < 0 || diff > 1) throw IllegalArgumentException("Invalid input received")
        val interleaved = StringBuilder(ecc1.length + ecc2.length)
        for (i in ecc1.indices) {
            interleaved.append(ecc1[i])
            if (ecc2.length > i) interleaved.append(ecc2[i])
        }
        return interleaved.toString()
    }

    @JvmStatic
    fun <E> newArrayList(vararg elements: E): ArrayList<E> {
        // An empty vararg gets a fresh ArrayList rather than one built from the empty array;
        // either way the result is a new mutable list.
        return if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())
    }

    @JvmStatic
    fun <E> newLinkedSet(vararg elements: E): Set<E> {
        // Keeps insertion order and drops duplicates, so (a, b, a) yields {a, b}.
        return linkedSetOf(*elements)
    }

    /**
     * Fills a missing IME hint from the nearest ancestor implementing HintProvider. Nothing
     * changes when there is no connection, when a hint is already set, or when no ancestor
     * provides one. The walk stops at the first parent that is not a View.
     */
    @JvmStatic
    fun applyParentHint(view: View, editorInfo: EditorInfo, connection: InputConnection?) {
        if (connection != null && editorInfo.hintText == null) {
            var parent = view.parent
            while (parent is View) {
                if (parent is app.tasks.HintProvider) {
                    editorInfo.hintText = (parent as app.tasks.HintProvider).getHint()
                    break
                }
                parent = parent.parent
            }
        }
    }

    /**
     * Lists of size 0 or 1 are replaced with immutable equivalents; longer lists are returned as
     * the same instance, not copied.
     */
    @JvmStatic
    fun <T> normalizeList(list: List<T>): List<T> {
        val listSize = list.size
        return when (listSize) {
            0 -> emptyList()
            1 -> singletonList(list[0])
            else -> list
        }
    }

    /**
     * Walks the font's table directory to find the meta table, then the data map with one of the
     * two accepted tags, and returns a FontMetadata pointing at the root table and its vtable
     * inside that data. It works on a duplicate, so the caller's buffer position is untouched
     * while the content is shared. Any missing piece ends in IOException.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFontMetadata(fontBuffer: MappedByteBuffer): g1.FontMetadata {
        val buffer: ByteBuffer = fontBuffer.duplicate()
        buffer.order(ByteOrder.BIG_ENDIAN)
        // Skips the 4-byte version to read the 16-bit table count. Counts above 100 are rejected
        // before the loop, and the remaining 6 header bytes are then skipped.
        buffer.position(buffer.position() + 4)
        val tableCount: Int = buffer.short.toInt() and 0xffff
        if (tableCount > 100) {
            throw IOException("Cannot read metadata.")
        }
        buffer.position(buffer.position() + 6)
        var i = 0
        var metaOffset: Long = -1
        while (i < tableCount) {
            // Each table record is 16 bytes: the tag, a skipped checksum, the offset read as
            // unsigned, and a skipped length.
            val tableTag = buffer.int
            buffer.position(buffer.position() + 4)
            val tableOffset = buffer.int.toLong() and 0xffffffffL
            buffer.position(buffer.position() + 4)
            // "meta" table tag
            if (1835365473 == tableTag) {
                metaOffset = tableOffset
                break
            }
            i++
        }
        if (metaOffset != -1L) {
            buffer.position((metaOffset - buffer.position()).toInt() + buffer.position())
            // Skips the first 12 bytes of the meta table header to reach the unsigned data map
            // count. Each data map entry is 12 bytes of tag, offset and length, and the length is
            // read and discarded.
            buffer.position(buffer.position() + 12)
            val dataMapCount = buffer.int.toLong() and 0xffffffffL
            i = 0
            while (i < dataMapCount) {
                val tag = buffer.int
                val dataOffset = buffer.int.toLong() and 0xffffffffL
                buffer.int
                // "Emji" or "emji" data map tag
                if (1164798569 == tag || 1701669481 == tag) {
                    // Data map offsets are relative to the start of the meta table, hence the sum
                    // with metaOffset.
                    buffer.position((metaOffset + dataOffset).toInt())
                    val metadata = g1.FontMetadata()
                    // The embedded data is little-endian. Its first int is the offset from here to
                    // the root table, and the int stored at the root table is subtracted from the
                    // root's position to find the vtable, whose first short is its size. Example:
                    // data at 1000 whose first int is 12 puts the root at 1012; if 1012 holds 8,
                    // the vtable starts at 1004.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val endOffset = buffer.getInt(buffer.position())
                    val currentPosition = buffer.position() + endOffset
                    metadata.buffer = buffer
                    metadata.tablePosition = currentPosition
                    val vtableOffset = currentPosition - buffer.getInt(currentPosition)
                    metadata.vtableStart = vtableOffset
                    metadata.vtableSize = metadata.buffer.getShort(vtableOffset).toInt()
                    return metadata
                }
                i++
            }
        }
        throw IOException("Cannot read metadata.")
    }

    @JvmStatic
    fun qo.ChunkBuffer.readBytesInto(destination: ByteArray, offset: Int, length: Int) {
        val readStart = readPosition
        if (writePosition - readStart < length) {
            throw EOFException("Not enough bytes to read a byte array of size $length.")
        }
        val byteBuffer = memory
        // Writable heap arrays are copied directly. Other buffers are read through a duplicate so
        // the shared memory buffer's own position does not move.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + readStart, destination, offset, length)
        } else {
            byteBuffer.duplicate().apply { position(readStart) }.get(destination, offset, length)
        }
        discardExact(length)
    }

    /**
     * Collects map values for the given keys into an Aggregate. With no target, a single key
     * returns its map value directly, which may be null, and several keys build a new Aggregate. A
     * null or empty key array leaves the result null. With a target, values are added into it, so
     * the caller's object is mutated. Keys missing from the map add null.
     */
    @JvmStatic
    fun collectMatches(
        target: k3.Aggregate?,
        arrivedMethodKey: Array<String>?,
        map: Map<String, k3.Aggregate?>
    ): k3.Aggregate? {
        var result = target
        if (result == null) {
            if (arrivedMethodKey == null) {
                result = null
            } else if (arrivedMethodKey.size == 1) {
                result = map.get(arrivedMethodKey[0])
            } else if (arrivedMethodKey.size > 1) {
                val combined = k3.Aggregate()
                for (i in arrivedMethodKey) {
                    combined.add(map.get(i))
                }
                result = combined
            }
        } else {
            if (arrivedMethodKey != null && arrivedMethodKey.size == 1) {
                result.add(map.get(arrivedMethodKey[0]))
            } else if (arrivedMethodKey != null && arrivedMethodKey.size > 1) {
                for (i in arrivedMethodKey) {
                    result.add(map.get(i))
                }
            }
        }
        return result
    }

    @JvmStatic
    fun startThreadSafely(thread: Thread, defAttrPreferencesName: String?, logger: w5.Logger, onError: () -> Unit) {
        try {
            thread.start()
        } catch (e: IllegalThreadStateException) {
            logger.logError("LandaTro", defAttrPreferencesName, e)
            onError()
        } catch (e: InterruptedException) {
            logger.logError("LandaTro", defAttrPreferencesName, e)
            onError()
        }
    }

    @JvmStatic
    fun setLifecycleOwner(view: View, lifecycleOwner: androidx.lifecycle.i0_2) {
        // Stores the owner as a view tag under a fixed resource id, replacing any earlier value
        // under that id.
        view.setTag(2131363656, lifecycleOwner)
    }

    @JvmStatic
    fun <E> singletonSet(element: E): Set<E> {
        return Collections.singleton(element)
    }

    @JvmStatic
    fun <E> toSet(vararg elements: E): Set<E> {
        return if (elements.size > 0) elements.toSet() else emptySet()
    }

    @JvmStatic
    fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    /**
     * Describes a continuation without relying on its toString. DispatchedContinuation uses its
     * own string; others get toString plus the identity hash. If toString throws, the class name
     * is used instead.
     */
    @JvmStatic
    fun safeToString(o: Continuation<*>): String {
        if (o is xt.DispatchedContinuation<*>) return o.toString()
        return try {
            "$o@${identityHexString(o)}"
        } catch (e: Throwable) {
            o.javaClass.name + '@' + identityHexString(o)
        }
    }

    @JvmStatic
    fun do_.ContentType.withCharset(charset: Charset): do_.ContentType {
        // Only content types whose main type is "text", compared case-insensitively, get a charset
        // parameter; others are returned unchanged.
        val type = contentType.lowercase(Locale.ROOT)
        return if (type == "text") withParameter("charset", oo.CharsetNames.nameOf(charset)) else this
    }

    @JvmStatic
    @Throws(InsufficientSpaceException::class)
    fun po.IoBuffer.copyBytesBetween(other: po.IoBuffer, count: Int) {
        require(count >= 0) { "length shouldn't be negative: ${count}" }
        require(count <= other.writePosition - other.readPosition) {
            "length shouldn't be greater than the source read remaining: $count > ${other.writePosition - other.readPosition}"
        }
        val writeRemaining = limit - writePosition
        require(count <= writeRemaining) {
            "length shouldn't be greater than the destination write remaining space: $count > ${limit - writePosition}"
        }

        if (writeRemaining < count) {
            throw InsufficientSpaceException("buffer readable content", count, writeRemaining)
        }

        no.MemoryCopy.copyTo(other.memory, memory, other.readPosition, count, writePosition)
        other.discardExact(count)
        commitWritten(count)
    }

    @JvmStatic
    fun qo.ChunkBuffer.writeBytes(source: ByteArray, offset: Int, length: Int) {
        val writeStart = writePosition
        val writeRemaining = limit - writeStart

        if (writeRemaining < length) {
            throw InsufficientSpaceException("byte array", length, writeRemaining)
        }
        // slice() makes the byte at offset become index 0, which is why the copy starts at source
        // index 0.
        val sourceBuffer = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)
        no.MemoryCopy.copyTo(sourceBuffer, memory, 0, length, writeStart)
        commitWritten(length)
    }

    @JvmStatic
    fun ku.Encoder.requireJsonEncoder() {
        if (this as? mu.JsonEncoder == null) {
            error("This serializer can be used only with Json format." +
                    "Expected Encoder to be JsonEncoder, got ${this::class}")
        }
    }

    @JvmStatic
    fun <E> Collection<E>.getIndices(): IntRange {
        // An empty collection yields 0..-1, which is an empty range.
        return 0..size - 1
    }

    @JvmStatic
    fun <E> List<E>.getLastIndex(): Int {
        return size - 1
    }

    @JvmStatic
    fun SpannableStringBuilder.setUniqueSpan(what: Any, start: Int, end: Int) {
        getSpans(start, end, what::class.java).forEach {
            if (getSpanStart(it) == start && getSpanEnd(it) == end && getSpanFlags(it) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
                removeSpan(it)
            }
        }
        setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun mo.TypeInfo.toTypeInfo(): mo.TypeInfo {
        val kType = this.kotlinType!!
        val argument = kType.arguments[0].type!!
        val kClass = argument.classifier as KClass<*>
        val reifiedType = argument.javaType
        return mo.TypeInfo(
            reifiedType,
            kClass,
            argument
        )
    }

    @JvmStatic
    fun ku.Decoder.requireJsonDecoder(): mu.JsonDecoder {
        return this as? mu.JsonDecoder ?: error("This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got ${this::class}")
    }

    @JvmStatic
    fun oq.ListBuilder<*>.build(): oq.ListBuilder<*> {
        if (backing != null) {
            throw IllegalStateException()
        }
        checkIsMutable()
        isReadOnly = true
        return if (length <= 0) oq.ListBuilder.EMPTY else this
    }

    @JvmStatic
    fun oq.SetBuilder<*>.finishSet(): oq.SetBuilder<*> {
        // Freezes the backing map and returns the shared EMPTY set when the map holds no entries.
        val map = backing
        map.checkIsMutable()
        map.isReadOnly = true
        return if (map.entryCount <= 0) oq.SetBuilder.EMPTY else this
    }

    @JvmStatic
    fun do_.ParameterizedValue.parseCharset(): Charset? {
        val charsetStr = parameter("charset")
        return if (charsetStr != null) {
            try {
                Charset.forName(charsetStr)
            } catch (_: IllegalArgumentException) {
                null
            }
        } else null
    }

    @JvmStatic
    fun Any?.requireNonNullProvides() {
        if (this == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun ju.SerialDescriptor.getClassDiscriminator(json: mu.Json): String {
        for (annotation in annotations) {
            if (annotation is mu.JsonClassDiscriminator) return annotation.discriminator
        }
        return json.configuration.classDiscriminator
    }

    @JvmStatic
    fun plus(first: qr.Annotations, second: qr.Annotations): qr.Annotations {
        // Avoids wrapping when one side is empty; only two non-empty sets are combined into
        // CompositeAnnotations.
        return when {
            first.isEmpty() -> second
            second.isEmpty() -> first
            else -> qr.CompositeAnnotations(first, second)
        }
    }

    @JvmStatic
    fun mu.JsonDecoder.decodePolymorphic(deserializer: hu.DeserializationStrategy<*>): Any? {
        if (deserializer !is lu.AbstractPolymorphicSerializer<*> || json().configuration.useArrayPolymorphism) {
            return deserializer.deserialize(this)
        }
        val discriminator = deserializer.descriptor.getClassDiscriminator(json())
        val jsonTree = decodeJsonElement()
        val baseClassDescriptor = deserializer.descriptor
        if (jsonTree !is mu.JsonObject) {
            throw bd.AztecWriter.decodingException(
                -1,
                "Expected ${mu.JsonObject::class} as the serialized body of ${baseClassDescriptor.serialName()}, but had ${jsonTree::class}"
            )
        }
        val jsonTreeObject = jsonTree
        val typeElement = jsonTreeObject[discriminator]
        var type: String? = null
        // An absent discriminator or an explicit JSON null leaves type null, and that null is
        // still passed to the lookup.
        if (typeElement != null) {
            val primitive = mu.JsonElements.primitiveOf(typeElement)
            if (primitive !is mu.JsonNull) {
                type = primitive.content()
            }
        }
        val actualSerializer = try {
            sh.PolymorphicLookup.findPolymorphicSerializer(deserializer, this, type)
        } catch (e: SerializationException) {
            throw bd.AztecWriter.decodingExceptionWithInput(e.message!!, jsonTreeObject.toString(), -1)
        }
        val decoder = nu.JsonTreeDecoder(json(), jsonTreeObject, discriminator, actualSerializer.descriptor)
        return decoder.decodePolymorphic(actualSerializer)
    }

    @JvmStatic
    fun identityHexString(o: Any?): String {
        return Integer.toHexString(System.identityHashCode(o))
    }

    @JvmStatic
    fun progressionLastElement(start: Int, end: Int, step: Int): Int {
        var last = end
        if (step > 0) {
            if (start < end) {
                val endRem = end % step
                val endMod = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                last -= if (diff < 0) diff + step else diff
            }
        } else {
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val negatedStep = -step
                val startRem = start % negatedStep
                val startMod = if (startRem < 0) startRem + negatedStep else startRem
                val endRem = end % negatedStep
                val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
                last += if (diff < 0) diff + negatedStep else diff
            }
        }
        return last
    }

    @JvmStatic
    fun isFinalStatus(statusResponse: StatusResponse): Boolean {
        // Any result code other than "pending", including null, counts as final.
        return "pending" != statusResponse.resultCode
    }

    @JvmStatic
    fun isKnownCompanion(descriptor: pr.ClassDescriptor): Boolean {
        // True only for companion objects whose enclosing class id is among the mapping's class
        // ids.
        if (rs.DescriptorChecks.isCompanionObject(descriptor)) {
            val classIds = mr.CompanionMapping.classIds
            val classId = vs.DescriptorIds.classIdOf(descriptor)
            if ((classId?.outerClassId()) in classIds) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun <E> singletonList(element: E): List<E> {
        return Collections.singletonList(element)
    }

    @JvmStatic
    fun <E> listOfElements(vararg elements: E): List<E> {
        return if (elements.size > 0) elements.asList() else emptyList()
    }

    @JvmStatic
    fun <E : Any> listOfNullable(element: E?): List<E> {
        return if (element != null) singletonList(element) else emptyList()
    }
}
