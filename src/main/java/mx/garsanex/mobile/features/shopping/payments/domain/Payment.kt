/*
 * One selectable payment option, with display text, icons, action, type, active flag and its
 * PaymentContext.
 */
package mx.garsanex.mobile.features.shopping.payments.domain

data class Payment(
    val title: String,
    val leftIcon: String,
    val icons: List<String>,
    val context: PaymentContext,
    val action: String,
    val type: String,
    val isActive: Boolean
)
