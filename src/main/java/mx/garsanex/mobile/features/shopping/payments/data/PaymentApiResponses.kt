/*
 * Turns the nullable payment response tree into domain objects level by level: toPayments maps the
 * top, each component becomes a PaymentMethod, each of its rows becomes a Payment, and each row's
 * context becomes a PaymentContext. Missing text and lists become empty, and flags and the amount
 * fall back through orDefault.
 */
package mx.garsanex.mobile.features.shopping.payments.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.shopping.payments.domain.Payment
import mx.garsanex.mobile.features.shopping.payments.domain.PaymentContext
import mx.garsanex.mobile.features.shopping.payments.domain.PaymentMethod
import mx.garsanex.mobile.features.shopping.payments.domain.Payments

/**
 * This is the only public mapper, so every conversion starts from a whole PaymentApiResponse.
 */
fun PaymentApiResponse.toPayments(): Payments {
    return Payments(
        title = this.title.orEmpty(),
        paymentMethodList = this.components.toPaymentMethodList(),
        alcoholWarning = this.alcoholText.orEmpty(),
        checkoutAmount = this.checkoutAmount.orDefault()
    )
}

private fun List<ComponentApiResponse>?.toPaymentMethodList(): List<PaymentMethod> {
    // A null component list gives an empty method list, and map keeps the response order.
    return this.orEmpty().map { it.toPaymentMethod() }
}

/**
 * Missing information leaves both informationText and informationIcon empty.
 */
private fun ComponentApiResponse.toPaymentMethod(): PaymentMethod {
    return PaymentMethod(
        title = this.title.orEmpty(),
        informationText = this.information?.text.orEmpty(),
        informationIcon = this.information?.icon.orEmpty(),
        paymentList = this.rows.toPayment(),
        componentType = this.componentType.orEmpty()
    )
}

private fun List<RowApiResponse>?.toPayment(): List<Payment> {
    // Each row yields one Payment in row order, and a null rows list yields none.
    return this.orEmpty().map {
        Payment(
            title = it.title.orEmpty(),
            leftIcon = it.leftIcon.orEmpty(),
            icons = it.icons.orEmpty(),
            context = it.context.toPaymentContext(),
            action = it.action.orEmpty(),
            type = it.type.orEmpty(),
            isActive = it.isActive.orDefault(),
        )
    }
}

/**
 * The receiver itself may be null, and a missing context still produces a PaymentContext whose
 * strings are all empty.
 */
private fun PaymentContextApiResponse?.toPaymentContext(): PaymentContext {
    return PaymentContext(
        brand = this?.brand.orEmpty(),
        gateway = this?.gateway.orEmpty(),
        id = this?.id.orEmpty(),
        isDefault = this?.isDefault.orDefault(),
        isPantry = this?.isPantry.orDefault(),
        requireCvv = this?.requireCvv.orDefault(),
        tokenId = this?.tokenId.orEmpty(),
        lastDigits = this?.lastDigits.orEmpty(),
    )
}
