/*
 * Converts payment domain objects into Compose UI models for the checkout payment screen.
 * toPaymentUiList finds three sections in paymentMethodList by componentType, using keys from
 * CheckoutPaymentsComponents. It maps the card and on-delivery payments through
 * toGatewayPaymentMethod and the online payments through toBrandsPaymentMethod, and both paths
 * share toAction and the context mapping. toCheckoutModalUi separately builds a CheckoutModalUi by
 * nesting label, suggestion, option and action mappings. None of the functions keep state.
 */
package mx.garsanex.shopping.payment

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.compose.checkout.CheckoutModalUi
import mx.garsanex.compose.checkout.CheckoutSuggestionOptionUi
import mx.garsanex.compose.checkout.CheckoutSuggestionUi
import mx.garsanex.compose.checkout.LabelComponentUi
import mx.garsanex.compose.payments.ContextPaymentMethodOptionUi
import mx.garsanex.compose.payments.PaymentMethodAction
import mx.garsanex.compose.payments.PaymentMethodOptionListUi
import mx.garsanex.compose.payments.PaymentMethodOptionUi
import mx.garsanex.compose.payments.PaymentMethodUi
import mx.garsanex.mobile.features.shopping.payments.domain.Payment
import mx.garsanex.mobile.features.shopping.payments.domain.PaymentContext
import mx.garsanex.mobile.features.shopping.payments.domain.PaymentMethod
import mx.garsanex.mobile.features.shopping.payments.domain.Payments
import mx.garsanex.storage.account.payment.domain.CheckoutAction
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentLabelComponent
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentModal
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentSuggestion
import mx.garsanex.storage.account.payment.domain.CheckoutPaymentSuggestionOption

/**
 * A missing section does not fail: the lookup yields null, so that section gets an empty title and
 * an empty option list. getComponent runs twice per section, once for the title and once for the
 * options. If two entries share a componentType, only the first one is used.
 */
fun Payments.toPaymentUiList()  = PaymentMethodUi(
    cardSectionList = PaymentMethodOptionListUi(
        title = getComponent(
            components = paymentMethodList,
            type = CheckoutPaymentsComponents.MY_CARDS
        )?.title ?: "",
        options = getComponent(
            components = paymentMethodList,
            type = CheckoutPaymentsComponents.MY_CARDS
        )?.paymentList?.toGatewayPaymentMethod() ?: emptyList()
    ),
    onlinePaymentSectionList = PaymentMethodOptionListUi(
        title = getComponent(
            components = paymentMethodList,
            type = CheckoutPaymentsComponents.ONLINE_PAYMENTS
        )?.title ?: "",
        options = getComponent(
            components = paymentMethodList,
            type = CheckoutPaymentsComponents.ONLINE_PAYMENTS
        )?.paymentList?.toBrandsPaymentMethod() ?: emptyList()
    ),
    paymentOnDeliverySectionList = PaymentMethodOptionListUi(
        title = getComponent(
            components = paymentMethodList,
            type = CheckoutPaymentsComponents.PAYMENT_ON_DELIVERY
        )?.title ?: "",
        options = getComponent(
            components = paymentMethodList,
            type = CheckoutPaymentsComponents.PAYMENT_ON_DELIVERY
        )?.paymentList?.toGatewayPaymentMethod() ?: emptyList()
    ),
    alcoholWarningText = alcoholWarning
)

/**
 * Online payments become brand options that keep the whole icons list, in the same order as the
 * input payments.
 */
private fun List<Payment>.toBrandsPaymentMethod() =
    map { payment ->
        PaymentMethodOptionUi.BrandsPaymentMethodOptionUi(
            title = payment.title,
            icons = payment.icons,
            action = payment.action.toAction(),
            type = payment.type,
            context =  payment.context.toContextPaymentMethodOptionUi(),
            isActive = payment.isActive
        )
    }

/**
 * Card and on-delivery payments become gateway options that show a single left icon instead of an
 * icon list.
 */
private fun List<Payment>.toGatewayPaymentMethod() =
    map { payment ->
        PaymentMethodOptionUi.GatewayPaymentMethodOptionUi(
            title = payment.title,
            leftIcon = if (payment.action == ActionPaymentsComponents.ON_DELIVERY_PAYMENT) {
                // For the MANUAL action, the first entry of icons is used, or an empty string when
                // icons is empty; for example, icons [a, b] gives a.
                payment.icons.firstOrNull().orEmpty()
            } else {
                // Every other action keeps the payment's own leftIcon.
                payment.leftIcon
            },
            action = payment.action.toAction(),
            type = payment.type,
            context = payment.context.toContextPaymentMethodOptionUi(),
            isActive = payment.isActive
        )
    }

