// Part of the stand-in backend (see StubBackend): small helpers to build and read JSON answers.
package mx.garsanex.stubs.backend

import java.util.Base64
import java.util.Locale
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Kotlin values (strings, numbers, booleans, null, lists, maps, JSON) as JSON. */
internal fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to json(v) })
    is Iterable<*> -> JsonArray(value.map { json(it) })
    else -> error("Not JSON: $value")
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { (k, v) -> k to json(v) })

internal fun JsonObject.str(key: String): String = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content.orEmpty()
internal fun JsonObject.num(key: String): Double = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
internal fun JsonObject.int(key: String): Int = (this[key] as? JsonPrimitive)?.intOrNull ?: 0
internal fun JsonObject.bool(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
internal fun JsonObject.objects(key: String): List<JsonObject> = (this[key] as? JsonArray)?.map { it.jsonObject }.orEmpty()
internal fun JsonObject.strings(key: String): List<String> = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
internal fun JsonObject.child(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
internal fun JsonElement.objects(): List<JsonObject> = jsonArray.map { it.jsonObject }

/** "$1,234.50", the way the shop shows prices. */
internal fun localized(amount: Double): String = String.format(Locale.US, "$%,.2f", amount)

/** Money as the REST answers and most GraphQL types give it. */
internal fun money(amount: Double, currency: String = "MXN") =
    obj("amount" to amount, "currency" to currency, "localized" to localized(amount))

/** A GraphQL global id: Base64 of "Type:id" (the app reads the digits back with digitDecode). */
internal fun gid(type: String, id: Any): String = Base64.getEncoder().encodeToString("$type:$id".toByteArray())

/** The plain id inside [value], which may be a plain id or a global id. */
internal fun plainId(value: String): String {
    if (value.isEmpty() || value.all { it.isDigit() }) return value
    val decoded = runCatching { String(Base64.getDecoder().decode(value)) }.getOrNull()
    return decoded?.substringAfter(':', "")?.takeIf { it.isNotEmpty() } ?: value
}

/** A tracking event as the app's TrackingEventApiResponse reads it. */
internal fun event(name: String) = obj("name" to name, "values" to emptyMap<String, Any>())

internal fun errorList(field: String?, message: String) = listOf(obj("field" to field, "message" to message))
