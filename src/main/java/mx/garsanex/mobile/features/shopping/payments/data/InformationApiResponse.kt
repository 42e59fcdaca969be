/*
 * Optional text and icon decoded from JSON; absent keys become null.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import kotlinx.serialization.Serializable

@Serializable
data class InformationApiResponse(
    val text: String? = null,
    val icon: String? = null
)
