/*
 * Holds a tracking event decoded by kotlinx.serialization; the untyped values map goes through
 * MapAnySerializer.
 */
package mx.garsanex.mobile.features.tracking.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.utils.MapAnySerializer

@Serializable
data class TrackingEventApiResponse(
    val name: String?,
    @Serializable(with = MapAnySerializer::class)
    val values: Map<String, Any>? = null
)
