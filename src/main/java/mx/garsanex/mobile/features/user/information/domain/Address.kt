/*
 * Holds one user address as an immutable value with a nested Country; the nullable default flags
 * allow null as well as true or false.
 */
package mx.garsanex.mobile.features.user.information.domain

data class Address(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val number: String,
    val city: String,
    val colony: String,
    val zipCode: String,
    val country: Country,
    val state: String,
    val phoneNumber: String,
    val isDefaultShippingAddress: Boolean?,
    val isDefaultBillingAddress: Boolean?,
)
