/*
 * Converts between JSON objects and plain Kotlin maps whose values are strings, booleans, numbers,
 * lists or nested maps, so it can serve as a kotlinx.serialization serializer. Decoding reads the
 * whole JSON element and walks it recursively through toPrimitiveMap and toPrimitive. Encoding
 * walks the map the other way through toJsonElement. Only JSON encoders and decoders are accepted.
 */
package mx.garsanex.mobile.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

object MapAnySerializer : KSerializer<Map<String, Any>> {

    // Only used to obtain a serial descriptor for the map.
    @Serializable
    private abstract class MapAnyMap : Map<String, Any>

    /**
     * The descriptor comes from the generated serializer of MapAnyMap; no instance of that class
     * is ever created.
     */
    override val descriptor = MapAnyMap.serializer().descriptor

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        if (decoder !is JsonDecoder) throw NotImplementedError("Decoder $decoder is not supported!")
        val element = decoder.decodeJsonElement()
        // A top-level array or primitive fails this cast with ClassCastException instead of giving
        // an empty map.
        return (element as JsonObject).toPrimitiveMap()
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        if (encoder !is JsonEncoder) throw NotImplementedError("Encoder $encoder is not supported!")
        encoder.encodeJsonElement(value.toJsonElement())
    }
}

/**
 * JSON nulls are left out, since the map holds no nulls; numbers become Long or Double.
 */
private fun JsonObject.toPrimitiveMap(): Map<String, Any> =
    mapNotNull { (key, value) -> value.toPrimitive()?.let { key to it } }.toMap()

/**
 * Unquoted primitives are tried as boolean, then Long, then Double, so 3 becomes Long 3 and 3.5
 * becomes Double 3.5. Anything else keeps its text. Nulls inside arrays are dropped, which
 * shortens the list.
 */
private fun JsonElement.toPrimitive(): Any? = when (this) {
    is JsonNull -> null
    is JsonObject -> toPrimitiveMap()
    is JsonArray -> mapNotNull { it.toPrimitive() }
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
}

/**
 * Map keys are turned into strings with toString. Any unrecognised type is written as its toString
 * text, so such values come back as strings when decoded.
 */
private fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is Boolean -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is String -> JsonPrimitive(this)
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    else -> JsonPrimitive(toString())
}
