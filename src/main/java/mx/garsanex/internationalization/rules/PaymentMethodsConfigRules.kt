package mx.garsanex.internationalization.rules

import androidx.annotation.StringRes

/**
 * Payment options, Adyen keys, texts and storefront host of one country.
 */
interface PaymentMethodsConfigRules {
    val shouldShowAddCardMethod: Boolean
    val shouldShowVoucherMethod: Boolean
    val adyenClientKey: String
    val adyenPublicKey: String
    @get:StringRes val addNewCardText: Int
    @get:StringRes val addNewCardTitle: Int
    @get:StringRes val mercadoPagoText: Int
    val shouldRequestVoucherSecurityCode: Boolean
    val shouldShowDigitalCardMessage: Boolean
    val justoHost: String
}
