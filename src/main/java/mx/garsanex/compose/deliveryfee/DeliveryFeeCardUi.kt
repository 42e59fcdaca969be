/*
 * Holds the card's content as plain strings, colors included, which DeliveryFeeCard parses.
 */
package mx.garsanex.compose.deliveryfee

data class DeliveryFeeCardUi(
    val icon: String,
    val text: String,
    val textColor: String,
    val backgroundColor: String
)
