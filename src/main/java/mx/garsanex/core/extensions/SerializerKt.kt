/*
 * Resolves a kotlinx serializer from a Java Class through the default Json module, cast unchecked
 * to the requested type.
 */
package mx.garsanex.core.extensions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal fun <T> Class<T>.serializer(): KSerializer<T> {
    return Json.serializersModule.serializer(this) as KSerializer<T>
}
