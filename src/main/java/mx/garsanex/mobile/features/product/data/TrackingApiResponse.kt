/*
 * Groups optional tracking events under the serialized keys ADDED, CLICKED, VIEWED and REMOVED.
 */
package mx.garsanex.mobile.features.product.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mx.garsanex.mobile.features.tracking.data.TrackingEventApiResponse

/**
 * Each field defaults to null, so a payload missing any key still decodes, leaving that event
 * null.
 */
@Serializable
data class TrackingApiResponse(
    @SerialName("ADDED")
    val added:TrackingEventApiResponse?=null,
    @SerialName("CLICKED")
    val clicked:TrackingEventApiResponse?=null,
    @SerialName("VIEWED")
    val viewed:TrackingEventApiResponse?=null,
    @SerialName("REMOVED")
    val removed:TrackingEventApiResponse?=null,
)
