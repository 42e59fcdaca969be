/*
 * Nutritional info section: a title plus a list of AdditionalProductInfoCartUi entries.
 */
package mx.garsanex.shopping.cart

data class NutritionalInfoCartUi(
    val title: String,
    val info: List<AdditionalProductInfoCartUi>
)
