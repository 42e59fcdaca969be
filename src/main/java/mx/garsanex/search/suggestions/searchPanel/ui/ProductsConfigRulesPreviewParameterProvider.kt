/*
 * Feeds product-config rules into parameterised Compose previews. Each value in the sequence
 * produces its own preview rendering, one each for Mexico, Brazil and Peru.
 */
package mx.garsanex.search.suggestions.searchPanel.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.createProductsConfigRules

class ProductsConfigRulesPreviewParameterProvider : PreviewParameterProvider<ProductsConfigRules> {
  /**
   * The sequence order sets the order in which the previews appear.
   */
  override val values = sequenceOf(
    createProductsConfigRules(Country.Mexico),
    createProductsConfigRules(Country.Brazil),
    createProductsConfigRules(Country.Peru)
  )
}
