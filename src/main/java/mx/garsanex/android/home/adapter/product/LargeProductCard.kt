/*
 * Draws a horizontal product card with an image loaded asynchronously, a price row, the product
 * name on one line and, when the product has a variant, a quantity button laid over the right
 * side. Taps on the card surface or on the name both pass the product to onProductListener. A
 * quantity change first writes the new quantity into the ProductUi, then reports the operation, a
 * CheckoutLine built from that quantity and the variant id, and the product. The preview builds a
 * ProductUi with givenProductUi from the Boolean supplied by AvailableProductCardProvider and
 * answers every callback with a toast.
 */
package mx.garsanex.android.home.adapter.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import mx.garsanex.compose.R
import mx.garsanex.compose.labelLineHeight
import mx.garsanex.compose.labelMedium
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.products.card.AvailableProductCardProvider
import mx.garsanex.compose.products.card.ProductCardQuantityButton
import mx.garsanex.compose.space16
import mx.garsanex.compose.space200
import mx.garsanex.compose.space36
import mx.garsanex.compose.space4
import mx.garsanex.compose.space40
import mx.garsanex.compose.space64
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.one
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

@Composable
fun LargeProductCard(
	productUi: ProductUi,
	onProductListener: (Product) -> Unit,
	onQuantityItemListener: (OperationAction, CheckoutLine, Product) -> Unit,
	onUserAuthenticatedListener: () -> Boolean,
	modifier: Modifier = Modifier
)
{
	// One interaction source is remembered across recompositions and shared by both clickable
	// modifiers, and indication = null means neither tap draws a ripple.
	val interaction = remember { MutableInteractionSource() }

	Surface(
		shape = MaterialTheme.shapes.medium,
		color = neutral00,
		modifier = modifier
			.clip(RoundedCornerShape(space8))
			.clickable(
				interactionSource = interaction,
				indication = null
			) {
				onProductListener.invoke(productUi.product)
			}
	) {
		// The Box stacks the quantity button over the Row, so the button is placed by its own
		// align modifier and takes no width from the row.
		Box(contentAlignment = Alignment.TopStart) {
			Row(
				modifier = Modifier.fillMaxWidth(),
				verticalAlignment = Alignment.CenterVertically
			) {
				SubcomposeAsyncImage(
					model = productUi.imageUrl,
					contentDescription = null,
					modifier = Modifier
						.padding(
							start = space8,
							end = space4,
							top = space16,
							bottom = space16
						)
						.size(space36),
					loading = {
						CircularProgressIndicator(
							color = MaterialTheme.colorScheme.primary
						)
					}
				)

				// weight(1f) gives the text column the width left after the image, and the space64
				// end padding keeps room on the right, where the quantity button is aligned.
				Column(
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start,
					modifier = Modifier
						.fillMaxWidth()
						.weight(1f)
						.padding(
							start = 0.dp,
							top = space16,
							end = space64,
							bottom = space16
						)
				) {

					Row(
						verticalAlignment = Alignment.Top,
					) {
						// Products sold by unit show the unit value followed by the unit label
						Text(
							text = if (productUi.priceUnit.isNotEmpty()) productUi.priceValue else productUi.price,
							color = productUi.priceColor,
							style = MaterialTheme.typography.titleLarge.copy(
								fontSize = labelMedium,
								fontWeight = FontWeight.Medium,
								lineHeight = labelLineHeight
							),
							modifier = Modifier.alignByBaseline()
						)

						// For example, a priceUnit of "/kg" puts priceValue and "/kg" side by side
						// on one baseline, while an empty priceUnit leaves only the full price
						// text.
						if (productUi.priceUnit.isNotEmpty()) {
							Text(
								text = productUi.priceUnit,
								color = productUi.priceColor,
								style = MaterialTheme.typography.titleLarge.copy(
									fontSize = labelMedium,
									fontWeight = FontWeight.Medium,
									lineHeight = labelLineHeight
								),
								modifier = Modifier.alignByBaseline()
							)
						}

						// An empty priceBefore means there is no earlier price, so the
						// struck-through text is left out.
						if (productUi.priceBefore.isNotEmpty()) {
							Text(
								text = productUi.priceBefore,
								color = neutral120,
								style = MaterialTheme.typography.bodySmall,
								textDecoration = TextDecoration.LineThrough,
								modifier = Modifier
									.alignByBaseline()
									.padding(start = space4)
							)
						}
					}

					// The name has its own click handler, which reports the same product as a tap
					// on the surface, and longer names are cut to one line with an ellipsis.
					Text(
						text = productUi.name,
						color = neutral160,
						style = MaterialTheme.typography.bodyMedium,
						maxLines = Int.one(),
						overflow = TextOverflow.Ellipsis,
						modifier = Modifier.clickable(
							interactionSource = interaction,
							indication = null
						) {
							onProductListener.invoke(productUi.product)
						}
					)
				}
			}

			// Reading the variant into a local value keeps the null check below valid for its uses
			// in the arguments and the lambda.
			val variantUi = productUi.productVariantUi

			// A CheckoutLine needs a variant id, so a product without a variant shows no quantity
			// button.
			if (variantUi != null)
			{
				// In the callback, productUi.quantity is set before the outer listener runs, so a
				// listener that reads productUi sees the new quantity.
				ProductCardQuantityButton(
					quantity = productUi.quantity,
					maxQuantityAllowed = productUi.product.maxQuantityAllowed,
					stock = productUi.product.stockLevel,
					productVariantUi = variantUi,
					onUserAuthenticatedListener = onUserAuthenticatedListener,
					onQuantityItemListener = { operation, quantity ->
						productUi.quantity = quantity
						onQuantityItemListener.invoke(
							operation, CheckoutLine(quantity, variantUi.id), productUi.product
						)
					},
					modifier = Modifier
						.align(Alignment.CenterEnd)
						.defaultMinSize(minHeight = space40)
						.padding(
							start = space200,
							end = space8,
							top = space16,
							bottom = space16
						)
				)
			}
		}
	}
}

@Preview
@Composable
private fun LargeProductCardPreview(@PreviewParameter(AvailableProductCardProvider::class) isAuthenticated: Boolean)
{
	val context = LocalContext.current
	val product = givenProductUi(isAuthenticated)

	// The quantity toast fills the string resource with the product name, the constant 1, the
	// operation's class name and the new quantity, and the authentication callback always returns
	// true after its toast.
	LargeProductCard(
		productUi = product,
		onProductListener = { context.toast(it.name) },
		onQuantityItemListener = { op, checkoutLine, prd ->
			context.toast(
				context.getString(
					R.string.product_quantity_changed,
					prd.name,
					1,
					op::class.simpleName,
					checkoutLine.quantity
				)
			)
		},
		onUserAuthenticatedListener = {
			context.toast("User logged")
			true
		},
	)
}
