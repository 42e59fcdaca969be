/*
 * Fills an inflated order summary layout from an OrderSummaryUiModel, writing texts and switching
 * rows on or off. show always writes the payment method, subtotal and total, then branches on the
 * order kind. A child order hides the taxes amount and every shipping, discount and wallet balance
 * row. Any other order fills those rows and passes the cashback data to the nested wallet cashback
 * view. hideOrShowTaxes and setWalletTitle are separate public calls, and since show and
 * hideOrShowTaxes both set the taxes amount row, whichever runs last decides its visibility.
 */
package mx.garsanex.styling.widget.order

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.OrderSummaryLegacyViewBinding
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.pluralString

class OrderSummaryLegacyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = OrderSummaryLegacyViewBinding.inflate(context.layoutInflater, this, true)

    fun show(orderSummaryUiModel: OrderSummaryUiModel) {
        showPaymentMethod(orderSummaryUiModel.paymentMethod)
        showSubTotalCost(
            orderSummaryUiModel.subTotalProductsQuantity,
            orderSummaryUiModel.subTotalCurrency
        )
        showTotal(orderSummaryUiModel.totalCurrency)

        if (orderSummaryUiModel.isChildOrder) loadChildOrderSummary()
        else loadOrderSummary(orderSummaryUiModel)
    }

    /**
     * Toggles both taxes rows together. For a child order, calling this with true after show
     * brings back the taxes amount that loadChildOrderSummary hid.
     */
    fun hideOrShowTaxes(shouldShowTaxes: Boolean) {
        binding.taxesDescriptionTextView.hideOrShow(shouldShowTaxes)
        binding.taxesAmountTextView.hideOrShow(shouldShowTaxes)
    }

    /**
     * Only hides rows and writes no text. The taxes description row is not changed here, so its
     * visibility comes only from hideOrShowTaxes.
     */
    private fun loadChildOrderSummary() {
        binding.taxesAmountTextView.hide()
        binding.shippingCostDescriptionTextView.hide()
        binding.shippingCostAmountTextView.hide()
        binding.shippingFreeTextView.hide()

        binding.discountsTextView.hide()
        binding.shippingDiscountDescriptionTextView.hide()
        binding.shippingDiscountFreeTextView.hide()
        binding.shippingDiscountAmountTextView.hide()
        binding.discountCouponDescriptionTextView.hide()
        binding.discountCouponAmountTextView.hide()
        binding.discountPromotionsDescriptionTextView.hide()
        binding.discountPromotionsAmountTextView.hide()
        binding.walletBalanceDescriptionTextView.hide()
        binding.walletBalanceAmountTextView.hide()
        binding.quantityDiscountDescriptionTextView.hide()
        binding.quantityDiscountAmountTextView.hide()
    }

    /**
     * Most helpers set both the amount text and the row visibility, so rows hidden by an earlier
     * child-order pass come back when this model calls for them. showShippingCost and
     * showWalletBalance write text and, apart from the free-shipping label, leave visibility as it
     * is.
     */
    private fun loadOrderSummary(orderSummaryUiModel: OrderSummaryUiModel) {
        showTaxesCost(orderSummaryUiModel.taxCurrency)
        showShippingCost(
            orderSummaryUiModel.shippingCostCurrency,
            orderSummaryUiModel.shippingFreeLabel,
            orderSummaryUiModel.isShippingFree
        )
        showShippingDiscount(
            orderSummaryUiModel.discountShippingAmount,
            orderSummaryUiModel.discountShippingAmountCurrency,
            orderSummaryUiModel.isShippingFree
        )
        showCouponDiscount(
            orderSummaryUiModel.discountCost,
            orderSummaryUiModel.discountCostCurrency,
            orderSummaryUiModel.isDiscountApplied
        )
        showPromotionsDiscount(
            orderSummaryUiModel.discountPromotionsAmount,
            orderSummaryUiModel.discountPromotionsAmountCurrency
        )
        showWalletBalance(
            orderSummaryUiModel.walletBalance,
            orderSummaryUiModel.walletBalanceCurrency
        )
        showQuantityDiscountedProducts(
            orderSummaryUiModel.quantityDiscountedProducts,
            orderSummaryUiModel.totalDiscountsAmountCurrency
        )
        binding.walletCashbackLegacyView.setWalletCashback(orderSummaryUiModel.walletCashbackUi)
    }

    fun setWalletTitle(walletBalanceText: String) {
        binding.walletBalanceDescriptionTextView.text = walletBalanceText
    }

    private fun showPaymentMethod(paymentMethod: String) {
        binding.paymentMethodTextView.text = paymentMethod
    }

    private fun showSubTotalCost(subTotalProductsQuantity: Int, subTotalCurrency: String) {
        binding.subtotalDescriptionTextView.text = context.pluralString(
            R.plurals.subtotal_products_quantity,
            subTotalProductsQuantity
        )
        binding.subtotalAmountTextView.text = subTotalCurrency
    }

    private fun showTaxesCost(taxCurrency: String) {
        binding.taxesAmountTextView.text = taxCurrency
    }

    private fun showShippingCost(
        shippingCostCurrency: String,
        shippingFreeLabel: String,
        isShippingFree: Boolean
    ) {
        binding.shippingCostAmountTextView.text = shippingCostCurrency
        // The free-shipping label is toggled by the flag, while the shipping cost amount text is
        // written in every case.
        binding.shippingFreeTextView.hideOrShow(isShippingFree.orDefault())
        binding.shippingFreeTextView.text = shippingFreeLabel
    }

    private fun showShippingDiscount(
        discountShippingAmount: Double,
        discountShippingAmountCurrency: String,
        isShippingFree: Boolean,
    ) {
        // The free label needs both conditions. With a discount above Double.default_() but
        // isShippingFree false, the description and amount rows show and the free label stays
        // hidden.
        val hasShippingDiscount = discountShippingAmount > Double.default_()
        binding.shippingDiscountDescriptionTextView.hideOrShow(hasShippingDiscount)
        binding.shippingDiscountFreeTextView.hideOrShow(hasShippingDiscount && isShippingFree)
        binding.shippingDiscountAmountTextView.hideOrShow(hasShippingDiscount)
        binding.shippingDiscountAmountTextView.text = getDiscountAmountText(
            discountShippingAmount,
            discountShippingAmountCurrency
        )
    }

    private fun showCouponDiscount(
        discountCost: Double,
        discountCostCurrency: String,
        isDiscountApplied: Boolean,
    ) {
        // Visibility follows isDiscountApplied alone, not the amount. An applied coupon is shown
        // even when discountCost is not above Double.default_(), and then its text is the plain
        // currency string.
        binding.discountCouponDescriptionTextView.hideOrShow(isDiscountApplied)
        binding.discountCouponAmountTextView.hideOrShow(isDiscountApplied)
        binding.discountCouponAmountTextView.text = getDiscountAmountText(
            discountCost,
            discountCostCurrency
        )
    }

    private fun showPromotionsDiscount(
        discountPromotionsAmount: Double,
        discountPromotionsAmountCurrency: String,
    ) {
        val hasPromotions = discountPromotionsAmount > Double.default_()
        binding.discountPromotionsDescriptionTextView.hideOrShow(hasPromotions)
        binding.discountPromotionsAmountTextView.hideOrShow(hasPromotions)
        binding.discountPromotionsAmountTextView.text = getDiscountAmountText(
            discountPromotionsAmount,
            discountPromotionsAmountCurrency
        )
    }

    /**
     * Only the amount text is written here. The description text comes from setWalletTitle, and
     * neither call changes the visibility of these rows.
     */
    private fun showWalletBalance(walletBalance: Double, walletBalanceCurrency: String) {
        binding.walletBalanceAmountTextView.text =
            getDiscountAmountText(walletBalance, walletBalanceCurrency)
    }

    private fun showQuantityDiscountedProducts(
        quantityDiscountedProducts: Int,
        totalDiscountsAmountCurrency: String
    ) {
        // Both rows appear only when isGreaterZero holds for the count. The texts are written
        // either way, so they are already in place if a later call shows the rows.
        binding.quantityDiscountDescriptionTextView.hideOrShow(quantityDiscountedProducts.isGreaterZero())
        binding.quantityDiscountAmountTextView.hideOrShow(quantityDiscountedProducts.isGreaterZero())
        binding.quantityDiscountDescriptionTextView.text = context.pluralString(
            R.plurals.quantity_discount,
            quantityDiscountedProducts
        )
        // Unlike getDiscountAmountText, this always uses the negative format, whatever the
        // discount total is.
        binding.quantityDiscountAmountTextView.text = context.getString(
            R.string.negative_amount_currency,
            totalDiscountsAmountCurrency
        )
    }

    private fun showTotal(totalCurrency: String) {
        binding.totalAmountTextView.text = totalCurrency
    }

    /**
     * Shared formatter for discount-like amounts. When amount is above Double.default_(), the
     * preformatted text is wrapped in the negative_amount_currency string; otherwise it is
     * returned unchanged. For example, amount 20.0 with text "$20.00" goes through the resource if
     * 20.0 is above Double.default_(), while an amount equal to it returns "$20.00" as is.
     */
    private fun getDiscountAmountText(amount: Double, text: String) = when {
        amount > Double.default_() -> {
            context.getString(
                R.string.negative_amount_currency,
                text
            )
        }

        else -> text
    }
}
