package mx.garsanex.shopping

/**
 * Relays the fetch-payment-methods action to the view model's general checkout action handler.
 */
internal suspend fun navigateToFetchPaymentMethods(
    model: CheckoutViewModel,
    checkoutAction: CheckoutActions.FetchPaymentMethods
) {
    model.navigateToCheckoutAction(checkoutAction = checkoutAction)
}
