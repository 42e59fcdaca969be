/*
 * Renders an order's price breakdown in Compose as a vertical list of label/amount rows, all read
 * from one OrderSummaryUiModel. OrderSummaryList walks the model top to bottom and emits rows in a
 * fixed order. Most rows go through AmountRow, while service fee and shipping have their own row
 * layouts. Coupon and wallet amounts pass through getDiscountAmountText for their display string.
 * The service fee info icon opens an alert dialog through a Context extension, using the context
 * captured during composition.
 */
package mx.garsanex.compose.orders

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.space12
import mx.garsanex.compose.space20
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.wallet.WalletCashback
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.showAlertDialog
import mx.garsanex.styling.widget.order.OrderSummaryUiModel
import mx.garsanex.styling.widget.order.ServiceFeeDetailsUi
import mx.garsanex.styling.widget.order.ServiceFeeUi

/**
 * Subtotal, shipping and total rows are always emitted; the other rows depend on model values, so
 * the list length varies per order.
 */
@Composable
fun OrderSummaryList(
    orderSummaryUiModel: OrderSummaryUiModel,
    walletTitle: String
) {
    // The context is read here, during composition, because the service fee click lambda runs
    // later outside composition, where LocalContext.current cannot be read.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = neutral00),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Subtotal
        AmountRow(
            amount = pluralStringResource(
                R.plurals.subtotal_products_quantity,
                orderSummaryUiModel.subTotalProductsQuantity,
                orderSummaryUiModel.subTotalProductsQuantity
            ), amountCurrency = orderSummaryUiModel.subTotalCurrency
        )
        // Total Discounts
        if (orderSummaryUiModel.totalDiscountsAmount.isGreaterZero()) {
            // The preformatted totalDiscountsAmountCurrency string is shown as is, with no
            // negative formatting, unlike the coupon and wallet rows below.
            AmountRow(
                amount = stringResource(R.string.total_discounts),
                amountCurrency = orderSummaryUiModel.totalDiscountsAmountCurrency
            )
        }
        // Discount Coupon
        if (orderSummaryUiModel.discountCost.isGreaterZero()) {
            // The enclosing check has already passed on discountCost, so getDiscountAmountText's
            // own check passes too and this row always gets the negative_amount_currency format.
            AmountRow(amount = stringResource(R.string.discount_coupon),
                amountCurrency = getDiscountAmountText(
                    amount = orderSummaryUiModel.discountCost, currency = orderSummaryUiModel.discountCostCurrency
                )
            )
        }
        // Wallet balance
        if (orderSummaryUiModel.walletBalance.isGreaterZero()) {
            // The label comes from the caller's walletTitle instead of a string resource, so each
            // screen can supply its own wording.
            AmountRow(amount = walletTitle,
                amountCurrency = getDiscountAmountText(
                    amount = orderSummaryUiModel.walletBalance, currency = orderSummaryUiModel.walletBalanceCurrency
                )
            )
        }
        // Service fee
        orderSummaryUiModel.serviceFeeUi?.let {
            // Inside onInfoClick, `it` is the ServiceFeeUi from the surrounding let, because
            // onInfoClick takes no parameter; when serviceFeeUi is null, the whole row is skipped.
            ServiceFeeRow(
                serviceFeeUi = it, onInfoClick = {
                    context.displayServiceFeeDialog(details = it.details)
                })
        }
        // Shipping Cost
        ShippingCostRow(
            amount = orderSummaryUiModel.shippingMethodPriceAmount,
            priceCurrency = orderSummaryUiModel.shippingMethodPriceCurrency,
            costCurrency = orderSummaryUiModel.shippingCostCurrency,
            isShippingFree = orderSummaryUiModel.isShippingFree,
            isLoyaltyClub = orderSummaryUiModel.isLoyaltyClub
        )
        // Total (Ready for pay)
        AmountRow(
            amount = stringResource(R.string.total_description),
            amountCurrency = orderSummaryUiModel.totalCurrency,
            textStyle = MaterialTheme.typography.titleMedium
        )
        // Variable weight price message
        if (orderSummaryUiModel.variableWeightPriceMessage.isNotEmpty()) {
            // An empty message suppresses the row entirely rather than leaving a blank padded
            // line.
            VariableWeightPriceMessageRow(message = orderSummaryUiModel.variableWeightPriceMessage)
        }
        // Wallet cashback
        if (orderSummaryUiModel.walletCashbackUi.available) {
            // The cashback block is driven by the model's available flag, not by an amount check
            // like the rows above.
            WalletCashback(orderSummaryUiModel.walletCashbackUi)
        }
    }
}

