/*
 * Holds a saved card token's ids, reference, brand, expiry and last digits; voucherGateway and
 * paymentInfoEntered are mutable and default to empty and null.
 */
package mx.garsanex.storage.account.payment.domain

import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.tracking.domain.TrackingEvent

data class AdyenToken(
    val idToken: String,
    val id: String,
    val reference: String,
    val brand: String,
    val expirationMonth: String,
    val expirationYear: String,
    val lastDigits: String,
    var voucherGateway: String = String.empty(),
    var paymentInfoEntered: TrackingEvent? = null
)
