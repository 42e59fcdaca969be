/*
 * Maps checkout domain data into the models that the order summary widget shows. The public
 * extension copies Checkout fields one to one into OrderSummaryUiModel and adds the caller's
 * payment method text. It passes the nested parts to private mappers: cashback becomes
 * WalletCashbackUi, and the optional service fee becomes ServiceFeeUi together with its details. A
 * null service fee gives a null serviceFeeUi rather than an empty one.
 */
package mx.garsanex.shopping.confirmation

import mx.garsanex.storage.checkout.domain.Cashback
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.ServiceFee
import mx.garsanex.storage.checkout.domain.ServiceFeeDetails
import mx.garsanex.styling.widget.loyalty.cashback.WalletCashbackUi
import mx.garsanex.styling.widget.order.OrderSummaryUiModel
import mx.garsanex.styling.widget.order.ServiceFeeDetailsUi
import mx.garsanex.styling.widget.order.ServiceFeeUi

/**
 * paymentMethod does not come from Checkout, so the caller supplies the text to show.
 * isLoyaltyClub goes both to the summary and to the cashback mapper, so the two read the same
 * flag.
 */
fun Checkout.toOrderSummaryUiModel(paymentMethod: String) = OrderSummaryUiModel(
    paymentMethod = paymentMethod,
    subTotalProductsQuantity = quantity,
    subTotalCurrency = subTotalAmountCurrency,
    taxCurrency = taxCurrency,
    shippingCostCurrency = shippingAmountCurrency,
    shippingFreeLabel = shippingFreeLabel,
    isShippingFree = isShippingFree,
    shippingMethodPriceAmount = shippingMethodPriceAmount,
    shippingMethodPriceCurrency = shippingMethodPriceCurrency,
    discountShippingAmount = discountShippingAmount,
    discountShippingAmountCurrency = discountShippingAmountCurrency,
    isDiscountApplied = isDiscountApplied,
    discountCost = discountAmount,
    discountCostCurrency = discountAmountCurrency,
    discountPromotionsAmount = discountPromotionsAmount,
    discountPromotionsAmountCurrency = discountPromotionsAmountCurrency,
    walletBalance = walletBalanceAmount,
    walletBalanceCurrency = walletBalanceAmountCurrency,
    quantityDiscountedProducts = quantityDiscountedProducts,
    totalDiscountsAmount = totalDiscountsAmount,
    totalDiscountsAmountCurrency = totalDiscountsAmountCurrency,
    totalCurrency = totalCurrency,
    walletCashbackUi = cashback.toWalletCashbackUi(isLoyaltyClub = isLoyaltyClub),
    variableWeightPriceMessage = variableWeightPriceMessage,
    isLoyaltyClub = isLoyaltyClub,
    serviceFeeUi = serviceFee?.toServiceFeeUi()
)

/**
 * available is true only for a strictly positive amount: 15.5 gives true, while 0.0 or any
 * negative amount gives false.
 */
private fun Cashback.toWalletCashbackUi(isLoyaltyClub: Boolean) = WalletCashbackUi(
    available = amount > 0.0,
    title = label,
    amount = amountLocalized,
    description = condition,
    isLoyaltyClub = isLoyaltyClub
)

/**
 * priceLocalized takes the localized price text, while priceAmount keeps the raw amount.
 */
private fun ServiceFee.toServiceFeeUi() = ServiceFeeUi(
    title = title,
    priceLocalized = priceLocalized,
    priceAmount = priceAmount,
    details = details.toServiceFeeDetails()
)

/**
 * Copies the detail texts field for field and is called only from toServiceFeeUi.
 */
private fun ServiceFeeDetails.toServiceFeeDetails() = ServiceFeeDetailsUi(
    title = title,
    description = description,
    buttonText = buttonText
)
