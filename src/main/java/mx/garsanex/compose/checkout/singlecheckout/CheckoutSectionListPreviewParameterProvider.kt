/*
 * Supplies the section preview with two sample lists from the given builder functions, and the
 * preview renders once per element of values.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class CheckoutSectionListPreviewParameterProvider :
    PreviewParameterProvider<CheckoutSectionListUi> {

    override val values: Sequence<CheckoutSectionListUi> =
        sequenceOf(
            givenCheckoutSectionDefaultListUi(),
            givenCheckoutSectionSelectableListUi(),
        )
}
