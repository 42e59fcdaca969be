package mx.garsanex.internationalization.rules

import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.R

/**
 * Cards and meal vouchers are offered, a voucher asks for its security code; the Adyen keys are
 * left empty like Peru's.
 */
internal data class PaymentMethodsConfigRulesBR(
    override val shouldShowAddCardMethod: Boolean = true,
    override val shouldShowVoucherMethod: Boolean = true,
    override val adyenClientKey: String = String.empty(),
    override val adyenPublicKey: String = String.empty(),
    override val addNewCardText: Int = R.string.br_add_new_card,
    override val addNewCardTitle: Int = R.string.br_title_new_card,
    override val mercadoPagoText: Int = R.string.br_mercado_pago,
    override val shouldRequestVoucherSecurityCode: Boolean = true,
    override val shouldShowDigitalCardMessage: Boolean = false,
    override val justoHost: String = "shop-br.example"
) : PaymentMethodsConfigRules
