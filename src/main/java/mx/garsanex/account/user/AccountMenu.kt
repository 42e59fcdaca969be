/*
 * Defines the account screen's menu entries, each pairing an icon drawable, a title string and the
 * AccountActions value sent when the row is tapped. The menu filter in AccountMenuKt walks these
 * entries in declaration order, so reordering the constants reorders the visible menu. That filter
 * can drop REFERRALS, PAYMENT_METHODS and PROMOS_REGULATION.
 */
package mx.garsanex.account.user

import mx.garsanex.account.R

/**
 * Both resource fields hold Android resource ids, not values; the view holder resolves the title
 * with getString and sets the icon with setImageResource. TERMS_AND_CONDITIONS and HELP take their
 * icons from other modules' R classes, so this module must keep those dependencies to compile.
 */
enum class AccountMenu(
    val imageResource: Int,
    val titleResource: Int,
    val accountAction: AccountActions
) {
    // 1 REFERIDOS
    REFERRALS(
        imageResource = R.drawable.ic_refer,
        titleResource = R.string.referral_title,
        accountAction = AccountActions.OpenReferrals
    ),

    // 2 MIS ORDENES
    MY_ORDERS(
        imageResource = R.drawable.ic_my_orders,
        titleResource = R.string.my_orders,
        accountAction = AccountActions.OpenMyOrders
    ),

    // 3 DIRECCION DE ENVIO
    SHIPPING_ADDRESS(
        imageResource = R.drawable.ic_shipping_address,
        titleResource = R.string.shipping_addresses,
        accountAction = AccountActions.OpenMyAddress
    ),

    // 4 MIS PAGOS
    PAYMENT_METHODS(
        imageResource = R.drawable.ic_payment_methods,
        titleResource = R.string.payment_methods,
        accountAction = AccountActions.OpenMyPaymentMethods
    ),

    // 5 TERMINOS Y CONDICIONES
    TERMS_AND_CONDITIONS(
        imageResource = com.instabug.all.R.drawable.ic_info,
        titleResource = R.string.terms_and_conditions,
        accountAction = AccountActions.OpenTermsAndConditions
    ),

    // 6 AVISO DE PRIVACIDAD
    PRIVACY_ADVISE(
        imageResource = R.drawable.ic_privacy_advise,
        titleResource = R.string.privacy_advise,
        accountAction = AccountActions.OpenPrivacyAdvice
    ),

    // 7 PROMOS REGULATION
    PROMOS_REGULATION(
        imageResource = R.drawable.ic_promos_regulation,
        titleResource = R.string.promos_regulation,
        accountAction = AccountActions.OpenPromoRegulation
    ),

    // 8 AYUDA
    HELP(
        imageResource = mx.garsanex.styling.R.drawable.ic_help,
        titleResource = R.string.do_you_need_help,
        accountAction = AccountActions.OpenHelp
    ),

    // 9 CONFIGURACION
    SETTINGS(
        imageResource = R.drawable.ic_settings,
        titleResource = R.string.settings,
        accountAction = AccountActions.OpenSettings
    )
}
