/*
 * Mexico's product rules, which use the same piece string resources as Brazil.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.internationalization.R

internal data class ProductsConfigRulesMX(
    override val variantPieceType: Int = R.string.piece,
    override val variantPieceTypeShort: Int = R.string.piece_short,
) : ProductsConfigRules
