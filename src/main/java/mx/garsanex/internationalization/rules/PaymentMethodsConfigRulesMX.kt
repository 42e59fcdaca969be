package mx.garsanex.internationalization.rules

import mx.garsanex.core.extensions.empty
import mx.garsanex.internationalization.R

/**
 * Cards and vouchers are offered; the Adyen keys are left empty like Peru's.
 */
internal data class PaymentMethodsConfigRulesMX(
    override val shouldShowAddCardMethod: Boolean = true,
    override val shouldShowVoucherMethod: Boolean = true,
    override val adyenClientKey: String = String.empty(),
    override val adyenPublicKey: String = String.empty(),
    override val addNewCardText: Int = R.string.mx_add_new_card,
    override val addNewCardTitle: Int = R.string.mx_title_new_card,
    override val mercadoPagoText: Int = R.string.mx_mercado_pago,
    override val shouldRequestVoucherSecurityCode: Boolean = false,
    override val shouldShowDigitalCardMessage: Boolean = false,
    override val justoHost: String = "shop-mx.example"
) : PaymentMethodsConfigRules
