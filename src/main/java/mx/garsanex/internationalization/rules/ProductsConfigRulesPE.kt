/*
 * Peru's product rules, which use the unit string resources where Mexico and Brazil use piece.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class ProductsConfigRulesPE(
    override val variantPieceType: Int = R.string.unit,
    override val variantPieceTypeShort: Int = R.string.unit_short,
) : ProductsConfigRules
