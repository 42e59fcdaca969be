/*
 * A fixed set of singleton action values; because the class is sealed, a `when` over it can cover
 * all seven cases without an else branch.
 */
package mx.garsanex.shopping

sealed class CheckoutModalErrorActions {
    data object RetryPayment : CheckoutModalErrorActions()
    data object FetchSlots : CheckoutModalErrorActions()
    data object GoToCart : CheckoutModalErrorActions()
    data object Unknown : CheckoutModalErrorActions()
    data object ChoseAnotherMethod : CheckoutModalErrorActions()
    data object WhatsApp : CheckoutModalErrorActions()
    data object ContinueWithCash : CheckoutModalErrorActions()
}
