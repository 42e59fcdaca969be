/*
 * Supplies one ProductsConfigRules per country (Mexico, Brazil and Peru), so a Compose preview
 * that uses this provider renders once for each country's rules.
 */
package mx.garsanex.android.products.data

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.garsanex.internationalization.rules.Country
import mx.garsanex.internationalization.rules.ProductsConfigRules
import mx.garsanex.internationalization.rules.createProductsConfigRules

/**
 * [PreviewParameterProvider] implementation for providing [ProductsConfigRules] for UI previews
 * across different countries.
 */
class ProductsConfigRulesPreviewParameterProvider : PreviewParameterProvider<ProductsConfigRules> {
    /**
     * All three rules objects are created by createProductsConfigRules when the provider is
     * constructed, not lazily per preview.
     */
    override val values: Sequence<ProductsConfigRules> =
        sequenceOf(
            createProductsConfigRules(Country.Mexico),
            createProductsConfigRules(Country.Brazil),
            createProductsConfigRules(Country.Peru),
        )
}