/**
 * Shared two-column row where the label takes all spare width through weight, which pushes the
 * amount text to the right edge; the total row overrides the default bodyLarge style with
 * titleMedium.
 */
@Composable
private fun AmountRow(
    amount: String, amountCurrency: String, textStyle: TextStyle = MaterialTheme.typography.bodyLarge
) {
    Row(
        modifier = Modifier.padding(horizontal = space12, vertical = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = amount,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f),
            style = textStyle
        )
        Text(
            text = amountCurrency,
            textAlign = TextAlign.End,
            style = textStyle
        )
    }
}

/**
 * Here the weight is on the price text, not the title, so the title and info icon stay together on
 * the left and the price fills the remaining width, aligned to the end.
 */
@Composable
private fun ServiceFeeRow(
    serviceFeeUi: ServiceFeeUi,
    onInfoClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = space12, vertical = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = serviceFeeUi.title,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyLarge
        )
        // Only the icon is clickable; tapping it calls onInfoClick, which the caller wires to the
        // service fee dialog.
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = space4)
                .size(size = space20)
                .clickable(onClick = onInfoClick)
        )
        Text(
            text = serviceFeeUi.priceLocalized,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * The label has weight 1 and the value group weight 2, so the label gets one third of the width
 * and the value group two thirds.
 */
@Composable
private fun ShippingCostRow(
    amount: Double, priceCurrency: String, costCurrency: String, isShippingFree: Boolean, isLoyaltyClub: Boolean
) {
    Row(
        modifier = Modifier.padding(horizontal = space12, vertical = space8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.shipping_description),
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A struck-through original price appears only when the price is positive and shipping
            // is free. For example, amount 49.0 with isShippingFree true shows the struck
            // priceCurrency followed by costCurrency; amount 0.0 shows only costCurrency.
            if (amount.isGreaterZero() && isShippingFree) {
                Text(
                    text = priceCurrency,
                    modifier = Modifier.padding(horizontal = space8),
                    color = neutral140,
                    textDecoration = TextDecoration.LineThrough,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The loyalty badge does not depend on free shipping, so it can appear beside either a
            // paid or a free cost.
            if (isLoyaltyClub) {
                Image(
                    painter = painterResource(R.drawable.ic_loyalty_club_gold_circle),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = space4)
                )
            }
            Text(
                text = costCurrency,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

@Composable
private fun VariableWeightPriceMessageRow(message: String) {
    Text(
        text = message,
        modifier = Modifier.padding(horizontal = space12, vertical = space8),
        color = neutral120,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Returns the currency wrapped in the negative_amount_currency resource when amount passes
 * isGreaterZero, and returns the currency string unchanged otherwise; it is composable because
 * stringResource needs composition.
 */
@Composable
private fun getDiscountAmountText(amount: Double, currency: String): String {
    return if (amount.isGreaterZero()) stringResource(R.string.negative_amount_currency, currency)
    else currency
}

private fun Context.displayServiceFeeDialog(details: ServiceFeeDetailsUi) {
    // Forwards the detail model's title, description and button text to showAlertDialog, with
    // false as the third argument.
    showAlertDialog(details.title, details.description, false, details.buttonText)
}

@Preview
@Composable
private fun OrderSummaryListNoLoyaltyPreview() {
    JustoTheme {
        // Each preview renders every provider value stacked inside one theme, all with the same
        // sample walletTitle.
        OrderSummaryModelNoLoyaltyProvider().values.forEach {
            OrderSummaryList(
                orderSummaryUiModel = it,
                walletTitle = "Saldo de monedero"
            )
        }
    }
}

@Preview
@Composable
private fun OrderSummaryListLoyaltyPreview() {
    JustoTheme {
        // Same layout as the no-loyalty preview, but fed from the loyalty provider so the badge
        // path in ShippingCostRow is exercised.
        OrderSummaryModelLoyaltyProvider().values.forEach {
            OrderSummaryList(
                orderSummaryUiModel = it,
                walletTitle = "Saldo de monedero"
            )
        }
    }
}
