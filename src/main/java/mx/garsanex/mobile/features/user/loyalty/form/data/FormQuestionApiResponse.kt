/*
 * Serializable shape of one form question as received, with every field nullable and defaulted, so
 * absent keys still decode.
 */
package mx.garsanex.mobile.features.user.loyalty.form.data

import kotlinx.serialization.Serializable
import mx.garsanex.mobile.core.extensions.empty

@Serializable
data class FormQuestionApiResponse(
  val name: String? = String.empty(),
  val value: String? = String.empty(),
  val type: String? = String.empty(),
  val question: String? = String.empty(),
  val options: List<String>? = listOf(),
)
