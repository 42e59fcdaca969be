/*
 * Models one order tracking event decoded from a REST response; every field is nullable and
 * defaults to null, so absent JSON keys decode as null.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

/**
 * Timestamps, ETAs and links stay raw strings here; nothing is parsed or validated.
 */
@Serializable
data class OrderTrackingEventApiResponse(
    val active: Boolean? = null,
    val displayName: String? = null,
    val eventName: String? = null,
    val maxEta: String? = null,
    val minEta: String? = null,
    val name: String? = null,
    val timestamp: String? = null,
    val trackLink: String? = null
)
