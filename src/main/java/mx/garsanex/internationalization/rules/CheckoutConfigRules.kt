/*
 * Contract for checkout settings: a contact email string and an Int value named greenRoute.
 */
package mx.garsanex.internationalization.rules

interface CheckoutConfigRules {
    val contactEmail: String
    val greenRoute: Int
}
