/*
 * Holds one child order id decoded from REST JSON.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

/**
 * A missing id decodes as null.
 */
@Serializable
data class ChildOrderApiResponse(val id: String? = null)
