/*
 * Promotion display data: a label plus font and background color strings.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty

data class Promotion(
    val label: String,
    val fontColor: String,
    val backgroundColor: String
) {
    companion object {
        /**
         * Placeholder with all three fields set by String.empty().
         */
        fun empty() = Promotion(label = String.empty(), fontColor = String.empty(), backgroundColor = String.empty())
    }
}
