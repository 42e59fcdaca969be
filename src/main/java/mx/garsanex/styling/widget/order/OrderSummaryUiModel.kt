/*
 * Holds the values an order summary widget shows, in one immutable data class with no logic of its
 * own. Many amounts are a Double with a matching currency String field, and flags such as
 * isShippingFree and isDiscountApplied sit beside the values they belong to.
 */
package mx.garsanex.styling.widget.order

import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.widget.loyalty.cashback.WalletCashbackUi

/**
 * The annotation silences the static-analysis rule on long parameter lists. Callers may leave out
 * any parameter that has a default, and serviceFeeUi stays null unless given. As a data class it
 * gets equals and copy, so a caller can change one field by copying.
 */
@Suppress("LongParameterList")
data class OrderSummaryUiModel(
    val isChildOrder: Boolean = Boolean.default_(),
    val paymentMethod: String,
    val subTotalProductsQuantity: Int,
    val subTotalCurrency: String,
    val taxCurrency: String,
    val shippingCostCurrency: String,
    val shippingFreeLabel: String,
    val isShippingFree: Boolean,
    val shippingMethodPriceAmount: Double = Double.default_(),
    val shippingMethodPriceCurrency: String = String.empty(),
    val discountShippingAmount: Double,
    val discountShippingAmountCurrency: String,
    val isDiscountApplied: Boolean,
    val discountCost: Double,
    val discountCostCurrency: String,
    val discountPromotionsAmount: Double,
    val discountPromotionsAmountCurrency: String,
    val walletBalance: Double,
    val walletBalanceCurrency: String,
    val quantityDiscountedProducts: Int = Int.default_(),
    val totalDiscountsAmount: Double = Double.default_(),
    val totalDiscountsAmountCurrency: String = String.empty(),
    val totalCurrency: String,
    val walletCashbackUi: WalletCashbackUi = WalletCashbackUi.empty(),
    val variableWeightPriceMessage: String = String.empty(),
    val isLoyaltyClub: Boolean = Boolean.default_(),
    val serviceFeeUi: ServiceFeeUi? = null
)
