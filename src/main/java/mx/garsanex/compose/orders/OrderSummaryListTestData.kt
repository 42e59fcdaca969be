/*
 * Builds one fixed OrderSummaryUiModel, used by the composable lambdas in
 * ComposableSingletonsOrderSummaryListKt. givenOrderSummaryUiModel fills most fields from the
 * private constants below and leaves the rest as String.empty() or default() values. Its service
 * fee comes from two nested private builders. Only the loyalty club flag changes from call to
 * call.
 */
package mx.garsanex.compose.orders

import mx.garsanex.compose.wallet.givenWalletCashbackUi
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.widget.order.OrderSummaryUiModel
import mx.garsanex.styling.widget.order.ServiceFeeDetailsUi
import mx.garsanex.styling.widget.order.ServiceFeeUi

/**
 * The amounts are fixed strings and nothing computes them, yet they agree: the $200 subtotal minus
 * the $60 total discounts gives the $140 total.
 */
private const val ANY_SUBTOTAL_CURRENCY: String = "$200 MXN"
private const val ANY_SUBTOTAL_PRODUCTS_QUANTITY: Int = 4
private const val ANY_SHIPPING_METHOD_PRICE_CURRENCY: String = "$60 MXN"
private const val ANY_TOTAL_DISCOUNTS_AMOUNT_CURRENCY: String = "$60 MXN"
private const val ANY_SHIPPING_COST_CURRENCY: String = "$60 MXN"
private const val ANY_TOTAL_CURRENCY: String = "$140 MXN"
private const val ANY_IS_DISCOUNT_APPLIED: Boolean = true
private const val ANY_DISCOUNT_COST_CURRENCY: String = "$60 MXN"
private const val ANY_DISCOUNT_SHIPPING_AMOUNT_CURRENCY: String = "$20 MXN"
/**
 * Each Double here matches its currency string, 20.0 with "$20 MXN" and 60.0 with "$60 MXN", so
 * numeric and display fields describe the same discount.
 */
private const val ANY_DISCOUNT_SHIPPING_AMOUNT: Double = 20.0
private const val ANY_DISCOUNT_COST: Double = 60.0
private const val ANY_WALLET_BALANCE_CURRENCY: String = "$0.0 MXN"
private const val ANY_VARIABLE_WEIGHT_PRICE_MESSAGE: String =
    "Puede haber un ligero ajuste en el precio total basado en el peso"
private const val ANY_SERVICE_FEE_LOCALIZED: String = "$39.00 MXN"
private const val ANY_SERVICE_FEE_TITLE: String = "Tarifa de servicio"
private const val ANY_SERVICE_FEE_AMOUNT: Double = 39.0
private const val ANY_SERVICE_FEE_DETAILS_TITLE: String = "Tarifa de servicio"
private const val ANY_SERVICE_FEE_DETAILS_DESCRIPTION: String =
    "Es el costo de mantenimiento de la plataforma que nos ayuda a cubrir los costos " +
        "operativos para ofrecer la mejor experiencia de compra posible"
private const val ANY_SERVICE_FEE_DETAILS_BUTTON_TEXT: String = "OK"
/**
 * Unlike the other constants this one is public, so code outside this file can reuse the wallet
 * title.
 */
const val ANY_WALLET_TITLE: String = "Wallet Balance"

/**
 * Every call returns the same values except isLoyaltyClub, so two models differ only in that flag.
 */
fun givenOrderSummaryUiModel(isLoyaltyClub: Boolean): OrderSummaryUiModel {
    return OrderSummaryUiModel(
        paymentMethod = String.empty(),
        subTotalProductsQuantity = ANY_SUBTOTAL_PRODUCTS_QUANTITY,
        subTotalCurrency = ANY_SUBTOTAL_CURRENCY,
        taxCurrency = String.empty(),
        shippingCostCurrency = ANY_SHIPPING_COST_CURRENCY,
        shippingFreeLabel = String.empty(),
        isShippingFree = Boolean.default(),
        shippingMethodPriceCurrency = ANY_SHIPPING_METHOD_PRICE_CURRENCY,
        discountShippingAmount = ANY_DISCOUNT_SHIPPING_AMOUNT,
        discountShippingAmountCurrency = ANY_DISCOUNT_SHIPPING_AMOUNT_CURRENCY,
        isDiscountApplied = ANY_IS_DISCOUNT_APPLIED,
        discountCost = ANY_DISCOUNT_COST,
        discountCostCurrency = ANY_DISCOUNT_COST_CURRENCY,
        discountPromotionsAmount = Double.default(),
        discountPromotionsAmountCurrency = String.empty(),
        walletBalance = Double.default(),
        walletBalanceCurrency = ANY_WALLET_BALANCE_CURRENCY,
        totalDiscountsAmountCurrency = ANY_TOTAL_DISCOUNTS_AMOUNT_CURRENCY,
        totalCurrency = ANY_TOTAL_CURRENCY,
        walletCashbackUi = givenWalletCashbackUi(),
        variableWeightPriceMessage = ANY_VARIABLE_WEIGHT_PRICE_MESSAGE,
        isLoyaltyClub = isLoyaltyClub,
        serviceFeeUi = givenServiceFeeUi()
    )
}

/**
 * Pairs the 39.0 amount with its "$39.00 MXN" label, and nests the details built below.
 */
private fun givenServiceFeeUi() = ServiceFeeUi(
    title = ANY_SERVICE_FEE_TITLE,
    priceLocalized = ANY_SERVICE_FEE_LOCALIZED,
    priceAmount = ANY_SERVICE_FEE_AMOUNT,
    details = givenServiceFeeDetailsUi()
)

/**
 * Gives the details the same title as the fee itself, plus the description and the button text.
 */
private fun givenServiceFeeDetailsUi() = ServiceFeeDetailsUi(
    title = ANY_SERVICE_FEE_DETAILS_TITLE,
    description = ANY_SERVICE_FEE_DETAILS_DESCRIPTION,
    buttonText = ANY_SERVICE_FEE_DETAILS_BUTTON_TEXT
)
