/*
 * Serializable checkout-completion payload with payment and card fields, a pantry flag and name,
 * and nested details; cardBin, isPantry and pantryName fall back to defaults when omitted.
 */
package mx.garsanex.storage.checkout.data.model

import kotlinx.serialization.Serializable
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

@Serializable
data class CheckoutCompleteAdditionalData(
	val paymentData: String,
	val cardBin: String = String.empty(),
	val cardCVV: String,
	val isPantry: Boolean = Boolean.default_(),
	val pantryName: String = String.empty(),
	val details: CheckoutCompleteAdditionalDataDetails,
)
