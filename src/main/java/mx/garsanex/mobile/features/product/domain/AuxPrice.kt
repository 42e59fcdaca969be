/*
 * Wraps a single preformatted price string.
 */
package mx.garsanex.mobile.features.product.domain

data class AuxPrice(
    val localized: String
)
