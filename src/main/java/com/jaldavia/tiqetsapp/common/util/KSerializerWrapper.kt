/*
 * Lets a serializer for a concrete subtype S stand in wherever a serializer for its supertype T is
 * required.
 */
package com.jaldavia.tiqetsapp.common.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Adapter for serializing abstract type as concrete type
open class KSerializerWrapper<T : Any, S : T>(
	private val serializer: KSerializer<S>,
) : KSerializer<T> {
	override val descriptor: SerialDescriptor get() = serializer.descriptor
	/**
	 * Every operation delegates to the concrete serializer, so the encoded form and descriptor are
	 * exactly those of S.
	 */
	override fun serialize(encoder: Encoder, value: T) = serializer.serialize(encoder, value as S)
	override fun deserialize(decoder: Decoder): T = serializer.deserialize(decoder)
}
