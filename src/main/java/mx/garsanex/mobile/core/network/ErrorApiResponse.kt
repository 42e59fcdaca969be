/*
 * Serializable error body where missing fields become null, except httpStatus, which becomes 0.
 */
package mx.garsanex.mobile.core.network

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.default

@Serializable
data class ErrorApiResponse(
	val message: String? = null,
	val httpStatus: Int? = Int.default(),
	val name: String? = null
)
