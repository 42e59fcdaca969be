/*
 * Holds Peru's payment-method settings as a data class whose defaults hide the add-card and
 * voucher options but still request a voucher security code and show the digital-card message.
 */
package mx.garsanex.internationalization.rules

import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.R

/**
 * The Adyen keys default to empty strings, and the text fields hold Peru string resource IDs.
 */
internal data class PaymentMethodsConfigRulesPE(
    override val shouldShowAddCardMethod: Boolean = false,
    override val shouldShowVoucherMethod: Boolean = false,
    override val adyenClientKey: String = String.empty(),
    override val adyenPublicKey: String = String.empty(),
    override val addNewCardText: Int = R.string.pe_add_new_card,
    override val addNewCardTitle: Int = R.string.pe_title_new_card,
    override val mercadoPagoText: Int = R.string.pe_mercado_pago,
    override val shouldRequestVoucherSecurityCode: Boolean = true,
    override val shouldShowDigitalCardMessage: Boolean = true,
    override val justoHost: String = "grocery.example"
) : PaymentMethodsConfigRules