private fun PaymentContext.toContextPaymentMethodOptionUi() =
    ContextPaymentMethodOptionUi(
        brand = brand,
        gateway = gateway,
        id = id,
        isDefault = isDefault,
        isPantry = isPantry,
        requireCvv = requireCvv,
        tokenId = tokenId
    )

/**
 * The match is exact and case-sensitive, so a value such as lower-case "adyen", or any unlisted
 * string, maps to UNKNOWN rather than throwing.
 */
private fun String.toAction(): PaymentMethodAction =
    when (this) {
        ActionPaymentsComponents.MERCADO_PAGO -> PaymentMethodAction.MERCADO_PAGO
        ActionPaymentsComponents.CARDS -> PaymentMethodAction.CARDS
        ActionPaymentsComponents.PAYPAL -> PaymentMethodAction.PAYPAL
        ActionPaymentsComponents.VOUCHERS -> PaymentMethodAction.VOUCHERS
        ActionPaymentsComponents.ON_DELIVERY_PAYMENT -> PaymentMethodAction.ON_DELIVERY_PAYMENT
        ActionPaymentsComponents.ADD_PAYMENT -> PaymentMethodAction.ADD_PAYMENT
        else -> PaymentMethodAction.UNKNOWN
    }

/**
 * Returns the first PaymentMethod whose componentType equals type, or null when nothing matches or
 * the list is empty.
 */
private fun getComponent(components: List<PaymentMethod>, type: String) =
    components.firstOrNull {
        it.componentType == type
    }

/**
 * Builds the modal from a title label, a subtitle label and one suggestion block, mapping each
 * nested object in turn.
 */
fun CheckoutPaymentModal.toCheckoutModalUi() = CheckoutModalUi(
    titleLabelComponentUi = titleLabelComponent.toLabelComponentUi(),
    subtitleLabelComponentUi = subtitleLabelComponent.toLabelComponentUi(),
    checkoutSuggestionUi = checkoutPaymentSuggestion.toCheckoutSuggestionUi()
)

private fun CheckoutPaymentSuggestion.toCheckoutSuggestionUi() = CheckoutSuggestionUi(
    titleLabelComponentUi = titleLabelComponent.toLabelComponentUi(),
    checkoutSuggestionOptionUiList = checkoutPaymentSuggestionOptionList.toCheckoutSuggestionOptionUi()
)

/**
 * Both colours are parsed with Color.fromHex.
 */
private fun CheckoutPaymentLabelComponent.toLabelComponentUi() = LabelComponentUi(
    text = text,
    textColor = Color.fromHex(textColor),
    backgroundColor = Color.fromHex(backgroundColor),
    icon = icon
)

/**
 * Maps each option in order, so an empty list yields an empty list.
 */
private fun List<CheckoutPaymentSuggestionOption>.toCheckoutSuggestionOptionUi() =
    map(CheckoutPaymentSuggestionOption::toCheckoutSuggestionOptionUi)

private fun CheckoutPaymentSuggestionOption.toCheckoutSuggestionOptionUi() =
    CheckoutSuggestionOptionUi(
        title = title,
        description = description,
        icon = icon,
        checkoutActionUi = this.checkoutAction.toCheckoutActionUi()
    )

/**
 * The when has no else branch, so it compiles only while every CheckoutAction case is listed here;
 * a new case must be mapped before the code builds.
 */
private fun CheckoutAction.toCheckoutActionUi(): CheckoutActionUi =
    when (this) {
        CheckoutAction.CHOOSE_ANOTHER_METHOD -> CheckoutActionUi.CHOOSE_ANOTHER_METHOD
        CheckoutAction.CONTINUE_WITH_CASH -> CheckoutActionUi.CONTINUE_WITH_CASH
        CheckoutAction.GO_TO_CART -> CheckoutActionUi.GO_TO_CART
        CheckoutAction.RETRY -> CheckoutActionUi.RETRY
        CheckoutAction.FETCH_SLOTS -> CheckoutActionUi.FETCH_SLOTS
        CheckoutAction.WHATSAPP -> CheckoutActionUi.WHATSAPP
        CheckoutAction.UNKNOWN -> CheckoutActionUi.UNKNOWN
    }
