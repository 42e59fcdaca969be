/*
 * Holds one order's delivery and status details as decoded from a remote REST response, using
 * kotlinx.serialization.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON decodes as null.
 * Four properties map to different JSON keys; for example, "orderIdNumber" fills orderNumber.
 */
@Serializable
data class DataApiResponse(
    val canBeRescheduledByUser: Boolean? = null,
    val mainTitle:String? = null,
    val onTime: Boolean? = null,
    val onTimeTitle: String? = null,
    val orderColorStatusTitle: String? = null,
    @SerialName("orderColorRescheduled")
    val orderColorReschedule: String? = null,
    val orderId: String? = null,
    val orderStatus: String? = null,
    val secondTitle: String? = null,
    val timeRange: String? = null,
    @SerialName("orderIdNumber")
    val orderNumber: String? = null,
    @SerialName("arrivedEstimatedTime")
    val estimatedTime: String? = null,
    @SerialName("arrivedEstimatedDate")
    val estimatedDate: String? = null
)
