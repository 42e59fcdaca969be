/*
 * Renders one product collection as a section: a one-line title header, an optional "see more"
 * link, and a horizontal row of product cards. No state is held here. The product, quantity,
 * similar-products and authentication callbacks go straight to HorizontalProductCardList. Only the
 * link's tap is handled in this function, and it hands the whole collection back to the caller.
 */
package mx.garsanex.android.products

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mx.garsanex.android.R
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.justo120
import mx.garsanex.compose.space16
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun ProductCollection(
	productCollection: CollectionType.ProductsCollection,
	onProductsTitleListener: (CollectionType.ProductsCollection) -> Unit,
	onProductListener: (productId: Product, cardPosition: Int) -> Unit,
	onQuantityListener: (action: OperationAction, checkoutLine: CheckoutLine, product: Product, cardPosition: Int) -> Unit,
	onSimilarProductsListener: (product: Product) -> Unit,
	onUserAuthenticatedListener: () -> Boolean,
	modifier: Modifier = Modifier,
) {
	// Only vertical padding is applied here, so the card list gets no horizontal inset from this
	// box. The header box below adds its own horizontal space16 padding.
	Box(
		modifier = modifier.padding(
			horizontal = 0.dp,
			vertical = space16
		)
	) {
		Column(
			verticalArrangement = Arrangement.SpaceBetween,
			horizontalAlignment = Alignment.Start,
		) {
			Box(
				modifier = Modifier
					.fillMaxWidth()
					.padding(bottom = space16)
					.padding(horizontal = space16, vertical = 0.dp)
			) {
				// The title is capped at 70% of the row width and ellipsized to one line, leaving
				// the end of the row free for the link.
				Text(
					text = productCollection.name,
					style = MaterialTheme.typography.titleMedium,
					modifier =
					Modifier
						.align(Alignment.CenterStart)
						.padding(end = space16)
						.fillMaxWidth(.7F),
					overflow = TextOverflow.Ellipsis,
					maxLines = 1
				)

				// The link appears if either id or deeplink is non-empty. When both are empty, no
				// link is drawn and onProductsTitleListener is never called for this collection.
				if (productCollection.id.isNotEmpty() || productCollection.deeplink.isNotEmpty()) {
					val ctaText = stringResource(R.string.see_more)
					Text(
						text = ctaText,
						color = justo120,
						style = MaterialTheme.typography.titleSmall,
						modifier = Modifier
							.clickable {
								onProductsTitleListener(productCollection)
							}
							.align(Alignment.CenterEnd)
					)
				}
			}

			// The conversion is not remembered, so it runs again on every recomposition.
			val products = productCollection.productInfo.products.toProductUiList()
			HorizontalProductCardList(
				products,
				onProductListener,
				onQuantityListener,
				onSimilarProductsListener,
				onUserAuthenticatedListener
			)
		}
	}
}

@WhiteBackgroundPreview
@Composable
fun ProductCollectionPreview() {
	JustoTheme {
	}
}
