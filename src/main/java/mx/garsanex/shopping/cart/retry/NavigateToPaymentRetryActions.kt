package mx.garsanex.shopping.cart.retry

/**
 * sealed class con las posibles acciones de navegación que pueden surgir después de intentar aplicar un pago por retry
 */
sealed class NavigateToPaymentRetryActions {
    /**
     * Singletons without data, so a navigation action carries no payment details.
     */
    object ChoosePaymentMethod : NavigateToPaymentRetryActions()
    object ContinueManualPaymentMethod : NavigateToPaymentRetryActions()
}
