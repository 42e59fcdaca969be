/*
 * Maps GraphQL payment responses into the app's domain payment models, with one public mapper per
 * query or mutation and private helpers for nodes, gateways and providers. The legacy and
 * saved-card mappers return flat lists of PaymentMethod. The V2 mapper splits the result into
 * saved methods, online gateways and one optional on-delivery gateway. Missing optional fields
 * mostly fall back to empty strings or empty lists, while a few forced unwraps throw when required
 * values are null.
 */
package mx.garsanex.storage.account.payment.data.model

import mx.garsanex.core.extensions.capitalizeFirstChar
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.account.CreateAdyenTokenLegacyMutation
import mx.garsanex.storage.account.FetchAdyenPaymentMethodsQuery
import mx.garsanex.storage.account.FetchLegacyPaymentMethodsQuery
import mx.garsanex.storage.account.FetchSavedPaymentMethodsQuery
import mx.garsanex.storage.account.FetchUserPaymentMethodsV2Query
import mx.garsanex.storage.account.FetchVoucherMethodsQuery
import mx.garsanex.storage.account.payment.domain.AdyenPaymentMethod
import mx.garsanex.storage.account.payment.domain.AdyenPaymentMethodDetail
import mx.garsanex.storage.account.payment.domain.AdyenToken
import mx.garsanex.storage.account.payment.domain.GatewayEnum
import mx.garsanex.storage.account.payment.domain.GatewayMethod
import mx.garsanex.storage.account.payment.domain.PaymentGatewayMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.PaymentMethods
import mx.garsanex.storage.account.payment.domain.VoucherMethod
import mx.garsanex.storage.type.GatewaysEnum

/**
 * Saved cards come first, then one synthetic entry for each active gateway. Only the entry at
 * index 0 is marked default, even when the server flags none. For example, edges [A(false),
 * B(true), C(true)] sort stably to B, C, A, so only B is default and A is still listed.
 */
fun FetchLegacyPaymentMethodsQuery.UserPaymentMethods.toPaymentMethods(): List<PaymentMethod> {
    val paymentMethods = mutableListOf<PaymentMethod>()

    edges
        .sortedByDescending { it.node.isDefault }
        .mapIndexedTo(paymentMethods) { index, edge ->
            val isDefault = index == 0
            // Reuse the Node.toPaymentMethod extension function
            edge.node.toPaymentMethod(isDefault)
        }

    // The gateway checks run in a fixed order: MERCADO_PAGO, ADYEN_PAYPAL, ADYEN_PIX, then MANUAL.
    // That order is the order of the appended entries.
    if (activeGateways.exists(GatewaysEnum.MERCADO_PAGO)) {
        paymentMethods.add(PaymentMethod.newPaymentMethod("MERCADO_PAGO"))
    }

    if (activeGateways.exists(GatewaysEnum.ADYEN_PAYPAL)) {
        paymentMethods.add(PaymentMethod.newPaymentMethod("ADYEN_PAYPAL"))
    }

    if (activeGateways.exists(GatewaysEnum.ADYEN_PIX)) {
        paymentMethods.add(PaymentMethod.newPaymentMethod("ADYEN_PIX"))
    }

    if (activeGateways.exists(GatewaysEnum.MANUAL)) {
        paymentMethods.add(PaymentMethod.newPaymentMethod("MANUAL"))
    }

    return paymentMethods
}

/**
 * ADYEN nodes are identified by tokenId and all other gateways by id. The forced unwrap throws a
 * NullPointerException if the chosen field is null.
 */
private fun FetchLegacyPaymentMethodsQuery.Node.toPaymentMethod(isDefault: Boolean): PaymentMethod {
    return PaymentMethod(
        id = (if (gateway == GatewaysEnum.ADYEN) this.tokenId else this.id)!!,
        reference = this.reference,
        brand = this.brand.capitalizeFirstChar(),
        expMonth = this.expirationMonth,
        expYear = this.expirationYear,
        lastDigits = this.lastDigits,
        isDefault = isDefault,
        gateway = this.gateway.rawValue,
        isRequireCvv = this.requireCvv
    )
}

/**
 * A null gateway list does not throw here; the null result of contains is passed to orDefault.
 */
private fun List<GatewaysEnum>?.exists(gatewaysEnum: GatewaysEnum): Boolean {
    return this?.contains(gatewaysEnum).orDefault()
}

// region Voucher-based Payment Methods

fun FetchVoucherMethodsQuery.PantryVoucherMethods.toVoucherMethods(): List<VoucherMethod> {
    // A null gateways list yields an empty list, but a null element inside it throws because of
    // the forced unwrap. A missing name, provider or message becomes an empty string.
    return gateways?.map { gateway ->
        VoucherMethod(
            name = gateway!!.name.orEmpty(),
            gateway = gateway.provider?.rawValue.orEmpty(),
            message = gateway.message.orEmpty()
        )
    } ?: emptyList()
}

// endregion

// region Adyen Payment Methods

fun FetchAdyenPaymentMethodsQuery.GetPaymentMethodsForAdyen.toAdyenPaymentMethodData(): AdyenPaymentMethod {
    // Only the first Adyen method is mapped. A null or empty list still produces an
    // AdyenPaymentMethod whose fields are all empty.
    val paymentMethod = paymentMethods?.firstOrNull()
    return paymentMethod.toAdyenPaymentMethod()
}

private fun FetchAdyenPaymentMethodsQuery.PaymentMethod?.toAdyenPaymentMethod(): AdyenPaymentMethod {
    return AdyenPaymentMethod(
        brands = this?.brands?.toList() ?: emptyList(),
        details = this?.details?.toAdyenPaymentMethodDetailList() ?: emptyList(),
        name = this?.name ?: "",
        type = this?.type ?: ""
    )
}

