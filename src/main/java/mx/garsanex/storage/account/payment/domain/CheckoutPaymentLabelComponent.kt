/*
 * Holds the text, colors and optional icon of one styled checkout payment label.
 */
package mx.garsanex.storage.account.payment.domain

import mx.garsanex.core.extensions.empty

data class CheckoutPaymentLabelComponent(
    val text: String,
    val textColor: String,
    val backgroundColor: String,
    val icon: String = String.empty()
)
