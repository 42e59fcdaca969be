/*
 * Serializable response body for password recovery, holding one message string.
 */
package mx.garsanex.mobile.features.auth.password.data

import kotlinx.serialization.Serializable

@Serializable
internal data class RecoverPasswordApiResponse(val message: String)
