/*
 * Converts the nullable payment payload into non-null domain objects, going from response to
 * components to rows to each row's context. Missing strings become empty text and other missing
 * values go through orDefault().
 */
package mx.garsanex.mobile.features.payments.data

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.payments.domain.Payment
import mx.garsanex.mobile.features.payments.domain.PaymentContext
import mx.garsanex.mobile.features.payments.domain.PaymentMethod
import mx.garsanex.mobile.features.payments.domain.Payments

/**
 * A null components list yields an empty payment method list instead of failing.
 */
fun PaymentApiResponse.toPayments() : Payments =
    Payments(
        title = this.title.orEmpty(),
        paymentMethods = this.components?.toPaymentMethodList().orEmpty(),
        alcoholText = this.alcoholText.orEmpty(),
        totalAmount = this.checkoutAmount.orDefault()
    )

/**
 * Each component becomes one PaymentMethod in the same order. Warning text and icon come from the
 * nested information object, so without it both are empty.
 */
private fun List<ComponentApiResponse>?.toPaymentMethodList() =
    this?.map { component -> PaymentMethod(
        title = component.title.orEmpty(),
        warning = component.information?.text.orEmpty(),
        warningIcon = component.information?.icon.orEmpty(),
        paymentsItems = component.rows?.toPayment().orEmpty(),
        type = component.componentType.orEmpty()
    ) }

private fun List<RowApiResponse>?.toPayment() =
    this?.map { row -> Payment(
        title = row.title.orEmpty(),
        icon = row.leftIcon.orEmpty(),
        brandIcons = row.icons.orEmpty(),
        paymentContext = row.context.toPaymentContext(),
        action = row.action.orEmpty(),
        type = row.type.orEmpty(),
        active = row.isActive.orDefault(),
    )
    }

/**
 * The receiver is nullable, so a row without context still gets a PaymentContext with empty
 * strings and defaulted flags.
 */
private fun PaymentContextApiResponse?.toPaymentContext() = PaymentContext(
    brand = this?.brand.orEmpty(),
    gateway = this?.gateway.orEmpty(),
    id =  this?.id.orEmpty(),
    isDefault = this?.isDefault.orDefault(),
    isPantry = this?.isPantry.orDefault(),
    requireCvv = this?.requireCvv.orDefault(),
    tokenId = this?.tokenId.orEmpty(),
    lastDigits = this?.lastDigits.orEmpty()
)
