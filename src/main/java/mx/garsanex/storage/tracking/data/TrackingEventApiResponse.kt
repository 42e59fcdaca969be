package mx.garsanex.storage.tracking.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.utils.MapAnySerializer

/**
 * Absent fields default to null, and the untyped values map needs a custom serializer.
 */
@Serializable
data class TrackingEventApiResponse(
    val name: String? = null,
    @Serializable(with = MapAnySerializer::class)
    val values: Map<String, Any>? = null
)
