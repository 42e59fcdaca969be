/*
 * Models a payment method as a data class in which every field has a default, plus factories for
 * blank and new entries. The factories leave card details such as brand, expiry and lastDigits as
 * String.empty(); they differ in how gateway, gatewayEnum and the saving flags are set. Only
 * isDefault is a var, so every other change needs copy().
 */
package mx.garsanex.storage.account.payment.domain

import mx.garsanex.core.extensions.empty

/**
 * isDefault is mutable and is part of equals and hashCode, so changing it on an instance held in a
 * hash-based set or map breaks lookups.
 */
data class PaymentMethod(
    val id: String = String.empty(),
    val reference: String = String.empty(),
    val brand: String = String.empty(),
    val iconUrl: String = String.empty(),
    val expMonth: String = String.empty(),
    val expYear: String = String.empty(),
    val lastDigits: String = String.empty(),
    var isDefault: Boolean = false,
    val gateway: String = String.empty(),
    val gatewayEnum: GatewayEnum = GatewayEnum.UNKNOWN,
    val voucherGateway: String = String.empty(),
    val isSaved: Boolean = true,
    val shouldSaved: Boolean = false,
    val shouldSavedPayPal: Boolean = false,
    val encryptedSecurityCode: String = String.empty(),
    val isRequireCvv: Boolean = false,
) {


    companion object {
        /**
         * Gives the same values as calling the constructor with no arguments, including isSaved =
         * true and gatewayEnum = UNKNOWN.
         */
        fun empty(): PaymentMethod {
            return PaymentMethod(
                id = String.empty(),
                reference = String.empty(),
                brand = String.empty(),
                iconUrl = String.empty(),
                expMonth = String.empty(),
                expYear = String.empty(),
                lastDigits = String.empty(),
                isDefault = false,
                gateway = String.empty(),
                gatewayEnum = GatewayEnum.UNKNOWN,
                voucherGateway = String.empty(),
                shouldSaved = false,
                isSaved = true,
                shouldSavedPayPal = false,
                encryptedSecurityCode = String.empty(),
                isRequireCvv = false
            )
        }

        /**
         * Keeps isSaved true as empty() does and leaves gatewayEnum at UNKNOWN, so the gateway
         * string is the only link to a gateway. For example, newPaymentMethod("x") has gateway "x"
         * but gatewayEnum UNKNOWN.
         */
        fun newPaymentMethod(gateway: String, iconUrl: String = String.empty()): PaymentMethod {
            return PaymentMethod(
                id = String.empty(),
                reference = String.empty(),
                brand = String.empty(),
                iconUrl = iconUrl,
                expMonth = String.empty(),
                expYear = String.empty(),
                lastDigits = String.empty(),
                isDefault = false,
                gateway = gateway,
                gatewayEnum = GatewayEnum.UNKNOWN,
                voucherGateway = String.empty(),
                shouldSaved = false,
                isSaved = true,
                shouldSavedPayPal = false,
                encryptedSecurityCode = String.empty(),
                isRequireCvv = false
            )
        }

        /**
         * Takes gateway from gatewayEnum.gateway and sets isSaved = false. shouldSaved and
         * shouldSavedPayPal both follow gatewayEnum.isPayPal(), so both are true for PayPal and
         * both are false for any other gateway.
         */
        fun newPaymentMethod(gatewayEnum: GatewayEnum, iconUrl: String = String.empty()): PaymentMethod {
            return PaymentMethod(
                id = String.empty(),
                reference = String.empty(),
                brand = String.empty(),
                iconUrl = iconUrl,
                expMonth = String.empty(),
                expYear = String.empty(),
                lastDigits = String.empty(),
                isDefault = false,
                gateway = gatewayEnum.gateway,
                gatewayEnum = gatewayEnum,
                voucherGateway = String.empty(),
                shouldSaved = gatewayEnum.isPayPal(),
                isSaved = false,
                shouldSavedPayPal = gatewayEnum.isPayPal(),
                encryptedSecurityCode = String.empty(),
                isRequireCvv = false
            )
        }
    }
}
