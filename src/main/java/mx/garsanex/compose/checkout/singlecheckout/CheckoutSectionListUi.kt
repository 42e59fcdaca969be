/*
 * Holds a section heading and its ordered options; option order sets the index reported on clicks.
 */
package mx.garsanex.compose.checkout.singlecheckout

data class CheckoutSectionListUi(
    val title: String,
    val options: List<CheckoutOptionUi>
)
