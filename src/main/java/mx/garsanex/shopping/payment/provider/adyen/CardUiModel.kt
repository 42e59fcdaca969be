/*
 * Maps stored Adyen payment data to Adyen SDK objects, and a card component state to a domain
 * AdyenCard for a chosen voucher gateway. It also wraps voucher methods in selectable UI models.
 * The private helpers nest each payment method detail as an InputDetail holding a single Item.
 */
package mx.garsanex.shopping.payment.provider.adyen

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.model.paymentmethods.InputDetail
import com.adyen.checkout.components.model.paymentmethods.Item
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

import mx.garsanex.storage.account.payment.domain.AdyenCard
import mx.garsanex.storage.account.payment.domain.AdyenPaymentMethod
import mx.garsanex.storage.account.payment.domain.AdyenPaymentMethodDetail
import mx.garsanex.storage.account.payment.domain.VoucherMethod

/**
 * A null list stays null rather than becoming empty, and each voucher starts unselected through
 * the model's default.
 */
fun List<VoucherMethod>?.toVouchersUiModel(): List<VoucherUiModel>? = this?.map { VoucherUiModel(it) }

fun AdyenPaymentMethod.toAdyenSdkPaymentMethod(): PaymentMethod = PaymentMethod().apply {
    name = this@toAdyenSdkPaymentMethod.name
    type = this@toAdyenSdkPaymentMethod.type
    brands = this@toAdyenSdkPaymentMethod.brands
    // Each domain detail becomes its own InputDetail, so three details give three InputDetails
    // with one Item each.
    details = this@toAdyenSdkPaymentMethod.details.toInputDetailList()
}

private fun List<AdyenPaymentMethodDetail>.toInputDetailList() = map { it.toInputDetail() }

private fun AdyenPaymentMethodDetail.toInputDetail() = InputDetail().apply {
    items = listOf(this@toInputDetail.toItem())
}

private fun AdyenPaymentMethodDetail.toItem() = Item().apply {
    // The detail key becomes the SDK item id and the detail type becomes its name.
    id = this@toItem.key
    name = this@toItem.type
}

/**
 * A null state or any missing field becomes an empty string instead of failing. The card bin is
 * taken from binValue, not from the payment method data.
 */
fun CardComponentState?.toAdyenCard(voucherGateway: String) = AdyenCard(
    name = this?.data?.paymentMethod?.holderName ?: "",
    number = this?.data?.paymentMethod?.encryptedCardNumber ?: "",
    cardBin = this?.binValue ?: "",
    expirationMonth = this?.data?.paymentMethod?.encryptedExpiryMonth ?: "",
    expirationYear = this?.data?.paymentMethod?.encryptedExpiryYear ?: "",
    cvv = this?.data?.paymentMethod?.encryptedSecurityCode ?: "",
    voucherGateway = voucherGateway
)
