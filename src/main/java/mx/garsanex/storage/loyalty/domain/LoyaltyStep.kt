/*
 * Holds the title and subtitle for one step as plain values.
 */
package mx.garsanex.storage.loyalty.domain

data class LoyaltyStep(
    val title: String,
    val subtitle: String,
)
