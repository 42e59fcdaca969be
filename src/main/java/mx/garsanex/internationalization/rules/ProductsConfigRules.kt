/*
 * Declares the full and short unit-label string resources that each country's product rules must
 * supply.
 */
package mx.garsanex.internationalization.rules

interface ProductsConfigRules {
    val variantPieceType: Int
    val variantPieceTypeShort: Int
}
