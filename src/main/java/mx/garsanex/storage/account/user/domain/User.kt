/*
 * Holds one user's profile as an immutable value, where the token, birth date, news flag, tax, DNI
 * and referral fields have defaults and the checkout starts as a new Checkout.
 */
package mx.garsanex.storage.account.user.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.storage.checkout.domain.Checkout

data class User(
    val id: String,
    val jwtToken: String = String.empty(),
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val birthDate: String = String.empty(),
    val receiveNews: Boolean = Boolean.default(),
    val fiscalId: String = String.empty(),
    val dni: String = String.empty(),
    val referralCode: String = String.empty(),

    val checkout: Checkout = Checkout(),
)
