package mx.garsanex.mobile.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject

object MapAnySerializer : KSerializer<Map<String, Any>> {

    // Only used to obtain a serial descriptor for the map.
    @Serializable
    private abstract class MapAnyMap : Map<String, Any>

    override val descriptor = MapAnyMap.serializer().descriptor

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        // Only JSON formats work here. Any other decoder throws NotImplementedError instead of
        // decoding.
        if (decoder !is JsonDecoder) throw NotImplementedError("Decoder $decoder is not supported!")
        val element = decoder.decodeJsonElement()
        // A top-level JSON array, primitive or null fails this cast with ClassCastException, so
        // only objects are accepted.
        return (element as JsonObject).toPrimitiveMap()
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        // Same rule as deserialize: non-JSON encoders throw.
        if (encoder !is JsonEncoder) throw NotImplementedError("Encoder $encoder is not supported!")
        encoder.encodeJsonElement(value.toJsonElement())
    }
}
