/*
 * Holds the title, description and button text for fee details.
 */
package mx.garsanex.storage.checkout.domain

data class ServiceFeeDetails(
    val title: String,
    val description: String,
    val buttonText: String
)
