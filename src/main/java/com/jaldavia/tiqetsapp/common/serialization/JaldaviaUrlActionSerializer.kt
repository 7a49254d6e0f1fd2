/*
 * Stores a url action as a plain string. Decoding parses the string with the injected
 * JaldaviaUrlParser and keeps only the action of the result. Encoding writes the action's
 * toString, so a round trip works only if that text is accepted by the parser.
 */
package com.jaldavia.tiqetsapp.common.serialization

import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlAction
import com.jaldavia.tiqetsapp.common.urls.JaldaviaUrlParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
Serializes from/to a Jaldavia URL string.
 **/
class JaldaviaUrlActionSerializer(
    private val urlParser: JaldaviaUrlParser,
) : KSerializer<JaldaviaUrlAction> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("JaldaviaUrlAction", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder) =
        urlParser.parse(decoder.decodeString()).action

    /**
     * The string template calls toString on the action.
     */
    override fun serialize(encoder: Encoder, value: JaldaviaUrlAction) =
        encoder.encodeString("$value")
}
