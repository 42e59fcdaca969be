/*
 * Price display strings, where only the amount unit may be null.
 */
package mx.garsanex.mobile.features.product.domain

data class ProductDetailPrice (
    val amountFontColor: String,
    val amountLabel: String,
    val amountValue: String,
    val amountUnit: String?
)
