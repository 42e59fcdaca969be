/*
 * Holds a country name and code decoded from REST JSON.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

import kotlinx.serialization.Serializable

/**
 * Either field may be absent and becomes null.
 */
@Serializable
data class CountryApiResponse(val country: String? = null, val code: String? = null)
