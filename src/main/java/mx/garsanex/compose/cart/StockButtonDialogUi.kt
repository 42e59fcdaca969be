/*
 * Describes a dialog button: its label, its colours as strings, whether it is enabled, and an
 * action string.
 */
package mx.garsanex.compose.cart

data class StockButtonDialogUi(
    val text: String,
    val color: String,
    val backgroundColor: String,
    val enabled: Boolean,
    val action: String
) {
}
