/*
 * Describes a sub-collection by id, name, type and quantity; the companion builds a placeholder
 * that has only a name.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.extensions.default
import mx.garsanex.mobile.core.extensions.empty

data class SubCollection(
    val id: String,
    val name: String,
    val type: String,
    val quantity: Int
) {
    companion object {
        /**
         * Fills id and type with String.empty() and quantity with Int.default(), keeping just the
         * given name.
         */
        fun empty(name: String): SubCollection {
            return SubCollection(
                id = String.empty(),
                name = name,
                type = String.empty(),
                quantity = Int.default()
            )
        }
    }
}
