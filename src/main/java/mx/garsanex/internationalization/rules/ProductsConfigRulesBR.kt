/*
 * Brazil's product rules, which default both unit labels to the piece string resources.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class ProductsConfigRulesBR(
    override val variantPieceType: Int = R.string.piece,
    override val variantPieceTypeShort: Int = R.string.piece_short,
) : ProductsConfigRules
