/*
 * Builds fixed sample payment-method UI models from private constants for use as preview or test
 * data. givenPaymentMethodOptionListUi wraps a list of brand options under the online-payment
 * title. Every brand and gateway option built here shares the same title, icon, action and a newly
 * built context from givenContextPaymentMethodOptionUi. The options differ only in row type and
 * active flag.
 */
package mx.garsanex.compose.payments

internal const val ONLINE_PAYMENT_TITLE: String = "Pago en línea"
internal const val ANY_BRAND_PAYMENT_METHOD_IS_ACTIVE = true
internal const val ANY_BRAND_PAYMENT_METHOD_IS_NOT_ACTIVE = false
internal const val ANY_ALCOHOL_WARNING_TEXT: String =
    "Las bebidas alcohólicas no se puede pagar con vales de despensa"

/**
 * These type strings must equal the ones compared in isFullRow and isHalfRow, or both checks
 * return false for every sample built here.
 */
private const val ANY_BRAND_PAYMENT_METHOD_FULL_ROW_TYPE = "fullRow"
private const val ANY_BRAND_PAYMENT_METHOD_HALF_ROW_TYPE = "halfRow"
private const val ANY_BRAND_PAYMENT_METHOD_TITLE: String = "Tarjeta de crédito o débito"
private const val ANY_BRAND_PAYMENT_METHOD_ICON: String =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private val ANY_BRAND_PAYMENT_METHOD_ACTION = PaymentMethodAction.CARDS


private const val ANY_CONTEXT_ID: String = "VXNlclBheW1lbnRNZXRob2RWMjo2NjY="
private const val ANY_CONTEXT_BRAND_TITLE: String = "Mastercard"
private const val ANY_CONTEXT_GATEWAY_TITLE: String = "ADYEN"
private const val ANY_CONTEXT_REQUIRE_CVV = true
private const val ANY_CONTEXT_TOKEN_ID = "831632363015943B"
private const val ANY_CONTEXT_IS_DEFAULT = true
private const val ANY_CONTEXT_IS_PANTRY = false

/**
 * Returns two full-row entries followed by two half-row entries, all active, so a layout that
 * groups options by row type gets both kinds. Each call builds new instances.
 */
private fun givenPaymentMethodList(): ArrayList<PaymentMethodOptionUi.BrandsPaymentMethodOptionUi> {
    return arrayListOf(
        givenBrandsPaymentMethodFullRowOptionUi(),
        givenBrandsPaymentMethodFullRowOptionUi(),
        givenBrandsPaymentMethodHalfRowOptionUi(),
        givenBrandsPaymentMethodHalfRowOptionUi(),
    )
}

internal fun givenPaymentMethodOptionListUi(): PaymentMethodOptionListUi {
    return PaymentMethodOptionListUi(
        title = ONLINE_PAYMENT_TITLE,
        options = givenPaymentMethodList()
    )
}

/**
 * isActive defaults to true, so callers pass false only when they need the disabled variant of a
 * full-row option.
 */
internal fun givenBrandsPaymentMethodFullRowOptionUi(
    isActive: Boolean = true
): PaymentMethodOptionUi.BrandsPaymentMethodOptionUi {
    return PaymentMethodOptionUi.BrandsPaymentMethodOptionUi(
        title = ANY_BRAND_PAYMENT_METHOD_TITLE,
        icons = arrayListOf(ANY_BRAND_PAYMENT_METHOD_ICON),
        action = ANY_BRAND_PAYMENT_METHOD_ACTION,
        type = ANY_BRAND_PAYMENT_METHOD_FULL_ROW_TYPE,
        context = givenContextPaymentMethodOptionUi(),
        isActive = isActive,
    )
}

/**
 * Unlike the full-row builder, this takes no isActive parameter, so half-row samples are always
 * active.
 */
internal fun givenBrandsPaymentMethodHalfRowOptionUi(): PaymentMethodOptionUi.BrandsPaymentMethodOptionUi {
    return PaymentMethodOptionUi.BrandsPaymentMethodOptionUi(
        title = ANY_BRAND_PAYMENT_METHOD_TITLE,
        icons = arrayListOf(ANY_BRAND_PAYMENT_METHOD_ICON),
        action = ANY_BRAND_PAYMENT_METHOD_ACTION,
        type = ANY_BRAND_PAYMENT_METHOD_HALF_ROW_TYPE,
        context = givenContextPaymentMethodOptionUi(),
        isActive = true
    )
}

/**
 * Uses a single leftIcon instead of an icon list and the full-row type string, so isFullRow
 * returns true for this gateway sample as well.
 */
internal fun givenGatewayPaymentMethodOptionUi(
    isActive: Boolean = true
): PaymentMethodOptionUi.GatewayPaymentMethodOptionUi {
    return PaymentMethodOptionUi.GatewayPaymentMethodOptionUi(
        title = ANY_BRAND_PAYMENT_METHOD_TITLE,
        leftIcon = ANY_BRAND_PAYMENT_METHOD_ICON,
        action = ANY_BRAND_PAYMENT_METHOD_ACTION,
        type = ANY_BRAND_PAYMENT_METHOD_FULL_ROW_TYPE,
        context = givenContextPaymentMethodOptionUi(),
        isActive = isActive,
    )
}

/**
 * Every call returns a new context holding the same constant values, including isDefault true,
 * isPantry false and requireCvv true.
 */
internal fun givenContextPaymentMethodOptionUi(): ContextPaymentMethodOptionUi {
    return ContextPaymentMethodOptionUi(
        brand = ANY_CONTEXT_BRAND_TITLE,
        gateway = ANY_CONTEXT_GATEWAY_TITLE,
        id = ANY_CONTEXT_ID,
        isDefault = ANY_CONTEXT_IS_DEFAULT,
        isPantry = ANY_CONTEXT_IS_PANTRY,
        requireCvv = ANY_CONTEXT_REQUIRE_CVV,
        tokenId = ANY_CONTEXT_TOKEN_ID
    )
}