private fun List<FetchAdyenPaymentMethodsQuery.Detail>.toAdyenPaymentMethodDetailList(): List<AdyenPaymentMethodDetail> {
    return map { it.toAdyenPaymentMethodDetail() }
}

private fun FetchAdyenPaymentMethodsQuery.Detail.toAdyenPaymentMethodDetail(): AdyenPaymentMethodDetail {
    return AdyenPaymentMethodDetail(
        key = this.key ?: "",
        type = this.type ?: ""
    )
}

fun CreateAdyenTokenLegacyMutation.UserPaymentMethod.toAdyenToken(): AdyenToken {
    return AdyenToken(
        idToken = tokenId,
        id = id,
        reference = reference,
        brand = brand.capitalizeFirstChar(),
        expirationYear = expirationYear,
        expirationMonth = expirationMonth,
        lastDigits = lastDigits
    )
}

// endregion

// region User-saved Payment Methods

fun FetchSavedPaymentMethodsQuery.UserPaymentMethods.toPaymentMethods(): List<PaymentMethod> {
    // Unlike the legacy mapper, this keeps the server's isDefault for each node and keeps the
    // server's order.
    return edges.map { it.node.toPaymentMethod() }
}

private fun FetchSavedPaymentMethodsQuery.Node.toPaymentMethod(): PaymentMethod {
    return PaymentMethod(
        id = id,
        reference = reference,
        brand = brand.capitalizeFirstChar(),
        expMonth = expirationMonth,
        expYear = expirationYear,
        lastDigits = lastDigits,
        isDefault = isDefault,
        gateway = gateway.rawValue,
        isRequireCvv = requireCvv
    )
}

// endregion

// region Available Payment Methods

fun FetchUserPaymentMethodsV2Query.UserPaymentMethodsV2.toPaymentMethods(): PaymentMethods {
    // A null activeGateways gives no online gateways and a null on-delivery gateway. The manual
    // gateway never appears in the online list.
    return PaymentMethods(
        userPaymentMethods = edges.map { it.node.toUserPaymentMethod() },
        onlinePaymentGatewayMethods = activeGateways?.toPaymentGatewayList() ?: emptyList(),
        onDeliveryPaymentGatewayMethod = activeGateways?.toOnDeliveryPaymentGateway()
    )
}

/**
 * The brand is passed through without capitalizeFirstChar, unlike the legacy and saved-card
 * mappers.
 */
private fun FetchUserPaymentMethodsV2Query.Node.toUserPaymentMethod(): PaymentMethod {
    return PaymentMethod(
        id = getPaymentId(),
        reference = reference,
        brand = brand,
        iconUrl = iconUrl,
        expMonth = expirationMonth,
        expYear = expirationYear,
        lastDigits = lastDigits,
        isDefault = isDefault,
        gateway = gateway.rawValue,
        gatewayEnum = gateway.rawValue.toGatewayEnum(),
        isRequireCvv = requireCvv
    )
}

/**
 * ADYEN_PAYPAL is identified by tokenId here, but in the legacy mapper only ADYEN is.
 */
private fun FetchUserPaymentMethodsV2Query.Node.getPaymentId(): String {
    return when (gateway) {
        GatewaysEnum.ADYEN, GatewaysEnum.ADYEN_PAYPAL -> tokenId
        else -> id
    }
}

private fun List<FetchUserPaymentMethodsV2Query.ActiveGateway>.toPaymentGatewayList(): List<PaymentGatewayMethod> {
    // Sorting happens before filtering and sortedBy is stable, so gateways with equal or missing
    // sortOrder keep the server's relative order.
    return sortedBy { it.sortOrder.orDefault() }
        .filterNot { it.isManualGateway() }
        .map { it.toPaymentGatewayMethod() }
}

private fun FetchUserPaymentMethodsV2Query.ActiveGateway.isManualGateway(): Boolean {
    // Matches by comparing the raw gateway string with the MANUAL constant's gateway value.
    return gateway == GatewayEnum.MANUAL.gateway
}

private fun FetchUserPaymentMethodsV2Query.ActiveGateway.toPaymentGatewayMethod(): PaymentGatewayMethod {
    return PaymentGatewayMethod(
        gateway = gateway.toGatewayEnum(),
        description = description.orEmpty(),
        gatewayMethods = providers?.toGatewayMethodList() ?: emptyList(),
        isFullWidth = fullWidth.orDefault()
    )
}

/**
 * valueOf needs an exact, case-sensitive constant name, so "adyen" maps to UNKNOWN. A null input
 * becomes an empty string, which also fails and yields UNKNOWN.
 */
private fun String?.toGatewayEnum(): GatewayEnum {
    return try {
        GatewayEnum.valueOf(this.orEmpty())
    } catch (e: Exception) {
        GatewayEnum.UNKNOWN
    }
}

private fun List<FetchUserPaymentMethodsV2Query.Provider>.toGatewayMethodList(): List<GatewayMethod> {
    return map { it.toGatewayMethod() }
}

private fun FetchUserPaymentMethodsV2Query.Provider.toGatewayMethod(): GatewayMethod {
    return GatewayMethod(
        name = name.orEmpty(),
        iconUrl = iconUrl.orEmpty()
    )
}

/**
 * Takes the first manual gateway in server order, without sorting by sortOrder. Returns null when
 * there is no manual gateway.
 */
private fun List<FetchUserPaymentMethodsV2Query.ActiveGateway>.toOnDeliveryPaymentGateway(): PaymentGatewayMethod? {
    return firstOrNull { it.isManualGateway() }?.toPaymentGatewayMethod()
}

// endregion
