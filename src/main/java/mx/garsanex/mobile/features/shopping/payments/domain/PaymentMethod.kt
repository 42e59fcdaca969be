/*
 * A titled group of Payment options, with information text, an information icon and a component
 * type.
 */
package mx.garsanex.mobile.features.shopping.payments.domain

data class PaymentMethod(
    val title: String,
    val informationText: String,
    val informationIcon: String,
    val paymentList: List<Payment>,
    val componentType: String
)
