/*
 * Renders a payment section as a titled column of payment method options on a neutral00
 * background. PaymentSectionList draws the title and hands the options to PaymentMethodList, which
 * groups them by row kind and passes each one to PaymentMethodOption, which picks the composable
 * for its subtype. The same selection callback is passed unchanged down to every option
 * composable.
 */
package mx.garsanex.compose.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8

@Composable
fun PaymentSectionList(
    paymentMethodOptionListUi: PaymentMethodOptionListUi,
    onPaymentMethodOptionListener: (PaymentMethodOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(neutral00),
    ) {
        Text(
            text = paymentMethodOptionListUi.title,
            modifier = Modifier.padding(vertical = space8),
            style = MaterialTheme.typography.titleMedium,
        )
        PaymentMethodList(
            paymentMethodOptionListUi.options,
            onPaymentMethodOptionListener,
        )
    }
}

@Composable
private fun PaymentMethodList(
    list: List<PaymentMethodOptionUi>,
    onPaymentMethodOptionListener: (PaymentMethodOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        // Full-row options always come first, each stacked on its own line, wherever they sit in
        // the list. An option that is neither isFullRow nor isHalfRow is not shown.
        list
            .filter(PaymentMethodOptionUi::isFullRow)
            .forEach { paymentOption ->
                PaymentMethodOption(
                    paymentOption,
                    onPaymentMethodOptionListener,
                    modifier.padding(vertical = space8),
                )
            }
        // All half-row options share this single row below the full-row ones, so they never wrap
        // to a second line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space16),
            verticalAlignment = Alignment.Top,
        ) {
            // Equal weights split the width left after the space16 gaps between them. With three
            // half-row options, each gets a third of that width.
            list
                .filter(PaymentMethodOptionUi::isHalfRow)
                .forEach { paymentOption ->
                    PaymentMethodOption(
                        paymentOption,
                        onPaymentMethodOptionListener,
                        modifier
                            .padding(vertical = space8)
                            .weight(1f),
                    )
                }
        }
    }
}

@Composable
private fun PaymentMethodOption(
    ui: PaymentMethodOptionUi,
    onPaymentMethodOptionListener: (PaymentMethodOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The branch picks the composable from the option's runtime type and forwards the callback and
    // modifier as they came.
    when (ui) {
        is PaymentMethodOptionUi.BrandsPaymentMethodOptionUi -> {
            BrandsPaymentMethodOption(ui, onPaymentMethodOptionListener, modifier)
        }
        is PaymentMethodOptionUi.GatewayPaymentMethodOptionUi -> {
            GatewayPaymentMethodOption(ui, onPaymentMethodOptionListener, modifier)
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun PaymentSectionListPreview() {
    JustoTheme {

    }
}
