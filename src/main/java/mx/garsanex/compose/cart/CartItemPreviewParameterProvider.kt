/*
 * Feeds Compose previews two cart items: a plain one, and one that also has maturation text and an
 * old price.
 */
package mx.garsanex.compose.cart

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class CartItemPreviewParameterProvider : PreviewParameterProvider<CartItemUi> {
    override val values: Sequence<CartItemUi> = sequenceOf(
        givenCartItemUi(),
        givenCartItemUiWithMaturation()
    )
}
