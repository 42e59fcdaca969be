/*
 * Previews one BrandCard built from givenBrandUi, with a click listener that does nothing.
 */
package mx.garsanex.compose.brands

import androidx.compose.runtime.Composable

@PreviewExtended
@Composable
private fun BrandCardPreview() { BrandCard(brandUi = givenBrandUi(), onBrandListener = { _ -> }) }
