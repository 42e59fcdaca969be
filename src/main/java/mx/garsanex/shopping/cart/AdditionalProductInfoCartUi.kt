package mx.garsanex.shopping.cart

/**
 * One label/value row of the nutritional info.
 */
data class AdditionalProductInfoCartUi(
    val label: String,
    val value: String
)
