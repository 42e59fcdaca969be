/*
 * Immutable checkout summary holding order totals, each amount paired with its own currency
 * string, plus the product list, shipping address, discount, cashback and loyalty data. Every
 * property has a default, so a checkout can be built with only the fields a caller knows. Two
 * derived checks read only the stored amounts: one for wallet payment and one for the minimum
 * order.
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.products.domain.Product

/**
 * Amounts and their currency fields are separate values, and nothing here checks that they agree.
 */
data class Checkout(
    val id: String = String.empty(),
    val token: String = String.empty(),
    val quantity: Int = Int.default(),
    val quantityDiscountedProducts: Int = Int.default(),
    val totalDiscountsAmount: Double = Double.default(),
    val totalDiscountsAmountCurrency: String = String.empty(),
    val products: List<Product> = emptyList(),
    val tax: Double = Double.default(),
    val taxCurrency: String = String.empty(),
    val subTotalAmount: Double = Double.default(),
    val subTotalAmountCurrency: String = String.empty(),
    val minAmountOrder: Double = Double.default(),
    val minAmountOrderCurrency: String = String.empty(),
    val shippingAmount: Double = Double.default(),
    val shippingAmountCurrency: String = String.empty(),
    val discountAmount: Double = Double.default(),
    val discountAmountCurrency: String = String.empty(),
    val totalAmount: Double = Double.default(),
    val totalCurrency: String = String.empty(),
    val totalAmountCurrency: String = String.empty(),
    val preAuthorizationMessage: String = String.empty(),
    val walletBalanceAmount: Double = Double.default(),
    val walletBalanceAmountCurrency: String = String.empty(),
    val shippingAddress: Address = Address.empty(),
    val deliveryDate: String = String.empty(),
    val shippingMethod: String = String.empty(),
    val shippingMethodPriceAmount: Double = Double.default(),
    val shippingMethodPriceCurrency: String = String.empty(),
    val containsAlcohol: Boolean = Boolean.default(),
    val discountName: String = String.empty(),
    val discountCode: String = String.empty(),
    val discountShippingAmount: Double = Double.default(),
    val discountShippingAmountCurrency: String = String.empty(),
    val isDiscountApplied: Boolean = Boolean.default(),
    val isShippingFree: Boolean = Boolean.default(),
    val shippingFreeLabel: String = String.empty(),
    val discountPromotionsAmount: Double = Double.default(),
    val discountPromotionsAmountCurrency: String = String.empty(),
    val cashback: Cashback = Cashback.empty(),
    val isLoyaltyClub : Boolean = false,
    val slotWithTolerance: Boolean = false,
    val variableWeightPriceMessage: String = String.empty(),
    val serviceFee: ServiceFee? = null,
    val checkoutTrackingEvents: CheckoutTrackingEvents? = null
    ) {

    // Uses exact equality with Double.default(), so a total that merely rounds to that value gives
    // false; on empty() the total holds that default, so this returns true.
    fun applyAsWallet() = this.totalAmount == Double.default()

    // Equal values pass: a subtotal of 150.0 against a minimum of 150.0 gives true, while 149.99
    // gives false.
    fun isMinimumBuyCorrect() = this.subTotalAmount.orDefaultDouble() >= this.minAmountOrder.orDefaultDouble()

    companion object {
        // A checkout built with all defaults equals this under data-class equality.
        fun empty() = Checkout()
    }

}
