/*
 * Builds a scrollable payment-method screen from one PaymentMethodUi: an optional alcohol warning,
 * then up to three section lists in fixed order (card, online, on delivery). A section appears
 * only when it has options. All sections share the single option listener, so a tap in any of them
 * reaches the same caller callback.
 */
package mx.garsanex.compose.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16

@Composable
fun PaymentMethodsContainer(
    paymentMethodUi: PaymentMethodUi,
    onPaymentMethodOptionListener: (PaymentMethodOptionUi) -> Unit,
    modifier: Modifier = Modifier
){
    // Background and padding come before verticalScroll, so they stay fixed around the column
    // while only the content inside scrolls.
    Column(
        modifier = modifier
            .background(neutral00)
            .padding(all = space12)
            .verticalScroll(rememberScrollState())
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // An empty warning string hides the tag completely, and its bottom padding separates it
        // from the first section.
        if(paymentMethodUi.alcoholWarningText.isNotEmpty()) {
            PaymentMethodAlcoholTag(
                paymentMethodUi.alcoholWarningText,
                modifier = Modifier.padding(
                    bottom = space16
                )
            )
        }
        // Each empty section is skipped. For example, with only online options, the screen shows
        // just that list, plus the warning if one is set.
        if(paymentMethodUi.cardSectionList.options.isNotEmpty()) {
            PaymentSectionList(
                paymentMethodUi.cardSectionList,
                onPaymentMethodOptionListener,
                modifier = Modifier
            )
        }
        if(paymentMethodUi.onlinePaymentSectionList.options.isNotEmpty()) {
            PaymentSectionList(
                paymentMethodUi.onlinePaymentSectionList,
                onPaymentMethodOptionListener,
                modifier = Modifier
            )
        }
        if(paymentMethodUi.paymentOnDeliverySectionList.options.isNotEmpty()) {
            PaymentSectionList(
                paymentMethodUi.paymentOnDeliverySectionList,
                onPaymentMethodOptionListener,
                modifier = Modifier
            )
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun PaymentMethodsContainerPreview(){
    JustoTheme {
    }
}
