/*
 * Holds one step's title, subtitle and number for a list row.
 */
package mx.garsanex.styling.widget.loyalty.steps

data class LoyaltyStepUi(
    val title: String,
    val subtitle: String,
    val stepNumber: Int
)
