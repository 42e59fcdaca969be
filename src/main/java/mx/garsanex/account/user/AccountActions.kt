package mx.garsanex.account.user

/**
 * A when used as an expression over this sealed class must cover every object. OpenEditAccount,
 * OpenMyWallet and OpenMyOrdersV2 have no AccountMenu entry.
 */
sealed class AccountActions {

    // Editar cuenta
    data object OpenEditAccount : AccountActions()

    // Ir a referidos
    data object OpenReferrals : AccountActions()

    // Ir a órdenes
    data object OpenMyOrders : AccountActions()

    // Ir a direcciones
    data object OpenMyAddress : AccountActions()

    // Ir a aviso de privacidad
    data object OpenPrivacyAdvice : AccountActions()

    // Ir a regulacion de promociones
    data object OpenPromoRegulation : AccountActions()

    // Ir a terminos y condiciones
    data object OpenTermsAndConditions : AccountActions()

    // Ir a ayuda
    data object OpenHelp : AccountActions()

    // Ir a cartera
    data object OpenMyWallet : AccountActions()

    // Ir a Pagos
    data object OpenMyPaymentMethods : AccountActions()

    // Ir a configuración
    data object OpenSettings : AccountActions()

    // Ir a nueva pantalla de mis ordenes
    data object OpenMyOrdersV2 : AccountActions()
}
