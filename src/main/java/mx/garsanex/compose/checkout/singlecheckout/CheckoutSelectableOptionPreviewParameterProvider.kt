/*
 * Supplies three sample selectable options to previews that take a CheckoutSelectableOptionUi
 * parameter, one rendering per element.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionUi.CheckoutSelectableOptionUi
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class CheckoutSelectableOptionPreviewParameterProvider :
    PreviewParameterProvider<CheckoutSelectableOptionUi> {

    /**
     * sequenceOf evaluates all three builders when the provider is created and keeps them in this
     * order.
     */
    override val values: Sequence<CheckoutSelectableOptionUi> =
        sequenceOf(
            givenCheckoutSelectableOptionUiDefault(),
            givenCheckoutSelectableOptionUiSelected(),
            givenCheckoutSelectableOptionUiLoyalty(),
        )
}
