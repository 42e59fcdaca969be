/*
 * Holds a cashback offer: its label and condition, plus the amount as a number and as display
 * text.
 */
package mx.garsanex.storage.checkout.domain

import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

data class Cashback(
    val label: String,
    val condition: String,
    val amount: Double,
    val amountLocalized: String
) {
    companion object {

        /**
         * This is a placeholder built from the shared empty() and default() extensions, so callers
         * can avoid nulls.
         */
        fun empty(): Cashback =
            Cashback(
                label = String.empty(),
                condition = String.empty(),
                amount = Double.default(),
                amountLocalized = String.empty()
            )
    }
}
