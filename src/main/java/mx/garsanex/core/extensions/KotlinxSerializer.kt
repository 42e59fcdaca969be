package mx.garsanex.core.extensions

import kotlinx.serialization.json.Json

class KotlinxSerializer {

    /**
     * Function to serialize generic types.
     */
    fun <T> serialize(data: T, type: Class<T>): String {
        // Uses the default Json, not getJson(), so pretty printing is off here.
        return Json.encodeToString(type.serializer(), data)
    }

    /**
     * Function to deserialize generic types.
     */
    fun <T> deserialize(source: String, type: Class<T>): T {
        // The default Json throws on unknown keys or malformed input.
        return Json.decodeFromString(type.serializer(), source)
    }
}
